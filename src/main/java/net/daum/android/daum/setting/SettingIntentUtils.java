/*
 * Starts the settings screen by its intent action, optionally naming a preference fragment class
 * to show and passing extra arguments. Every overload funnels into the three-argument
 * startSettingByName. Each one returns whatever IntentUtils.startActivity reports.
 */
package net.daum.android.daum.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.daum.android.daum.util.IntentUtils;

public final class SettingIntentUtils {
    public static final String ACTION_SETTING = "net.daum.android.daum.setting.SETTING";
    public static final String EXTRA_FRAGMENT_NAME = "fragment";

    /**
     * start Setting Activity
     */
    public static boolean startSettingActivity(Context context) {
        return startSettingByName(context, null, null);
    }

    /**
     * start Setting Activity with extras
     */
    public static boolean startSettingActivity(Context context, Bundle args) {
        return startSettingByName(context, null, args);
    }

    /**
     * start Setting Activity with fragment
     */
    public static boolean startSettingByClass(Context context, Class<? extends DaumPreferenceBaseFragment> fragmentClass) {
        return startSettingByClass(context, fragmentClass, null);
    }

    /**
     * start Setting Activity with fragment, extras
     */
    public static boolean startSettingByClass(Context context, Class<? extends DaumPreferenceBaseFragment> fragmentClass, Bundle args) {
        // A null class yields false without starting anything. startSettingByName, by contrast,
        // passes a null name through.
        if (fragmentClass != null) {
            return startSettingByName(context, fragmentClass.getName(), args);
        } else {
            return false;
        }
    }

    /**
     * start Setting Activity with fragment class path
     */
    public static boolean startSettingByName(Context context, String fragment) {
        return startSettingByName(context, fragment, null);
    }

    /**
     * start Setting Activity with fragment class path, extras
     */
    public static boolean startSettingByName(Context context, String fragment, Bundle args) {
        Intent intent = new Intent(ACTION_SETTING);
        if (args != null) {
            intent.putExtras(args);
        }
        // This is written after the args are copied, so a "fragment" key inside args is
        // overwritten. A null name is still stored as a null extra.
        intent.putExtra(EXTRA_FRAGMENT_NAME, fragment);
        // CLEAR_TOP finishes the activities above an existing settings instance in the task,
        // instead of adding another one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return IntentUtils.startActivity(context, intent);
    }
}
