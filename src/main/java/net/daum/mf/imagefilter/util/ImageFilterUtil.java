package net.daum.mf.imagefilter.util;

/**
 * Reads the values that filter specs write as text.
 */
public final class ImageFilterUtil {

	private ImageFilterUtil() {
	}

	/** Reads decimal or 0x/# hexadecimal text; an ARGB colour such as 0xFF643C0A keeps its sign bit. */
	public static int getIntValue(String value) {
		String text = value.trim();
		if (text.startsWith("#")) {
			text = "0x" + text.substring(1);
		}
		return (int) (long) Long.decode(text);
	}
}
