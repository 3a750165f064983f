/*
 * The four rank movements UP, DOWN, NEW and STAY, in that ordinal order.
 */
package unnamed;

public enum RankChange {
    UP, DOWN, NEW, STAY;

    RankChange() {
    }
}
