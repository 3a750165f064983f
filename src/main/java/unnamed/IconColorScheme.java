package unnamed;

/**
 * Immutable set of icon colours stored as packed long values. Thirteen come from the constructor
 * and five are fixed to SchemeColors constants for every instance.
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
	 * The fixed colours still take part in equals, hashCode and toString, so every instance agrees
	 * on them.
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
	 * Arguments follow field order but skip the fixed colours, so iconBlueLink comes straight
	 * after icon4.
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
	 * Compares every field, fixed ones included, through Color2.equalsColor. Adding a field means
	 * updating equals, hashCode and toString together.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof IconColorScheme)) return false;
		IconColorScheme that = (IconColorScheme) other;
		if (!Color2.equalsColor(icon100, that.icon100)) return false;
		if (!Color2.equalsColor(icon88, that.icon88)) return false;
		if (!Color2.equalsColor(icon72, that.icon72)) return false;
		if (!Color2.equalsColor(icon64, that.icon64)) return false;
		if (!Color2.equalsColor(icon48, that.icon48)) return false;
		if (!Color2.equalsColor(icon32, that.icon32)) return false;
		if (!Color2.equalsColor(icon24, that.icon24)) return false;
		if (!Color2.equalsColor(icon16, that.icon16)) return false;
		if (!Color2.equalsColor(icon8, that.icon8)) return false;
		if (!Color2.equalsColor(icon4, that.icon4)) return false;
		if (!Color2.equalsColor(iconBlue, that.iconBlue)) return false;
		if (!Color2.equalsColor(iconRed, that.iconRed)) return false;
		if (!Color2.equalsColor(iconBlueLink, that.iconBlueLink)) return false;
		if (!Color2.equalsColor(iconWhite100, that.iconWhite100)) return false;
		if (!Color2.equalsColor(iconWhite64, that.iconWhite64)) return false;
		if (!Color2.equalsColor(iconWhite48, that.iconWhite48)) return false;
		if (!Color2.equalsColor(iconBlueGray, that.iconBlueGray)) return false;
		if (!Color2.equalsColor(iconReverse, that.iconReverse)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int hashSeed = Color2.HASH_SEED;
		// icon100 starts the chain already multiplied by 31. Each combine step then folds in the
		// next field with multiplier 31, in declaration order.
		int result = Long.hashCode(icon100) * 31;
		result = HashCombiner.combine(result, 31, icon88);
		result = HashCombiner.combine(result, 31, icon72);
		result = HashCombiner.combine(result, 31, icon64);
		result = HashCombiner.combine(result, 31, icon48);
		result = HashCombiner.combine(result, 31, icon32);
		result = HashCombiner.combine(result, 31, icon24);
		result = HashCombiner.combine(result, 31, icon16);
		result = HashCombiner.combine(result, 31, icon8);
		result = HashCombiner.combine(result, 31, icon4);
		result = HashCombiner.combine(result, 31, iconBlue);
		result = HashCombiner.combine(result, 31, iconRed);
		result = HashCombiner.combine(result, 31, iconBlueLink);
		result = HashCombiner.combine(result, 31, iconWhite100);
		result = HashCombiner.combine(result, 31, iconWhite64);
		result = HashCombiner.combine(result, 31, iconWhite48);
		result = HashCombiner.combine(result, 31, iconBlueGray);
		// iconReverse is added last without another multiply. Reordering these steps changes every
		// hash value.
		return Long.hashCode(iconReverse) + result;
	}

	/**
	 * Each colour is rendered through Color2.colorToString, in the same order as the fields are
	 * declared.
	 */
	@Override
	public String toString() {
		String icon100Text = Color2.colorToString(icon100);
		String icon88Text = Color2.colorToString(icon88);
		String icon72Text = Color2.colorToString(icon72);
		String icon64Text = Color2.colorToString(icon64);
		String icon48Text = Color2.colorToString(icon48);
		String icon32Text = Color2.colorToString(icon32);
		String icon24Text = Color2.colorToString(icon24);
		String icon16Text = Color2.colorToString(icon16);
		String icon8Text = Color2.colorToString(icon8);
		String icon4Text = Color2.colorToString(icon4);
		String iconBlueText = Color2.colorToString(iconBlue);
		String iconRedText = Color2.colorToString(iconRed);
		String iconBlueLinkText = Color2.colorToString(iconBlueLink);
		String iconWhite100Text = Color2.colorToString(iconWhite100);
		String iconWhite64Text = Color2.colorToString(iconWhite64);
		String iconWhite48Text = Color2.colorToString(iconWhite48);
		String iconBlueGrayText = Color2.colorToString(iconBlueGray);
		String iconReverseText = Color2.colorToString(iconReverse);
		// Each call ends with the label for the next value, so a label and its value always sit in
		// adjacent calls.
		StringBuilder builder = StringConcat.start("IconColorScheme(icon100=", icon100Text, ", icon88=", icon88Text, ", icon72=");
		StringAppends.append(builder, icon72Text, ", icon64=", icon64Text, ", icon48=");
		StringAppends.append(builder, icon48Text, ", icon32=", icon32Text, ", icon24=");
		StringAppends.append(builder, icon24Text, ", icon16=", icon16Text, ", icon8=");
		StringAppends.append(builder, icon8Text, ", icon4=", icon4Text, ", iconBlue=");
		StringAppends.append(builder, iconBlueText, ", iconRed=", iconRedText, ", iconBlueLink=");
		StringAppends.append(builder, iconBlueLinkText, ", iconWhite100=", iconWhite100Text, ", iconWhite64=");
		StringAppends.append(builder, iconWhite64Text, ", iconWhite48=", iconWhite48Text, ", iconBlueGray=");
		return StringAppends.appendAndBuild(builder, iconBlueGrayText, ", iconReverse=", iconReverseText, ")");
	}
}
