/*
 * Gives sixteen ad event callbacks empty bodies, so a subclass overrides only the events it needs
 * and ignores the rest. None of the methods does anything. The class is marked deprecated and
 * points to VPAIDEvent.
 */
package com.kakao.tv.player.listener;

/**
 * @see VPAIDEvent
 */
@Deprecated
public abstract class OnADPlayerListener implements VPAIDEvent {
    public void onAdLoaded() {
    }

    public void onAdStopped() {
    }

    public void onAdSkipped() {
    }

    public void onAdLinearChange() {
    }

    public void onAdExpandedChange() {
    }

    public void onAdSkippableStateChange() {
    }

    public void onAdRemainingTimeChange() {
    }

    public void onAdDurationChange() {
    }

    public void onAdImpression() {
    }

    public void onAdClickThru() {
    }

    public void onAdUserAcceptInvitation() {
    }

    public void onAdUserMinimize() {
    }

    public void onAdPaused() {
    }

    public void onAdPlaying() {
    }

    public void onAdLog() {
    }

    public void onAdError() {
    }
}
