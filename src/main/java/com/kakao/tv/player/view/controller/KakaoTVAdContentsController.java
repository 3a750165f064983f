/*
 * Drives the controls shown over ad content: play/pause, a full-screen toggle, close, a settings
 * button, an ad interaction button, and a seek bar with time labels. init binds the views from the
 * layout and registers this object as both the click listener and the seek-bar listener.
 * updateProgress, the size-state methods and onStart/onPause then update those views as playback
 * and layout change. User actions go to the controller listener given at construction. Interaction
 * clicks also go to the OnAdInteractionListener and, if one is set, to the OnADPlayerListener.
 * isSeekFromUser and toPosition are shared by the seek callbacks and updateProgress, so playback
 * updates do not fight a drag in progress.
 */
package com.kakao.tv.player.view.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.kakao.tv.player.BuildConfig;
import com.kakao.tv.player.R;
import com.kakao.tv.player.common.KakaoTVEnums;
import com.kakao.tv.player.listener.OnADPlayerListener;
import com.kakao.tv.player.listener.OnAdInteractionListener;
import com.kakao.tv.player.listener.OnMuteIconCallback;
import com.kakao.tv.player.model.impression.Channel;
import com.kakao.tv.player.utils.TimeUtil;
import com.kakao.tv.player.utils.animation.AnimationUtil;
import com.kakao.tv.player.view.controller.base.BaseKakaoTVController;
import com.kakao.tv.player.view.player.PlayerSettings;
import com.kakao.tv.player.widget.KakaoTVSeekBar;

/**
 * Controller for ad playback. Every button handler and seek callback here reports to the base
 * class's listener, so construction must supply one.
 */
