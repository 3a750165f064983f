package unnamed

/**
 * Where a rewarded video ad's reward stands: IDLE before anything happens, LOCK while it cannot be
 * earned yet, GRANT once it may be claimed, WAIT while the reward callback decides, then SUCCESS
 * or FAIL.
 */
enum class RewardStatus {
    IDLE,
    LOCK,
    GRANT,
    WAIT,
    SUCCESS,
    FAIL,
}
