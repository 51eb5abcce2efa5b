package unnamed

/** How one link in a text looks and acts (set by LinkSpanApplier / ClickableSpanApplier). */
class SpanBuilder {
    /**
     * Both start null; an applier may find either one unset.
     */
    var color: Int? = null
    var onClick: (() -> Unit)? = null
}
