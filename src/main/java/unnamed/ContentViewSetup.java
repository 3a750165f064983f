/*
 * Fills the FrameLayout passed to invoke: it empties the container, has the content host attach an
 * overlay built from a thumbnail factory and a bundle of callbacks, then hands four transformed
 * flows to FlowUtils.launchIn with the stored scope. The constructor only stores its
 * collaborators, and invoke does all the work. Each call therefore rebuilds the overlay and starts
 * four more flow launches in the same scope.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ContentViewSetup implements s97 {

  public final OverlayPresenter contentHost;
  public final boolean expanded;
  public final float cornerRadius;
  public final s97 delegate;
  public final View.OnLayoutChangeListener layoutChangeListener;
  public final ShareActionHandler eventSource;
  public final hn4 scope;
  public final ViewState state;
  public final Flow6 flow;
  public final BinaryInvoker resolver;
  public final LifecycleOwnerHolder owner;
  public final DispatcherHolder dispatcher;

  public ContentViewSetup(
      OverlayPresenter contentHost,
      boolean expanded,
      float cornerRadius,
      s97 delegate,
      View.OnLayoutChangeListener layoutChangeListener,
      ShareActionHandler eventSource,
      hn4 scope,
      ViewState state,
      Flow6 flow,
      BinaryInvoker resolver,
      LifecycleOwnerHolder owner,
      DispatcherHolder dispatcher) {
    this.contentHost = contentHost;
    this.expanded = expanded;
    this.cornerRadius = cornerRadius;
    this.delegate = delegate;
    this.layoutChangeListener = layoutChangeListener;
    this.eventSource = eventSource;
    this.scope = scope;
    this.state = state;
    this.flow = flow;
    this.resolver = resolver;
    this.owner = owner;
    this.dispatcher = dispatcher;
  }

  @Override
  public final Object invoke(Object value) {
    // The cast throws ClassCastException if the argument is not a FrameLayout. Clearing the
    // children first keeps views from stacking up when invoke runs more than once on the same
    // container.
    ViewGroup container = (FrameLayout)value;
    container.removeAllViews();
    OverlayPresenter v = this.contentHost;
    boolean expandAtStart = this.expanded;
    float corner = this.cornerRadius;
    AdThumbViewFactory visualFactory;
    // The expanded flag only changes the factory's last argument, 0 when true and 1 when false.
    // The corner radius and host are passed unchanged either way.
    if(expandAtStart) {
      visualFactory = new AdThumbViewFactory(corner, v, 0);
    }else {
      visualFactory = new AdThumbViewFactory(corner, v, 1);
    }

    var layoutFactory = new CallbackInvoker3(
        this.resolver, this.owner, 1
    );
    var listener = new ContentHolder(
        this.owner, 17
    );
    var clickFactory = new ClickHandler(
        this.state, 1, this.owner, this.dispatcher
    );
    // Bundles the three factories with the delegate and layout listener, so attachOverlay gets one
    // callback object.
    var ad = new OverlayCallbacks(
        layoutFactory,
        this.delegate,
        this.layoutChangeListener,
        listener,
        clickFactory);
    v.attachOverlay(container, visualFactory, ad);

    // The first two flows differ only in their source and the transform's last flag. Both share
    // owner and dispatcher.
    FlowUtils.launchIn(new TransformFlow(
        this.eventSource.getEvent(),
        new EventTransform(
            this.owner,
            this.dispatcher,
            null,
            0),
        3), this.scope);
    FlowUtils.launchIn(new TransformFlow(
        this.state.events,
        new EventTransform(
            this.owner,
            this.dispatcher,
            null,
            1),
        3), this.scope);
    // The cast throws ClassCastException if the lazy value is not an esf.
    FlowUtils.launchIn(new TransformFlow(
        (esf)this.state.lazyFlow.getValue(),
        new ValueTransform(this.dispatcher, null, 0),
        3), this.scope);
    FlowUtils.launchIn(new TransformFlow(
        this.flow,
        new ValueTransform(this.dispatcher, null, 1),
        3), this.scope);
    // Returns the Kotlin Unit singleton because invoke has no real result.
    return KotlinUnit.INSTANCE;
  }
}
