package unnamed;

/**
 * Immutable set of icon colours held as long values. Ten graded shades plus blue link, blue-gray
 * and reverse come from the caller, and five fixed colours come from SchemeColors. equals compares
 * all eighteen fields, hashCode folds them in declaration order, and toString renders each one
 * through ThemeSchemesKt.colorText.
 */
public final class IconColorScheme {
	public final long icon100;
	public final long icon88;
	public final long icon72;
	public final long icon64;
	public final long icon48;
	public final long icon32;
	public final long icon24;
	public final long icon16;
	public final long icon8;
	public final long icon4;
	/**
	 * Field initialisers set the five fixed colours before the constructor body runs, so every
	 * instance holds the same values for them.
	 */
	public final long iconBlue = SchemeColors.BLUE;
	public final long iconRed = SchemeColors.RED;
	public final long iconBlueLink;
	public final long iconWhite100 = SchemeColors.WHITE_100;
	public final long iconWhite64 = SchemeColors.WHITE_64;
	public final long iconWhite48 = SchemeColors.WHITE_48;
	public final long iconBlueGray;
	public final long iconReverse;

	/**
	 * Takes thirteen longs in field order, leaving out the fixed colours; swapping two shades
	 * still compiles, because every parameter has the same type.
	 */
	public IconColorScheme(long icon100, long icon88, long icon72, long icon64, long icon48, long icon32, long icon24, long icon16, long icon8, long icon4, long iconBlueLink, long iconBlueGray, long iconReverse) {
		this.icon100 = icon100;
		this.icon88 = icon88;
		this.icon72 = icon72;
		this.icon64 = icon64;
		this.icon48 = icon48;
		this.icon32 = icon32;
		this.icon24 = icon24;
		this.icon16 = icon16;
		this.icon8 = icon8;
		this.icon4 = icon4;
		this.iconBlueLink = iconBlueLink;
		this.iconBlueGray = iconBlueGray;
		this.iconReverse = iconReverse;
	}

	/**
	 * Compares every field, fixed ones included, by value. Adding a field means
	 * updating equals, hashCode and toString together.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof IconColorScheme)) return false;
		IconColorScheme that = (IconColorScheme) other;
		// Each check compares raw long values, so two colours that differ in any bit are unequal.
		if (icon100 != that.icon100) return false;
		if (icon88 != that.icon88) return false;
		if (icon72 != that.icon72) return false;
		if (icon64 != that.icon64) return false;
		if (icon48 != that.icon48) return false;
		if (icon32 != that.icon32) return false;
		if (icon24 != that.icon24) return false;
		if (icon16 != that.icon16) return false;
		if (icon8 != that.icon8) return false;
		if (icon4 != that.icon4) return false;
		if (iconBlue != that.iconBlue) return false;
		if (iconRed != that.iconRed) return false;
		if (iconBlueLink != that.iconBlueLink) return false;
		if (iconWhite100 != that.iconWhite100) return false;
		if (iconWhite64 != that.iconWhite64) return false;
		if (iconWhite48 != that.iconWhite48) return false;
		if (iconBlueGray != that.iconBlueGray) return false;
		if (iconReverse != that.iconReverse) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Starts with h = hash(icon100) * 31, and each combine then computes (h + hash(c)) * 31;
		// for example, hashes 1 and 2 give 31, then (31 + 2) * 31 = 1023.
		int result = Long.hashCode(icon100) * 31;
		result = combine(result, 31, icon88);
		result = combine(result, 31, icon72);
		result = combine(result, 31, icon64);
		result = combine(result, 31, icon48);
		result = combine(result, 31, icon32);
		result = combine(result, 31, icon24);
		result = combine(result, 31, icon16);
		result = combine(result, 31, icon8);
		result = combine(result, 31, icon4);
		result = combine(result, 31, iconBlue);
		result = combine(result, 31, iconRed);
		result = combine(result, 31, iconBlueLink);
		result = combine(result, 31, iconWhite100);
		result = combine(result, 31, iconWhite64);
		result = combine(result, 31, iconWhite48);
		result = combine(result, 31, iconBlueGray);
		// The last field is added without multiplying, which gives the usual 31 * h + hash(last)
		// form and keeps equal schemes hashing alike.
		return Long.hashCode(iconReverse) + result;
	}

	/**
	 * Each colour is rendered through ThemeSchemesKt.colorText, in the same order as the fields are
	 * declared.
	 */
	@Override
	public String toString() {
		String icon100Text = ThemeSchemesKt.colorText(icon100);
		String icon88Text = ThemeSchemesKt.colorText(icon88);
		String icon72Text = ThemeSchemesKt.colorText(icon72);
		String icon64Text = ThemeSchemesKt.colorText(icon64);
		String icon48Text = ThemeSchemesKt.colorText(icon48);
		String icon32Text = ThemeSchemesKt.colorText(icon32);
		String icon24Text = ThemeSchemesKt.colorText(icon24);
		String icon16Text = ThemeSchemesKt.colorText(icon16);
		String icon8Text = ThemeSchemesKt.colorText(icon8);
		String icon4Text = ThemeSchemesKt.colorText(icon4);
		String iconBlueText = ThemeSchemesKt.colorText(iconBlue);
		String iconRedText = ThemeSchemesKt.colorText(iconRed);
		String iconBlueLinkText = ThemeSchemesKt.colorText(iconBlueLink);
		String iconWhite100Text = ThemeSchemesKt.colorText(iconWhite100);
		String iconWhite64Text = ThemeSchemesKt.colorText(iconWhite64);
		String iconWhite48Text = ThemeSchemesKt.colorText(iconWhite48);
		String iconBlueGrayText = ThemeSchemesKt.colorText(iconBlueGray);
		String iconReverseText = ThemeSchemesKt.colorText(iconReverse);
		// Labels follow the same order as the text variables above; a new field needs its label
		// and text added at matching places.
		StringBuilder builder = new StringBuilder("IconColorScheme(icon100=").append(icon100Text).append(", icon88=").append(icon88Text).append(", icon72=");
		builder.append(icon72Text).append(", icon64=").append(icon64Text).append(", icon48=");
		builder.append(icon48Text).append(", icon32=").append(icon32Text).append(", icon24=");
		builder.append(icon24Text).append(", icon16=").append(icon16Text).append(", icon8=");
		builder.append(icon8Text).append(", icon4=").append(icon4Text).append(", iconBlue=");
		builder.append(iconBlueText).append(", iconRed=").append(iconRedText).append(", iconBlueLink=");
		builder.append(iconBlueLinkText).append(", iconWhite100=").append(iconWhite100Text).append(", iconWhite64=");
		builder.append(iconWhite64Text).append(", iconWhite48=").append(iconWhite48Text).append(", iconBlueGray=");
		return builder.append(iconBlueGrayText).append(", iconReverse=").append(iconReverseText).append(")").toString();
	}

	/** One step of the field fold: adds the colour's hash, then multiplies. */
	private static int combine(int hash, int factor, long color) {
		// int overflow wraps silently here, which hashing allows.
		return (hash + Long.hashCode(color)) * factor;
	}
}
