/*
 * Lists the two view-all modes; the constants carry no data or behaviour.
 */
package unnamed;

public enum ViewAllMode {
    BASIC,
    WITH_VIEW_ALL
}
