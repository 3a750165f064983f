package net.daum.android.daum.ui.setting;

import android.os.Bundle;

import unnamed.ActivityInjector;
import unnamed.ComposeContentHost;
import unnamed.ActivityResultDispatcher;
import unnamed.BaseComposeActivity;
import unnamed.ValueHolder2;
import unnamed.SettingStateHolder;
import unnamed.ServiceGraph;
import unnamed.ViewUtils3;
import unnamed.ComposableLambda2;
import unnamed.Function0;
import unnamed.SettingContentLambda;
import unnamed.SettingActivityEntryPoint;
import unnamed.InAppUpdateManager;
import unnamed.ResultContract;
import unnamed.ResultCallbackLambda;
import unnamed.ActivityResultLauncher;
import unnamed.FeatureRegistry;

public final class SettingActivity extends BaseComposeActivity {
    public static final int REQUEST_CODE = 0;
    public final ActivityResultLauncher resultLauncher;
    public final ActivityResultLauncher otherResultLauncher;
    public boolean injected14;
    public ValueHolder2 settingViewModel;
    public InAppUpdateManager mainViewModel;
    public Function0 pendingCallback;

    public SettingActivity() {
        this.injected14 = false;
        // Injection is hooked to context availability, so the view models are set before onCreate
        // runs.
        addOnContextAvailableListener(new ActivityInjector(this, 22));
        // Activity result launchers must be registered before the activity is started, so they are
        // created in the constructor.
        this.resultLauncher = registerForActivityResult(new ResultContract(3), new ActivityResultDispatcher(this, 15));
        this.otherResultLauncher = registerForActivityResult(new ResultContract(4), new ResultCallbackLambda(3));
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
        ViewUtils3.setDefaultBackground$default(this, 0, 7);
        ComposeContentHost.setContent(this, new ComposableLambda2(-1696956464, new SettingContentLambda(this, extras, 0), true));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Shared setting state is cleared only when the activity is really finishing, not on a
        // configuration change.
        if (isFinishing()) {
            SettingStateHolder.Companion.getClass();
            SettingStateHolder.instance.clear();
        }
    }

    @Override
    public void ensureInjected() {
        // The flag ensures the view models are fetched only once, even if this method is called
        // again.
        if (!this.injected14) {
            this.injected14 = true;
            ServiceGraph serviceGraph = ((FeatureRegistry) (SettingActivityEntryPoint) generatedComponent()).component;
            this.settingViewModel = (ValueHolder2) serviceGraph.valueHolderProvider.get();
            this.mainViewModel = (InAppUpdateManager) serviceGraph.inAppUpdateManagerProvider.get();
        }
    }
}
