/*
 * Empty marker interface; TransformingSequence's iterators implement it.
 */
package unnamed

interface MappedMarker
