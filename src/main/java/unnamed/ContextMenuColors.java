/*
 * Groups five packed color values for a context menu: background, text and icon colors plus
 * disabled text and disabled icon colors. equals and toString go through Color2 helpers for each
 * value. hashCode folds the same five values with Hashing.combine, so it covers exactly what
 * equals compares.
 */
package unnamed;

public final class ContextMenuColors {
	public final long backgroundColor;
	public final long disabledIconColor;
	public final long disabledTextColor;
	public final long iconColor;
	public final long textColor;

	public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
		this.backgroundColor = backgroundColor;
		this.textColor = textColor;
		this.iconColor = iconColor;
		this.disabledTextColor = disabledTextColor;
		this.disabledIconColor = disabledIconColor;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || !(obj instanceof ContextMenuColors)) {
			return false;
		}
		ContextMenuColors other = (ContextMenuColors) obj;
		// Values are compared one by one in constructor order, and the first mismatch returns
		// false.
		if (!Color2.equal(this.backgroundColor, other.backgroundColor) || !Color2.equal(this.textColor, other.textColor) || !Color2.equal(this.iconColor, other.iconColor) || !Color2.equal(this.disabledTextColor, other.disabledTextColor) || !Color2.equal(this.disabledIconColor, other.disabledIconColor)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int stable = Color2.stable;
		// Starts with backgroundColor's hash times 31, folds in the text, icon and disabled text
		// colors with multiplier 31, and adds disabledIconColor's hash last without a multiply.
		int hash = Hashing.combine(Hashing.combine(Hashing.combine(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
		return Long.hashCode(this.disabledIconColor) + hash;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
		FragmentEffectUtils.appendTime(this.backgroundColor, ", textColor=", sb);
		FragmentEffectUtils.appendTime(this.textColor, ", iconColor=", sb);
		FragmentEffectUtils.appendTime(this.iconColor, ", disabledTextColor=", sb);
		FragmentEffectUtils.appendTime(this.disabledTextColor, ", disabledIconColor=", sb);
		sb.append((Object) Color2.asString(this.disabledIconColor));
		sb.append(')');
		return sb.toString();
	}
}
