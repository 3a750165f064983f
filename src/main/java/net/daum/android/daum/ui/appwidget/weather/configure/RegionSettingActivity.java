package net.daum.android.daum.ui.appwidget.weather.configure;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import unnamed.ActivityInjector;
import unnamed.ActivityResultDispatcher;
import unnamed.BaseComposeActivity;
import unnamed.ActivityComponent;
import unnamed.ActivityLauncher;
import unnamed.ItemMapper;
import unnamed.LazyViewModel;
import unnamed.LoadRegionsBlock;
import unnamed.ViewModelProviderHelper;
import unnamed.ViewModelSupplier;
import unnamed.ResultContract;
import unnamed.Reflection;
import unnamed.CoroutineLauncher;
import unnamed.ViewUtils3;
import unnamed.WeatherRegionViewModel;
import unnamed.SanctionComposables;
import unnamed.EdgeToEdgeHelper;

/**
 * Picks the weather region for the app widget whose id arrives in the launching intent.
 */
public final class RegionSettingActivity extends BaseComposeActivity {
    public static final int stable;
    public int appWidgetId;
    public boolean injected = false;
    public final LazyViewModel viewModel;
    public final ActivityLauncher regionLauncher;

    static {
        stable = 0;
    }

    public RegionSettingActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 20));
        ViewModelSupplier factorySupplier = new ViewModelSupplier(this, 0);
        this.viewModel = new LazyViewModel(Reflection.factory.getOrCreateKotlinClass(WeatherRegionViewModel.class), new ViewModelSupplier(this, 1), factorySupplier, new ViewModelSupplier(this, 2));
        // Registered during construction, as activity result launchers must be registered before
        // the activity is started.
        this.regionLauncher = registerForActivityResult(new ResultContract(3), new ActivityResultDispatcher(this, 11));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent it = getIntent();
        ViewModelProviderHelper.bindIntent(it);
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
        ViewUtils3.setDefaultBackground(this, 0, 7);
        EdgeToEdgeHelper.enable(this, ItemMapper.defaultStyle);
        WeatherRegionViewModel viewModel = (WeatherRegionViewModel) this.viewModel.getValue();
        // Regions are loaded each time onCreate runs, including after recreation.
        CoroutineLauncher.launch(SanctionComposables.getOrInit(getLifecycle()), null, null, new LoadRegionsBlock(this, viewModel, null), 3);
    }

    @Override
    public final void ensureInjected() {
        // The guard lets injection run only once per instance.
        if (!injected) {
            injected = true;
            ((ActivityComponent) getComponent()).getClass();
        }
    }
}
