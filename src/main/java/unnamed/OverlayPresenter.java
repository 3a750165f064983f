/*
 * Base presenter for an overlay placed inside a root ViewGroup. attachOverlay inflates a binding
 * and fills its container with the subclass's view. It can wrap the result in a subclass-supplied
 * container, then adds it to the root, remembers the view and an optional layout listener, and
 * calls onAttached. detachOverlay uses those remembered fields to remove the listener and clear
 * keep-screen-on, so it relies on an earlier attach.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class OverlayPresenter {
    public View overlayView;

    public View.OnLayoutChangeListener layoutListener;

    public static void setIconView(PageItemBinding binding, View view) {
        FrameLayout container = (FrameLayout) binding.badgeContainer;
        // The badge side is 14 dp in pixels, truncated; at density 3.0 that is 42 px.
        int sizePx = (int) (14.0f * container.getResources().getDisplayMetrics().density);
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(sizePx, sizePx));
    }

    abstract public View createView(Context context);

    public abstract SocialProvider getLifecycleOwner();

    public abstract OverlayPlacement getPlacement();

    public final ViewGroup attachOverlay(ViewGroup root, OverlayBindingFactory factory, OverlayParams params) {
        // params.state is cast to a layout listener; when it is null, no listener is added or
        // remembered.
        View.OnLayoutChangeListener layoutListener = (View.OnLayoutChangeListener) params.state;
        Context context = root.getContext();

        ViewGroup createView = createContainer(context);
        LayoutInflater from = LayoutInflater.from(context);
        // Inflates into the custom container when createContainer supplies one, otherwise into the
        // root.
        PageItemBinding binding = factory.inflate(from, createView == null ? root : createView);
        FrameLayout container = (FrameLayout) binding.container;
        View view = createView(context);
        container.removeAllViews();

        container.addView(view, new ViewGroup.LayoutParams(-1, -1));

        if (layoutListener != null) {
            view.addOnLayoutChangeListener(layoutListener);
        }

        this.overlayView = view;
        this.layoutListener = layoutListener;

        ViewGroup rootView = (ConstraintLayout) binding.root;
        // With a custom container, the binding root is nested inside it, and the container is what
        // gets added to the root and returned.
        if (createView != null) {
            createView.addView(rootView);
            rootView = createView;
        }

        // Added at match-parent width (-1) and wrap-content height (-2).
        root.addView(rootView, new ViewGroup.LayoutParams(-1, -2));
        onAttached(binding, createView, view, params);
        return rootView;
    }

    public abstract void onAttached(PageItemBinding binding, ViewGroup container, View view, OverlayParams params);

    public ViewGroup createContainer(Context context) {
        return null;
    }

    public void onDetached() {
    }


    /**
     * 오버레이 뷰의 화면 켜짐 유지 여부를 설정한다.
     * @param enabled true면 화면을 켜진 상태로 유지한다.
     */
    public final void setKeepScreenOn(boolean enabled) {
        View view = this.overlayView;
        if (view != null) {
            view.setKeepScreenOn(enabled);
        }
    }

    public Float getDimAmount() {
        return null;
    }

    public void detachOverlay() {
        View.OnLayoutChangeListener onLayoutChangeListener = this.layoutListener;
        if (onLayoutChangeListener != null) {
            View view2 = this.overlayView;
            if (view2 != null) {
                view2.removeOnLayoutChangeListener(onLayoutChangeListener);
            }
        }
        // Runs before overlayView is cleared, because setKeepScreenOn does nothing once that field
        // is null.
        setKeepScreenOn(false);
        this.overlayView = null;
        this.layoutListener = null;
    }
}
