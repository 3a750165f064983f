/*
 * Holds a tint list and tint mode for a button or check mark drawable, or the parts needed to hook
 * a global layout listener, and three constructors reuse the same fields for these jobs. After the
 * TextView constructor, applyButtonTint and applyCheckMarkTint push whatever tint has been
 * recorded into the view's drawable. loadButtonAttributes applies the drawable, tint list and tint
 * mode from styled attributes. The Activity constructor puts the activity in tintList and two
 * listeners in view and tintMode, and attachLayoutListener treats hasTintList as a run-once flag.
 * The runtime constructor and getValue read hasTintList as a no-value marker and tintMode as the
 * value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class CompoundButtonTinter {
    /**
     * Each method casts this to the type it needs (CompoundButton, ColorTintView or
     * LayoutListener), so the object given to the constructor must be that type or the cast throws
     * ClassCastException.
     */
    public final Object view;
    public boolean attached;
    public boolean hasTintList;
    public Object tintList;
    public boolean hasTintMode;
    public Object tintMode;

    public CompoundButtonTinter(androidx.compose.runtime.e runtime, Object value, boolean noValue, TintListHolder tintListHolder, boolean secondFlag) {
        this.view = runtime;
        this.hasTintList = noValue;
        this.tintList = tintListHolder;
        this.hasTintMode = secondFlag;
        this.tintMode = value;
        this.attached = true;
    }

    public CompoundButtonTinter(TextView textView) {
        this.tintList = null;
        this.tintMode = null;
        this.hasTintList = false;
        this.hasTintMode = false;
        this.view = textView;
    }

    public CompoundButtonTinter(Activity activity, LayoutListener listener, LayoutListener listener2) {
        this.tintList = activity;
        this.view = listener;
        this.tintMode = listener2;
    }

    public void applyButtonTint() {
        Drawable mutate;
        CompoundButton compoundButton = (CompoundButton) this.view;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        if (buttonDrawable != null) {
            // Nothing changes unless a tint list or mode was recorded. mutate() keeps the tint
            // from reaching other views that share the same drawable state.
            if (hasTintList || hasTintMode) {
                mutate = buttonDrawable.mutate();
                if (hasTintList) {
                    mutate.setTintList((ColorStateList) tintList);
                }
                if (hasTintMode) {
                    mutate.setTintMode((PorterDuff.Mode) tintMode);
                }
                // A stateful drawable gets the view's current drawable state, so the new tint
                // matches the checked or pressed state at once rather than after the next state
                // change.
                if (mutate.isStateful()) {
                    mutate.setState(compoundButton.getDrawableState());
                }
                compoundButton.setButtonDrawable(mutate);
            }
        }
    }

    public void applyCheckMarkTint() {
        Drawable mutate;
        ColorTintView colorTintView = (ColorTintView) this.view;
        Drawable checkMarkDrawable = colorTintView.getCheckMarkDrawable();
        if (checkMarkDrawable != null) {
            if (hasTintList || hasTintMode) {
                mutate = checkMarkDrawable.mutate();
                if (hasTintList) {
                    mutate.setTintList((ColorStateList) tintList);
                }
                if (hasTintMode) {
                    mutate.setTintMode((PorterDuff.Mode) tintMode);
                }
                if (mutate.isStateful()) {
                    mutate.setState(colorTintView.getDrawableState());
                }
                colorTintView.setCheckMarkDrawable(mutate);
            }
        }
    }

    /**
     * Returns null when hasTintList marks no value, and otherwise returns tintMode. A null
     * tintMode without that marker is logged as an unexpected form, and GradientHelper.b() is
     * called before null is returned.
     */
    public Object getValue() {
        if (hasTintList) {
            return null;
        }
        Object obj = tintMode;
        if (obj != null) {
            return obj;
        }
        Logger.d("Unexpected form of a provided value");
        GradientHelper.b();
        return null;
    }

    public void loadButtonAttributes(AttributeSet attributeSet, int defStyleAttr) {
        CompoundButton compoundButton = (CompoundButton) this.view;
        Context context = compoundButton.getContext();
        int[] attrs = StyleableAttrs.m;
        OwnerRepository attributes = OwnerRepository.M(context, attributeSet, attrs, defStyleAttr);
        TypedArray typedArray = (TypedArray) attributes.a0;
        Context viewContext = compoundButton.getContext();
        TypedArray savedArray = (TypedArray) attributes.a0;
        WeakHashMap propertyMap = ViewCompat.a;
        AttributeSaver.b(compoundButton, viewContext, attrs, attributeSet, savedArray, defStyleAttr, 0);

        try {
            // Attribute index 1 is tried first. If it is absent, has resource id 0, or names a
            // resource that is not found, index 0 is used instead; the break skips that fallback
            // once index 1 succeeds.
            drawableLoaded: {
                if (typedArray.hasValue(1)) {
                    int resourceId = typedArray.getResourceId(1, 0);
                    if (resourceId != 0) {
                        try {
                            compoundButton.setButtonDrawable(DelayKt.g(compoundButton.getContext(), resourceId));
                            break drawableLoaded;
                        } catch (Resources.NotFoundException e) {
                            // falls back to the plain button attribute below
                        }
                    }
                }
                if (typedArray.hasValue(0)) {
                    int resourceId = typedArray.getResourceId(0, 0);
                    if (resourceId != 0) {
                        compoundButton.setButtonDrawable(DelayKt.g(compoundButton.getContext(), resourceId));
                    }
                }
            }

            if (typedArray.hasValue(2)) {
                compoundButton.setButtonTintList(attributes.E(2));
            }
            if (typedArray.hasValue(3)) {
                compoundButton.setButtonTintMode(TintModes.b(typedArray.getInt(3, -1), null));
            }

        } finally {
            // Kept in finally so attributes.P() still runs when a drawable lookup or a setter
            // throws.
            attributes.P();
        }
    }

    public void attachLayoutListener() {
        LayoutListener listener = (LayoutListener) this.tintMode;
        // hasTintList is set only at the end of this block, so every later call does nothing.
        if (!hasTintList) {
            Activity activity = (Activity) tintList;
            ViewTreeObserver observer = null;
            // The decor view's observer gets the listener only when the activity, its window and
            // the decor view all exist; otherwise this step is skipped without error.
            if (activity != null) {
                Window window = activity.getWindow();
                View decorView;
                ViewTreeObserver decorObserver;
                if (window != null && (decorView = window.getDecorView()) != null) {
                    decorObserver = decorView.getViewTreeObserver();
                } else {
                    decorObserver = null;
                }
                if (decorObserver != null) {
                    decorObserver.addOnGlobalLayoutListener(listener);
                }
            }
            LayoutListener target = (LayoutListener) this.view;
            PostTypeParser parser = ComponentRegistry2.INSTANCE.authManager;
            ListenerAttachment layoutListener = new ListenerAttachment(target, listener);
            View attachedView = (View) ((WeakReference) layoutListener.a0).get();
            // The second registration goes through the weakly held view of a ListenerAttachment.
            // If the view has been collected or its observer is no longer alive, observer stays
            // null and r1 is not called, since a dead ViewTreeObserver throws
            // IllegalStateException when used.
            if (attachedView != null) {
                ViewTreeObserver treeObserver = attachedView.getViewTreeObserver();
                if (treeObserver != null && treeObserver.isAlive()) {
                    observer = treeObserver;
                }
            }
            if (observer != null) {
                layoutListener.r1(observer);
            }
            hasTintList = true;
        }
    }
}
