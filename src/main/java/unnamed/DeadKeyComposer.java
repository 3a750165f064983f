/*
 * Merges a dead-key press with the next key into one combined character, keeping the pending dead
 * key in a field between calls.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public final class DeadKeyComposer {
    public Integer pendingDeadKey;

    public final Integer composeKeyEvent(KeyEvent event) {
        Integer combined = null;
        int unicodeChar = event.getUnicodeChar();
        // The high bit marks a dead (combining) key.
        if ((0x80000000 & unicodeChar) != 0) {
            // Clearing the high bit keeps the accent code for the next key. Returning null means
            // nothing is typed for the dead key itself.
            this.pendingDeadKey = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
            return null;
        }
        Integer num = this.pendingDeadKey;
        if (num != null) {
            this.pendingDeadKey = null;
            int iIntValue = num.intValue();
            // getDeadChar returns 0 when the pair has no composed form. In that case the plain
            // character is returned and the accent is dropped, because pendingDeadKey was already
            // cleared.
            Integer numValueOf = Integer.valueOf(KeyCharacterMap.getDeadChar(iIntValue, unicodeChar));
            if (numValueOf.intValue() != 0) {
                combined = numValueOf;
            }
            return combined == null ? Integer.valueOf(unicodeChar) : combined;
        }
        return Integer.valueOf(unicodeChar);
    }
}
