/*
 * An interface with no members; it carries no behaviour, only a type.
 */
package unnamed

interface Marker
