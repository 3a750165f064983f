/*
 * Creates the KakaoTV player's Tiara tracker around the tracker that TiaraWrapper provides.
 */
package net.daum.android.daum.kakaotv

import com.kakao.tv.player.external.ExternalTiaraTracker
import net.daum.android.daum.core.log.tiara.TiaraWrapper

class TiaraTrackerFactory : ExternalTiaraTracker.Factory {
    override fun create(): KakaoTvTiaraTracker {
        return KakaoTvTiaraTracker(TiaraWrapper.getTracker())
    }
}
