/*
 * Pairs an integer score with a type string in public, mutable fields.
 */
package net.daum.android.daum.promotion.fortuneteller.data;

public class ScoreItem {
	public int score;
	public String type;

	public ScoreItem(int score, String type) {
		this.score = score;
		this.type = type;
	}
}
