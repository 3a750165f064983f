/*
 * Concrete binding that keeps the floating player controller views in step with a
 * VideoPlayerViewModel. It observes four LiveData values in local field slots 0 to 3: the live
 * flag, the playing-or-preparing flag, the title and the subtitle. Each change sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings snapshots and clears those bits, re-reads
 * only the values whose bits are set and applies them to the views. The two buttons forward clicks
 * to the view model through numbered callbacks.
 */
package net.daum.android.daum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.BR;
import net.daum.android.daum.R;

public class FragmentFloatingPlayerControllerBindingImpl extends FragmentFloatingPlayerControllerBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both are null: there are no included layouts and no extra id-mapped views, so every slot
    // comes from a tagged view in the layout.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // listeners
  private final android.view.View.OnClickListener mCallback29;

  private final android.view.View.OnClickListener mCallback30;

  public FragmentFloatingPlayerControllerBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root ConstraintLayout at 0, then the close button, media button, title and
    // subtitle at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentFloatingPlayerControllerBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observed LiveData slots, matching the cases in onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        );
    this.closeButton.setTag(null);
    this.controllerSubtitle.setTag(null);
    this.controllerTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mediaButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback29 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
    // Source id 1 marks the close button and 2 the media button, and _internalCallbackOnClick
    // switches on them. The listeners are created once here and attached on the first binding
    // pass.
    mCallback30 = new net.daum.android.daum.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting only bit 5 (0x20) still refreshes everything. Each value mask in executeBindings
      // (0x31, 0x32, 0x34, 0x38) includes that bit, and that bit alone gates attaching the click
      // listeners.
      mDirtyFlags = 0x20L;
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
    // 7 is the same variable id setViewModel passes to notifyPropertyChanged; any other id is
    // reported as not handled.
    if (7 == variableId) {
      setViewModel((net.daum.android.daum.player.viewmodel.VideoPlayerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable net.daum.android.daum.player.viewmodel.VideoPlayerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 4 (0x10) is in all four value masks, so a new view model causes every LiveData to be
      // re-read and re-registered. The click listeners are left alone, since they depend on bit 5
      // only.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the first argument of each updateLiveDataRegistration call in
    // executeBindings, and the casts rely on that pairing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelIsPlayingOrPreparing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsLive(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLive, int fieldId) {
    // Only the whole-object change id is handled. A LiveData update arrives as BR._all and marks
    // bit 0, so the next pass re-reads just the live flag, which sets the subtitle colour and
    // typeface. Returning true asks the base class to schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIsPlayingOrPreparing(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPlayingOrPreparing, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 1 reruns only the media button icon branch.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 2 reruns only the title branch.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSubtitle(
      androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 3 reruns only the subtitle text branch.
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives mid-pass sets a fresh bit
      // and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
    android.graphics.drawable.Drawable viewModelIsPlayingOrPreparingMediaButtonAndroidDrawableMediaButtonItPlayerBtnPauseMediaButtonAndroidDrawablePlayerBtnPlay = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
    // The view model is read once, so the whole pass and its null checks use one instance even if
    // setViewModel runs at the same time.
    net.daum.android.daum.player.viewmodel.VideoPlayerViewModel viewModel = mViewModel;
    boolean viewModelIsLiveControllerSubtitleAndroidColorFloatingPlayerSubtitleLive = false;
    int viewModelIsLiveControllerSubtitleAndroidColorFloatingPlayerSubtitleLiveControllerSubtitleAndroidColorFloatingPlayerSubtitleVod = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPlayingOrPreparing = null;
    boolean viewModelIsPlayingOrPreparingSafeUnboxViewModelIsPlayingOrPreparingValue = false;
    java.lang.String viewModelSubtitleValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLive = null;
    java.lang.String viewModelTitleValue_1 = null;

    // 0x3f covers bits 0 to 5; with none of them set, nothing is re-read and no view below is
    // touched.
    if ((dirtyFlags & 0x3fL) != 0) {


      if ((dirtyFlags & 0x31L) != 0) {
        if (viewModel != null) {
          // read viewModel.isLive
          viewModelIsLive = viewModel.isLive();
        }
        // Registering null here, as happens when the view model is null, stops observing whatever
        // occupied slot 0 before.
        updateLiveDataRegistration(0, viewModelIsLive);


        // read ViewModel.isLive.getValue()
        viewModelIsLiveControllerSubtitleAndroidColorFloatingPlayerSubtitleLive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLive != null ? viewModelIsLive.getValue() : null);
        if((dirtyFlags & 0x31L) != 0) {
          if(viewModelIsLiveControllerSubtitleAndroidColorFloatingPlayerSubtitleLive) {
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x800L;
          }
          else {
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x400L;
          }
        }
        // safeUnbox turns a missing or null value into false. Example: isLive holding true picks
        // R.color.floating_player_subtitle_live, while false, null or no view model picks the vod
        // colour.
        viewModelIsLiveControllerSubtitleAndroidColorFloatingPlayerSubtitleLiveControllerSubtitleAndroidColorFloatingPlayerSubtitleVod = androidx.databinding.ViewDataBinding.getColorFromResource(controllerSubtitle, (viewModelIsLiveControllerSubtitleAndroidColorFloatingPlayerSubtitleLive) ? R.color.floating_player_subtitle_live : R.color.floating_player_subtitle_vod);
      }

      if ((dirtyFlags & 0x32L) != 0) {
        if (viewModel != null) {
          // read viewModel.isPlayingOrPreparing
          viewModelIsPlayingOrPreparing = viewModel.isPlayingOrPreparing();
        }
        updateLiveDataRegistration(1, viewModelIsPlayingOrPreparing);


        // read ViewModel.isPlayingOrPreparing.getValue()
        viewModelIsPlayingOrPreparingSafeUnboxViewModelIsPlayingOrPreparingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlayingOrPreparing != null ? viewModelIsPlayingOrPreparing.getValue() : null);
        if((dirtyFlags & 0x32L) != 0) {
          if(viewModelIsPlayingOrPreparingSafeUnboxViewModelIsPlayingOrPreparingValue) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
        }
        // isPlayingOrPreparing true shows the pause drawable; false, null or no view model shows
        // the play drawable.
        viewModelIsPlayingOrPreparingMediaButtonAndroidDrawableMediaButtonItPlayerBtnPauseMediaButtonAndroidDrawablePlayerBtnPlay = ((viewModelIsPlayingOrPreparingSafeUnboxViewModelIsPlayingOrPreparingValue) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(mediaButton, R.drawable.player_btn_pause)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(mediaButton, R.drawable.player_btn_play)));
      }

      if ((dirtyFlags & 0x34L) != 0) {
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
        updateLiveDataRegistration(2, viewModelTitle);


        // With a null title LiveData the text value stays null, and setText passes that on to the
        // view.
        if (viewModelTitle != null) {
          // read viewModel.title.getValue()

          viewModelTitleValue_1 = viewModelTitle.getValue();
        }
      }

      if ((dirtyFlags & 0x38L) != 0) {
        if (viewModel != null) {
          // read viewModel.subtitle
          viewModelSubtitle = viewModel.getSubtitle();
        }
        updateLiveDataRegistration(3, viewModelSubtitle);


        if (viewModelSubtitle != null) {
          // read viewModel.subtitle.getValue()

          viewModelSubtitleValue = viewModelSubtitle.getValue();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x20L) != 0) {
      // Listeners are attached only when bit 5 is set, which happens through invalidateAll,
      // including the call in the constructor.
      this.closeButton.setOnClickListener(mCallback29);
      this.mediaButton.setOnClickListener(mCallback30);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      this.controllerSubtitle.setTextColor(viewModelIsLiveControllerSubtitleAndroidColorFloatingPlayerSubtitleLiveControllerSubtitleAndroidColorFloatingPlayerSubtitleVod);
      // The same live flag drives both the text colour and the typeface, so the two always change
      // together.
      TextViewBindings.setTypeface(this.controllerSubtitle, viewModelIsLiveControllerSubtitleAndroidColorFloatingPlayerSubtitleLive);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.controllerSubtitle, viewModelSubtitleValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.controllerTitle, viewModelTitleValue_1);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mediaButton, viewModelIsPlayingOrPreparingMediaButtonAndroidDrawableMediaButtonItPlayerBtnPauseMediaButtonAndroidDrawablePlayerBtnPlay);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    net.daum.android.daum.player.viewmodel.VideoPlayerViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // Reads mViewModel once into a local; with no view model, clicks on either button are ignored.
    switch(sourceId) {
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          // Source 1 is the close button, wired through mCallback29.
          viewModel.onFloatingCloseButtonClicked();
        }
        break;
      }
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          // Source 2 is the media button, wired through mCallback30.
          viewModel.onFloatingMediaButtonClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isLive
      flag 1 (0x2L): viewModel.isPlayingOrPreparing
      flag 2 (0x4L): viewModel.title
      flag 3 (0x8L): viewModel.subtitle
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
      flag 6 (0x40L): ViewModel.isLive.getValue() ? @color/floating_player_subtitle_live : @color/floating_player_subtitle_vod
      flag 7 (0x80L): ViewModel.isLive.getValue() ? @color/floating_player_subtitle_live : @color/floating_player_subtitle_vod
      flag 8 (0x100L): ViewModel.isPlayingOrPreparing.getValue() ? @drawable/player_btn_pause : @drawable/player_btn_play
      flag 9 (0x200L): ViewModel.isPlayingOrPreparing.getValue() ? @drawable/player_btn_pause : @drawable/player_btn_play
    flag mapping end*/
}
