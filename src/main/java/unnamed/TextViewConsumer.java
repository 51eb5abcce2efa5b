/*
 * ViewConsumer specialized to TextView that declares no members of its own.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewConsumer implements ViewConsumer<TextView> {
}
