/*
 * Configures the 1x1 search shortcut. onCreate builds a preview, the search icon above its label,
 * inside the base class's preview container. The submit button hands the chosen item to
 * setupShortcut and then finishes. The icon is tinted with the widget colour only when the
 * selected theme is the app's own package, and setPreviewAppWidgetColor tints it again when the
 * colour changes.
 */
package net.daum.android.daum.widget.shortcut;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import net.daum.android.daum.R;

public class SearchShortcutActivity extends ShortcutBaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // app widget preview
        final LinearLayout wrap = new LinearLayout(this);
        wrap.setOrientation(LinearLayout.VERTICAL);
        wrap.setGravity(Gravity.CENTER_VERTICAL);
        // icon
        this.mShortcutIcon = createPreviewShortcutIcon(getShortcutRscId());
        LinearLayout.LayoutParams previewParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        previewParam.gravity = Gravity.CENTER;
        wrap.addView(this.mShortcutIcon, previewParam);
        // label
        this.mShortcutLabel = createPreviewShortcutLabel(R.string.daum_search_ko);
        previewParam.setMargins(0, getResources().getDimensionPixelSize(R.dimen.shortcut_margin_top), 0, 0);
        wrap.addView(this.mShortcutLabel, previewParam);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.mAppWidgetPreview.addView(wrap, params);

        setTabContent("shortcutTab");

        String defaultTheme = getPackageName();
        // The default theme is recognised by the app's own package name, and only it gets the
        // colour filter; icons from another theme package keep their own colours.
        if (defaultTheme.equals(this.mThemePackageName)) {
            this.mShortcutIcon.setColorFilter(this.mAppWidgetColor);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.submit) {
            if (this.mShortcutItem != null) {
                // setupShortcut stores the activity result, which finish then delivers; with no
                // item selected finish still runs, but no shortcut result is set here.
                setupShortcut(mShortcutItem);
            }

            finish();
        }
    }

    @Override
    public void setPreviewAppWidgetColor(int appWidgetColor) {
        // Dereferences mShortcutIcon, so it relies on onCreate having created the preview icon.
        this.mShortcutIcon.setColorFilter(appWidgetColor);
    }

    @Override
    public String getAppWidgetName() {
        return "search1x1";
    }

    @Override
    protected String getActivityName() {
        return "SearchShortcutActivity";
    }

    @Override
    protected int getShortcutRscId() {
        return R.drawable.theme_shortcut_search;
    }

    @Override
    protected String getWidgetThemeKey() {
        return "themePkgName.search1x1";
    }
}
