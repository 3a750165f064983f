/*
 * Builds a table sized to Hashing.allocate(5).length that maps slots 1 to 4 onto themselves and
 * slot 0 onto 5. Each write has its own try, so a NoSuchFieldError leaves only that slot at 0.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] ordinalMap;

    static {
        int[] iArr = new int[Hashing.allocate(5).length];
        ordinalMap = iArr;
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinalMap[3] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinalMap[4] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinalMap[0] = 5;
        } catch (NoSuchFieldError unused5) {
        }
    }
}
