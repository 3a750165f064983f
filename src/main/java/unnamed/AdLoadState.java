/*
 * Three constants marking the stages of an ad load: requested, loaded or failed.
 */
package unnamed;

public enum AdLoadState
{
    AD_REQUESTED,
    AD_LOADED,
    AD_LOAD_FAILED;
}
