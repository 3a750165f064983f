/*
 * Concrete binding for the overlay toolbar. It wires six image buttons to PhoneViewModel actions
 * (back, forward, reload or stop, zzim, share, menu) and keeps three button states in step with
 * the model's loading, canZzim and canGoForward observable booleans. executeBindings registers
 * those observables in local slots 0 to 2. When one changes, onFieldChange sets its dirty bit, and
 * a true return leads ViewDataBinding to request another pass. Each view update is guarded by a
 * mask of the bits it depends on, so a change to one observable touches only its own button.
 */
package net.daum.android.daum.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.PhoneViewModel;
import net.daum.android.daum.browser.ui.view.BrowserToolBar;
import net.daum.android.daum.generated.callback.OnClickListener;

public class ViewOverlayToolbarBindingImpl extends ViewOverlayToolbarBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Only the padding view, which has no binding expression, needs an explicit slot (7).
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Buttons from slots 1, 2, 3, 5 and 6. Their click callbacks make them back, forward, reload
     * or stop, share and menu.
     */
    private final ImageButton mboundView1;

    private final ImageButton mboundView2;

    private final ImageButton mboundView3;

    private final ImageButton mboundView5;

    private final ImageButton mboundView6;

    /**
     * Each listener carries a fixed id and passes it back to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback15;

    private final View.OnClickListener mCallback16;

    private final View.OnClickListener mCallback17;

    private final View.OnClickListener mCallback18;

    private final View.OnClickListener mCallback19;

    private final View.OnClickListener mCallback20;
    // Bits: 1 loading, 2 canZzim, 4 canGoForward, 8 view model, 16 full rebind.
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.browser_toolbar_padding, 7);
    }

    public ViewOverlayToolbarBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Eight slots, 0 through 7, one for each mapped view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    /**
     * fieldId 0 means the whole observable value changed. Other ids return false, so no rebind
     * follows.
     */
    private boolean onChangeViewModelCanGoForward(androidx.databinding.ObservableBoolean canGoForward, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelCanZzim(androidx.databinding.ObservableBoolean canZzim, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean loading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // net.daum.android.daum.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is the number given to each OnClickListener in the constructor, 1 to 6. Every
        // action is skipped while no model is set.
        switch (sourceId) {
            case 1:
                PhoneViewModel phoneViewModel = this.mViewModel;
                if (phoneViewModel == null ? false : true) {
                    phoneViewModel.goBackHistory();
                    return;
                }
                return;
            case 2:
                PhoneViewModel phoneViewModel2 = this.mViewModel;
                if (phoneViewModel2 == null ? false : true) {
                    phoneViewModel2.goForwardHistory();
                    return;
                }
                return;
            case 3:
                PhoneViewModel phoneViewModel3 = this.mViewModel;
                if (phoneViewModel3 == null ? false : true) {
                    phoneViewModel3.reloadOrStop();
                    return;
                }
                return;
            case 4:
                PhoneViewModel phoneViewModel4 = this.mViewModel;
                if (phoneViewModel4 == null ? false : true) {
                    phoneViewModel4.addZzim();
                    return;
                }
                return;
            case 5:
                PhoneViewModel phoneViewModel5 = this.mViewModel;
                if (phoneViewModel5 == null ? false : true) {
                    phoneViewModel5.shareUrl();
                    return;
                }
                return;
            case 6:
                PhoneViewModel phoneViewModel6 = this.mViewModel;
                if (phoneViewModel6 == null ? false : true) {
                    phoneViewModel6.openMenu();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        boolean canGoForwardValue;
        boolean canZzimValue;
        Drawable reloadDrawable;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PhoneViewModel phoneViewModel = this.mViewModel;
        // Mask 31 covers every input bit. Each value is recomputed only when its own observable
        // bit, the model bit 8 or the full-rebind bit 16 is set.
        if ((31 & dirtyFlags) != 0) {
            // 25 is 1 + 8 + 16: loading changed, model changed or full rebind.
            long loadingDirty = dirtyFlags & 25;
            if (loadingDirty != 0) {
                androidx.databinding.ObservableBoolean loading = phoneViewModel != null ? phoneViewModel.loading : null;
                // Registering slot 0 with the current model's loading object is what later routes
                // its changes to onChangeViewModelLoading.
                updateRegistration(0, loading);
                // A missing model or observable counts as false, which selects the refresh icon.
                boolean isLoading = loading != null ? loading.mValue : false;
                if (loadingDirty != 0) {
                    dirtyFlags |= isLoading ? 64L : 32L;
                }
                // While loading, the third button shows the stop icon, and otherwise the refresh
                // icon. Its click calls reloadOrStop in both cases.
                reloadDrawable = f.a_2.a(this.mboundView3.getContext(), isLoading ? R.drawable.ic_browser_stop : R.drawable.ic_browser_refresh);
            } else {
                reloadDrawable = null;
            }
            // 26 is 2 + 8 + 16 for canZzim.
            long canZzimDirty = dirtyFlags & 26;
            if (canZzimDirty != 0) {
                androidx.databinding.ObservableBoolean canZzim = phoneViewModel != null ? phoneViewModel.getCanZzim() : null;
                updateRegistration(1, canZzim);
                canZzimValue = canZzim != null ? canZzim.mValue : false;
                if (canZzimDirty != 0) {
                    dirtyFlags |= canZzimValue ? 1024L : 512L;
                }
            } else {
                canZzimValue = false;
            }
            // 28 is 4 + 8 + 16 for canGoForward.
            long canGoForwardDirty = dirtyFlags & 28;
            if (canGoForwardDirty != 0) {
                androidx.databinding.ObservableBoolean canGoForward = phoneViewModel != null ? phoneViewModel.canGoForward : null;
                updateRegistration(2, canGoForward);
                canGoForwardValue = canGoForward != null ? canGoForward.mValue : false;
                if (canGoForwardDirty != 0) {
                    dirtyFlags |= canGoForwardValue ? 256L : 128L;
                }
            } else {
                canGoForwardValue = false;
            }
        } else {
            canZzimValue = false;
            reloadDrawable = null;
            canGoForwardValue = false;
        }
        // The listeners are fixed objects, so they are attached only on a full rebind and a model
        // change need not reattach them.
        if ((16 & dirtyFlags) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback15);
            this.mboundView2.setOnClickListener(this.mCallback16);
            this.mboundView3.setOnClickListener(this.mCallback17);
            this.mboundView5.setOnClickListener(this.mCallback19);
            this.mboundView6.setOnClickListener(this.mCallback20);
            this.zzimButton.setOnClickListener(this.mCallback18);
        }
        // Each update uses the same mask as its computation, so only freshly computed values reach
        // views. For example, with only bit 2 set, 2 & 28 = 0 and 2 & 25 = 0, so only the zzim
        // button changes.
        if ((dirtyFlags & 28) != 0) {
            this.mboundView2.setEnabled(canGoForwardValue);
        }
        if ((dirtyFlags & 25) != 0) {
            this.mboundView3.setImageDrawable(reloadDrawable);
        }
        if ((dirtyFlags & 26) != 0) {
            this.zzimButton.setEnabled(canZzimValue);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 16, which is in masks 25, 26 and 28. Every value is
            // therefore recomputed and all six listeners attached.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is loading, 1 is
        // canZzim and 2 is canGoForward.
        if (localFieldId == 0) {
            return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelCanZzim((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelCanGoForward((androidx.databinding.ObservableBoolean) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (14 == variableId) {
            setViewModel((PhoneViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // net.daum.android.daum.databinding.ViewOverlayToolbarBinding
    public void setViewModel(PhoneViewModel phoneViewModel) {
        // Bit 8 is in every value mask, so a new model recomputes all three states and
        // re-registers their observables against it.
        this.mViewModel = phoneViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    private ViewOverlayToolbarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 3 reserves the observable slots. In bindings, slot 0 is the root
        // BrowserToolBar, slot 4 the zzim button and slot 7 the padding view.
        super(bindingComponent, view, 3, (View) bindings[7], (BrowserToolBar) bindings[0], (ImageButton) bindings[4]);
        this.mDirtyFlags = -1L;
        ImageButton imageButton = (ImageButton) bindings[1];
        this.mboundView1 = imageButton;
        imageButton.setTag(null);
        ImageButton imageButton2 = (ImageButton) bindings[2];
        this.mboundView2 = imageButton2;
        imageButton2.setTag(null);
        ImageButton imageButton3 = (ImageButton) bindings[3];
        this.mboundView3 = imageButton3;
        imageButton3.setTag(null);
        ImageButton imageButton4 = (ImageButton) bindings[5];
        this.mboundView5 = imageButton4;
        imageButton4.setTag(null);
        ImageButton imageButton5 = (ImageButton) bindings[6];
        this.mboundView6 = imageButton5;
        imageButton5.setTag(null);
        this.overlayToolbar.setTag(null);
        this.zzimButton.setTag(null);
        setRootTag(view);
        // These ids choose the _internalCallbackOnClick branch. mCallback18 (id 4, addZzim) goes
        // to zzimButton, and ids 1, 2, 3, 5 and 6 go to mboundView1, 2, 3, 5 and 6.
        this.mCallback16 = new OnClickListener(this, 2);
        this.mCallback17 = new OnClickListener(this, 3);
        this.mCallback15 = new OnClickListener(this, 1);
        this.mCallback18 = new OnClickListener(this, 4);
        this.mCallback19 = new OnClickListener(this, 5);
        this.mCallback20 = new OnClickListener(this, 6);
        // Overwrites the initial -1 with 16, so the first pass computes every value and attaches
        // the listeners.
        invalidateAll();
    }
}
