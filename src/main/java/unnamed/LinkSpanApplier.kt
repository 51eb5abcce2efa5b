/*
 * Gives a span the colour and hands click handling to a FetchServiceUrlAction wrapping callback.
 */
package unnamed

internal class LinkSpanApplier(val color: Int?, val callback: ((String) -> Unit)) :
    (SpanBuilder) -> Unit {

    override fun invoke(builder: SpanBuilder) {
        builder.color = color
        builder.onClick = FetchServiceUrlAction(callback)
    }
}
