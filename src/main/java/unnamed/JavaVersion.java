/*
 * Works out the running Java major version once, when the class loads, from the java.version
 * system property, and publishes it as MAJOR_VERSION.
 */
package unnamed;

public abstract class JavaVersion {
    public static final int MAJOR_VERSION;

    static {
        String property = System.getProperty("java.version");
        int majorFromFullJavaVersion = -1;
        try {
            // The old form "1.8.0_292" splits into 1, 8 and 0_292 and yields 8, while "17.0.2"
            // yields 17.
            String[] strSplit = property.split("[._]", 3);
            int i = Integer.parseInt(strSplit[0]);
            if (i == 1 && strSplit.length > 1) {
                majorFromFullJavaVersion = Integer.parseInt(strSplit[1]);
            } else {
                majorFromFullJavaVersion = i;
            }
        } catch (NumberFormatException unused) {
        }
        if (majorFromFullJavaVersion == -1) {
            try {
                // Fallback for a value such as "17-ea", whose first part fails to parse: its
                // leading digits give 17, while no leading digits make parseInt fail on an empty
                // string and keep -1.
                StringBuilder sb = new StringBuilder();
                for (int i2 = 0; i2 < property.length(); i2++) {
                    char cCharAt = property.charAt(i2);
                    if (!Character.isDigit(cCharAt)) {
                        break;
                    }
                    sb.append(cCharAt);
                }
                majorFromFullJavaVersion = Integer.parseInt(sb.toString());
            } catch (NumberFormatException unused2) {
            }
        }
        // 6 is used when neither parse succeeded.
        majorFromFullJavaVersion = majorFromFullJavaVersion == -1 ? 6 : majorFromFullJavaVersion;
        MAJOR_VERSION = majorFromFullJavaVersion;
    }
}
