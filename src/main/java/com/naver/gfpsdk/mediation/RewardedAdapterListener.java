/*
 * Receives a rewarded ad adapter's events: load success or failure, start, show failure,
 * completion with its Reward, click and close. Each call names the adapter that reported it.
 */
package com.naver.gfpsdk.mediation;

import com.naver.gfpsdk.GfpError;

import unnamed.Reward;

public interface RewardedAdapterListener {
    void onAdLoaded(GfpRewardedAdAdapter adapter);

    void onAdStarted(GfpRewardedAdAdapter adapter);

    void onAdFailedToShow(GfpRewardedAdAdapter adapter, GfpError gfpError);

    void onAdFailedToLoad(GfpRewardedAdAdapter adapter, GfpError gfpError);

    void onAdCompleted(GfpRewardedAdAdapter adapter, Reward reward);

    void onAdClicked(GfpRewardedAdAdapter adapter);

    void onAdClosed(GfpRewardedAdAdapter adapter);
}
