/*
 * Joins the string forms of an iterable's items with a fixed separator, and rejects null items and
 * a null separator.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

public final class Joiner {

	public final String separator;
	/**
	 * CharSequence items are appended as they are and others via toString. An empty iterable gives
	 * "", and ["a", 1] with ", " gives "a, 1".
	 */
	public final String join(Iterable<?> parts) {
		Iterator<?> iterator = parts.iterator();
		StringBuilder builder = new StringBuilder();

		try {
			if (iterator.hasNext()) {
				Object part = iterator.next();
				// null parts are rejected with a NullPointerException
				part.getClass();
				((Appendable) builder).append(((CharSequence)(part instanceof CharSequence ? (CharSequence)part : part.toString())));

				while(iterator.hasNext()) {
					((Appendable) builder).append(separator);
					part = iterator.next();
					part.getClass();
					((Appendable) builder).append(((CharSequence)(part instanceof CharSequence ? (CharSequence)part : part.toString())));
				}
			}
		} catch (IOException e) {
			// StringBuilder's append does not throw IOException, so this only satisfies the
			// Appendable signature.
			throw new AssertionError(e);
		}

		return builder.toString();
	}

	public Joiner(String separator) {
		// a null separator is rejected with a NullPointerException
		separator.getClass();
		this.separator = separator;
	}
}
