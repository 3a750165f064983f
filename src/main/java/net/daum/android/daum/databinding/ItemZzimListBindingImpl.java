/*
 * Binds a ZzimItemViewModel to the item_zzim_list row and routes the row's four click targets back
 * to the model. setItemViewModel and invalidateAll set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits, reads the model once,
 * derives visibility, enabled and accessibility values, and pushes them to the views. Bit 0x1
 * means the model changed, and bit 0x2 means a full rebind, the only case that also attaches the
 * click listeners.
 */
package net.daum.android.daum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapters.TextViewBindings;

import net.daum.android.daum.R;
import net.daum.android.daum.generated.callback.OnClickListener;
import net.daum.android.daum.presentation.zzim.list.adapter.taglist.viewholder.TagItemViewModel;
import net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder.ZzimItemViewModel;
import net.daum.android.daum.widget.RoundedImageView;

public class ItemZzimListBindingImpl extends ItemZzimListBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These two views are found by id rather than by binding tag. Their values are the slots 11
    // and 12 that the private constructor reads for layoutMenu and layoutSubInfo.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_menu, 11);
    sViewsWithIds.put(R.id.layout_sub_info, 12);
  }
  // views
  @NonNull
  private final FrameLayout mRootView;
  // listeners
  private final View.OnClickListener mDeleteClickListener;
  private final View.OnClickListener mRevertClickListener;
  private final View.OnClickListener mMoreClickListener;
  private final View.OnClickListener mOpenBrowserClickListener;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces that with 2 before any
   * binding runs.
   */
  private long mDirtyFlags = -1L;

  public ItemZzimListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 13 covers index 0, the root FrameLayout, through 12; the private constructor
    // casts each view from its index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemZzimListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[10]
        , (FrameLayout) bindings[9]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[12]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (RoundedImageView) bindings[5]
        );
    // Clears the tags mapBindings used to locate the views. layoutMenu and layoutSubInfo are not
    // touched because they were found by id.
    this.container.setTag(null);
    this.delete.setTag(null);
    this.deleteOn.setTag(null);
    this.layoutDeleted.setTag(null);
    this.layoutInfo.setTag(null);
    this.mRootView = (FrameLayout) bindings[0];
    this.mRootView.setTag(null);
    this.more.setTag(null);
    this.tagList.setTag(null);
    this.textChannelName.setTag(null);
    this.textTitle.setTag(null);
    this.thumbnail.setTag(null);
    // Stores this binding on the root view so later lookups on the same view return it.
    setRootTag(root);
    // listeners
    mDeleteClickListener = new OnClickListener(this, 1);
    // Source ids are 1 delete, 2 more, 3 open browser and 4 revert. _internalCallbackOnClick
    // switches on these numbers, so the two places must stay in step.
    mRevertClickListener = new OnClickListener(this, 4);
    mMoreClickListener = new OnClickListener(this, 2);
    mOpenBrowserClickListener = new OnClickListener(this, 3);
    // Schedules the first full pass, so the listeners get attached even if no model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Value 2 marks a full rebind. executeBindings recomputes every model-derived value for it,
      // as for a model change, and also rewires the listeners.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only bits 0x1 and 0x2 are ever stored in the field, so this returns true from any setter
      // or invalidate call until executeBindings resets the field to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 4 is the only one this layout accepts, the same id that setItemViewModel
    // announces. Any other id returns false to tell the caller it was ignored.
    if (4 == variableId) {
      setItemViewModel((ZzimItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemViewModel(@Nullable ZzimItemViewModel ItemViewModel) {
    // A null model is allowed; it binds the defaults computed in executeBindings.
    this.mItemViewModel = ItemViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners registered on this binding hear about property 4 before the rebind is scheduled.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so the bound values refresh only through setItemViewModel
    // or invalidateAll, not when the model's own state changes.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a setter that races this pass sets fresh
    // bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemViewModelChannelName = null;
    boolean itemViewModelIsDeleted = false;
    List<TagItemViewModel> itemViewModelTagItemViewModels = null;
    String itemViewModelThumbnailUrl = null;
    // The model is read once into a local. If it is null, the getter calls are skipped and the
    // defaults stay: not deleted, null texts and URL, and both visibility checks treated as
    // non-empty.
    ZzimItemViewModel itemViewModel = mItemViewModel;
    String itemViewModelTitle = null;
    boolean itemViewModelThumbnailUrlIsEmpty = false;
    boolean itemViewModelIsDeletedInv = false;
    int itemViewModelIsDeletedViewINVISIBLEViewVISIBLE = 0;
    int itemViewModelIsDeletedViewVISIBLEViewGONE = 0;
    int itemViewModelIsDeletedImportantForAccessibility = 0;
    String channelNameContentDescription = null;
    boolean itemViewModelTagItemViewModelsIsEmpty = false;
    int thumbnailVisibility = 0;
    int tagListVisibility = 0;

    // Either bit 0x1 or 0x2 means every model-derived value must be recomputed.
    if ((dirtyFlags & 0x3L) != 0) {

        if (itemViewModel != null) {
          // read itemViewModel.thumbnailUrl
          itemViewModelThumbnailUrl = itemViewModel.getThumbnailUrl();
          // read itemViewModel.tagItemViewModels
          itemViewModelTagItemViewModels = itemViewModel.getTagItemViewModels();
          // read itemViewModel.title
          itemViewModelTitle = itemViewModel.getTitle();
          // read itemViewModel.channelName
          itemViewModelChannelName = itemViewModel.getChannelName();
          // read itemViewModel.isDeleted
          itemViewModelIsDeleted = itemViewModel.isDeleted();
        }

        // These extra bits record which branch each condition took. They live only in the local
        // copy and nothing later in this method reads them.
        if((dirtyFlags & 0x3L) != 0) {
          if(itemViewModelIsDeleted) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
          }
          else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
          }
        }

        // The channel name is joined with the zzim_accessibility_button string, and the result
        // becomes textChannelName's content description.
        channelNameContentDescription = itemViewModelChannelName
            + this.textChannelName.getResources().getString(R.string.zzim_accessibility_button);
        // Example with isDeleted true: delete turns INVISIBLE and keeps its space, layoutDeleted
        // becomes VISIBLE, container and more are disabled, and container, more and tagList leave
        // accessibility. With false, each of these is reversed and layoutDeleted is GONE.
        itemViewModelIsDeletedViewINVISIBLEViewVISIBLE = itemViewModelIsDeleted ? View.INVISIBLE : View.VISIBLE;
        itemViewModelIsDeletedImportantForAccessibility = itemViewModelIsDeleted
            ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO;
        itemViewModelIsDeletedViewVISIBLEViewGONE = itemViewModelIsDeleted ? View.VISIBLE : View.GONE;
        itemViewModelIsDeletedInv = !itemViewModelIsDeleted;

        // read itemViewModel.thumbnailUrl.isEmpty()
        if (itemViewModelThumbnailUrl != null) {
          // A null URL leaves the flag false, so the thumbnail stays VISIBLE; only a non-null
          // empty string hides it.
          itemViewModelThumbnailUrlIsEmpty = itemViewModelThumbnailUrl.isEmpty();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(itemViewModelThumbnailUrlIsEmpty) {
            dirtyFlags |= 0x800L;
          }
          else {
            dirtyFlags |= 0x400L;
          }
        }
        // read itemViewModel.tagItemViewModels.isEmpty()
        if (itemViewModelTagItemViewModels != null) {
          // The same rule holds for tags: a null list keeps tagList VISIBLE and is still handed to
          // setItemList, and only an empty list makes it GONE.
          itemViewModelTagItemViewModelsIsEmpty = itemViewModelTagItemViewModels.isEmpty();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(itemViewModelTagItemViewModelsIsEmpty) {
            dirtyFlags |= 0x200L;
          }
          else {
            dirtyFlags |= 0x100L;
          }
        }

        thumbnailVisibility = itemViewModelThumbnailUrlIsEmpty ? View.GONE : View.VISIBLE;
        tagListVisibility = itemViewModelTagItemViewModelsIsEmpty ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.container.setEnabled(itemViewModelIsDeletedInv);
      this.delete.setVisibility(itemViewModelIsDeletedViewINVISIBLEViewVISIBLE);
      this.layoutDeleted.setVisibility(itemViewModelIsDeletedViewVISIBLEViewGONE);
      this.more.setEnabled(itemViewModelIsDeletedInv);
      this.tagList.setVisibility(tagListVisibility);
      RecyclerViewBindingsKt.setItemList(this.tagList, itemViewModelTagItemViewModels);
      TextViewBindings.setText(this.textChannelName, itemViewModelChannelName);
      TextViewBindings.setText(this.textTitle, itemViewModelTitle);
      this.thumbnail.setVisibility(thumbnailVisibility);
      ImageViewBindingsKt.setImageUrl(this.thumbnail, itemViewModelThumbnailUrl, false, false, null, null);
        // setImportantForAccessibility needs API 16 and setContentDescription needs API 4, so each
        // call is skipped below its level.
        if (getBuildSdkInt() >= 16) {
            this.container.setImportantForAccessibility(itemViewModelIsDeletedImportantForAccessibility);
            this.more.setImportantForAccessibility(itemViewModelIsDeletedImportantForAccessibility);
            this.tagList.setImportantForAccessibility(itemViewModelIsDeletedImportantForAccessibility);
        }
        if (getBuildSdkInt() >= 4) {
            this.textChannelName.setContentDescription(channelNameContentDescription);
        }
    }
    // Listeners change only on a full rebind, which the constructor guarantees once. Later model
    // swaps keep them because each click reads mItemViewModel when it happens.
    if ((dirtyFlags & 0x2L) != 0) {

      this.delete.setOnClickListener(mDeleteClickListener);
      this.deleteOn.setOnClickListener(mRevertClickListener);
      this.layoutInfo.setOnClickListener(mOpenBrowserClickListener);
      this.more.setOnClickListener(mMoreClickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        ZzimItemViewModel itemViewModel = mItemViewModel;
        // The model was copied into a local first, so a concurrent setItemViewModel(null) between
        // this check and the call cannot break the call. With no model, the click is dropped.
        boolean itemViewModelNotNull = (itemViewModel) != (null);
        if (itemViewModelNotNull) {
          itemViewModel.clickZzimDeleteButton();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        ZzimItemViewModel itemViewModel = mItemViewModel;
        boolean itemViewModelNotNull = (itemViewModel) != (null);
        if (itemViewModelNotNull) {
          itemViewModel.clickZzimRevertButton();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        ZzimItemViewModel itemViewModel = mItemViewModel;
        boolean itemViewModelNotNull = (itemViewModel) != (null);
        if (itemViewModelNotNull) {
          itemViewModel.clickShowMenuMoreButton();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        ZzimItemViewModel itemViewModel = mItemViewModel;
        boolean itemViewModelNotNull = (itemViewModel) != (null);
        if (itemViewModelNotNull) {
          itemViewModel.clickOpenBrowserButton();
        }
        break;
      }
    }
    return;
  }
}
