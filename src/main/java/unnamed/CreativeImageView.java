/*
 * Image view that shows an ad creative and feeds its state to a CreativeMediator. Attaching to a
 * window starts an image load if no drawable is set, registers a pre-draw listener and a lifecycle
 * observer found through the view tree, and installs a click listener. Detaching cancels the load,
 * sends the mediator a CHECK signal and removes both registrations. The two occlusion flags are
 * plain fields set from outside and exposed through the AdCreativeView getters.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import net.daum.android.daum.R;

public final class CreativeImageView extends ImageView implements AdCreativeView {
    public final ImageCreative creative;
    public boolean occluded;
    public boolean adBehaviorOccluded;
    public LaunchedJob loadJob;
    public final CreativeImageView view;
    public final CreativeMediator mediator;
    public final LifecycleEventHandler lifecycleObserver;
    public final ViewPreDrawListener preDrawListener;

    public CreativeImageView(Context context, CreativeConfig creativeConfig, ViewModelConfig viewModelConfig, ImageCreative creative) {
        super(context, null, 0);
        creative.getClass();
        this.creative = creative;
        setId(R.id.image_creative_view);
        setContentDescription("container_ad_image");
        // Fills the parent's width, wraps its height and centers in the FrameLayout (-1, -2 and
        // gravity 17); adjustViewBounds lets the height follow the image's aspect ratio.
        setLayoutParams(new FrameLayout.LayoutParams(-1, -2, 17));
        setAdjustViewBounds(true);
        this.view = this;
        // Built once with this view's creative and a callback bound to this view, then reused
        // across attach and detach cycles.
        this.mediator = new CreativeMediator(getImageCreative(), new ViewCallbackLambda(this, 4), null, viewModelConfig, null, new ConfigTask(creativeConfig, null, 28));
        this.lifecycleObserver = new LifecycleEventHandler(this, 1);
        this.preDrawListener = new ViewPreDrawListener(new ViewLambda(this, 7), this);
    }

    /**
     * Returns null when no owner is found in the view tree, so every caller must handle a missing
     * lifecycle.
     */
    private final LifecycleOwnerBase getLifecycle() {
        InitializeViewTreeOwner owner = ViewTreeOwners.find(getView());
        if (owner != null) {
            return owner.getLifecycle();
        }
        return null;
    }

    /**
     * Undoes the listener and observer registrations made in onAttachedToWindow; the observer step
     * is skipped when no lifecycle is found.
     */
    public final void a() {
        getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
        LifecycleOwnerBase lifecycle = getLifecycle();
        if (lifecycle != null) {
            lifecycle.removeObserver(this.lifecycleObserver);
        }
    }

    @Override
    public boolean getAdBehaviorOccluded() {
        return this.adBehaviorOccluded;
    }

    public Creative getCreative() {
        return getImageCreative();
    }

    @Override
    public LifecycleState getLifecycleState() {
        LifecycleOwnerBase lifecycle = getLifecycle();
        if (lifecycle != null) {
            // Reads the registry's current state directly, which requires the owner's lifecycle to
            // be a LifecycleStateRegistry.
            return ((LifecycleStateRegistry) lifecycle).state;
        }
        return null;
    }

    public CreativeMediator getMediator() {
        return this.mediator;
    }

    @Override
    public boolean getOccluded() {
        return this.occluded;
    }

    @Override
    public View getView() {
        return this.view;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Loads only when no drawable is set, so reattaching after a successful load does not
        // fetch again. The job runs in a new scope on the default context rather than one tied to
        // this view.
        if (getDrawable() == null) {
            CoroutineDispatcherRef dispatcher = DispatcherProvider.dispatcher;
            this.loadJob = CoroutineLauncher.launch(ScopeFactory.scopeOf(ContextElements.DEFAULT_CONTEXT), null, null, new ImageLoadTask(this, null, 7), 3);
        }
        getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
        LifecycleOwnerBase lifecycle = getLifecycle();
        if (lifecycle != null) {
            LifecycleEventHandler observer = this.lifecycleObserver;
            // Removing first keeps a repeated attach from registering the same observer twice.
            lifecycle.removeObserver(observer);
            lifecycle.addObserver(observer);
        }
        // A new guard and listener are created on every attach, replacing any earlier click
        // listener.
        ClickGuard clickGuard = new ClickGuard();
        setOnClickListener(new CreativeClickListener(clickGuard, this, this, 0));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Cancellable job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        // Cancels a pending load, then asks the mediator to recheck before the registrations are
        // torn down.
        getMediator().notifyChange(MediatorSignals.CHECK);
        a();
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Every focus change sends the mediator the same CHECK signal used on detach.
        getMediator().notifyChange(MediatorSignals.CHECK);
    }

    public void setAdBehaviorOccluded(boolean z) {
        this.adBehaviorOccluded = z;
    }

    public void setOccluded(boolean z) {
        this.occluded = z;
    }

    public ImageCreative getImageCreative() {
        return this.creative;
    }
}
