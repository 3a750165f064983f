/*
 * Pairs an int score with a type string in two public, mutable fields.
 */
package net.daum.android.daum.promotion.sazoo.data;

public class ScoreItem {
    public int score;
    public String type;

    public ScoreItem(int score, String type) {
        this.score = score;
        this.type = type;
    }
}
