/*
 * Keeps the mail row's views in step with a MailViewModel. setViewModel and the seven observable
 * fields of the model set bits in one dirty mask, and requestRebind schedules executeBindings.
 * executeBindings reads the model once, re-registers listeners on its observables and pushes only
 * the changed values to the views. Bits 0x1 to 0x40 stand for isAttached, isStarred, from,
 * contentDescription, subject, isUnread and recvTime, 0x80 for a new model and 0x100 for a full
 * rebind. The mask is touched only under synchronized(this). A tap on the root view goes through
 * mCallback1 to _internalCallbackOnClick, which opens the mail on the current model.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.BR;
import net.daum.android.daum.R;

public class ViewSideTabMailItemMailBindingImpl extends ViewSideTabMailItemMailBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the nested_icon and mail_from ids to slots 6 and 7 of the bindings array;
        // executeBindings never updates these two views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested_icon, 6);
        sViewsWithIds.put(R.id.mail_from, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ViewSideTabMailItemMailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array from root. Slot 0 is the root ConstraintLayout,
        // slots 1 to 5 hold the views the expressions update, and slots 6 and 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewSideTabMailItemMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, one for each model field registered in
        // executeBindings. The casts fix the slot order: from, attachedIcon, starredIcon, recvTime
        // and mailSubject sit in slots 1 to 5.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (net.daum.android.daum.widget.WrapContentTextViewLinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tag of each bound view now that the view is held in a field.
        this.attachedIcon.setTag(null);
        this.from.setTag(null);
        this.mailSubject.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recvTime.setTag(null);
        this.starredIcon.setTag(null);
        // Links this binding to the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind so that the first executeBindings pass sets every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        if (7 == variableId) {
            setViewModel((net.daum.android.daum.sidemenu.MailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x80 makes the next pass re-read every field of the new model. A null model is
     * allowed and resets the views to their defaults.
     */
    public void setViewModel(@Nullable net.daum.android.daum.sidemenu.MailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAttached((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsStarred((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelFrom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContentDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubject((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsUnread((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelRecvTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAttached(androidx.databinding.ObservableBoolean ViewModelIsAttached, int fieldId) {
        // Only whole-value changes, which ObservableBoolean and ObservableField report as BR._all
        // when set, mark the field dirty; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsStarred(androidx.databinding.ObservableBoolean ViewModelIsStarred, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrom(androidx.databinding.ObservableField<java.lang.String> ViewModelFrom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubject(androidx.databinding.ObservableField<java.lang.String> ViewModelSubject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUnread(androidx.databinding.ObservableBoolean ViewModelIsUnread, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecvTime(androidx.databinding.ObservableField<java.lang.String> ViewModelRecvTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask under the lock. Any change that arrives during this pass then
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsStarredViewModelIsStarredGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelIsStarred = null;
        int viewModelIsAttachedViewModelIsAttachedGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFrom = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentDescription = null;
        java.lang.String viewModelContentDescription1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRecvTime = null;
        java.lang.String viewModelRecvTime1 = null;
        androidx.databinding.ObservableBoolean viewModelIsUnread = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubject = null;
        java.lang.String viewModelSubject1 = null;
        androidx.databinding.ObservableBoolean viewModelIsAttached = null;
        java.lang.String viewModelFrom1 = null;
        boolean viewModelIsStarredGet = false;
        int viewModelIsUnreadGet = 0;
        boolean viewModelIsAttachedGet = false;
        int viewModelIsUnreadMailSubjectAppBlackMailSubjectAppGrey = 0;
        // With a null model every read below is skipped. The row then gets both icons GONE, null
        // texts, an unread value of 0 and the grey subject colour.
        net.daum.android.daum.sidemenu.MailViewModel viewModel = mViewModel;

        // 0x1ff covers bits 0 through 8; when none of them is set, no value needs reading.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines the isAttached bit with the new-model and full-rebind bits. The same
            // pattern, the field bit plus 0x180, repeats in each block below.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAttached
                    viewModelIsAttached = viewModel.isAttached;
                }
                // Points slot 0 at the current isAttached observable and drops the listener on any
                // earlier one. A null observable just leaves the slot unregistered.
                updateRegistration(0, viewModelIsAttached);


                if (viewModelIsAttached != null) {
                    // read viewModel.isAttached.get()
                    viewModelIsAttachedGet = viewModelIsAttached.get();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if(viewModelIsAttachedGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.isAttached.get() ? View.VISIBLE : View.GONE
                viewModelIsAttachedViewModelIsAttachedGetViewGONEViewVISIBLE = ((viewModelIsAttachedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isStarred
                    viewModelIsStarred = viewModel.isStarred;
                }
                updateRegistration(1, viewModelIsStarred);


                if (viewModelIsStarred != null) {
                    // read viewModel.isStarred.get()
                    viewModelIsStarredGet = viewModelIsStarred.get();
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if(viewModelIsStarredGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.isStarred.get() ? View.VISIBLE : View.GONE
                viewModelIsStarredViewModelIsStarredGetViewGONEViewVISIBLE = ((viewModelIsStarredGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.from
                    viewModelFrom = viewModel.from;
                }
                updateRegistration(2, viewModelFrom);


                if (viewModelFrom != null) {
                    // read viewModel.from.get()
                    viewModelFrom1 = viewModelFrom.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentDescription
                    viewModelContentDescription = viewModel.contentDescription;
                }
                updateRegistration(3, viewModelContentDescription);


                if (viewModelContentDescription != null) {
                    // read viewModel.contentDescription.get()
                    viewModelContentDescription1 = viewModelContentDescription.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subject
                    viewModelSubject = viewModel.subject;
                }
                updateRegistration(4, viewModelSubject);


                if (viewModelSubject != null) {
                    // read viewModel.subject.get()
                    viewModelSubject1 = viewModelSubject.get();
                }
            }
            // isUnread drives two views. It becomes 1 or 0 for the sender's typeface, and it picks
            // app_black when unread or app_grey otherwise for the subject colour, resolved through
            // mailSubject's resources.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isUnread
                    viewModelIsUnread = viewModel.isUnread;
                }
                updateRegistration(5, viewModelIsUnread);


                if (viewModelIsUnread != null) {
                    // read viewModel.isUnread.get()
                    viewModelIsUnreadGet = viewModelIsUnread.get() ? 1 : 0;
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelIsUnreadGet != 0) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read viewModel.isUnread.get() ? @color/app_black : @color/app_grey
                viewModelIsUnreadMailSubjectAppBlackMailSubjectAppGrey = getColorFromResource(mailSubject, (viewModelIsUnreadGet != 0) ? (R.color.app_black) : (R.color.app_grey));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.recvTime
                    viewModelRecvTime = viewModel.recvTime;
                }
                updateRegistration(6, viewModelRecvTime);


                if (viewModelRecvTime != null) {
                    // read viewModel.recvTime.get()
                    viewModelRecvTime1 = viewModelRecvTime.get();
                }
            }
        }
        // Each view is written only when its own field bit, 0x80 or 0x100 is set. For example, if
        // only subject changed the mask is 0x10, and just the mailSubject text is reset.
        if ((dirtyFlags & 0x181L) != 0) {

            this.attachedIcon.setVisibility(viewModelIsAttachedViewModelIsAttachedGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.from, viewModelFrom1);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The sender's typeface and the subject colour come from the same isUnread read, so
            // they always change together.
            TextViewBindings.setTypeface(this.from, viewModelIsUnreadGet);
            this.mailSubject.setTextColor(viewModelIsUnreadMailSubjectAppBlackMailSubjectAppGrey);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailSubject, viewModelSubject1);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The content description goes on the whole row, and only when getBuildSdkInt()
            // reports 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(viewModelContentDescription1);
            }
        }
        // The click listener never changes, so it is attached only on a full rebind and not when
        // the model is swapped.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recvTime, viewModelRecvTime1);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.starredIcon.setVisibility(viewModelIsStarredViewModelIsStarredGetViewGONEViewVISIBLE);
        }
    }
    /**
     * Reads mViewModel once into a local, so the null check and the call use the same object even
     * if setViewModel runs meanwhile. A tap with no model does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.daum.android.daum.sidemenu.MailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.openMail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
