/*
 * Builds non-selectable PreferenceCategory headers that share one custom layout. Both public
 * overloads start from the private base builder and set a title only when one is given, so a
 * resource id of zero or less, or a null or empty string, yields an untitled category.
 */
package net.daum.android.daum.setting.preferences.support;

import android.content.Context;

import androidx.preference.PreferenceCategory;

import net.daum.android.daum.R;

public final class PreferenceFactory {

    /**
     * Shared base for both overloads, so every category made here is not selectable and uses the
     * same layout.
     */
    private static PreferenceCategory createPreferenceCategory(Context context) {
        PreferenceCategory pc = new PreferenceCategory(context);
        pc.setSelectable(false);
        pc.setLayoutResource(R.layout.preference_category_layout);
        return pc;
    }

    public static PreferenceCategory createPreferenceCategory(Context context, int titleResId) {
        PreferenceCategory pc = createPreferenceCategory(context);
        // An id of zero or below is taken as "no title", so setTitle is skipped.
        if (titleResId > 0) {
            pc.setTitle(titleResId);
        }
        return pc;
    }

    public static PreferenceCategory createPreferenceCategory(Context context, String title) {
        PreferenceCategory pc = createPreferenceCategory(context);
        if (title != null && !title.isEmpty()) {
            pc.setTitle(title);
        }
        return pc;
    }
}
