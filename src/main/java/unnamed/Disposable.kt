/*
 * Declares one operation, dispose, for releasing whatever the implementer holds.
 */
package unnamed

interface Disposable {

    fun dispose()
}
