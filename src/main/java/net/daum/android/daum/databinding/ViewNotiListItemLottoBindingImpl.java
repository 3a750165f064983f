/*
 * Concrete binding for the lotto notification item. It copies the view model's new flag, feed
 * timestamp, lotto numbers and subtitle into the item views, and it forwards clicks on the root
 * layout to the model's onItemClicked. Pending work is tracked in the mDirtyFlags bit mask:
 * setViewModel and invalidateAll set bits under the object lock, and executeBindings reads and
 * clears them before touching views. No model fields are observed, so the views refresh only when
 * a model is set or everything is invalidated. The private constructor picks views out of the
 * array built by mapBindings, so each index there must match the slot that view was mapped to.
 */
package net.daum.android.daum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.generated.callback.OnClickListener;
import net.daum.android.daum.presentation.notilist.viewmodel.LottoNotiViewModel;
import net.daum.android.daum.presentation.notilist.viewmodel.NotiViewModel;

import y0.c_2;

public class ViewNotiListItemLottoBindingImpl extends ViewNotiListItemLottoBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Gives slots to views that carry no binding expression: 10 for the number row and 11 for the
     * dot. mapBindings uses these slots to place the views in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;

    private final View.OnClickListener mCallback10;
    // Bit 1: view model changed, bit 2: full rebind requested.
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.lotto_numbers, 10);
        sparseIntArray.put(R.id.dot, 11);
    }

    public ViewNotiListItemLottoBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 12 is the size of the bindings array, slots 0 through 11, one per mapped view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    @Override // net.daum.android.daum.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View view) {
        NotiViewModel notiViewModel = this.mViewModel;
        // A click that arrives while no model is set is dropped rather than dereferencing null.
        if (notiViewModel == null ? false : true) {
            notiViewModel.onItemClicked();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setViewModel on another thread
        // during this pass sets its bit again instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LottoNotiViewModel lottoNotiViewModel = this.mViewModel;
        String subtitleText;
        String number1;
        String number2;
        String number3;
        String number4;
        String number5;
        String number6;
        String number7;
        boolean number1Missing;
        boolean number2Missing;
        boolean number3Missing;
        boolean number4Missing;
        boolean number5Missing;
        boolean number6Missing;
        boolean number7Missing;
        int subtitleColor;
        long feedTs;
        // Mask 3 covers both the model-changed bit and the full-rebind bit, and either one
        // recomputes every value from the current model.
        if ((dirtyFlags & 3L) != 0L) {
            boolean isNew;
            List<String> list;
            if (lottoNotiViewModel != null) {
                isNew = lottoNotiViewModel.isNew();
                feedTs = lottoNotiViewModel.getFeedTs();
                list = lottoNotiViewModel.getLottoNumbers();
                subtitleText = lottoNotiViewModel.getSubtitle();
            } else {
                // Without a model, the values fall back to timestamp 0, not new, and a null
                // subtitle and list.
                feedTs = 0L;
                isNew = false;
                subtitleText = null;
                list = null;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isNew ? 131072L : 65536L;
            }
            // The subtitle color follows isNew: new items use notilist_item_new_subtitle_text, and
            // older ones use notilist_item_old_subtitle_text.
            subtitleColor = ViewDataBinding.getColorFromResource(this.subtitle,
                    isNew ? R.color.notilist_item_new_subtitle_text : R.color.notilist_item_old_subtitle_text);
            // getFromList returns null for an index past the end of the list. For example, a
            // five-element list fills number1 to number5 and leaves number6 and number7 null.
            if (list != null) {
                number3 = ViewDataBinding.getFromList(list, 2);
                number7 = ViewDataBinding.getFromList(list, 6);
                number4 = ViewDataBinding.getFromList(list, 3);
                number1 = ViewDataBinding.getFromList(list, 0);
                number5 = ViewDataBinding.getFromList(list, 4);
                number2 = ViewDataBinding.getFromList(list, 1);
                number6 = ViewDataBinding.getFromList(list, 5);
            } else {
                number4 = null;
                number1 = null;
                number7 = null;
                number5 = null;
                number6 = null;
                number3 = null;
                number2 = null;
            }
            number3Missing = number3 == null;
            number7Missing = number7 == null;
            number4Missing = number4 == null;
            number1Missing = number1 == null;
            number5Missing = number5 == null;
            number2Missing = number2 == null;
            number6Missing = number6 == null;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= number3Missing ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= number7Missing ? 512L : 256L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= number4Missing ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= number1Missing ? 32768L : 16384L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= number5Missing ? 2048L : 1024L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= number2Missing ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= number6Missing ? 8192L : 4096L;
            }
        } else {
            // When no bit in mask 3 is set, these defaults are never shown, because every view
            // update below is guarded by the same mask.
            subtitleText = null;
            number4 = null;
            number1 = null;
            number5 = null;
            number7 = null;
            number3Missing = false;
            subtitleColor = 0;
            number6 = null;
            feedTs = 0L;
            number3 = null;
            number6Missing = false;
            number2 = null;
            number7Missing = false;
            number4Missing = false;
            number1Missing = false;
            number5Missing = false;
            number2Missing = false;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Each missing number becomes an empty string, so a five-number list gives the sixth
            // and seventh views empty text.
            if (number3Missing) {
                number3 = "";
            }
            if (number5Missing) {
                number5 = "";
            }
            if (number6Missing) {
                number6 = "";
            }
            if (number7Missing) {
                number7 = "";
            }
            if (number1Missing) {
                number1 = "";
            }
            if (number4Missing) {
                number4 = "";
            }
            if (number2Missing) {
                number2 = "";
            }
            // The raw feed timestamp goes to setDateString for the date view, and 0 is passed when
            // there is no model.
            TextViewBindingsKt.setDateString(this.date, feedTs);
            c_2.a(this.lottoNumber1, number1);
            c_2.a(this.lottoNumber2, number2);
            c_2.a(this.lottoNumber3, number3);
            c_2.a(this.lottoNumber4, number4);
            c_2.a(this.lottoNumber5, number5);
            c_2.a(this.lottoNumber6, number6);
            c_2.a(this.lottoNumber7, number7);
            this.subtitle.setTextColor(subtitleColor);
            c_2.a(this.subtitle, subtitleText);
        }
        // The listener object never changes, so it is attached only on a full rebind (bit 2). A
        // model change alone leaves it in place.
        if ((dirtyFlags & 2L) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback10);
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
            // Replaces the flags rather than OR-ing them in. Bit 2 alone also passes mask 3, so
            // every view is refreshed and the listener is attached.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable is registered and there is no change to react
        // to.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // 14 is the variable id this binding accepts for its model. Any other id returns false so
        // the caller knows it was not handled.
        if (14 == variableId) {
            setViewModel((LottoNotiViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // net.daum.android.daum.databinding.ViewNotiListItemLottoBinding
    public void setViewModel(LottoNotiViewModel lottoNotiViewModel) {
        // The model is stored before the dirty bit is set, so the rebind requested next reads the
        // new model.
        this.mViewModel = lottoNotiViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    private ViewNotiListItemLottoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot layout from mapBindings: 0 is the root ConstraintLayout, 1 to 7 are the number
        // views, 8 is the subtitle, 9 the date, 10 the number row and 11 the dot.
        super(bindingComponent, view, 0, (TextView) bindings[9], (ImageView) bindings[11], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (LinearLayout) bindings[10], (TextView) bindings[8]);
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings read to locate these views.
        this.date.setTag(null);
        this.lottoNumber1.setTag(null);
        this.lottoNumber2.setTag(null);
        this.lottoNumber3.setTag(null);
        this.lottoNumber4.setTag(null);
        this.lottoNumber5.setTag(null);
        this.lottoNumber6.setTag(null);
        this.lottoNumber7.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(view);
        // Source id 1 is passed back to _internalCallbackOnClick, which ignores the id because
        // this layout has one clickable view.
        this.mCallback10 = new OnClickListener(this, 1);
        // Overwrites the initial -1 with bit 2, so the first executeBindings fills every view and
        // attaches the click listener.
        invalidateAll();
    }
}
