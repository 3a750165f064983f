/*
 * Plain holder for one HSL adjustment: hue, saturation and lightness amounts, a localRange value,
 * and four range bounds.
 */
package net.daum.mf.imagefilter.parser.attributes.value;

public class HSLValueItem implements AttributeValueItem {
	private int hue = 0;
	private int saturation = 0;
	private int lightness = 0;
	private int localRange = 0;
	/**
	 * The range bounds default to 0, 0, 360 and 360, so an item left unset spans 0 through 360.
	 * The parser fills them in that order from the four-element "range" array.
	 */
	private int beginRamp = 0;
	private int beginSustain = 0;
	private int endSustain = 360;
	private int endRamp = 360;
	
	public int getHue() {
		return hue;
	}
	public void setHue(int hue) {
		this.hue = hue;
	}
	public int getSaturation() {
		return saturation;
	}
	public void setSaturation(int saturation) {
		this.saturation = saturation;
	}
	public int getLightness() {
		return lightness;
	}
	public void setLightness(int lightness) {
		this.lightness = lightness;
	}
	public int getLocalRange() {
		return localRange;
	}
	public void setLocalRange(int localRange) {
		this.localRange = localRange;
	}
	public int getBeginRamp() {
		return beginRamp;
	}
	public void setBeginRamp(int beginRamp) {
		this.beginRamp = beginRamp;
	}
	public int getBeginSustain() {
		return beginSustain;
	}
	public void setBeginSustain(int beginSustain) {
		this.beginSustain = beginSustain;
	}
	public int getEndSustain() {
		return endSustain;
	}
	public void setEndSustain(int endSustain) {
		this.endSustain = endSustain;
	}
	public int getEndRamp() {
		return endRamp;
	}
	public void setEndRamp(int endRamp) {
		this.endRamp = endRamp;
	}
	
	
}
