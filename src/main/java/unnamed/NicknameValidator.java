/*
 * Checks a nickname and returns the first error found, or null when it passes: length first, then
 * consecutive spaces, then whether a letter or digit is present, and finally whether Hangul jamo
 * explain the failure.
 */
package unnamed;

import java.text.BreakIterator;

public abstract class NicknameValidator {
    /**
     * Matches two or more ASCII or ideographic spaces in a row.
     */
    public static final vne consecutiveSpaces = new vne("[\\u0020\\u3000]{2,}");
    /**
     * Letters or numbers other than standalone Hangul consonants and vowels.
     */
    public static final vne letterOrDigit = new vne("[\\p{L}\\p{N}&&[^ㄱ-ㅎㅏ-ㅣ]]");
    public static final vne hangulJamo = new vne("[ㄱ-ㅎㅏ-ㅣ]");

    public static NicknameError validate(String str) {
        str.getClass();
        // An empty nickname yields no error here.
        if (str.length() == 0) {
            return null;
        }
        // Counts user-perceived characters rather than UTF-16 units.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        characterInstance.first();
        int count = 0;
        while (characterInstance.next() != -1) {
            count++;
        }
        // At most 15 characters; an e followed by a combining accent counts as 1.
        if (count > 15) {
            return NicknameError.LengthExceeded;
        }
        // Later checks use the peg.u0 result, and an empty result passes.
        String string = peg.u0(str).toString();
        if (string.length() == 0) {
            return null;
        }
        if (consecutiveSpaces.a(string)) {
            return NicknameError.ConsecutiveSpaces;
        }
        if (letterOrDigit.a(string)) {
            return null;
        }
        return hangulJamo.a(string) ? NicknameError.IncompleteHangul : NicknameError.SpecialCharacterOnly;
    }
}
