/*
 * Holds a fixed array of five attribute ids built once at class load.
 */
package unnamed;

public abstract class AttributeIds {

    public static final int[] attributeIds;

    static {
        int[] iArr = new int[5];
        iArr[0] = 2130969688;
        iArr[1] = 2130969691;
        iArr[2] = 2130969692;
        iArr[3] = 2130969697;
        iArr[4] = 2130969700;
        attributeIds = iArr;
    }
}
