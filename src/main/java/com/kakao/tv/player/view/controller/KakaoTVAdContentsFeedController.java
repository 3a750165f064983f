/*
 * Feed-style ad controls with just a mute toggle and an ad interaction button. init replaces the
 * parent's view setup and binds only the container, the mute icon and the interaction button. The
 * progress, start/pause, title and buffering hooks do nothing. The size-state methods only show or
 * hide the container. Interaction clicks go to the OnAdInteractionListener. Mute clicks go to the
 * callback passed to setMuteIconVisibility and, if one is set, also notify the OnADPlayerListener.
 */
package com.kakao.tv.player.view.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kakao.tv.player.R;
import com.kakao.tv.player.common.KakaoTVEnums;
import com.kakao.tv.player.listener.OnADPlayerListener;
import com.kakao.tv.player.listener.OnAdInteractionListener;
import com.kakao.tv.player.listener.OnMuteIconCallback;
import com.kakao.tv.player.view.controller.base.BaseKakaoTVController;
import com.kakao.tv.player.view.player.PlayerSettings;

@SuppressLint("ViewConstructor")
public class KakaoTVAdContentsFeedController extends KakaoTVFeedController implements View.OnClickListener {

    private ImageView imageMute;
    private RelativeLayout layoutControllerContainer;
    private TextView textAdInteraction;

    private OnAdInteractionListener callback;
    private OnADPlayerListener adPlayerListener;

    public KakaoTVAdContentsFeedController(Context context, KakaoTVEnums.ScreenMode screenMode, BaseKakaoTVController.OnKakaoTVPlayerControllerListener listener, PlayerSettings playerSettings) {
        super(context, screenMode, listener, playerSettings);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_player_controller_ad_contents_feed;
    }

    @Override
    protected void init(Context context) {
        // Only these three views are bound here; the mute icon gets its click listener later, in
        // setMuteIconVisibility.
        layoutControllerContainer = (RelativeLayout) findViewById(R.id.layout_controller_container);
        imageMute = (ImageView) findViewById(R.id.image_mute);
        textAdInteraction = (TextView) findViewById(R.id.text_interaction_btn);
        textAdInteraction.setOnClickListener(this);
    }

    @Override
    protected void updateProgress(int currentPOsition, int duration) {
    }

    @Override
    public void minimalize() {
        // Size state 1 hides the container; states 2 and 3 show it again.
        setControllerSizeState(1);
        layoutControllerContainer.setVisibility(GONE);
    }

    @Override
    public void normalize() {
        setControllerSizeState(2);
        layoutControllerContainer.setVisibility(VISIBLE);

    }

    @Override
    public void fullScreen() {
        setControllerSizeState(3);
        layoutControllerContainer.setVisibility(VISIBLE);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void bindTitle(String title) {

    }

    @Override
    public void hideFullScreenButton() {
    }

    @Override
    public void updateBufferingPercent(int percent) {
    }

    @Override
    public void setMuteIconVisibility(boolean isMuteIconEnable, boolean isSoundOn, final OnMuteIconCallback callback) {
        // Stored in the field inherited from the parent controller.
        this.isMuteIconEnable = isMuteIconEnable;
        // Selected means muted, the opposite of isSoundOn.
        imageMute.setSelected(!isSoundOn);
        imageMute.setVisibility(isMuteIconEnable ? VISIBLE : GONE);
        // Each call replaces the previous listener, so the most recent callback receives the
        // clicks.
        imageMute.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is flipped before reporting. For example, with sound on the icon is
                // unselected; a click selects it and calls onMuteIconClick(true).
                v.setSelected(!v.isSelected());
                // The null check runs after the flip, so a null callback throws with the icon
                // already toggled.
                if(callback == null) {
                    throw new NullPointerException("OnAdInteractionListener must be not null!!");
                }
                callback.onMuteIconClick(v.isSelected());
                if (adPlayerListener != null) {
                    adPlayerListener.onAdInteraction();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Unlike the mute icon, an interaction click here does not notify adPlayerListener.
        if(id == R.id.text_interaction_btn) {
            if(callback == null) {
                throw new NullPointerException("OnAdInteractionListener must be not null!!");
            }
            callback.onAdInteractionClick();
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
}
