/*
 * Binds a browser toolbar layout to a PhoneViewModel: seven views forward clicks to view-model
 * actions, and three ObservableBoolean values from the model decide whether the forward, share and
 * zzim buttons are enabled. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads and re-registers only the observables whose bits are set, and pushes the results onto
 * the views. Click listeners are attached only on the pass started by invalidateAll, and each
 * click is routed by its source id through _internalCallbackOnClick.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.daum.R;

public class ViewBrowserToolbarBindingImpl extends net.daum.android.daum.databinding.ViewBrowserToolbarBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 8 of the array built by mapBindings receives the view with id
        // browser_toolbar_padding, which is passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.browser_toolbar_padding, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    @NonNull
    private final android.widget.ImageButton mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Each listener carries a source id from 1 to 7 that _internalCallbackOnClick switches on; the
     * number in a field's name is not that id, e.g. mCallback68 carries 1.
     */
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback73;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback71;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewBrowserToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes the view array at 9, slots 0 to 8, which covers the highest index read
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewBrowserToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 holds canZzim, 1 urlEmpty and 2 canGoForward,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (net.daum.android.daum.browser.ui.view.BrowserToolBar) bindings[0]
            , (android.view.View) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each view, leaving every bound view with
        // a null tag.
        this.browserToolbar.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.openMenu.setTag(null);
        this.toolbarZzim.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new net.daum.android.daum.generated.callback.OnClickListener(this, 2);
        // Source ids: 1 back, 2 forward, 3 home, 4 zzim, 5 search, 6 share, 7 menu, matching the
        // cases in _internalCallbackOnClick.
        mCallback68 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        mCallback74 = new net.daum.android.daum.generated.callback.OnClickListener(this, 7);
        mCallback72 = new net.daum.android.daum.generated.callback.OnClickListener(this, 5);
        mCallback73 = new net.daum.android.daum.generated.callback.OnClickListener(this, 6);
        mCallback70 = new net.daum.android.daum.generated.callback.OnClickListener(this, 3);
        mCallback71 = new net.daum.android.daum.generated.callback.OnClickListener(this, 4);
        // Schedules the first pass, which attaches all listeners and computes all three enabled
        // states.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1. Bit 0x10 lies in every mask
                // in executeBindings (0x19, 0x1a, 0x1c, 0x1f), so this one bit re-reads all
                // observables and attaches the listeners. Bits 0x1, 0x2 and 0x4 come from
                // onFieldChange and 0x8 from setViewModel.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is applied; any other id returns false so the caller knows nothing
        // was set, and a value that is not a PhoneViewModel throws ClassCastException at the cast.
        if (14 == variableId) {
            setViewModel((net.daum.android.daum.browser.PhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.daum.android.daum.browser.PhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model re-reads and re-registers all
            // three observables. Listeners are not reattached because 0x10 stays clear; they read
            // mViewModel at click time anyway.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanZzim((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUrlEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCanGoForward((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanZzim(androidx.databinding.ObservableBoolean ViewModelCanZzim, int fieldId) {
        // ObservableBoolean reports value changes with field id 0; returning true tells the base
        // class that a rebind is needed, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrlEmpty(androidx.databinding.ObservableBoolean ViewModelUrlEmpty, int fieldId) {
        // Same rule as for canZzim, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanGoForward(androidx.databinding.ObservableBoolean ViewModelCanGoForward, int fieldId) {
        // Same rule as for canZzim, marking bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while the views are
            // being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCanZzimGet = false;
        androidx.databinding.ObservableBoolean viewModelCanZzim = null;
        net.daum.android.daum.browser.PhoneViewModel viewModel = mViewModel;

        boolean viewModelUrlEmptyGet = false;
        androidx.databinding.ObservableBoolean viewModelUrlEmpty = null;
        boolean viewModelCanGoForwardGet = false;
        androidx.databinding.ObservableBoolean viewModelCanGoForward = null;
        boolean viewModelUrlEmptyGet_1 = false;

        // 0x1f is the union of every input bit; with none set, no observable is read or
        // re-registered.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = 0x10 | 0x8 | 0x1: canZzim is re-read on a full rebind, on a new view model,
            // or on a canZzim change.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canZzim
                    viewModelCanZzim = viewModel.getCanZzim();
                }
                // Re-registering slot 0 moves the listener to the current observable, or drops it
                // when there is none, so later changes reach onFieldChange.
                updateRegistration(0, viewModelCanZzim);

                // With a null view model or observable the value stays false, so the zzim button
                // ends up disabled.
                if (viewModelCanZzim != null) {
                    viewModelCanZzimGet = viewModelCanZzim.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelCanZzimGet) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x1a = 0x10 | 0x8 | 0x2 gates urlEmpty.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.urlEmpty
                    viewModelUrlEmpty = viewModel.urlEmpty;
                }
                updateRegistration(1, viewModelUrlEmpty);

                // A null model leaves urlEmpty false, so its negation enables the share button
                // even with no model.
                if (viewModelUrlEmpty != null) {
                    viewModelUrlEmptyGet = viewModelUrlEmpty.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelUrlEmptyGet) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // share is enabled only when there is a url
                viewModelUrlEmptyGet_1 = !viewModelUrlEmptyGet;
            }
            // 0x1c = 0x10 | 0x8 | 0x4 gates canGoForward; a null model leaves the forward button
            // disabled.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.canGoForward
                    viewModelCanGoForward = viewModel.canGoForward;
                }
                updateRegistration(2, viewModelCanGoForward);

                if (viewModelCanGoForward != null) {
                    viewModelCanGoForwardGet = viewModelCanGoForward.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelCanGoForwardGet) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // Listeners are fixed objects that look up mViewModel on each click, so they are set only
        // on the invalidateAll pass and a model swap does not reset them.
        if ((dirtyFlags & 0x10) != 0) {
            this.mboundView1.setOnClickListener(mCallback68);
            this.mboundView2.setOnClickListener(mCallback69);
            this.mboundView3.setOnClickListener(mCallback70);
            this.mboundView5.setOnClickListener(mCallback72);
            this.mboundView6.setOnClickListener(mCallback73);
            this.openMenu.setOnClickListener(mCallback74);
            this.toolbarZzim.setOnClickListener(mCallback71);
        }

        // Each view is updated under the same mask that computed its value, so views whose inputs
        // did not change are left alone; e.g. a canGoForward change (flags 0x4) updates only the
        // forward button.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView6.setEnabled(viewModelUrlEmptyGet_1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView2.setEnabled(viewModelCanGoForwardGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.toolbarZzim.setEnabled(viewModelCanZzimGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies mViewModel once and calls the action only when the copy is non-null,
        // so clicks before setViewModel, or after it is set to null, do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                net.daum.android.daum.browser.PhoneViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goBackHistory();
                }
                break;
            }
            case 2: {
                net.daum.android.daum.browser.PhoneViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goForwardHistory();
                }
                break;
            }
            case 3: {
                net.daum.android.daum.browser.PhoneViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goHome();
                }
                break;
            }
            case 4: {
                net.daum.android.daum.browser.PhoneViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.addZzim();
                }
                break;
            }
            case 5: {
                net.daum.android.daum.browser.PhoneViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openSearch();
                }
                break;
            }
            case 6: {
                net.daum.android.daum.browser.PhoneViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.shareUrl();
                }
                break;
            }
            case 7: {
                net.daum.android.daum.browser.PhoneViewModel viewModel = mViewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openMenu();
                }
                break;
            }
            default:
                break;
        }
    }
}
