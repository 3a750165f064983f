/*
 * Builds the tab-editing screen: it inflates a layout holding a list, reset and save buttons, a
 * save-button shadow, a Compose snackbar host and a toolbar, and keeps them together in the
 * binding field. Several projections of the view model's uiState, plus one of its events, are
 * collected into UI updates, each tied to this activity's STARTED lifecycle state. A drag helper
 * on the list passes item drops to the view model's onItemDrop. onCreate must run setupComponent
 * first, so super.onCreate and component setup finish before any view or view-model work.
 */
package net.daum.android.daum.ui.main.contents.edit;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

import net.daum.android.daum.R;

import unnamed.ActionModeOwner;
import unnamed.ActivityInjector;
import unnamed.LazyViewModel;
import unnamed.TabEditStateCollector;
import unnamed.SerializableBox;
import unnamed.UiComposablesKt;
import unnamed.MainTabViewModel2;
import unnamed.InsetsHelper;
import unnamed.ListDragHelper;
import unnamed.StateHolder;
import unnamed.ComponentManager;
import unnamed.MainUiEffectHandler;
import unnamed.TransformFlow;
import unnamed.ErrorLogger;
import unnamed.TabEditEventCollector;
import unnamed.h3i;
import unnamed.TrackingEvents;
import unnamed.ixf;
import unnamed.ComponentOwner;
import unnamed.Flow4;
import unnamed.PostUtils;
import unnamed.EditPaddingCoroutine;
import unnamed.ReorderListAction;
import unnamed.m2i;
import unnamed.ReportSender;
import unnamed.DispatchingLambda3;
import unnamed.ViewUtils3;
import unnamed.ComposableLambda2;
import unnamed.ViewModelLazyArg;
import unnamed.FlowUtils;
import unnamed.ComposeUiUtils;
import unnamed.MultiModeHandler;
import unnamed.MutexedSession;
import unnamed.ComposeListRenderer;
import unnamed.SignInClientFactory;
import unnamed.w5n;
import unnamed.TabEditClickListener;
import unnamed.ElevationItemTouchCallback;
import unnamed.TabEditCallback;
import unnamed.yme;
import unnamed.LifecycleState;
import unnamed.TabEditAdapter;

public final class TabEditActivity extends ActionModeOwner implements ComponentOwner {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Volatile so that a thread skipping the lock in getComponentManager sees a fully constructed
     * manager.
     */
    public volatile ComponentManager componentManager;
    public ReportSender binding;
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Resolved on the first getViewModel call, not at construction.
     */
    public final LazyViewModel viewModel;
    public final MutexedSession callbackRegistry;

    public TabEditActivity() {
        // Registered in the constructor so the injector is in place once a context becomes
        // available.
        addOnContextAvailableListener(new ActivityInjector(this, 24));
        this.viewModel = new LazyViewModel(yme.a.b(MainTabViewModel2.class), new ViewModelLazyArg(this, 1), new ViewModelLazyArg(this, 0), new ViewModelLazyArg(this, 2));
        this.callbackRegistry = new MutexedSession();
    }

    @Override
    public final h3i getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory, so view models still fall back to it.
        return SignInClientFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Lazily creates the component manager using double-checked locking.
    public final ComponentManager getComponentManager() {
        // The first check skips locking once the manager exists; the second, under the lock, stops
        // two threads that both saw null from each building one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final MainTabViewModel2 getViewModel() {
        // The first call resolves the lazy holder; later calls return the same instance.
        return (MainTabViewModel2) this.viewModel.getValue();
    }

