/*
 * Gives a span the colour and a click action that passes a policy URL carrying AppConfig.aliasCode
 * to callback.
 */
package unnamed

internal class ClickableSpanApplier(val color: Int?, val callback: ((String) -> Unit)) :
    (SpanBuilder) -> Unit {

    override fun invoke(builder: SpanBuilder) {
        builder.color = color
        builder.onClick = {
            callback("http://policy.example/policy?appId=APP_ID&aliasCode=${AppConfig.aliasCode}")
        }
    }
}
