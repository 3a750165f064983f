/*
 * Runs one of four activity-bound actions, chosen by the variant passed at construction. It can
 * build a view-model factory from the application and intent extras, report the activity fully
 * drawn, create a fully-drawn reporter, or create a back dispatcher. Variant 2 wraps a variant 1
 * instance, so the reporter's callback reports the activity fully drawn.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class LifecycleCallback2 extends AbstractLambda implements NullaryInvoker {
    public final int variant;
    public final AppComponentActivity activity;

    public LifecycleCallback2(AppComponentActivity componentActivity, int i) {
        super(0);
        this.variant = i;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        AppComponentActivity componentActivity = this.activity;
        switch (i) {
            case 0:
                return new ViewModelFactory2(componentActivity.getApplication(), componentActivity,
                        componentActivity.getIntent() != null ? componentActivity.getIntent().getExtras() : null);
            case 1:
                componentActivity.reportFullyDrawn();
                return KotlinUnit.INSTANCE;
            case 2:
                return new DrawnReporter(componentActivity.reportFullyDrawnExecutor, new LifecycleCallback2(componentActivity, 1));
            default:
                BackDispatcher onBackPressedDispatcher = new BackDispatcher(new ActivityRunnable(componentActivity, 1));
                // From API 33 on, the dispatcher is registered on the main thread, posted there
                // when called from another thread; it is returned at once, so registration may
                // still be pending.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!EqualityUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new MenuItemListener2(29, componentActivity, onBackPressedDispatcher));
                    } else {
                        AppComponentActivity._access$addObserverForBackInvoker(componentActivity, onBackPressedDispatcher);
                    }
                }
                return onBackPressedDispatcher;
        }
    }
}
