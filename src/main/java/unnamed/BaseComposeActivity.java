/*
 * Base activity for Compose screens that wires dependency injection, a lazily created view model
 * and a shared state flow describing the window. A component holder is created once on demand and
 * backs both generatedComponent and ensureInjected. Configuration, focus and top-resumed callbacks
 * each rewrite the ActivityState held in uiState through a compare-and-set retry loop, and
 * collectUiState exposes that state combined with lifecycle data. onCreate must run first: it
 * calls super.onCreate through initComponent, seeds uiState and attaches observers. Depending on
 * getScreenOptions and isPreviewEnabled, it also starts collecting the view model's subscription
 * state and events.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public abstract class BaseComposeActivity extends CompatActivityBase implements ComponentSupplier
{
    public static final int STABILITY;
    /**
     * Volatile so the double-checked locking in getComponent publishes a fully built holder to
     * other threads.
     */
    public volatile ComponentHolder componentHolder;
    public final Object lock;
    /**
     * Set once by ensureInjected, so later calls skip the component lookup.
     */
    public boolean injected;
    public final LazyViewModel viewModelLazy;
    public final MutableValueFlow actionModeActive;
    public final MutableValueFlow uiState;
    public final StateFlowWrapper uiStateFlow;
    public final ScreenOptions screenOptions;
    public SelectionMode actionMode;
    public final ResultLauncher activityResultLauncher;
    public final boolean previewEnabled;
    public AlertDialogHolder delegate;

    public BaseComposeActivity()
    {
        this.lock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available during creation.
        this.addOnContextAvailableListener(new ActivityInjector(this, 6));
        // Resolved only on the first getViewModel call.
        this.viewModelLazy = new LazyViewModel(ClassReflection.factory.getKotlinClass(ActivityViewModel.class), new ViewModelLambda(this, 1),
        new ViewModelLambda(this, 0), new ViewModelLambda(this, 2));
        // Mirrors whether a support action mode is showing; the action mode callbacks flip it and
        // onCreate observes it.
        this.actionModeActive = MutableStateFlowFactory.create(Boolean.FALSE);
        this.uiState = MutableStateFlowFactory.create(new ActivityState(LifecycleState.INITIALIZED, true,
                false, false, false, 0));
        this.uiStateFlow = new StateFlowWrapper(uiState);
        this.screenOptions = ScreenOptions.DEFAULT;
        this.previewEnabled = true;
        // Activity result launchers must be registered before the activity reaches STARTED, which
        // registering in the constructor guarantees.
        this.activityResultLauncher = this.registerForActivityResult(
            new ResultContract(3), new ResultCallbackLambda(0));
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory()
    {
        // Routes default view model creation through provideViewModel, wrapping the factory the
        // superclass would have used.
        return SignInClientFactory
            .provideViewModel(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent()
    {
        return this.getComponent().generatedComponent();
    }

    /**
     * Double-checked locking: the unsynchronized null test keeps the common path lock-free, and
     * the second test under the lock stops two racing threads from each creating a holder.
     */
    public final ComponentHolder getComponent()
    {
        if (this.componentHolder == null)
            synchronized (this.lock)
            {
                if (this.componentHolder == null)
                    this.componentHolder = new ComponentHolder(this);
            }
        return this.componentHolder;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration)
    {
        MutableValueFlow flow;
        Object value;
        // Throws NullPointerException early for a null configuration.
        configuration.getClass();
        super.onConfigurationChanged(configuration);
        // Retry until the state is swapped atomically
        do
        {
            flow = this.uiState;
            value = flow.getValue();
        }
        // The replacement is built from the value just read plus the new orientation. If another
        // callback swapped the state in between, compareAndSet fails and the loop re-reads instead
        // of losing that update.
        while (!flow.compareAndSet(value,
            ActivityState.copy((ActivityState) value, null, false, false, false, false, configuration.orientation, 31)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        PermissionLaunchers permissionLaunchers;
        MutableValueFlow flow;
        Object value;
        // API level 31 and above get the dedicated launcher set; init runs before initComponent,
        // and therefore before super.onCreate.
        if (Build.VERSION.SDK_INT >= 31)
            permissionLaunchers = new ApiLevel31PermissionLaunchers(this);
        else
            permissionLaunchers = new PermissionLaunchers(this);
        permissionLaunchers.init();
        // super.onCreate is called only inside initComponent, so this call must stay in onCreate.
        this.initComponent(savedInstanceState);
        permissionLaunchers.setCallback(new ConstructorCreator(this, 5));
        // Hands actionModeActive and a callback to Navigator.observe, scoped to this activity.
        Navigator.observe(this, this.actionModeActive, new MultiActionLambda(this, 10));
        do
        {
            flow = this.uiState;
            value = flow.getValue();
        }
        // Seeds uiState with the current lifecycle state, focus, multi-window and
        // picture-in-picture flags, and orientation; the observer and listeners added next keep
        // those fields current afterwards.
        while (!flow.compareAndSet(value, ActivityState.copy((ActivityState) value,
           ((TrackedLifecycle) this.getLifecycle()).currentState, this.hasWindowFocus(),
            this.isInMultiWindowMode(),
            this.isInPictureInPictureMode(), false,
            this.getResources().getConfiguration().orientation, 16)));
        this.getLifecycle().addObserver(new LifecycleObserverAdapter(this, 1));
        this.addOnMultiWindowModeChangedListener(new WindowModeLambda(this, 0));
        this.addOnPictureInPictureModeChangedListener(new WindowModeLambda(this, 1));
        // Subscription handling is opt-in through getScreenOptions, which subclasses may override.
        if (this.getScreenOptions().enabled)
        {
            // Still registered before STARTED; the launcher is passed to the listener that reacts
            // to subscription state.
            ResultLauncher launcher = this.registerForActivityResult(
                    new ResultContract(3),
                    new ActivityResultDispatcher(this, 3));
            StateFlowWrapper subscriptionState = this.getViewModel().subscriptionState;
            Flow3 subscriptionFlow = new Flow3(subscriptionState, 14);
            ActionListenerLambda listener = new ActionListenerLambda(this, launcher, null);
            // Collection is tied to this activity and to the STARTED state.
            ComposeListRenderer.collect(new TransformFlow(subscriptionFlow, listener, 3), this,
                LifecycleState.STARTED);
        }
        // Subclasses that return false from isPreviewEnabled skip collecting the view model's
        // events.
        if (!this.isPreviewEnabled())
            return;
        ActivityEventFlow events = this.getViewModel().events;
        SwitchedSuspendLambda renderLambda = new SwitchedSuspendLambda(this, null, 9);
        ComposeListRenderer.collectLatest(new TransformFlow(events, renderLambda, 3), this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // After superclass teardown, clears the listener on the component's retained lifecycle if
        // one exists.
        ComponentLifecycle lifecycle = this.getComponent().retainedLifecycle;
        if (lifecycle != null)
            lifecycle.listener = null;
    }

    @Override
    public boolean onSearchRequested()
    {
        // The search key opens a VIEW intent for the app's search URI instead of the framework
        // search UI; returning false reports that no framework search was started.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("exampleapps://search"));
        this.startActivity(intent);
        return false;
    }

    @Override
    public final void onSupportActionModeFinished(SelectionMode mode)
    {
        mode.getClass();
        super.onSupportActionModeFinished(mode);
        Boolean value = Boolean.FALSE;
        // Observers of actionModeActive see false once the mode ends, and the stored mode
        // reference is dropped.
        this.actionModeActive.updateState(null, value);
        this.actionMode = null;
    }

    @Override
    public final void onSupportActionModeStarted(SelectionMode mode)
    {
        mode.getClass();
        super.onSupportActionModeStarted(mode);
        Boolean value = Boolean.TRUE;
        // Publishes true and keeps the mode so subclasses can reach it through actionMode.
        this.actionModeActive.updateState(null, value);
        this.actionMode = mode;
    }

    @Override
    public void onTopResumedActivityChanged(boolean isTopResumedActivity)
    {
        MutableValueFlow flow;
        Object value;
        super.onTopResumedActivityChanged(isTopResumedActivity);
        do
        {
            flow = this.uiState;
            value = flow.getValue();
        }
        // Same retry loop as onConfigurationChanged, carrying the top-resumed flag.
        while (!flow.compareAndSet(value,
            ActivityState.copy((ActivityState) value, null, false, false, false, isTopResumedActivity, 0, 47)));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        MutableValueFlow flow;
        Object value;
        super.onWindowFocusChanged(hasFocus);
        do
        {
            flow = this.uiState;
            value = flow.getValue();
        }
        // Same retry loop, carrying the window focus flag.
        while (!flow.compareAndSet(value,
            ActivityState.copy((ActivityState) value, null, hasFocus, false, false, false, 0, 61)));
    }

    public final ActivityViewModel getViewModel()
    {
        return (ActivityViewModel) this.viewModelLazy.getValue();
    }

    public ScreenOptions getScreenOptions()
    {
        return this.screenOptions;
    }

    public final StateFlowWrapper collectUiState()
    {
        StateFlowWrapper uiStateFlow = this.uiStateFlow;
        // Combines a mapping of the activity state with lifecycle data and a Long.MAX_VALUE
        // timeout, seeded with a ScreenState built from the ActivityState current at call time.
        return FlowUtils.combine(new Flow3(uiStateFlow, 13), SanctionComposables.getOrInit(
            this.getLifecycle()), new TimeoutConfig(Long.MAX_VALUE),
            new ScreenState((ActivityState) uiStateFlow.flow.getValue(), null));
    }

    public boolean isPreviewEnabled()
    {
        return this.previewEnabled;
    }

    @Override
    public final void setSupportActionBar(Toolbar toolbar)
    {
        super.setSupportActionBar(toolbar);
        // After the toolbar is installed, the first child TextView whose text equals the toolbar
        // title is marked as an accessibility heading; if no child matches, nothing changes.
        if (toolbar != null)
        {
            TextView titleView = null;
            int i = 0;
            for (int childCount = toolbar.getChildCount(); i < childCount; ++i)
            {
                View child = toolbar.getChildAt(i);
                if (child instanceof TextView)
                {
                    TextView textView = (TextView) child;
                    if (UiComposablesKt.areEqual(textView.getText(), toolbar.getTitle()))
                    {
                        titleView = textView;
                        break;
                    }
                }
            }
            if (titleView == null)
                return;
            titleView.setAccessibilityHeading(true);
        }
    }

    public void ensureInjected()
    {
        // Only the first call resolves the generated component, which also creates the holder if
        // needed; the cast fails if the component is not an InjectableComponent.
        if (!this.injected)
        {
            this.injected = true;
            ((InjectableComponent) this.generatedComponent()).getClass();
        }
    }

    public final void initComponent(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The component is set up only after super.onCreate returns.
        this.getComponent().ensureCreated();
    }

    static
    {
        STABILITY = 0;
    }
}