@SuppressLint("ViewConstructor")
public class KakaoTVAdContentsController extends BaseKakaoTVController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private ImageView imageMore;
    private ImageView imagePlayPause;
    private ImageView imageFull;
    private ImageView imageClose;
    private RelativeLayout layoutControllerContainer;
    private View topControllerView;
    private View bottomControllerView;
    private TextView textCurrentTime;
    private TextView textDuration;
    private TextView textAdInteraction;
    private TextView textSeekTime;
    private SeekBar seekBar;
    private LinearLayout layoutSeekBar;

    /**
     * True from onStartTrackingTouch until onStopTrackingTouch. While it is set, updateProgress
     * leaves the seek bar and time labels alone.
     */
    private boolean isSeekFromUser;
    /**
     * Target position computed in onProgressChanged and passed to seekTo when the drag ends. If no
     * user change was accepted during a drag, for example because the player was loading, it keeps
     * its previous value.
     */
    private int toPosition;

    /**
     * Required for the interaction button; onClick throws if it is null when that button is
     * pressed.
     */
    private OnAdInteractionListener callback;
    /**
     * Optional; it is only notified after an interaction click, and only if it is non-null.
     */
    private OnADPlayerListener adPlayerListener;

    public KakaoTVAdContentsController(Context context, KakaoTVEnums.ScreenMode screenMode, OnKakaoTVPlayerControllerListener listener, PlayerSettings playerSettings) {
        super(context, screenMode, listener, playerSettings);
        // The view tag is set only in debug builds.
        if(BuildConfig.DEBUG) {
            setTag("KakaoTVAdContentsController");
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_player_controller_ad_contents;
    }

    @Override
    protected void init(Context context) {
        layoutControllerContainer = (RelativeLayout) findViewById(R.id.layout_controller_container);
        imagePlayPause = (ImageView) findViewById(R.id.image_play_pause);
        imagePlayPause.setOnClickListener(this);
        imageFull = (ImageView) findViewById(R.id.image_full);
        // Starts hidden. minimalize, normalize and showFullScreenButton make it visible.
        imageFull.setVisibility(GONE);
        imageFull.setOnClickListener(this);
        imageClose = (ImageView) findViewById(R.id.image_close);
        imageClose.setOnClickListener(this);
        // INVISIBLE rather than GONE, so the close button still takes up its space in the layout.
        if(playerSettings.isHideCloseButton()) {
            imageClose.setVisibility(INVISIBLE);
        }
        topControllerView = findViewById(R.id.layout_top_controller);
        bottomControllerView = findViewById(R.id.layout_controller);

        textCurrentTime = (TextView) findViewById(R.id.text_current_time);
        textDuration = (TextView) findViewById(R.id.text_play_duration);

        textAdInteraction = (TextView) findViewById(R.id.text_interaction_btn);
        textAdInteraction.setOnClickListener(this);

        seekBar = (KakaoTVSeekBar) findViewById(R.id.kakaotv_controller_seek_bar);
        // A maximum of 100 lets onProgressChanged treat progress as a percentage of the duration.
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(this);

        textSeekTime = (TextView) findViewById(R.id.text_seek_time);
        textSeekTime.setVisibility(GONE);

        layoutSeekBar = (LinearLayout) findViewById(R.id.layout_seek_bar);

        imageMore = (ImageView) findViewById(R.id.image_more);
        imageMore.setOnClickListener(this);

        // 1: "X" close button, 2: "down" button (normal player only)
        switch (closeButtonType){
            // Type 1 swaps in the X icon together with its matching accessibility text.
            case 1:
                imageClose.setImageResource(R.drawable.ktv_btn_x);
                imageClose.setContentDescription(getContext().getString(R.string.content_description_close));
                break;

            case 2:
                // The down icon is applied only for the NORMAL player type; otherwise the close
                // button keeps the icon from the layout.
                if(playerSettings.getPlayerType().equals(KakaoTVEnums.PlayerType.NORMAL)) {
                    imageClose.setImageResource(R.drawable.btn_down);
                    imageClose.setContentDescription(getContext().getString(R.string.content_description_down));
                }
                break;

        }

        // The description is rebuilt when the seek area gains accessibility focus, so it reads the
        // time labels as they are at that moment.
        layoutSeekBar.setAccessibilityDelegate(new AccessibilityDelegate() {
            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                if (action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS) {
                    host.setContentDescription(getContext().getString(R.string.content_description_progress, TimeUtil.stringToDescription(textDuration.getText().toString()), TimeUtil.stringToDescription(textCurrentTime.getText().toString())));
                }
                return super.performAccessibilityAction(host, action, args);
            }
        });
    }

    @Override
    protected void updateProgress(int currentPosition, int duration) {
        // Skipped during a user drag, and when the duration is 0, so the labels are not
        // overwritten before a duration is known.
        if (!isSeekFromUser && duration != 0) {
            seekBar.setProgress(currentPosition);
            textCurrentTime.setText(TimeUtil.timeToString(currentPosition));
            textDuration.setText(TimeUtil.timeToString(duration));
        }
    }

    @Override
    protected View getTopControllerView() {
        return topControllerView;
    }

    @Override
    protected View getBottomControllerView() {
        return bottomControllerView;
    }

    @Override
    public void minimalize() {
        // Size state 1 hides the whole controller container, and the full-screen button is shown
        // unselected.
        setControllerSizeState(1);
        imageFull.setSelected(false);
        imageFull.setVisibility(VISIBLE);
        layoutControllerContainer.setVisibility(GONE);
    }

    @Override
    public void normalize() {
        setControllerSizeState(2);
        imageFull.setSelected(false);
        imageFull.setVisibility(VISIBLE);
        // normalize and fullScreen restore the close button from the base class's hideCloseButton
        // flag, because hideCloseButton()/showCloseButton() can change it at any time.
        imageClose.setVisibility(hideCloseButton ? INVISIBLE : VISIBLE);
        layoutControllerContainer.setVisibility(VISIBLE);
    }

    @Override
    public void fullScreen() {
        setControllerSizeState(3);
        // Selected marks full screen. A click on this button then flips it to false and asks the
        // listener to leave full screen.
        imageFull.setSelected(true);
        imageClose.setVisibility(hideCloseButton ? INVISIBLE : VISIBLE);
        // This check runs after the state and icons have already been changed.
        if(listener == null) {
            throw new NullPointerException("OnKakaoTVPlayerControllerListener must be not null!!");
        }
        layoutControllerContainer.setVisibility(VISIBLE);
    }

    @Override
    public void onStart() {
        // The selected state of the play/pause icon follows onStart and onPause; the click handler
        // itself decides by asking listener.isPlaying().
        imagePlayPause.setSelected(true);
        showControllerView();
    }

    @Override
    public void onPause() {
        imagePlayPause.setSelected(false);
        removeHideController();
    }

    @Override
    public void bindTitle(String title) {

    }

    @Override
    public void hideFullScreenButton() {
        imageFull.setVisibility(GONE);
    }

    @Override
    public void showFullScreenButton() {
        imageFull.setVisibility(VISIBLE);
    }

    @Override
    public void updateBufferingPercent(int percent) {
        // Buffering is shown as secondary progress on the same 0–100 scale as the seek bar.
        seekBar.setSecondaryProgress(percent);
    }

    @Override
    public int getUpdateBufferingPercent() {
        return seekBar.getSecondaryProgress();
    }

    @Override
    public void bindChannelInfo(Channel channel) {
    }

    @Override
    public void hideCloseButton() {
        imageClose.setVisibility(INVISIBLE);
    }

    @Override
    public void showCloseButton() {
        imageClose.setVisibility(VISIBLE);
    }

    @Override
    public void setMuteIconVisibility(boolean isMuteIconEnable, boolean isSoundOn, OnMuteIconCallback callback) {
    }

    @Override
    public void showToast(String message) {
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; ids that match no branch do nothing.
        int id = v.getId();
        if(id == R.id.image_play_pause) {
            if(listener == null) {
                throw new NullPointerException("OnKakaoTVPlayerControllerListener must be not null!!");
            }
            if(listener.isPlaying()) {
                listener.pause();
            } else {
                listener.start();
            }
        } else if(id == R.id.image_full) {
            // The selected state is toggled first and the new value is passed on. For example,
            // unselected becomes selected, which calls changeScreenSize(true).
            imageFull.setSelected(!imageFull.isSelected());
            listener.changeScreenSize(imageFull.isSelected());
            showControllerView();
        } else if(id == R.id.image_more) {
            // The controls are hidden before the settings screen is requested.
            hideControllerView();
            listener.onShowSetting();
        } else if(id == R.id.image_close) {
            listener.onCloseButtonClick();
        } else if(id == R.id.text_interaction_btn) {
            if(callback == null) {
                throw new NullPointerException("OnAdInteractionListener must be not null!!");
            }
            callback.onAdInteractionClick();
            if (adPlayerListener != null) {
                adPlayerListener.onAdInteraction();
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Ignores changes made by code, such as setProgress in updateProgress, and ignores changes
        // while the player is loading.
        if (fromUser && !listener.isLoading()) {
            removeHideComponentsMessage();
            // Cancels the pending auto-hide and keeps the controller visible while the user drags.
            setVisibility(VISIBLE);

            int duration = listener.getDuration();
            // Maps the percentage to a position. For example, a duration of 30000 and progress 25
            // gives 30000*25/100 = 7500.
            toPosition = (int) (duration * progress) / 100;

            textCurrentTime.setText(TimeUtil.timeToString(toPosition));
            textSeekTime.setText(TimeUtil.timeToString(toPosition));

        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isSeekFromUser = true;
        // The floating seek label starts from the current time label, so it shows a value before
        // the first progress change.
        textSeekTime.setText(textCurrentTime.getText().toString());
        AnimationUtil.fadeInView(textSeekTime);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isSeekFromUser = false;
        // Auto-hide is scheduled again once the drag ends, balancing the removal in
        // onProgressChanged.
        sendHideComponentsMessage();
        AnimationUtil.fadeOutView(textSeekTime);
        // No seek is sent while loading; isSeekFromUser is still cleared, so progress updates
        // resume.
        if (!listener.isLoading()) {
            listener.seekTo(toPosition);
        }
    }

    public void setOnAdInteractionListener(OnAdInteractionListener callback) {
        this.callback = callback;
    }
    public void setOnADPlayerListener(OnADPlayerListener listener) {
        this.adPlayerListener = listener;
    }

    public void addInteractionText(String text) {
        // A null or empty text both result in an empty label.
        textAdInteraction.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    @SuppressLint("GetContentDescriptionOverride")
    @Override
    public String getContentDescription () {
        // Playing takes precedence over loading; if the player is neither playing nor loading, it
        // is described as paused.
        int resId = listener.isPlaying() ? R.string.content_description_ad_controller_playing :
                listener.isLoading() ? R.string.content_description_loading :
                        R.string.content_description_ad_controller_pause;

        return getResources().getString(resId);
    }
}
