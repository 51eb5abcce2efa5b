/*
 * Adapts a ResultSource to Callable, so each call returns whatever source.compute() produces.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {

	public final ResultSource source;
	@Override
	public final Object call() {
		return source.compute();
    }

	public CallableTask(ResultSource source) {
		this.source = source;
	}

}
