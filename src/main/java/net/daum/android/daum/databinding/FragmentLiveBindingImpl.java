/*
 * The concrete binding for the live-player layout: it collects six included layouts and the views
 * around them. Static tables tell mapBindings which of 20 slots each include and each view with an
 * id goes to. The private constructor hands those slots to FragmentLiveBinding. This binding has
 * no variables of its own. Its dirty flags record only that invalidateAll ran or that an included
 * binding reported a change for field id 0. executeBindings clears the flags and runs the pending
 * work of each included binding. invalidateAll, hasPendingBindings and setLifecycleOwner also pass
 * through to the same six children.
 */
package net.daum.android.daum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import net.daum.android.daum.R;

public class FragmentLiveBindingImpl extends FragmentLiveBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 20 matches the array size passed to mapBindings. Each setIncludes call gives the slot of
    // the parent view that holds the includes, then the layout tags, the slots their bindings take
    // and their layout resources. For example, slot 2 holds view_live_chat_footer_retry in slot 5
    // and view_live_info in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(1, 
        new String[] {"view_player_tab"},
        new int[] {7},
        new int[] {R.layout.view_player_tab});
    sIncludes.setIncludes(2, 
        new String[] {"view_live_chat_footer_retry","view_live_info"},
        new int[] {5,6},
        new int[] {R.layout.view_live_chat_footer_retry,R.layout.view_live_info});
    sIncludes.setIncludes(3, 
        new String[] {"view_player_live_error_retry","view_player_live_talk_not_supported"},
        new int[] {8,9},
        new int[] {R.layout.view_player_live_error_retry,R.layout.view_player_live_talk_not_supported});
    sIncludes.setIncludes(4, 
        new String[] {"view_player_live_error_retry"},
        new int[] {10},
        new int[] {R.layout.view_player_live_error_retry});
    // Views found by id take slots 11 to 19, after the include slots 5 to 10; the casts in the
    // constructor depend on these numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.player_header, 11);
    sViewsWithIds.put(R.id.live_content_layout, 12);
    sViewsWithIds.put(R.id.live_talk_success_view, 13);
    sViewsWithIds.put(R.id.live_chat_list, 14);
    sViewsWithIds.put(R.id.live_talk_empty_view, 15);
    sViewsWithIds.put(R.id.scroll_to_top, 16);
    sViewsWithIds.put(R.id.live_chat_loading, 17);
    sViewsWithIds.put(R.id.vod_list, 18);
    sViewsWithIds.put(R.id.live_vod_loading, 19);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public FragmentLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentLiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 6 is one local field per included binding, matching cases 0 to 5 of onFieldChange.
    super(bindingComponent, root, 6
        , (FrameLayout) bindings[3]
        , (ViewFlipper) bindings[2]
        , (ViewLiveInfoBinding) bindings[6]
        , (ViewLiveChatFooterRetryBinding) bindings[5]
        , (RecyclerView) bindings[14]
        , (ProgressBar) bindings[17]
        , (FrameLayout) bindings[12]
        , (TextView) bindings[15]
        , (ViewPlayerLiveErrorRetryBinding) bindings[8]
        , (ViewPlayerLiveTalkNotSupportedBinding) bindings[9]
        , (FrameLayout) bindings[13]
        , (ProgressBar) bindings[19]
        , (AppBarLayout) bindings[11]
        , (ViewPlayerTabBinding) bindings[7]
        , (ImageView) bindings[16]
        , (FrameLayout) bindings[4]
        , (RecyclerView) bindings[18]
        , (ViewPlayerLiveErrorRetryBinding) bindings[10]
        );
    this.chatContentLayout.setTag(null);
    this.infoFlipper.setTag(null);
    // Slots 0 and 1 are kept privately because the base class declares no field for them.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.vodContentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x40 lies above the six child bits 0x1 to 0x20, so an invalidation never looks like a
      // change in a child.
      mDirtyFlags = 0x40L;
    }
    // The children are invalidated too, so a full rebind reaches every included layout and not
    // only this binding.
    infoRetry.invalidateAll();
    infoLive.invalidateAll();
    playerTab.invalidateAll();
    liveTalkErrorView.invalidateAll();
    liveTalkNotSupportedView.invalidateAll();
    vodListErrorRetry.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Once this binding's own flags are clear, work is still pending if any child has some; the
    // checks stop at the first child that does.
    if (infoRetry.hasPendingBindings()) {
      return true;
    }
    if (infoLive.hasPendingBindings()) {
      return true;
    }
    if (playerTab.hasPendingBindings()) {
      return true;
    }
    if (liveTalkErrorView.hasPendingBindings()) {
      return true;
    }
    if (liveTalkNotSupportedView.hasPendingBindings()) {
      return true;
    }
    if (vodListErrorRetry.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Every child gets the same owner, so the included layouts follow the same lifecycle as this
    // binding.
    infoRetry.setLifecycleOwner(lifecycleOwner);
    infoLive.setLifecycleOwner(lifecycleOwner);
    playerTab.setLifecycleOwner(lifecycleOwner);
    liveTalkErrorView.setLifecycleOwner(lifecycleOwner);
    liveTalkNotSupportedView.setLifecycleOwner(lifecycleOwner);
    vodListErrorRetry.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId picks the child that changed, and each handler sets its own bit. For example,
    // id 3 goes to infoRetry and sets bit 0x8. An unknown id returns false and marks nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeVodListErrorRetry((ViewPlayerLiveErrorRetryBinding) object, fieldId);
      case 1 :
        return onChangeLiveTalkErrorView((ViewPlayerLiveErrorRetryBinding) object, fieldId);
      case 2 :
        return onChangePlayerTab((ViewPlayerTabBinding) object, fieldId);
      case 3 :
        return onChangeInfoRetry((ViewLiveChatFooterRetryBinding) object, fieldId);
      case 4 :
        return onChangeInfoLive((ViewLiveInfoBinding) object, fieldId);
      case 5 :
        return onChangeLiveTalkNotSupportedView((ViewPlayerLiveTalkNotSupportedBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVodListErrorRetry(ViewPlayerLiveErrorRetryBinding ViewPlayerLiveErrorRetryBinding,
      int fieldId) {
    // Only field id 0 counts as a change; any other id returns false and sets no bit.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLiveTalkErrorView(ViewPlayerLiveErrorRetryBinding ViewPlayerLiveErrorRetryBinding,
      int fieldId) {
    // Follows the same rule as the handler above, but for the error view of the live talk, using
    // bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePlayerTab(ViewPlayerTabBinding ViewPlayerTabBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInfoRetry(ViewLiveChatFooterRetryBinding ViewLiveChatFooterRetryBinding,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInfoLive(ViewLiveInfoBinding ViewLiveInfoBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLiveTalkNotSupportedView(
      ViewPlayerLiveTalkNotSupportedBinding ViewPlayerLiveTalkNotSupportedBinding, int fieldId) {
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
    synchronized(this) {
      // The flags are cleared without being read, because every dirty bit leads to the same pass:
      // asking each child in turn to run its pending bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(infoRetry);
    executeBindingsOn(infoLive);
    executeBindingsOn(playerTab);
    executeBindingsOn(liveTalkErrorView);
    executeBindingsOn(liveTalkNotSupportedView);
    executeBindingsOn(vodListErrorRetry);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
