/*
 * Keeps the side-tab views in step with a SideMenuViewModel by watching six of its observables:
 * the cafe and mail badge text, the visibility of each badge, and the two buttons' content
 * descriptions. Changes arrive as bits in mDirtyFlags, set under a lock on this object by
 * setViewModel, invalidateAll or onFieldChange, and each of these leads to a rebind request.
 * executeBindings later takes and clears all bits in one step. It re-reads only the values whose
 * bits are set, moves listeners to the current observables, then updates just the affected views.
 */
package net.daum.android.daum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;

public class ViewSideTabBindingImpl extends ViewSideTabBinding {

    /**
     * The layout includes no other binding layouts, so there is nothing to map for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 6 to 15 to views that carry an id but no bound expression; slots 0 to 5 hold the
     * views with bindings, and mapBindings fills all 16 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_shortcut, 6);
        sViewsWithIds.put(R.id.icon_shortcut, 7);
        sViewsWithIds.put(R.id.title_shortcut, 8);
        sViewsWithIds.put(R.id.icon_mail, 9);
        sViewsWithIds.put(R.id.title_mail, 10);
        sViewsWithIds.put(R.id.mail_badge_guide_line, 11);
        sViewsWithIds.put(R.id.icon_cafe, 12);
        sViewsWithIds.put(R.id.title_cafe, 13);
        sViewsWithIds.put(R.id.cafe_badge_guide_line, 14);
        sViewsWithIds.put(R.id.side_tab_pager, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ViewSideTabBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 16 views from the inflated tree once, then hands the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewSideTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 observable slots, matching cases 0 to 5 in onFieldChange; the indexes chosen
        // here decide which view each field holds, e.g. buttonMail is slot 2 and sideTab slot 1.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (net.daum.android.daum.sidemenu.SideTabLayout) bindings[1]
            , (net.daum.android.daum.sidemenu.SideTabViewPager) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view has its tag reset to null once it has been mapped into the array.
        this.buttonCafe.setTag(null);
        this.buttonMail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.sideTab.setTag(null);
        // Marks the root with this binding so a later bind call on the same root can find it.
        setRootTag(root);
        // Runs after every field is assigned, so the first pass never sees an unset view; it also
        // replaces the all-ones starting value of mDirtyFlags with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 7 is set, but every mask tested in executeBindings includes 0x80, so
                // one pass recomputes all six values and reapplies the fixed sideTab styling.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the same property id setViewModel reports, so this accepts only the view model;
        // any other id returns false and changes nothing, and a value of the wrong type fails the
        // cast.
        if (7 == variableId) {
            setViewModel((net.daum.android.daum.sidemenu.SideMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.daum.android.daum.sidemenu.SideMenuViewModel ViewModel) {
        // Assigned before the dirty bit is raised, so any pass that sees the bit also sees the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every read mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so switching
            // models re-reads all six observables and moves listeners off the old model's fields.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that property 7 changed before the rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so slot 3
        // always means the mail content description; an unknown slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBadgeCafeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBadgeMailForUi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBadgeCafeForUi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMailContentDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBadgeMailVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCafeContentDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBadgeCafeVisible(androidx.databinding.ObservableBoolean ViewModelBadgeCafeVisible, int fieldId) {
        // Only fieldId 0, the id an ObservableBoolean or ObservableField reports when its value is
        // set, marks bit 0x1; returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeMailForUi(androidx.databinding.ObservableField<java.lang.String> ViewModelBadgeMailForUi, int fieldId) {
        // Same rule for bit 0x2, which feeds the text of mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeCafeForUi(androidx.databinding.ObservableField<java.lang.String> ViewModelBadgeCafeForUi, int fieldId) {
        // Same rule for bit 0x4, which feeds the text of mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMailContentDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelMailContentDescription, int fieldId) {
        // Same rule for bit 0x8, which feeds buttonMail's content description.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeMailVisible(androidx.databinding.ObservableBoolean ViewModelBadgeMailVisible, int fieldId) {
        // Same rule for bit 0x10, which decides whether mboundView3 is shown.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCafeContentDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelCafeContentDescription, int fieldId) {
        // Same rule for bit 0x20, which feeds buttonCafe's content description.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock in one step means a change arriving during this pass
        // raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or one of its observables is null: false hides a
        // badge and null clears a text or description.
        boolean viewModelBadgeCafeVisibleGet = false;
        java.lang.String viewModelBadgeMailForUiGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBadgeCafeForUi = null;
        java.lang.String viewModelBadgeCafeForUiGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMailContentDescription = null;
        java.lang.String viewModelMailContentDescriptionGet = null;
        boolean viewModelBadgeMailVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCafeContentDescription = null;
        androidx.databinding.ObservableBoolean viewModelBadgeCafeVisible = null;
        // Read once into a local, so the whole pass works against a single model even if
        // setViewModel runs meanwhile.
        net.daum.android.daum.sidemenu.SideMenuViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelBadgeMailForUi = null;
        java.lang.String viewModelCafeContentDescriptionGet = null;
        androidx.databinding.ObservableBoolean viewModelBadgeMailVisible = null;

        // 0xff covers flags 0 to 7, the only bits set outside this method.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is flag 7, flag 6 and flag 0, so a full invalidation, a new model or a
            // badgeCafeVisible change all reach this block; e.g. after setViewModel alone the
            // flags are 0x40, and 0x40 & 0xc1 = 0x40.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeCafeVisible
                        viewModelBadgeCafeVisible = viewModel.badgeCafeVisible;
                    }
                    // Points listener slot 0 at the current observable, dropping any listener on a
                    // previous one; with a null model the slot is cleared and no further changes
                    // arrive from it.
                    updateRegistration(0, viewModelBadgeCafeVisible);

                    if (viewModelBadgeCafeVisible != null) {
                        // read viewModel.badgeCafeVisible.get()
                        viewModelBadgeCafeVisibleGet = viewModelBadgeCafeVisible.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelBadgeCafeVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // Each block below repeats the read, register and get steps for one slot, using a mask
            // of 0xc0 plus that slot's bit, e.g. 0xc2 for slot 1 and 0xe0 for slot 5.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeMailForUi
                        viewModelBadgeMailForUi = viewModel.badgeMailForUi;
                    }
                    updateRegistration(1, viewModelBadgeMailForUi);

                    if (viewModelBadgeMailForUi != null) {
                        // read viewModel.badgeMailForUi.get()
                        viewModelBadgeMailForUiGet = viewModelBadgeMailForUi.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeCafeForUi
                        viewModelBadgeCafeForUi = viewModel.badgeCafeForUi;
                    }
                    updateRegistration(2, viewModelBadgeCafeForUi);

                    if (viewModelBadgeCafeForUi != null) {
                        // read viewModel.badgeCafeForUi.get()
                        viewModelBadgeCafeForUiGet = viewModelBadgeCafeForUi.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mailContentDescription
                        viewModelMailContentDescription = viewModel.mailContentDescription;
                    }
                    updateRegistration(3, viewModelMailContentDescription);

                    if (viewModelMailContentDescription != null) {
                        // read viewModel.mailContentDescription.get()
                        viewModelMailContentDescriptionGet = viewModelMailContentDescription.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeMailVisible
                        viewModelBadgeMailVisible = viewModel.badgeMailVisible;
                    }
                    updateRegistration(4, viewModelBadgeMailVisible);

                    if (viewModelBadgeMailVisible != null) {
                        // read viewModel.badgeMailVisible.get()
                        viewModelBadgeMailVisibleGet = viewModelBadgeMailVisible.get();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelBadgeMailVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cafeContentDescription
                        viewModelCafeContentDescription = viewModel.cafeContentDescription;
                    }
                    updateRegistration(5, viewModelCafeContentDescription);

                    if (viewModelCafeContentDescription != null) {
                        // read viewModel.cafeContentDescription.get()
                        viewModelCafeContentDescriptionGet = viewModelCafeContentDescription.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            if (getBuildSdkInt() >= 4) {
                // A null value, from a missing model or field, clears the button's content
                // description.
                this.buttonCafe.setContentDescription(viewModelCafeContentDescriptionGet);
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.buttonMail.setContentDescription(viewModelMailContentDescriptionGet);
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The adapter skips the update when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBadgeMailForUiGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // GONE rather than INVISIBLE, so a hidden badge takes no space in the layout.
            this.mboundView3.setVisibility(((viewModelBadgeMailVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelBadgeCafeForUiGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView5.setVisibility(((viewModelBadgeCafeVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Only a full invalidation sets 0x80, so this fixed styling is applied on the first pass
        // and after invalidateAll, never on a model change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.sideTab.setOutlineColor(0xffefefef);
            this.sideTab.setSelectedTabColor(0xffffffff);
            // getDimension returns the resource value in pixels, already scaled for the screen
            // density.
            this.sideTab.setStrokeWidth(this.sideTab.getResources().getDimension(R.dimen.side_tab_border_width));
            this.sideTab.setUnderlineColor(0xffe5e5e5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.badgeCafeVisible
        flag 1 (0x2L): viewModel.badgeMailForUi
        flag 2 (0x4L): viewModel.badgeCafeForUi
        flag 3 (0x8L): viewModel.mailContentDescription
        flag 4 (0x10L): viewModel.badgeMailVisible
        flag 5 (0x20L): viewModel.cafeContentDescription
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.badgeCafeVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.badgeCafeVisible.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.badgeMailVisible.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.badgeMailVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
