/*
 * Browser helpers for shortcut creation, image download, URL copying and opening a URL elsewhere.
 * The shortcut dialog keeps its editable title and loaded icon in a small holder object. The text
 * watcher, the Glide callback and the dismiss listener fill or clear that holder, and the OK
 * handler reads it when installing the launcher shortcut. The other helpers gate their work on a
 * storage permission, a network check or a confirmation dialog, or show a toast after copying.
 */
package net.daum.android.daum.browser;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import net.daum.android.daum.AppManager;
import net.daum.android.daum.R;
import net.daum.android.daum.download.FileDownloadFactory;
import net.daum.android.daum.glide.GlideApp;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.framework.app.AlertDialogUtils;
import net.daum.android.framework.net.NetworkManager;
import net.daum.android.framework.permission.PermissionListener;
import net.daum.android.framework.permission.PermissionManager;
import net.daum.android.framework.permission.PermissionUtils;
import net.daum.android.framework.util.ShortcutCreator;

public class BrowserUtils {
  public static void createLauncherShortcut(final Activity activity, String title, final String url, String imageUrl) {
    // Holder the listeners share, because a local variable captured by the anonymous classes and
    // lambdas has to stay final.
    final ShortCutData shortCutData = new ShortCutData();
    
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
          ShortcutCreator.installWebShortcut(activity, url, shortCutData.title, shortCutData.icon);
        }
      }
    };
    
    builder.setTitle(R.string.browser_web_shortcut_dialog);
    builder.setPositiveButton(R.string.ok, listener);
    builder.setNegativeButton(R.string.cancel, listener);
    // Drops the bitmap reference once the dialog goes away.
    builder.setOnDismissListener(dialogInterface -> shortCutData.icon = null);
    builder.setView(R.layout.view_browser_shourcut_dialog);

    // Views are looked up only after show(), because the dialog's content and buttons are not
    // created before then.
    AlertDialog dialog = builder.show();

    final ImageView shortcutIcon = (ImageView)dialog.findViewById(R.id.shortcut_icon);
    final View buttonOk = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
    final View buttonClear = dialog.findViewById(R.id.button_clear);
    final EditText text = (EditText)dialog.findViewById(R.id.edit_title);

    // Keeps the OK button and clear button in step with the text. A title that is blank after
    // trimming disables OK, and the untrimmed text becomes the shortcut title.
    text.addTextChangedListener(new TextWatcher() {
      public void onTextChanged(CharSequence s, int start, int before, int count) { }
      public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
      public void afterTextChanged(Editable s) {
        if (TextUtils.getTrimmedLength(s) > 0) {
          buttonClear.setVisibility(View.VISIBLE);
          buttonOk.setEnabled(true);
        } else {
          buttonClear.setVisibility(View.GONE);
          buttonOk.setEnabled(false);
        }
        shortCutData.title = s.toString();
      }
    });
    // Set after the watcher is attached so the watcher also runs for the initial title. An empty
    // title starts with OK disabled.
    text.setText(title);
    // Clearing fires the watcher, which hides this button and disables OK.
    buttonClear.setOnClickListener(v -> text.setText(null));

    // With no image URL the default drawable is shown and the icon field stays null.
    if (TextUtils.isEmpty(imageUrl)) {
      shortcutIcon.setImageResource(R.drawable.bookmark_shortcut);
    } else {
      GlideApp.with(activity)
        .asBitmap()
        .load(imageUrl)
        .transition(BitmapTransitionOptions.withCrossFade())
        .into(new BitmapImageViewTarget(shortcutIcon) {
          @Override
          public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            super.onResourceReady(resource, transition);
            // Until Glide delivers the bitmap, the icon field is null, so pressing OK earlier
            // passes a null icon.
            shortCutData.icon = resource;
          }
        });
    }
  }


  private static class ShortCutData {
    public String title;
    public Bitmap icon;
  }


  /**
   * The download starts only after storage permission is granted, using the app's user agent. A
   * denial does nothing.
   */
  public static void downloadImage(final Activity activity, final String url) {
    PermissionManager.getInstance().requestPermission(activity, PermissionUtils.STORAGE, "저장",
        new PermissionListener() {
          @Override
          public void onGranted() {
            String userAgent = AppManager.getInstance().getUserAgent();
            FileDownloadFactory.newFileDownload().startFileDownload(activity, url, userAgent, null, null);
          }

          @Override
          public void onDenied() {

          }
        });
  }

  public static void copyUrlToClipboard(final Context context, final String url) {
    // Uses the legacy text ClipboardManager, which stores the URL as plain text.
    ClipboardManager cm = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
    cm.setText(url);
    Toast.makeText(context, R.string.url_copied, Toast.LENGTH_SHORT).show();
  }

  public static void startDefaultBrowser(final Context context, final String url) {
    // Proceeds only when the network check returns false and the context is non-null. The other
    // browser opens only after the user confirms with OK.
    if (!NetworkManager.showMesageIfNetworkDisconnected() && context != null) {
      AlertDialogUtils.show(context, url, context.getResources()
              .getString(R.string.message_before_opening_default_browser), R.string.ok, R.string.cancel,
          new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
              if (which == DialogInterface.BUTTON_POSITIVE) {
                ActivityUtils.startDefaultBrowser(context, url);
              }
            }
          });
    }
  }

}
