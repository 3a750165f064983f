/*
 * Exposes the player's version string through a static accessor.
 */
package net.daum.android.tvpot.player.gen;

public class TvpotPlayerMeta {

	protected TvpotPlayerMeta() {}

	public static String getVersion() {
		return "1.5.2";
	}
}
