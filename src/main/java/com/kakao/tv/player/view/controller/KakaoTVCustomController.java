/*
 * A blank controller that inflates layout_player_controller_custom and leaves almost every hook
 * empty. It has no top or bottom controller view, reports -1 for buffering, and only
 * getContentDescription does work, describing the state reported by the listener.
 */
package com.kakao.tv.player.view.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.kakao.tv.player.R;
import com.kakao.tv.player.common.KakaoTVEnums;
import com.kakao.tv.player.listener.OnMuteIconCallback;
import com.kakao.tv.player.model.impression.Channel;
import com.kakao.tv.player.view.controller.base.BaseKakaoTVController;
import com.kakao.tv.player.view.player.PlayerSettings;

@SuppressLint("ViewConstructor")
public class KakaoTVCustomController extends BaseKakaoTVController {
    public KakaoTVCustomController(Context context, KakaoTVEnums.ScreenMode screenMode, OnKakaoTVPlayerControllerListener listener, PlayerSettings playerSettings) {
        super(context, screenMode, listener, playerSettings);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_player_controller_custom;
    }

    @Override
    protected void init(Context context) {

    }

    @Override
    protected void updateProgress(int currentPosition, int duration) {

    }

    @Override
    protected View getTopControllerView() {
        // There is no top controller view in this controller; getBottomControllerView returns null
        // in the same way.
        return null;
    }

    @Override
    protected View getBottomControllerView() {
        return null;
    }

    @Override
    public void minimalize() {

    }

    @Override
    public void normalize() {

    }

    @Override
    public void fullScreen() {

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
    public void showFullScreenButton() {

    }

    @Override
    public void updateBufferingPercent(int percent) {

    }

    @Override
    public int getUpdateBufferingPercent() {
        // -1 marks that this controller keeps no buffering value, since it has no seek bar.
        return -1;
    }

    @Override
    public void bindChannelInfo(Channel channel) {

    }

    @Override
    public void hideCloseButton() {

    }

    @Override
    public void showCloseButton() {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void setMuteIconVisibility(boolean isMuteFeature, boolean isSoundOn, OnMuteIconCallback callback) {

    }

    @SuppressLint("GetContentDescriptionOverride")
    @Override
    public String getContentDescription () {
        // Playing takes precedence over loading. This uses the general start and pause strings
        // rather than the ad controller ones.
        int resId = listener.isPlaying() ? R.string.content_description_start : listener.isLoading() ?
                R.string.content_description_loading : R.string.content_description_pause;
        return getResources().getString(resId);
    }
}
