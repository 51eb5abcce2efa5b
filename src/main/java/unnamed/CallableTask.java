package unnamed;

import java.util.concurrent.Callable;

/**
 * Adapts ResultSource to Callable and passes the result of compute through unchanged.
 */
public final class CallableTask implements Callable {

	public final ResultSource privateResource;
	@Override
	public final Object call() {
		Object result = privateResource.compute();
		return result;
    }

	public CallableTask(ResultSource source) {
		privateResource = source;
	}

}
