/*
 * Base for configuration screens that create home-screen shortcuts instead of widgets.
 * setupShortcut turns a ShortcutItem into the legacy shortcut result. That result holds a launch
 * intent with the item's URI, widget extras and an optional DA parameter, plus the title string
 * and a copy of the icon tinted with the chosen widget colour, all handed back through setResult.
 * Subclasses supply the preview icon id and create mShortcutIcon and mShortcutLabel, which
 * updateShortcutPreview refreshes when another item is picked.
 */
package net.daum.android.daum.widget.shortcut;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.daum.R;
import net.daum.android.daum.widget.configure.DaumAppWidgetConfigureActivity;

public abstract class ShortcutBaseActivity extends DaumAppWidgetConfigureActivity {
    protected ImageView mShortcutIcon;
    protected TextView mShortcutLabel;

	public void setupShortcut(ShortcutItem item) {
		if (item != null) {
			setupShortcut(item.getAction(), item.getTitleId(), mThemePackageName, item.getResourceIcon(), item.getdPath(), item.getDaParam());
		}
	}

    public void setupShortcut(String action, int shortcutName, String packageName, int resIcon, String dpath, String daUrlParam) {
		// The launch intent has no component; it is resolved by its data URI, which is parsed from
		// the action string.
		Intent shortcutIntent = getPendingIntent(action, dpath, daUrlParam);

        Intent intent = new Intent();
        intent.setPackage(getPackageName());

        intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);

        String shortcutTitle = getString(shortcutName);
        intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutTitle);

        Bitmap bm = setShortcutIconColor(resIcon, mAppWidgetColor);
        intent.putExtra(Intent.EXTRA_SHORTCUT_ICON, bm);
        // The shortcut name, icon and launch intent reach the caller only through this result,
        // which is delivered once the activity finishes.
        setResult(RESULT_OK, intent);
    }

	public Intent getPendingIntent(String action, String dpath, String daUrlParam) {
		Intent pendingIntent = new Intent();
		pendingIntent.putExtra("dpath", dpath);
		pendingIntent.setData(Uri.parse(action));
		pendingIntent.putExtra("net.daum.android.daum.parent", "widget");
		pendingIntent.putExtra("widget_service_name", getAppWidgetName());
		pendingIntent.putExtra("widget_category_name", "search");
		
		// A non-empty DA parameter takes precedence; without one, only the search URI gets the
		// daFlag extra, and other actions get neither.
		if (!TextUtils.isEmpty(daUrlParam)) {
			pendingIntent.putExtra("DA", daUrlParam);
		} else if (TextUtils.equals(action, "daumapps://search")) {
			pendingIntent.putExtra("daFlag", 285212672);
		}
		return pendingIntent;
	}

    private Bitmap setShortcutIconColor(int resIcon, int color) {
        // Resources decode to an immutable bitmap, so a mutable ARGB_8888 copy is made for the
        // canvas and the decoded original is recycled right away.
        Bitmap immnutableIcon = BitmapFactory.decodeResource(getResources(), resIcon);
        Bitmap shortcutIcon = immnutableIcon.copy(Bitmap.Config.ARGB_8888, true);
        immnutableIcon.recycle();

        // A colour of -1 skips tinting and returns the plain copy; any other colour is multiplied
        // into each pixel by drawing the bitmap onto itself through the filter.
        if (color != -1) {
            Canvas canvas = new Canvas(shortcutIcon);
            Paint paint = new Paint();
            ColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY);
            paint.setColorFilter(filter);
            canvas.drawBitmap(shortcutIcon, 0, 0, paint);
        }
        return shortcutIcon;
    }

    public TextView createPreviewShortcutLabel(int labelId) {
        TextView shortcutLabel = new TextView(this);

        shortcutLabel.setText(labelId);
        shortcutLabel.setTextColor(Color.WHITE);
        shortcutLabel.setShadowLayer(1.0f, 1.0f, 1.0f, 0x99000000);
        shortcutLabel.setTextSize(10.0f);
        shortcutLabel.setIncludeFontPadding(false);
        return shortcutLabel;
    }

    public ImageView createPreviewShortcutIcon(int iconId) {
        ImageView shortcutIcon = new ImageView(this);
        shortcutIcon.setImageResource(iconId);
        return shortcutIcon;
    }

    @Override
    protected int getLayoutRscId() {
        return R.layout.activity_widget_tab_configure;
    }

	@Override
	protected void updateShortcutPreview(ShortcutItem item) {
		if (item != null) {
			// Updates the preview in place, so mShortcutIcon and mShortcutLabel must already have
			// been created by the subclass.
			this.mShortcutIcon.setImageResource(item.getResourceIcon());
			this.mShortcutIcon.setColorFilter(mAppWidgetColor);
			this.mShortcutLabel.setText(item.getTitleId());
		}
	}

    /**
     * Returns 0 unless a subclass overrides it with the drawable for its preview icon.
     */
    protected int getShortcutRscId() {
        return 0;
    }
}
