/*
 * Two constants selecting an allow-only mode: concurrent or end card.
 */
package unnamed;

public enum AllowOnlyMode {
    ALLOW_ONLY_CONCURRENT,

    ALLOW_ONLY_END_CARD
}
