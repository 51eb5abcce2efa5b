/*
 * Accessibility delegate that lets the default node setup run and then clears the node's
 * collection info, so services do not present the host as a list or grid.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Removes the collection info from {@link androidx.core.view.accessibility.AccessibilityNodeInfoCompat}.
 */
public final class CollectionlessAccessibilityDelegate extends AccessibilityDelegateCompat {
  @Override
  public void onInitializeAccessibilityNodeInfo(View host,
      @NonNull AccessibilityNodeInfoCompat info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    info.setCollectionInfo(null);
  }
}
