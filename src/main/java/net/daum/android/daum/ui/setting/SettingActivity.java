package net.daum.android.daum.ui.setting;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import dagger.hilt.android.AndroidEntryPoint;
import net.daum.android.daum.core.common.utils.LogUtils;

/**
 * The settings screen: the settings NavHost (SettingScreen) with the activities and permissions
 * its destinations lead to (SettingActivityContent.kt).
 */
@AndroidEntryPoint
public final class SettingActivity extends Hilt_SettingActivity {
    public static final int REQUEST_CODE = 0;
    // The in-app update's system dialog; the update reports its progress through InAppUpdate.
    public final ActivityResultLauncher<IntentSenderRequest> updateLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> { });

    /**
     * Opens the settings on the main screen; the args' extras are added after it, so a
     * "destination.screen" in them wins. Launch failures are logged and swallowed.
     */
    public static void startSettingActivity(Context context, @Nullable Bundle args) {
        Intent intent = new Intent(context, SettingActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("destination.screen", SettingScreen.Main.name());
        if (args != null) {
            intent.putExtras(args);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException | NullPointerException e) {
            LogUtils.INSTANCE.logErrorStatic("SettingActivity", null, e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = new Bundle();
        // Intent extras are copied only on the first creation. After recreation the content gets
        // an empty bundle.
        if (savedInstanceState == null && getIntent() != null) {
            if (getIntent().getExtras() != null) {
                extras.putAll(getIntent().getExtras());
            }
            String action = getIntent().getAction();
            if (action != null && action.equals("android.intent.action.MANAGE_NETWORK_USAGE")) {
                // Opening from the network-usage action preselects the media auto-play setting.
                extras.putString("selection", "setting.browser.media.auto.play");
            }
        }
        SettingActivityContentKt.setSettingContent(this, extras);
    }
}
