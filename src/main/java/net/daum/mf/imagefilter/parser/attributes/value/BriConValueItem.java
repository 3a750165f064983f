package net.daum.mf.imagefilter.parser.attributes.value;

/**
 * Brightness and contrast of a brightness/contrast attribute.
 */
public class BriConValueItem implements AttributeValueItem {
	private int brightness = 0;
	private int contrast = 0;

	public int getBrightness() {
		return brightness;
	}

	public void setBrightness(int brightness) {
		this.brightness = brightness;
	}

	public int getContrast() {
		return contrast;
	}

	public void setContrast(int contrast) {
		this.contrast = contrast;
	}
}
