/*
 * Immutable pair of a label and an info map with value equality. copy builds a new state that
 * keeps the label and swaps in another map.
 */
package unnamed;

import java.util.Map;

public final class CsInfoUiState {

    public final Map infoMap;

    public final String label;

    public CsInfoUiState(String label, Map infoMap) {
        this.infoMap = infoMap;
        this.label = label;
    }

    public static CsInfoUiState copy(CsInfoUiState csInfoUiState, Map map) {
        String label = csInfoUiState.label;
        // Both getClass calls throw NullPointerException on a null state or map before any object
        // is built.
        csInfoUiState.getClass();
        map.getClass();
        return new CsInfoUiState(label, map);
    }

    @Override
    public final boolean equals(Object csInfoUiState) {
        if (this != csInfoUiState) {
            if (csInfoUiState instanceof CsInfoUiState) {
                CsInfoUiState csInfoUiState2 = (CsInfoUiState) csInfoUiState;
                if (this.infoMap.equals(csInfoUiState2.infoMap) && this.label.equals(csInfoUiState2.label)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a label hash of 5 and a map hash of 2 give 5 + 2 * 31 = 67.
        return this.label.hashCode() + (this.infoMap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CsInfoUiState(infoMap=" + this.infoMap + "" + this.label + ")";
    }
}