    public final void setupComponent(Bundle bundle) {
        // super.onCreate has to come before component setUp; onCreate calls this before it touches
        // views.
        super.onCreate(bundle);
        getComponentManager().setUp();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        setupComponent(bundle);
        ViewUtils3.applyBarColor(this, R.color.daum_background_surface_dark, 4);
        View inflate = getLayoutInflater().inflate(R.layout.activity_tab_edit, null, false);
        // i always holds the id being looked up, so when a lookup returns null the failure message
        // names that view. For example, if the reset button is absent, i is R.id.reset_button.
        int i = R.id.list;
        RecyclerView recyclerView = (RecyclerView) PostUtils.findChild(R.id.list, inflate);
        if (recyclerView != null) {
            i = R.id.reset_button;
            MaterialButton materialButton = (MaterialButton) PostUtils.findChild(R.id.reset_button, inflate);
            if (materialButton != null) {
                i = R.id.save_button;
                MaterialButton materialButton2 = (MaterialButton) PostUtils.findChild(R.id.save_button, inflate);
                if (materialButton2 != null) {
                    i = R.id.save_button_shadow;
                    View shadowView = PostUtils.findChild(R.id.save_button_shadow, inflate);
                    if (shadowView != null) {
                        i = R.id.snackbar_view;
                        ComposeView composeView = (ComposeView) PostUtils.findChild(R.id.snackbar_view, inflate);
                        if (composeView != null) {
                            i = R.id.toolbar;
                            MaterialToolbar materialToolbar = (MaterialToolbar) PostUtils.findChild(R.id.toolbar, inflate);
                            if (materialToolbar != null) {
                                // Reached only when all six child views were found.
                                this.binding = new ReportSender((FrameLayout) inflate, recyclerView, materialButton, materialButton2, shadowView, composeView, materialToolbar, 2);
                                setContentView((FrameLayout) inflate);
                                ReportSender reportSender = this.binding;
                                // This guard repeats before every later read of binding; it passes
                                // the field name and is followed by throw null, so execution never
                                // continues with a null binding.
                                if (reportSender == null) {
                                    UiComposablesKt.throwUninitialized("binding");
                                    throw null;
                                }
                                FrameLayout frameLayout = (FrameLayout) reportSender.root;
                                ErrorLogger insetsListener = new ErrorLogger(28);
                                WeakHashMap weakHashMap = m2i.a;
                                InsetsHelper.setInsetsListener(frameLayout, insetsListener);
                                ReportSender reportSender2 = this.binding;
                                if (reportSender2 == null) {
                                    UiComposablesKt.throwUninitialized("binding");
                                    throw null;
                                }
                                // Makes the inflated toolbar the action bar, so its item clicks,
                                // including home, arrive in onOptionsItemSelected.
                                setSupportActionBar((MaterialToolbar) reportSender2.toolbar);
                                ReportSender reportSender3 = this.binding;
                                if (reportSender3 == null) {
                                    UiComposablesKt.throwUninitialized("binding");
                                    throw null;
                                }
                                ((MaterialButton) reportSender3.resetButton).setOnClickListener(new TabEditClickListener(this, 0));
                                // Each such pipeline takes a numbered projection of uiState,
                                // passes it through FlowUtils.distinct and hands it to a collector
                                // that holds this activity.
                                ComposeListRenderer.collectIn(new TransformFlow(FlowUtils.distinct(new ixf(getViewModel().uiState, 15)), new TabEditStateCollector(this, null, 2), 3), this, LifecycleState.STARTED);
                                ComposeListRenderer.collectIn(new TransformFlow(FlowUtils.distinct(new ixf(getViewModel().uiState, 16)), new TabEditEventCollector(this, null, 1), 3), this, LifecycleState.STARTED);
                                // Drops are routed to MainTabViewModel2.onItemDrop; its descriptor
                                // (II)V means two int arguments and no result.
                                ListDragHelper dragHelper = new ListDragHelper(new ElevationItemTouchCallback(new ReorderListAction(2, getViewModel(), MainTabViewModel2.class, "onItemDrop", "onItemDrop(II)V", 0, 0), new TabEditCallback(this, 1)));
                                ReportSender reportSender4 = this.binding;
                                if (reportSender4 == null) {
                                    UiComposablesKt.throwUninitialized("binding");
                                    throw null;
                                }
                                RecyclerView recyclerView2 = (RecyclerView) reportSender4.list;
                                // The helper is attached before the layout manager and adapter are
                                // set. The adapter gets a callback that captures both the helper
                                // and this activity.
                                dragHelper.attach(recyclerView2);
                                recyclerView2.setLayoutManager(new LinearLayoutManager(this));
                                recyclerView2.setAdapter(new TabEditAdapter(new DispatchingLambda3(22, dragHelper, this)));
                                ComposeListRenderer.collectIn(new TransformFlow(FlowUtils.distinct(new ixf(getViewModel().uiState, 13)), new TabEditStateCollector(this, null, 1), 3), this, LifecycleState.STARTED);
                                // The three dimensions are read once here and handed to the
                                // padding collector below, which also receives the projected
                                // padding state.
                                int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.tab_edit_save_button_margin_bottom);
                                int dimensionPixelSize2 = getResources().getDimensionPixelSize(R.dimen.tab_edit_save_button_height);
                                int dimensionPixelSize3 = getResources().getDimensionPixelSize(R.dimen.tab_edit_list_padding_bottom);
                                Flow4 paddingFlow = FlowUtils.distinct(new ixf(getViewModel().uiState, 14));
                                EditPaddingCoroutine paddingCoroutine = new EditPaddingCoroutine(this, dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize3, null);
                                ComposeListRenderer.collectIn(new TransformFlow(paddingFlow, paddingCoroutine, 3), this, LifecycleState.STARTED);
                                ReportSender reportSender5 = this.binding;
                                if (reportSender5 == null) {
                                    UiComposablesKt.throwUninitialized("binding");
                                    throw null;
                                }
                                ((MaterialButton) reportSender5.saveButton).setOnClickListener(new TabEditClickListener(this, 1));
                                ComposeListRenderer.collectIn(new TransformFlow(FlowUtils.distinct(new ixf(getViewModel().uiState, 12)), new TabEditEventCollector(this, null, 0), 3), this, LifecycleState.STARTED);
                                // A new SerializableBox is created on each onCreate and handed to
                                // the effect handler.
                                ComposeListRenderer.collectIn(new TransformFlow(FlowUtils.distinct(new ixf(getViewModel().uiState, 11)), new MainUiEffectHandler(new SerializableBox(), this, null, 16), 3), this, LifecycleState.STARTED);
                                ReportSender reportSender6 = this.binding;
                                if (reportSender6 == null) {
                                    UiComposablesKt.throwUninitialized("binding");
                                    throw null;
                                }
                                ((ComposeView) reportSender6.snackbarView).setViewCompositionStrategy(TrackingEvents.compositionStrategy);
                                ReportSender reportSender7 = this.binding;
                                if (reportSender7 == null) {
                                    UiComposablesKt.throwUninitialized("binding");
                                    throw null;
                                }
                                ComposeUiUtils.setContent((ComposeView) reportSender7.snackbarView, null, new ComposableLambda2(294732393, new TabEditCallback(this, 0), true), 3);
                                // Unlike the uiState projections above, this projection of the
                                // events stream is not passed through FlowUtils.distinct.
                                ComposeListRenderer.collectIn(new TransformFlow(new ixf(getViewModel().events, 10), new TabEditStateCollector(this, null, 0), 3), this, LifecycleState.STARTED);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message uses the resource name of id i.
        MultiModeHandler.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. A null state holder is skipped, otherwise its state is
        // cleared.
        StateHolder stateHolder = (StateHolder) getComponentManager().stateHolder;
        if (stateHolder != null) {
            stateHolder.state = null;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // 16908332 is android.R.id.home
        if (menuItem.getItemId() == 16908332) {
            // When the view model is busy, home is still consumed (returns true) but neither
            // tracking nor the w5n call happens.
            if (!getViewModel().isBusy) {
                getViewModel().trackContentsTabClick("edit_close");
                w5n.g(this);
            }
            return true;
        }
        // Any item other than home is left to the superclass.
        return super.onOptionsItemSelected(menuItem);
    }
}
