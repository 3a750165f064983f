/*
 * Computes, at construction, whether a screen counts as resumed and as started from an activity
 * state and an optional fragment state. The two flags are fixed after that. Equality and hashing
 * use only the two input states, and the flags follow from them.
 */
package unnamed;

public final class ScreenState {
    public final ActivityState activityState;
    public final FragmentState fragmentState;
    public final boolean isResumed;
    public final boolean isStarted;

    public ScreenState(ActivityState activityState, FragmentState fragmentState) {
        // activityState must be non-null; getClass throws NullPointerException otherwise.
        activityState.getClass();
        LifecycleState lifecycleState = activityState.lifecycleState;
        boolean isFinishing = activityState.isFinishing;
        this.activityState = activityState;
        this.fragmentState = fragmentState;
        LifecycleState resumed = LifecycleState.RESUMED;
        if ((fragmentState == null || fragmentState.isAttached) && !isFinishing) {
            if (activityState.isVisible) {
                if (lifecycleState.isAtLeast(resumed)) {
                    boolean changingConfigurations = activityState.changingConfigurations;
                }
            } else {
                lifecycleState.isAtLeast(resumed);
            }
        }
        boolean started = true;
        boolean resumedNow;
        // A fragment that exists but is not attached makes both flags false, whatever the
        // lifecycle says.
        if (fragmentState != null && !fragmentState.isAttached) {
            resumedNow = false;
        } else if (isFinishing) {
            resumedNow = true;
        } else {
            LifecycleState effectiveState;
            // A present fragment's non-null lifecycle takes precedence; otherwise the activity's
            // lifecycle decides.
            if (fragmentState == null || (effectiveState = fragmentState.lifecycleState) == null) {
                effectiveState = lifecycleState;
            }
            resumedNow = effectiveState.isAtLeast(resumed);
        }
        this.isResumed = resumedNow;
        if (fragmentState != null && !fragmentState.isAttached) {
            started = false;
        } else if (!isFinishing) {
            if (fragmentState != null) {
                LifecycleState fragmentLifecycle = fragmentState.lifecycleState;
                if (fragmentLifecycle != null) {
                    // Overwrites the local activity lifecycle, so the activity's value is used
                    // only as the fallback.
                    lifecycleState = fragmentLifecycle;
                }
            }
            // Started means the effective lifecycle is at least STARTED, so a resumed state also
            // counts as started.
            started = lifecycleState.isAtLeast(LifecycleState.STARTED);
        }
        this.isStarted = started;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenState)) {
            return false;
        }
        ScreenState screenState = (ScreenState) other;
        // The derived flags are left out here, since the constructor computes them from these two
        // fields.
        if (!Intrinsics.areEqual((Object) this.activityState, (Object) screenState.activityState) || !Intrinsics.areEqual((Object) this.fragmentState, (Object) screenState.fragmentState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.activityState.hashCode() * 31;
        FragmentState fragmentState2 = this.fragmentState;
        return result + (fragmentState2 == null ? 0 : fragmentState2.hashCode());
    }

    @Override
    public final String toString() {
        return "ScreenState(activityState=" + this.activityState + ", fragmentState=" + this.fragmentState + ")";
    }
}
