/*
 * Creates the drawable content for a layer from its callback and render context, or returns null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ContentFactory {

    @Nullable
    ContentItem createContent(LottieCallback lottieCallback, RenderContext renderContext, DrawLayer layer);
}
