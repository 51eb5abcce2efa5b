/*
 * Callback that receives a ListIterator over ContentItem objects to walk the list.
 */
package unnamed;

import java.util.ListIterator;

public interface IteratorVisitor {
    void visit(ListIterator<ContentItem> iterator);
}
