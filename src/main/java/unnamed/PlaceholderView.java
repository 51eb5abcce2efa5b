/*
 * Plain View with only the Context constructor, so it can be built in code but not inflated from
 * XML.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class PlaceholderView extends View {

    public PlaceholderView(Context context) {
        super(context);
    }
}
