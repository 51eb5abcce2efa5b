/*
 * Base iterator whose remove always throws UnsupportedOperationException; subclasses supply
 * traversal.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyIterator<E> implements Iterator<E> {
  @Deprecated
  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
