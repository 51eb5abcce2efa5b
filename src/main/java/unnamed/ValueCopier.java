package unnamed;

/**
 * A transformer that runs another transformer on the text of the state's layouts and copies its
 * result, together with the other properties of the current layout, into its final target
 * {@link TextLayout}.
 */
public final class ValueCopier extends Transformer {
  /**
   * The inner transformer sees plain text values; source is reused and overwritten on every call.
   */
  public final Transformer transformer;
  public final TransformState source;
  public final TextLayout target;

  public ValueCopier(TransformState source, Transformer transformer, TextLayout target) {
    this.source = source;
    this.transformer = transformer;
    this.target = target;
  }

  @Override public Object transform(final TransformState state) {
    source.startTime = state.startTime;
    source.endTime = state.endTime;
    // Both layouts must be TextLayouts, otherwise the cast throws ClassCastException.
    source.startValue = ((TextLayout) state.startValue).text;
    source.endValue = ((TextLayout) state.endValue).text;
    source.linearProgress = state.linearProgress;
    source.progress = state.progress;
    source.overallProgress = state.overallProgress;

    String text = (String) transformer.transform(source);
    // Style comes from the start layout until progress reaches exactly 1, then from the end
    // layout.
    TextLayout targetLayout = (TextLayout) (state.progress == 1f ? state.endValue : state.startValue);

    // The same target instance is mutated and returned each time, so callers must not hold a
    // previous result expecting it to stay unchanged.
    target.text = text;
    target.font = targetLayout.font;
    target.size = targetLayout.size;
    target.alignment = targetLayout.alignment;
    target.tracking = targetLayout.tracking;
    target.lineHeight = targetLayout.lineHeight;
    target.baselineShift = targetLayout.baselineShift;
    target.fillColor = targetLayout.fillColor;
    target.strokeColor = targetLayout.strokeColor;
    target.strokeWidth = targetLayout.strokeWidth;
    target.strokeOverFill = targetLayout.strokeOverFill;
    target.position = targetLayout.position;
    target.boxSize = targetLayout.boxSize;

    return target;
  }
}
