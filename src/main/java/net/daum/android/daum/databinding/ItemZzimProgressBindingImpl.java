/*
 * Binds a ZzimFooterItemViewModel to a footer row: progress (a ProgressBar) and statusDescription
 * (a TextView), both declared in ItemZzimProgressBinding. The guide type picks which of the two is
 * VISIBLE, and a positive string resource id supplies the status text. setItemViewModel and
 * invalidateAll set bits in mDirtyFlags under a lock, and executeBindings consumes them. There are
 * no click listeners, so the full-rebind bit 0x2 only forces the values to be recomputed.
 */
package net.daum.android.daum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextViewBindings;

import net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder.ZzimFooterItemViewModel;

public class ItemZzimProgressBindingImpl extends ItemZzimProgressBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No view in this layout is located by id.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mRootView;

  private long mDirtyFlags = -1L;

  public ItemZzimProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 3: index 0 is the root LinearLayout, 1 the status TextView and 2 the ProgressBar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemZzimProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[2]
        , (TextView) bindings[1]
        );
    this.mRootView = (LinearLayout) bindings[0];
    this.mRootView.setTag(null);
    this.progress.setTag(null);
    this.statusDescription.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2 marks a full rebind. It recomputes the same values as a model change, since this layout
      // has no listeners to attach.
      mDirtyFlags = 2;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 4 is accepted, matching the id setItemViewModel announces.
    if (4 == variableId) {
      setItemViewModel((ZzimFooterItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemViewModel(@Nullable ZzimFooterItemViewModel ItemViewModel) {
    this.mItemViewModel = ItemViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so changes to the footer model show only after setItemViewModel or
    // invalidateAll.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared together under the lock, so updates made during this pass
      // schedule another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String stringResIdText = null;
    String statusDescriptionText = null;
    int itemViewModelGuideTypeMessageVisibility = 0;
    int itemViewModelGuideTypeProgressVisibility = 0;
    ZzimFooterItemViewModel itemViewModel = mItemViewModel;
    int stringResId = 0;
    boolean stringResIdPositive = false;
    ZzimFooterItemViewModel.GuideType itemViewModelGuideType = null;
    boolean itemViewModelGuideTypeMessage = false;
    boolean itemViewModelGuideTypeProgress = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null model leaves guideType null and stringResId 0, so both views end up GONE and the
        // text is empty.
        if (itemViewModel != null) {
          // read itemViewModel.guideType
          itemViewModelGuideType = itemViewModel.getGuideType();
          // read itemViewModel.stringResId
          stringResId = itemViewModel.getStringResId();
        }
        // read itemViewModel.guideType == MESSAGE
        itemViewModelGuideTypeMessage = (itemViewModelGuideType) == (ZzimFooterItemViewModel.GuideType.MESSAGE);
        // read itemViewModel.guideType == PROGRESS
        itemViewModelGuideTypeProgress = (itemViewModelGuideType) == (ZzimFooterItemViewModel.GuideType.PROGRESS);
        // read itemViewModel.stringResId > 0
        stringResIdPositive = (stringResId) > (0);

        // These bits record each branch. Bit 0x20, the positive-id branch, is read below to decide
        // whether to resolve the string; the others are not read again.
        if((dirtyFlags & 0x3L) != 0) {
          if(itemViewModelGuideTypeMessage) {
            dirtyFlags |= 0x80L;
          }
          else {
            dirtyFlags |= 0x40L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(itemViewModelGuideTypeProgress) {
            dirtyFlags |= 0x8L;
          }
          else {
            dirtyFlags |= 0x4L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(stringResIdPositive) {
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x10L;
          }
        }

        // read itemViewModel.guideType == MESSAGE ? VISIBLE : GONE
        itemViewModelGuideTypeMessageVisibility = ((itemViewModelGuideTypeMessage) ? View.VISIBLE : View.GONE);
        // read itemViewModel.guideType == PROGRESS ? VISIBLE : GONE
        itemViewModelGuideTypeProgressVisibility = ((itemViewModelGuideTypeProgress) ? View.VISIBLE : View.GONE);
    }
    // the string is only resolved when a positive resource id is set
    if ((dirtyFlags & 0x20L) != 0) {
        // Example: stringResId 0 sets 0x10 instead of 0x20, so getString is skipped and
        // stringResIdText stays null. A positive id is looked up through the root view's context.
        stringResIdText = getRoot().getContext().getString(stringResId);
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // Falls back to an empty string, not null, when there is no positive id.
        statusDescriptionText = stringResIdPositive ? stringResIdText : "";
    }

    if ((dirtyFlags & 0x3L) != 0) {

      // Example: PROGRESS shows the bar and hides the text view, MESSAGE does the reverse, and any
      // other or null type hides both.
      this.progress.setVisibility(itemViewModelGuideTypeProgressVisibility);
      TextViewBindings.setText(this.statusDescription, statusDescriptionText);
      this.statusDescription.setVisibility(itemViewModelGuideTypeMessageVisibility);
    }
  }
}
