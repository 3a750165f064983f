/*
 * Fills a 128-entry table that maps ASCII '0'–'9' to 0–9 and both 'A'–'Z' and 'a'–'z' to 10–35.
 * Every other code keeps -1.
 */
package unnamed;

import java.util.Arrays;

public abstract class HexDecodeTable {
    public static final byte[] hexValues;

    static {
        byte[] bArr = new byte[128];
        Arrays.fill(bArr, (byte) -1);
        for (int i = 0; i < 10; i = i + 1) {
            bArr[i + 48] = (byte) i;
        }
        for (int i2 = 0; i2 < 26; i2 = i2 + 1) {
            byte b = (byte) (i2 + 10);
            bArr[i2 + 65] = b;
            bArr[i2 + 97] = b;
        }
        hexValues = bArr;
    }
}
