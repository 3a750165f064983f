package unnamed;

import java.util.Arrays;

public abstract class HexDecoder {
	/**
	 * Base-36 digit value for 00-7F; -1 otherwise.
	 */
	public static final byte[] hexValues;

	static {
		byte[] tmp = new byte[128];
		Arrays.fill(tmp, (byte) -1);

		// digits
		for (int i = 48; i < 58; i++) {
			tmp[i] = (byte) (i - 48);
		}
		// upper and lower case letters
		for (int i = 65; i < 91; i++) {
			// Each uppercase letter and its lowercase form, 32 higher, get the same value. For
			// example, A and a both map to 10.
			tmp[i] = tmp[i + 32] = (byte) (i - 65 + 10);
		}
		hexValues = tmp;
	}
}
