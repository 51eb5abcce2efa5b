/*
 * Combines ResultCallback and Content into one type and adds no methods of its own.
 */
package unnamed;

public interface RefreshLoadListener extends ResultCallback, Content {
}
