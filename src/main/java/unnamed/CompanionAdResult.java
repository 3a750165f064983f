/*
 * Immutable event that pairs a resolved VAST companion with its CompanionAdState, delivered as a
 * kind of CompanionEvent.
 */
package unnamed;

import com.naver.ads.video.vast.ResolvedCompanion;

public final class CompanionAdResult extends CompanionEvent {
    public final ResolvedCompanion companion;
    public final CompanionAdState state;

    public CompanionAdResult(ResolvedCompanion resolvedCompanion, CompanionAdState companionAdState) {
        this.companion = resolvedCompanion;
        this.state = companionAdState;
    }
}
