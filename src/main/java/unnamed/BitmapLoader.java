/*
 * Turns an encoded image string into a BitmapDrawable scaled for the screen. StringDecoder yields
 * the raw bytes, and BitmapFactory decodes them as if drawn for xxhdpi, rescaling to the
 * activity's density. A thrown error yields null instead of propagating.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;

import java.io.ByteArrayInputStream;

public final class BitmapLoader {
    public static BitmapDrawable decodeBitmap(Activity activity, String encodedImage) {
        ByteArrayInputStream byteArrayInputStream = null;
        BitmapDrawable bitmapDrawable = null;
        try {
            byteArrayInputStream = new ByteArrayInputStream(StringDecoder.decode(encodedImage));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A 480 dpi source with the device's dpi as target makes BitmapFactory scale the
            // image; for example, on a 240 dpi screen a 300 px wide image decodes to 150 px.
            options.inDensity = DisplayMetrics.DENSITY_XXHIGH;
            options.inTargetDensity = activity.getResources().getDisplayMetrics().densityDpi;
            bitmapDrawable = new BitmapDrawable(activity.getResources(), BitmapFactory.decodeStream(byteArrayInputStream, null, options));
            try {
                byteArrayInputStream.close();
            } catch (Throwable ignored) {
            }
        } catch (Throwable error) {
            // The stream is still null if StringDecoder threw before it was built; in every
            // throwing path the drawable stays null.
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                } catch (Throwable ignored) {
                }
            }
        }
        return bitmapDrawable;
    }
}
