package net.daum.android.daum.ui.appwidget.weather.configure;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.AndroidEntryPoint;
import net.daum.android.daum.util.AppWidgetUtils;

/**
 * Picks the weather region for the app widget whose id arrives in the launching intent.
 */
@AndroidEntryPoint
public final class RegionSettingActivity extends Hilt_RegionSettingActivity {
    public int appWidgetId;
    public RegionSettingViewModel viewModel;
    public final ActivityResultLauncher<String[]> regionLauncher;

    public RegionSettingActivity() {
        // Registered during construction, as activity result launchers must be registered before
        // the activity is started. A granted location permission asks for the current location.
        this.regionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), granted -> {
            if (granted.containsValue(Boolean.TRUE)) {
                viewModel.requestCurrentLocation();
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int widgetId = 0;
        Intent intent = getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // Without an intent or extras the id stays 0, which AppWidgetManager treats as an
                // invalid widget id.
                widgetId = extras.getInt("appWidgetId", 0);
            }
        }
        this.appWidgetId = widgetId;
        this.viewModel = new ViewModelProvider(this).get(RegionSettingViewModel.class);
        RegionSettingActivityContentKt.setRegionSettingContent(this, viewModel);
    }

    /**
     * A region was set: asks the weather widgets to update, returns OK with the widget id, and
     * closes.
     */
    public final void finishWithResult() {
        sendBroadcast(AppWidgetUtils.INSTANCE.buildIntent(this, 3, 0, false));
        setResult(Activity.RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));
        finish();
    }
}
