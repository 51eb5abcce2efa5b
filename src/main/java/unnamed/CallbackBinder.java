/*
 * Serves as three callbacks over one stored pair, each casting first and second to its own types,
 * so an instance must be built with the pair its callback expects. The ListenerSet event forwards
 * each listener to the analytics collector. The OAID listener passes a non-empty OAID on. The
 * permission callback dismisses a pending dialog and, if storage was granted, saves a bundled QR
 * image as a JPEG in the shared Pictures collection.
 */
package unnamed;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.jallenia.accelerator.ui.activity.AboutActivity;
import com.jallenia.startover_lib.OaidHelper;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ExoFlags;
import com.google.android.exoplayer2.util.ListenerSet;
import com.hnjm.accelerator.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

public final class CallbackBinder implements OaidHelper.OaidListener, PermissionResultCallback, ListenerSet.IterationFinishedEvent {
   public final Object first;
   public final Object second;

   public CallbackBinder(Object first, Object second) {
      super();
      this.first = first;
      this.second = second;
   }

   @Override
   public final void invoke(final Object listener, ExoFlags flags) {
      // Expects first to be the AnalyticsCollector and second the Player; the listener and flags
      // come from ListenerSet when an iteration finishes.
      AnalyticsCollector.kwDoqe5((AnalyticsCollector)this.first, (Player)this.second, (AnalyticsListener)listener, flags);
   }

   public final void onOaidResult(final String oaid) {
      // Expects first to be an AdHelper, whose tag labels the log lines, and second the callback
      // that receives the OAID.
      AdHelper helper = (AdHelper)this.first;
      UnaryFunction onOaidReady = (UnaryFunction)this.second;
      String tag = helper.tag;
      boolean isEmpty;
      // Null and an empty string both count as failure, so onOaidReady is called only with a
      // non-empty value.
      if (oaid != null && oaid.length() != 0) {
         isEmpty = false;
      } else {
         isEmpty = true;
      }

      if (!isEmpty) {
         LogUtil.log(tag, "通过OAID SDK获取OAID成功, oaid " + oaid);
         onOaidReady.invoke(oaid);
      } else {
         LogUtil.log(tag, "通过OAID SDK获取OAID失败。");
      }

   }

   // Saves the QR code image to the picture gallery once storage permission is granted.
   @Override
   public final void onResult(boolean granted, ArrayList grantedList, ArrayList deniedList) {
      // Expects first to be a holder whose value is a Dialog or null, and second the AboutActivity
      // used for resources and the content resolver.
      DialogHolder dialogHolder = (DialogHolder)this.first;
      AboutActivity activity = (AboutActivity)this.second;
      Dialog dialog = (Dialog)dialogHolder.value;
      if (dialog != null) {
         dialog.dismiss();
      }

      if (!granted) {
         ToastUtil.showToast("请授予存储权限");
      } else {
         Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.iv_qw_qr);
         // Throws before any gallery entry is created if the drawable cannot be decoded.
         Objects.requireNonNull(bitmap);
         // From Android 10 the image goes through MediaStore with a relative path rather than a
         // direct file path in public storage.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            StringBuilder displayName = new StringBuilder();
            displayName.append("Image_");
            displayName.append(System.currentTimeMillis());
            displayName.append(".jpg");
            values.put("_display_name", displayName.toString());
            values.put("mime_type", "image/jpeg");
            values.put("relative_path", Environment.DIRECTORY_PICTURES);
            // A pending value of 1 keeps the new entry hidden from other apps until its bytes are
            // written and the flag is reset below.
            values.put("is_pending", Integer.valueOf(1));
            ContentResolver resolver = activity.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null uri means the insert failed, so nothing is written and no toast is shown.
            if (uri != null) {
               try {
                  OutputStream stream = resolver.openOutputStream(uri);
                  if (stream != null) {
                     try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                     } catch (Throwable t) {
                        // Hands the stream and the failure to CloseUtil.closeFinally, then
                        // rethrows the failure.
                        CloseUtil.closeFinally(stream, t);
                        throw t;
                     }
                     CloseUtil.closeFinally(stream, null);
                  }

                  // Pending is set back to 0 only after the write succeeds, which makes the image
                  // visible; an IOException skips this and shows the failure toast.
                  values.clear();
                  values.put("is_pending", Integer.valueOf(0));
                  resolver.update(uri, values, (String)null, (String[])null);
                  ToastUtil.showToast("图片已保存");
               } catch (IOException e) {
                  e.printStackTrace();
                  ToastUtil.showToast("图片保存失败");
               }
            }
         } else {
            // Below Android 10 the JPEG is written straight into the public Pictures directory,
            // named Image_ plus the current millisecond count and .jpg.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Image_" + System.currentTimeMillis() + ".jpg");
            try {
               FileOutputStream stream = new FileOutputStream(file);
               try {
                  bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                  Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                  // The media scanner only handles file URIs, so the saved file is passed as one.
                  intent.setData(Uri.fromFile(file));
                  activity.sendBroadcast(intent);
                  ToastUtil.showToast("图片已保存");
               } catch (Throwable t) {
                  CloseUtil.closeFinally(stream, t);
                  throw t;
               }
               CloseUtil.closeFinally(stream, null);
            } catch (IOException e) {
               e.printStackTrace();
               ToastUtil.showToast("图片保存失败");
            }
         }
      }

   }
}
