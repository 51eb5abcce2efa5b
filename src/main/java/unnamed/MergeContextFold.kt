/*
 * Fold step that adds each element, copying copyable ones for a child.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

val MergeContextFold = { acc: CoroutineContext, element: CoroutineContext.Element ->
    if (element is CopyableElement) acc + element.copyForChild() else acc + element
}
