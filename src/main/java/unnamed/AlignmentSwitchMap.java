/*
 * Builds a table from Layout.Alignment ordinals to switch case numbers: ALIGN_CENTER maps to 1 and
 * every other alignment stays 0.
 */
package unnamed;

import android.text.Layout;

public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] iArr = new int[Layout.Alignment.values().length];
        // If ALIGN_CENTER is missing at runtime, the error is ignored, its slot stays 0 and the
        // class still loads.
        try {
            iArr[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$android$text$Layout$Alignment = iArr;
    }
}
