/*
 * Predicate base: subclasses decide whether a target matches.
 */
package unnamed

abstract class Matcher<F> {
    abstract fun matches(target: F): Boolean
}
