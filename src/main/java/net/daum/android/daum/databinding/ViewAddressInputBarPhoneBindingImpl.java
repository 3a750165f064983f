/*
 * Concrete binding for the phone address input bar. It looks up the root AddressInputBar, the
 * address EditText and the delete TintedImageButton, hands them to the parent constructor, and
 * binds no data. setVariable returns true for any id, onFieldChange observes nothing, and
 * executeBindings only clears the dirty bits. The views therefore keep whatever the layout and
 * other code give them.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;

public class ViewAddressInputBarPhoneBindingImpl extends ViewAddressInputBarPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // edit_address and delete are found by id into slots 1 and 2, matching the casts in the
        // private constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.edit_address, 1);
        sViewsWithIds.put(R.id.delete, 2);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ViewAddressInputBarPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped, one for each view cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewAddressInputBarPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.daum.android.daum.view.TintedImageButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (net.daum.android.daum.browser.ui.view.AddressInputBar) bindings[0]
            );
        // Only the root's tag is cleared; the two views found by id keep theirs.
        this.urlInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing is bound; it keeps hasPendingBindings
                // true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole bind step, so hasPendingBindings returns false
            // afterward.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
