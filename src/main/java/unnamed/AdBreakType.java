/*
 * Declares five fixed constants, PRE_ROLL through STANDALONE, plus UNKNOWN.
 */
package unnamed;

public enum AdBreakType {
    PRE_ROLL,
    MID_ROLL,
    POST_ROLL,
    STANDALONE,
    UNKNOWN;

    private AdBreakType() {
    }
}
