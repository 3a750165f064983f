/*
 * Maps EntryKind ordinals to case numbers 1 to 6, so a switch can branch on the table entry for a
 * kind's ordinal; for example ordinal 4 maps to case 2.
 */
package unnamed;

// EntryKind के ordinal को switch की case संख्या से जोड़ता है।
public abstract class EntryKindSwitchMap {
	public static final int[] $SwitchMap$unnamed$EntryKind;

	static {
		// The array is sized by the number of EntryKind constants; ordinal 0 is never assigned and
		// keeps the default 0.
		int[] caseByOrdinal = new int[EntryKind.values().length];
		try {
			caseByOrdinal[2] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			caseByOrdinal[4] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			caseByOrdinal[1] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			caseByOrdinal[3] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			caseByOrdinal[5] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			caseByOrdinal[6] = 6;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$unnamed$EntryKind = caseByOrdinal;
	}
}
