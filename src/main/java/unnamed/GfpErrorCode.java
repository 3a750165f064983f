package unnamed;

/**
 * The kind of failure a GfpError reports; code is the number that the logs print for it.
 */
public enum GfpErrorCode {
    INTERNAL_ERROR,
    LOAD_ERROR,
    LOAD_NO_FILL_ERROR,
    LOAD_PARAM_ERROR,
    NATIVE_RENDERING_ERROR,
    INTERSTITIAL_RENDERING_ERROR,
    REWARDED_ERROR,
    REWARDED_RENDERING_ERROR;

    public int getCode() {
        return ordinal();
    }
}
