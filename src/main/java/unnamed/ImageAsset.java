/*
 * Image size and data URI fixed at construction, plus a bitmap slot that starts null and can be
 * filled later.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public final class ImageAsset {
  public final int width;
  public final int height;
  public final String dataUri;
  @Nullable public Bitmap bitmap;

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public ImageAsset(int width, int height, String id, String dataUri) {
    this.width = width;
    this.height = height;
    this.dataUri = dataUri;
  }
}
