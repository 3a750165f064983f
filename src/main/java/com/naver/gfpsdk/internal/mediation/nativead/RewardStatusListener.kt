/*
 * Receives a reward status, along with a flag saying whether a reward callback is present.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import unnamed.RewardStatus

interface RewardStatusListener {
    fun onRewardStatus(rewardStatus: RewardStatus, hasRewardCallback: Boolean)
}
