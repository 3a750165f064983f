/*
 * Holds colour-balance settings: red, green and blue offsets for three tonal bands, plus a
 * preserve-luminosity flag. Each band is written as a whole triple through its setter and read
 * back channel by channel through its getters.
 */
package net.daum.mf.imagefilter.parser.attributes.value;

public class ColorBalanceValueItem implements AttributeValueItem {
	/**
	 * Every offset defaults to 0, so a band that is never set stays at zero on all three channels.
	 */
	private int shadowsRed = 0;
	private int shadowsGreen = 0;
	private int shadowsBlue = 0;
	
	private int midtonesRed = 0;
	private int midtonesGreen = 0;
	private int midtonesBlue = 0;
	
	private int highlightsRed = 0;
	private int highlightsGreen = 0;
	private int highlightsBlue = 0;
	
	/**
	 * Defaults to true; the FilterAttributes parser sets it from each entry's "preserveLuminosity"
	 * key.
	 */
	private boolean preserveLuminosity = true;

	public int getShadowsRed() {
		return shadowsRed;
	}

	public int getShadowsGreen() {
		return shadowsGreen;
	}

	public int getShadowsBlue() {
		return shadowsBlue;
	}

	/**
	 * Writes all three channels at once, because the class has no per-channel setter.
	 */
	public void setShadows(int shadowsRed, int shadowsGreen, int shadowsBlue) {
		this.shadowsRed = shadowsRed;
		this.shadowsGreen = shadowsGreen;
		this.shadowsBlue = shadowsBlue;
	}

	public int getMidtonesRed() {
		return midtonesRed;
	}

	public int getMidtonesGreen() {
		return midtonesGreen;
	}

	public int getMidtonesBlue() {
		return midtonesBlue;
	}

	public void setMidtones(int midtonesRed, int midtonesGreen, int midtonesBlue) {
		this.midtonesRed = midtonesRed;
		this.midtonesGreen = midtonesGreen;
		this.midtonesBlue = midtonesBlue;
	}

	public int getHighlightsRed() {
		return highlightsRed;
	}

	public int getHighlightsGreen() {
		return highlightsGreen;
	}

	public int getHighlightsBlue() {
		return highlightsBlue;
	}

	public void setHighlights(int highlightsRed, int highlightsGreen, int highlightsBlue) {
		this.highlightsRed = highlightsRed;
		this.highlightsGreen = highlightsGreen;
		this.highlightsBlue = highlightsBlue;
	}

	public boolean isPreserveLuminosity() {
		return preserveLuminosity;
	}

	public void setPreserveLuminosity(boolean preserveLuminosity) {
		this.preserveLuminosity = preserveLuminosity;
	}
	
	
}
