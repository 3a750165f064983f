/*
 * Holds 29 optional settings in final fields, each a nullable reference; the field names group
 * them into popup, expandable, countdown and media options. The constructor takes a presence
 * bitmask and keeps an argument only when its bit is set, so the order in which the fields are
 * declared fixes each property's index. The same index selects the property's slot in
 * $childSerializers. The static initializer fills that slot for every property not typed String,
 * Boolean or Integer. equals, hashCode and toString each walk all 29 fields in that same order, so
 * a field added or moved in one place must be added or moved in all of them.
 */
package unnamed;

@shf
public final class PopupLayout {
    /**
     * Static initializers run in textual order, so this instance exists before the static block
     * below fills $childSerializers.
     */
    public static final LayoutCompanion Companion = new LayoutCompanion();
    /**
     * Slot i belongs to the i-th declared property, the same i as constructor bit 1 << i. For
     * example, slot 21 is countdownEndFunction and slot 24 is mediaPosition.
     */
    public static final iia[] $childSerializers;
    /**
     * Fields from here down are indices 0 to 28. Inserting, removing or reordering one shifts
     * every later index in the constructor bitmask and the serializer slots, so both must change
     * together.
     */
    public final SheetAnchor popupPosition;
    public final CornerStyle cornerStyle;
    public final ButtonStyle2 buttonStyle;
    public final ButtonPosition buttonPosition;
    /**
     * Indices 4 and 5 are plain Strings, which is why their serializer slots stay null.
     */
    public final String leftButtonText;
    public final String rightButtonText;
    public final IndicatorPosition indicatorPosition;
    public final BottomAlignment numberIndicatorPosition;
    public final ViewAllMode numberIndicator;
    public final PauseEnabled pauseEnabled;
    public final String viewAllText;
    public final ExpandableType expandableType;
    public final BannerState expandableDisplayMethod;
    public final BannerPosition expandablePosition;
    public final TransitionStyle expandAnimation;
    public final ExpandableLayout layout;
    /**
     * Boxed so that an absent value stays null instead of becoming false. Unboxing a null here
     * into a boolean throws NullPointerException.
     */
    public final Boolean previewCountdownEnabled;
    public final BannerType ctaLayoutType;
    public final PlayMode playMode;
    public final Boolean countdownEnabled;
    /**
     * Index 20, stored exactly as passed; this class checks no range, so zero or negative counts
     * pass through unchanged.
     */
    public final Integer countdownTimeInSeconds;
    public final CountdownEndFunction countdownEndFunction;
    public final String countdownMessage;
    public final String countdownEndMessage;
    public final MediaPosition mediaPosition;
    /**
     * Indices 25 to 28 are Integers stored exactly as passed, with no range check in this class.
     */
    public final Integer mediaRadiusInPixel;
    public final Integer mediaBackgroundOpacity;
    public final Integer mediaVerticalMarginInPixel;
    public final Integer mediaHorizontalMarginInPixel;
    // Each bit of flags tells whether the property at that index was present; absent ones stay null.
    public PopupLayout(int flags, SheetAnchor popupPosition, CornerStyle cornerStyle, ButtonStyle2 buttonStyle, ButtonPosition buttonPosition, String leftButtonText, String rightButtonText, IndicatorPosition indicatorPosition, BottomAlignment numberIndicatorPosition, ViewAllMode numberIndicator, PauseEnabled pauseEnabled, String viewAllText, ExpandableType expandableType, BannerState expandableDisplayMethod, BannerPosition expandablePosition, TransitionStyle expandAnimation, ExpandableLayout layout, Boolean previewCountdownEnabled, BannerType ctaLayoutType, PlayMode playMode, Boolean countdownEnabled, Integer countdownTimeInSeconds, CountdownEndFunction countdownEndFunction, String countdownMessage, String countdownEndMessage, MediaPosition mediaPosition, Integer mediaRadiusInPixel, Integer mediaBackgroundOpacity, Integer mediaVerticalMarginInPixel, Integer mediaHorizontalMarginInPixel) {
        // Bit i of flags guards field i, with mask 1 << i. popupPosition is bit 0 (1),
        // countdownEndFunction is bit 21 (2097152) and mediaHorizontalMarginInPixel is bit 28
        // (268435456). For flags 17 (1 + 16), only popupPosition and leftButtonText keep their
        // arguments, and every other field becomes null even when a non-null argument was passed.
        // Bits 29 to 31 are never read.
        super();
        // A set bit with a null argument also yields null, so afterwards that case cannot be told
        // apart from a cleared bit.
        if ((flags & 1) == 0) {
            this.popupPosition = null;
        } else {
            this.popupPosition = popupPosition;
        }
        if ((flags & 2) == 0) {
            this.cornerStyle = null;
        } else {
            this.cornerStyle = cornerStyle;
        }
        if ((flags & 4) == 0) {
            this.buttonStyle = null;
        } else {
            this.buttonStyle = buttonStyle;
        }
        if ((flags & 8) == 0) {
            this.buttonPosition = null;
        } else {
            this.buttonPosition = buttonPosition;
        }
        if ((flags & 16) == 0) {
            this.leftButtonText = null;
        } else {
            this.leftButtonText = leftButtonText;
        }
        if ((flags & 32) == 0) {
            this.rightButtonText = null;
        } else {
            this.rightButtonText = rightButtonText;
        }
        if ((flags & 64) == 0) {
            this.indicatorPosition = null;
        } else {
            this.indicatorPosition = indicatorPosition;
        }
        if ((flags & 128) == 0) {
            this.numberIndicatorPosition = null;
        } else {
            this.numberIndicatorPosition = numberIndicatorPosition;
        }
        if ((flags & 256) == 0) {
            this.numberIndicator = null;
        } else {
            this.numberIndicator = numberIndicator;
        }
        if ((flags & 512) == 0) {
            this.pauseEnabled = null;
        } else {
            this.pauseEnabled = pauseEnabled;
        }
        if ((flags & 1024) == 0) {
            this.viewAllText = null;
        } else {
            this.viewAllText = viewAllText;
        }
        if ((flags & 2048) == 0) {
            this.expandableType = null;
        } else {
            this.expandableType = expandableType;
        }
        // Bits 11 to 15 (2048 through 32768) cover the five expandable settings, from
        // expandableType to layout.
        if ((flags & 4096) == 0) {
            this.expandableDisplayMethod = null;
        } else {
            this.expandableDisplayMethod = expandableDisplayMethod;
        }
        if ((flags & 8192) == 0) {
            this.expandablePosition = null;
        } else {
            this.expandablePosition = expandablePosition;
        }
        if ((flags & 16384) == 0) {
            this.expandAnimation = null;
        } else {
            this.expandAnimation = expandAnimation;
        }
        if ((flags & 32768) == 0) {
            this.layout = null;
        } else {
            this.layout = layout;
        }
        if ((flags & 65536) == 0) {
            this.previewCountdownEnabled = null;
        } else {
            this.previewCountdownEnabled = previewCountdownEnabled;
        }
        if ((flags & 131072) == 0) {
            this.ctaLayoutType = null;
        } else {
            this.ctaLayoutType = ctaLayoutType;
        }
        if ((flags & 262144) == 0) {
            this.playMode = null;
        } else {
            this.playMode = playMode;
        }
        if ((flags & 524288) == 0) {
            this.countdownEnabled = null;
        } else {
            this.countdownEnabled = countdownEnabled;
        }
        // 1048576 is 1 << 20, matching countdownTimeInSeconds at index 20.
        if ((flags & 1048576) == 0) {
            this.countdownTimeInSeconds = null;
        } else {
            this.countdownTimeInSeconds = countdownTimeInSeconds;
        }
        if ((flags & 2097152) == 0) {
            this.countdownEndFunction = null;
        } else {
            this.countdownEndFunction = countdownEndFunction;
        }
        if ((flags & 4194304) == 0) {
            this.countdownMessage = null;
        } else {
            this.countdownMessage = countdownMessage;
        }
        if ((flags & 8388608) == 0) {
            this.countdownEndMessage = null;
        } else {
            this.countdownEndMessage = countdownEndMessage;
        }
        // Bits 24 to 28 cover the five media fields, the last of the 29 properties.
        if ((flags & 16777216) == 0) {
            this.mediaPosition = null;
        } else {
            this.mediaPosition = mediaPosition;
        }
        if ((flags & 33554432) == 0) {
            this.mediaRadiusInPixel = null;
        } else {
            this.mediaRadiusInPixel = mediaRadiusInPixel;
        }
        if ((flags & 67108864) == 0) {
            this.mediaBackgroundOpacity = null;
        } else {
            this.mediaBackgroundOpacity = mediaBackgroundOpacity;
        }
        if ((flags & 134217728) == 0) {
            this.mediaVerticalMarginInPixel = null;
        } else {
            this.mediaVerticalMarginInPixel = mediaVerticalMarginInPixel;
        }
        if ((flags & 268435456) == 0) {
            this.mediaHorizontalMarginInPixel = null;
        } else {
            this.mediaHorizontalMarginInPixel = mediaHorizontalMarginInPixel;
        }
    }
    /**
     * Compares every field in declaration order and returns false at the first mismatch, so two
     * instances are equal only when all 29 match.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so instanceof admits only PopupLayout itself, and a null argument
        // fails here as well.
        if (!(o instanceof PopupLayout)) {
            return false;
        }
        PopupLayout other = (PopupLayout) o;
        // Reference comparison: this passes only when both fields hold the same object or both are
        // null.
        if (this.popupPosition != other.popupPosition) {
            return false;
        }
        if (this.cornerStyle != other.cornerStyle) {
            return false;
        }
        if (this.buttonStyle != other.buttonStyle) {
            return false;
        }
        if (this.buttonPosition != other.buttonPosition) {
            return false;
        }
        // String, Boolean and Integer fields go through d5a.k instead of a reference comparison.
        if (!d5a.k(this.leftButtonText, other.leftButtonText)) {
            return false;
        }
        if (!d5a.k(this.rightButtonText, other.rightButtonText)) {
            return false;
        }
        if (this.indicatorPosition != other.indicatorPosition) {
            return false;
        }
        if (this.numberIndicatorPosition != other.numberIndicatorPosition) {
            return false;
        }
        if (this.numberIndicator != other.numberIndicator) {
            return false;
        }
        if (this.pauseEnabled != other.pauseEnabled) {
            return false;
        }
        if (!d5a.k(this.viewAllText, other.viewAllText)) {
            return false;
        }
        if (this.expandableType != other.expandableType) {
            return false;
        }
        if (this.expandableDisplayMethod != other.expandableDisplayMethod) {
            return false;
        }
        if (this.expandablePosition != other.expandablePosition) {
            return false;
        }
        if (this.expandAnimation != other.expandAnimation) {
            return false;
        }
        if (this.layout != other.layout) {
            return false;
        }
        if (!d5a.k(this.previewCountdownEnabled, other.previewCountdownEnabled)) {
            return false;
        }
        if (this.ctaLayoutType != other.ctaLayoutType) {
            return false;
        }
        if (this.playMode != other.playMode) {
            return false;
        }
        if (!d5a.k(this.countdownEnabled, other.countdownEnabled)) {
            return false;
        }
        if (!d5a.k(this.countdownTimeInSeconds, other.countdownTimeInSeconds)) {
            return false;
        }
        if (this.countdownEndFunction != other.countdownEndFunction) {
            return false;
        }
        if (!d5a.k(this.countdownMessage, other.countdownMessage)) {
            return false;
        }
        if (!d5a.k(this.countdownEndMessage, other.countdownEndMessage)) {
            return false;
        }
        if (this.mediaPosition != other.mediaPosition) {
            return false;
        }
        if (!d5a.k(this.mediaRadiusInPixel, other.mediaRadiusInPixel)) {
            return false;
        }
        if (!d5a.k(this.mediaBackgroundOpacity, other.mediaBackgroundOpacity)) {
            return false;
        }
        if (!d5a.k(this.mediaVerticalMarginInPixel, other.mediaVerticalMarginInPixel)) {
            return false;
        }
        if (!d5a.k(this.mediaHorizontalMarginInPixel, other.mediaHorizontalMarginInPixel)) {
            return false;
        }
        // Reached only after all 29 fields have matched.
        return true;
    }
    /**
     * Folds all fields in declaration order as h = h * 31 + fieldHash, where a null field
     * contributes 0 and int overflow wraps silently. With every field null the result is 0. With
     * only mediaHorizontalMarginInPixel = 5 the result is 5, because Integer.hashCode returns the
     * value itself and the last field is added without a further multiply.
     */
    @Override
    public final int hashCode() {
        int _hash = (this.popupPosition == null ? 0 : this.popupPosition.hashCode());
        _hash = _hash * 31 + (this.cornerStyle == null ? 0 : this.cornerStyle.hashCode());
        _hash = _hash * 31 + (this.buttonStyle == null ? 0 : this.buttonStyle.hashCode());
        _hash = _hash * 31 + (this.buttonPosition == null ? 0 : this.buttonPosition.hashCode());
        _hash = _hash * 31 + (this.leftButtonText == null ? 0 : this.leftButtonText.hashCode());
        _hash = _hash * 31 + (this.rightButtonText == null ? 0 : this.rightButtonText.hashCode());
        _hash = _hash * 31 + (this.indicatorPosition == null ? 0 : this.indicatorPosition.hashCode());
        _hash = _hash * 31 + (this.numberIndicatorPosition == null ? 0 : this.numberIndicatorPosition.hashCode());
        _hash = _hash * 31 + (this.numberIndicator == null ? 0 : this.numberIndicator.hashCode());
        _hash = _hash * 31 + (this.pauseEnabled == null ? 0 : this.pauseEnabled.hashCode());
        _hash = _hash * 31 + (this.viewAllText == null ? 0 : this.viewAllText.hashCode());
        _hash = _hash * 31 + (this.expandableType == null ? 0 : this.expandableType.hashCode());
        _hash = _hash * 31 + (this.expandableDisplayMethod == null ? 0 : this.expandableDisplayMethod.hashCode());
        _hash = _hash * 31 + (this.expandablePosition == null ? 0 : this.expandablePosition.hashCode());
        _hash = _hash * 31 + (this.expandAnimation == null ? 0 : this.expandAnimation.hashCode());
        _hash = _hash * 31 + (this.layout == null ? 0 : this.layout.hashCode());
        _hash = _hash * 31 + (this.previewCountdownEnabled == null ? 0 : this.previewCountdownEnabled.hashCode());
        _hash = _hash * 31 + (this.ctaLayoutType == null ? 0 : this.ctaLayoutType.hashCode());
        _hash = _hash * 31 + (this.playMode == null ? 0 : this.playMode.hashCode());
        _hash = _hash * 31 + (this.countdownEnabled == null ? 0 : this.countdownEnabled.hashCode());
        _hash = _hash * 31 + (this.countdownTimeInSeconds == null ? 0 : this.countdownTimeInSeconds.hashCode());
        _hash = _hash * 31 + (this.countdownEndFunction == null ? 0 : this.countdownEndFunction.hashCode());
        _hash = _hash * 31 + (this.countdownMessage == null ? 0 : this.countdownMessage.hashCode());
        _hash = _hash * 31 + (this.countdownEndMessage == null ? 0 : this.countdownEndMessage.hashCode());
        _hash = _hash * 31 + (this.mediaPosition == null ? 0 : this.mediaPosition.hashCode());
        _hash = _hash * 31 + (this.mediaRadiusInPixel == null ? 0 : this.mediaRadiusInPixel.hashCode());
        _hash = _hash * 31 + (this.mediaBackgroundOpacity == null ? 0 : this.mediaBackgroundOpacity.hashCode());
        _hash = _hash * 31 + (this.mediaVerticalMarginInPixel == null ? 0 : this.mediaVerticalMarginInPixel.hashCode());
        return _hash * 31 + (this.mediaHorizontalMarginInPixel == null ? 0 : this.mediaHorizontalMarginInPixel.hashCode());
    }
    /**
     * The label reads Layout rather than the class name. Fields appear in index order, and null
     * ones print as the text null through string concatenation.
     */
    @Override
    public final String toString() {
        return "Layout(popupPosition=" + this.popupPosition + ", cornerStyle=" + this.cornerStyle + ", buttonStyle=" + this.buttonStyle + ", buttonPosition=" + this.buttonPosition + ", leftButtonText=" + this.leftButtonText + ", rightButtonText=" + this.rightButtonText + ", indicatorPosition=" + this.indicatorPosition + ", numberIndicatorPosition=" + this.numberIndicatorPosition + ", numberIndicator=" + this.numberIndicator + ", pauseEnabled=" + this.pauseEnabled + ", viewAllText=" + this.viewAllText + ", expandableType=" + this.expandableType + ", expandableDisplayMethod=" + this.expandableDisplayMethod + ", expandablePosition=" + this.expandablePosition + ", expandAnimation=" + this.expandAnimation + ", layout=" + this.layout + ", previewCountdownEnabled=" + this.previewCountdownEnabled + ", ctaLayoutType=" + this.ctaLayoutType + ", playMode=" + this.playMode + ", countdownEnabled=" + this.countdownEnabled + ", countdownTimeInSeconds=" + this.countdownTimeInSeconds + ", countdownEndFunction=" + this.countdownEndFunction + ", countdownMessage=" + this.countdownMessage + ", countdownEndMessage=" + this.countdownEndMessage + ", mediaPosition=" + this.mediaPosition + ", mediaRadiusInPixel=" + this.mediaRadiusInPixel + ", mediaBackgroundOpacity=" + this.mediaBackgroundOpacity + ", mediaVerticalMarginInPixel=" + this.mediaVerticalMarginInPixel + ", mediaHorizontalMarginInPixel=" + this.mediaHorizontalMarginInPixel + ")";
    }
    static {
        // Serializers per property index; null entries use the default serializer.
        iia[] array = new iia[29];
        // Slots 0 to 3 match popupPosition, cornerStyle, buttonStyle and buttonPosition. Each pk4
        // receives a name string and the values() array of that field's type.
        array[0] = new pk4("com.obleria.sdk.enums.popup.PopupPosition", SheetAnchor.values());
        array[1] = new pk4("com.obleria.sdk.enums.popup.CornerStyle", CornerStyle.values());
        array[2] = new pk4("com.obleria.sdk.enums.popup.ButtonStyle", ButtonStyle2.values());
        array[3] = new pk4("com.obleria.sdk.enums.popup.ButtonPosition", ButtonPosition.values());
        // Slots 4 and 5 (leftButtonText, rightButtonText) are skipped and stay null, as slot 10
        // (viewAllText) does below.
        array[6] = new pk4("com.obleria.sdk.enums.popup.IndicatorPosition", IndicatorPosition.values());
        array[7] = new pk4("com.obleria.sdk.enums.popup.NumberIndicatorPosition", BottomAlignment.values());
        array[8] = new pk4("com.obleria.sdk.enums.popup.NumberIndicator", ViewAllMode.values());
        array[9] = new pk4("com.obleria.sdk.enums.popup.PauseEnabled", PauseEnabled.values());
        array[11] = new pk4("com.obleria.sdk.enums.premiumBanner.ExpandableType", ExpandableType.values());
        array[12] = new pk4("com.obleria.sdk.enums.premiumBanner.ExpandableDisplayMethod", BannerState.values());
        array[13] = new pk4("com.obleria.sdk.enums.premiumBanner.ExpandablePosition", BannerPosition.values());
        array[14] = new pk4("com.obleria.sdk.enums.premiumBanner.ExpandAnimation", TransitionStyle.values());
        array[15] = new pk4("com.obleria.sdk.enums.premiumBanner.ExpandableLayout", ExpandableLayout.values());
        // Indices 17 and 18 (ctaLayoutType, playMode) take their serializer from each type's
        // Companion rather than from a new pk4. Index 16 (previewCountdownEnabled) is left null.
        array[17] = BannerType.Companion.serializer();
        array[18] = PlayMode.Companion.serializer();
        // Slots 19 and 20 (countdownEnabled, countdownTimeInSeconds) stay null. Slot 21 is
        // countdownEndFunction. Slots 22 and 23, the two message Strings, also stay null.
        array[21] = new pk4("com.obleria.sdk.ads.rich.model.RichDialogAppStateOnCountingEnd", CountdownEndFunction.values());
        // Slot 24 is the last one filled. Slots 25 to 28, the Integer media fields, stay null, so
        // 17 of the 29 slots are set in all.
        array[24] = new pk4("com.obleria.sdk.ads.rich.model.RichMediaPosition", MediaPosition.values());
        // Assigned only after every slot is written. The array length of 29 must equal the field
        // count, or an index would point past the end or leave a property without a slot.
        $childSerializers = array;
    }
}
