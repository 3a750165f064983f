/*
 * Binds a TagItemViewModel to the single tagName TextView of a tag chip and forwards its clicks to
 * the model. Changes are recorded in mDirtyFlags under a lock: 0x1 for a new model and 0x2 for a
 * full rebind. executeBindings consumes them to set the text, background, content description and
 * accessibility importance. The single click listener is attached only on a full rebind and calls
 * clickTagButton on whatever model is current at click time.
 */
package net.daum.android.daum.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextViewBindings;

import net.daum.android.daum.R;
import net.daum.android.daum.generated.callback.OnClickListener;
import net.daum.android.daum.presentation.zzim.list.adapter.taglist.viewholder.TagItemViewModel;

public class ItemZzimListTagBindingImpl extends ItemZzimListTagBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // listeners
  private final View.OnClickListener mTagClickListener;

  private long mDirtyFlags = -1L;

  public ItemZzimListTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 1: the root view is tagName itself at index 0, so there is no separate root
    // field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemZzimListTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    this.tagName.setTag(null);
    setRootTag(root);
    // listeners
    mTagClickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2 requests a full rebind, the only state in which the click listener is attached.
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
    // Accepts only variable id 4, the id setItemViewModel announces; other ids return false.
    if (4 == variableId) {
      setItemViewModel((TagItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemViewModel(@Nullable TagItemViewModel ItemViewModel) {
    this.mItemViewModel = ItemViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared together under the lock, so a setter running during this
    // pass schedules another one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TagItemViewModel itemViewModel = mItemViewModel;
    boolean itemViewModelSelected = false;
    String itemViewModelTag = null;
    String tagNameContentDescription = null;
    Drawable tagNameBackground = null;
    boolean itemViewModelIsEnable = false;
    int itemViewModelIsEnableImportantForAccessibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model the tag is null, not selected and not enabled. The chip therefore gets
        // the unselected background and is hidden from accessibility.
        if (itemViewModel != null) {
          // read itemViewModel.isEnable
          itemViewModelIsEnable = itemViewModel.isEnable();
          // read itemViewModel.tag
          itemViewModelTag = itemViewModel.getTag();
          // read itemViewModel.selected
          itemViewModelSelected = itemViewModel.isSelected();
        }
        // These local-only bits record the isEnable and selected branches; nothing after these
        // blocks reads them.
        if((dirtyFlags & 0x3L) != 0) {
          if(itemViewModelIsEnable) {
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x10L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(itemViewModelSelected) {
            dirtyFlags |= 0x8L;
          }
          else {
            dirtyFlags |= 0x4L;
          }
        }

        // Example: isEnable false gives IMPORTANT_FOR_ACCESSIBILITY_NO, so screen readers skip the
        // chip. Its click listener stays attached, though, and clickTagButton is still called.
        itemViewModelIsEnableImportantForAccessibility = itemViewModelIsEnable
            ? View.IMPORTANT_FOR_ACCESSIBILITY_AUTO : View.IMPORTANT_FOR_ACCESSIBILITY_NO;

        // The content description is built in order from the zzim_accessibility_tag string, the
        // tag text, and the zzim_accessibility_button string.
        String tagAccessibilityText = tagName.getResources().getString(R.string.zzim_accessibility_tag) + itemViewModelTag;
        // selected tags get their own background
        tagNameBackground = itemViewModelSelected ? res.DrawableResources.getDrawable(tagName.getContext(), R.drawable.bg_zzim_rect_selected_tag) : res.DrawableResources.getDrawable(tagName.getContext(), R.drawable.bg_zzim_rect_tag);
        tagNameContentDescription = tagAccessibilityText
            + tagName.getResources().getString(R.string.zzim_accessibility_button);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // API guards: setContentDescription runs from level 4, setImportantForAccessibility from
        // level 16.
        if (getBuildSdkInt() >= 4) {
            this.tagName.setContentDescription(tagNameContentDescription);
        }
      TextViewBindings.setText(this.tagName, itemViewModelTag);
      this.tagName.setBackground(tagNameBackground);
        if (getBuildSdkInt() >= 16) {
            this.tagName.setImportantForAccessibility(itemViewModelIsEnableImportantForAccessibility);
        }
    }
    if ((dirtyFlags & 0x2L) != 0) {

      this.tagName.setOnClickListener(mTagClickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    TagItemViewModel itemViewModel = mItemViewModel;
    // The source id (1) is ignored because this binding has one listener. The local copy keeps the
    // check and the call on the same model; a null model drops the click.
    boolean itemViewModelNotNull = (itemViewModel) != (null);
    if (itemViewModelNotNull) {
      itemViewModel.clickTagButton();
    }
    return;
  }
}
