/*
 * Immutable state for a zoom control: from visibility, an original ratio, a current ratio and
 * selection it derives the ratio to show and a formatted text resource. A mask constructor and a
 * mask-driven copy supply defaults, and equality covers only the four inputs, not the derived
 * fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

import net.daum.android.daum.R;

public final class ZoomUiState {
    public final boolean isVisible;
    public final float originRatio;
    public final float currentRatio;
    public final boolean isSelected;
    public final float displayRatio;
    public final StringResource label;

    public ZoomUiState(boolean isVisible, float originRatio, float currentRatio, boolean isSelected) {
        this.isVisible = isVisible;
        this.originRatio = originRatio;
        this.currentRatio = currentRatio;
        this.isSelected = isSelected;

        this.displayRatio = isSelected ? currentRatio : originRatio;

        // The ratio is floored to one decimal, and one decimal is shown only when the ratio is at
        // most 10 and that floored value has a nonzero fraction: 2.37 shows "2.3", 3.04 shows "3",
        // 15.3 shows "15". The default locale sets the decimal separator.
        String format = !(this.displayRatio > 10.0f) && (float) Math.floor(this.displayRatio * 10.0f) / 10.0f % 1.0f != 0.0f ? "%.1f" : "%.0f";
        this.label = new StringResource(R.string.special_search_zoom_ratio, new Object[]{String.format(Locale.getDefault(), format, Arrays.copyOf(new Object[]{Float.valueOf((float) Math.floor(this.displayRatio * 10.0f) / 10.0f)}, 1))});
    }

    /**
     * Bit 1 set makes the state hidden, bit 2 sets the original ratio to 0 instead of 1, and bit 8
     * makes it unselected; mask 0 gives a visible, selected state at ratio 1.
     */
    public ZoomUiState(int mask) {
        this(
                (mask & 1) == 0,
                (mask & 2) != 0 ? 0.0f : 1.0f,
                1.0f,
                (mask & 8) == 0
        );
    }

    /**
     * A set mask bit keeps the source's value and ignores the one passed, e.g. mask 6 keeps both
     * ratios and takes the given visibility and selection.
     */
    public static ZoomUiState copy(ZoomUiState source, boolean isVisible, float originRatio, float currentRatio, boolean isSelected, int mask) {
        return new ZoomUiState(
                (mask & 1) != 0 ? source.isVisible : isVisible,
                (mask & 2) != 0 ? source.originRatio : originRatio,
                (mask & 4) != 0 ? source.currentRatio : currentRatio,
                (mask & 8) != 0 ? source.isSelected : isSelected
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ZoomUiState)) return false;

        ZoomUiState other = (ZoomUiState) obj;
        if (this.isVisible != other.isVisible) return false;
        if (Float.compare(this.originRatio, other.originRatio) != 0) return false;
        if (Float.compare(this.currentRatio, other.currentRatio) != 0) return false;
        if (this.isSelected != other.isSelected) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.isVisible) * 31;
        hash = HashUtils.combine(this.originRatio, hash, 31);
        hash = HashUtils.combine(this.currentRatio, hash, 31);
        return Boolean.hashCode(this.isSelected) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ZoomUiState(isVisible=");
        sb.append(this.isVisible);
        sb.append(", originRatio=");
        sb.append(this.originRatio);
        sb.append(", currentRatio=");
        sb.append(this.currentRatio);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(")");
        return sb.toString();
    }
}
