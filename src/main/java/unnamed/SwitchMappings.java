/*
 * Builds two int lookup arrays sized by EnumSupport.values(5) and values(7). Index i holds i for 1
 * to 4 and for 1 to 6, and index 0 stays 0.
 */
package unnamed;

public abstract class SwitchMappings {
    public static final int[] fiveEntryMapping = new int[EnumSupport.values(5).length];
    public static final int[] sevenEntryMapping;

    static {
        try {
            // Each store has its own NoSuchFieldError catch, so a missing entry leaves that slot
            // at 0 without skipping the others. With five entries the array ends as {0,1,2,3,4}.
            fiveEntryMapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fiveEntryMapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fiveEntryMapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fiveEntryMapping[4] = 4;
        } catch (NoSuchFieldError e) {}
        sevenEntryMapping = new int[EnumSupport.values(7).length];
        try {
            sevenEntryMapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sevenEntryMapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sevenEntryMapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sevenEntryMapping[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sevenEntryMapping[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sevenEntryMapping[6] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
