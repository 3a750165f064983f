/*
 * Holds 33 background colours as packed long values: 22 come from the caller and 11 are fixed by
 * the constructor, from BackgroundColor constants or from two literals. equals, hashCode and
 * toString each walk all 33 fields in declaration order. A field added to the class therefore
 * needs a matching change in the constructor and in all three methods. hashCode folds the field
 * hashes with the multiplier 31 through combine, and toString renders each value with
 * ThemeSchemesKt.colorText.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class BackgroundColorScheme {
    /**
     * Caller-supplied colours are stored exactly as passed; the constructor does no checking or
     * conversion on them.
     */
    public final long bgSurface;
    public final long bgSlot;
    public final long bgOnSlot;
    public final long bgPopup;
    public final long bgSnackBar;
    public final long bgOnSheet;
    public final long bgOnSheetFontSize;
    public final long bgBottomSheet;
    public final long bgToday1;
    public final long bgToday2;
    public final long bgThumb1;
    public final long bgThumb2;
    public final long bgNoImg;
    public final long bgDimOverlay48;
    public final long bgDimOverlay32;
    public final long bgBtnGray;
    public final long bgBtnHover;
    public final long bgBtnBlueGray;
    public final long bgBtnDisabled;
    /**
     * This field and the ten after it, through bgPointYellow, take no constructor parameter and
     * are the same in every instance.
     */
    public final long bgPointBlue;
    public final long bgPointRed;
    public final long bgGreenMelon;
    public final long bgYellowPay;
    public final long bgSport;
    public final long bgEnt;
    public final long bgStory;
    public final long bgInterest;
    public final long bgPointBlue1;
    public final long bgPointSkyBlue;
    public final long bgPointYellow;
    /**
     * The last three fields come from the last three constructor parameters again.
     */
    public final long bgCommFeed;
    public final long bgAgoraX;
    public final long bgSlotAgoraX;

    /**
     * Parameter order differs from field order: bgCommFeed, bgAgoraX and bgSlotAgoraX follow
     * bgBtnDisabled directly, because the eleven fixed colours between them in the field list are
     * not parameters.
     */
    public BackgroundColorScheme(long bgSurface, long bgSlot, long bgOnSlot, long bgPopup, long bgSnackBar, long bgOnSheet,
            long bgOnSheetFontSize, long bgBottomSheet, long bgToday1, long bgToday2, long bgThumb1, long bgThumb2,
            long bgNoImg, long bgDimOverlay48, long bgDimOverlay32, long bgBtnGray, long bgBtnHover, long bgBtnBlueGray,
            long bgBtnDisabled, long bgCommFeed, long bgAgoraX, long bgSlotAgoraX) {
        // The fixed colours never vary, so two instances built from the same 22 arguments always
        // compare equal.
        long pointBlue = BackgroundColor.POINT_BLUE;
        long pointRed = BackgroundColor.POINT_RED;
        long greenMelon = BackgroundColor.GREEN_MELON;
        long yellowPay = BackgroundColor.YELLOW_PAY;
        long sport = BackgroundColor.SPORT;
        long ent = BackgroundColor.ENT;
        long story = BackgroundColor.STORY;
        long interest = BackgroundColor.INTEREST;
        long pointBlue1 = BackgroundColor.POINT_BLUE_1;
        // These two fixed colours are converted from literals with Color on every
        // construction rather than read from BackgroundColor.
        long pointSkyBlue = ColorKt.Color(4283813887L);
        long pointYellow = ColorKt.Color(4294948653L);
        // Assignments follow field declaration order, not parameter order, which matters when
        // matching a parameter to its field.
        this.bgSurface = bgSurface;
        this.bgSlot = bgSlot;
        this.bgOnSlot = bgOnSlot;
        this.bgPopup = bgPopup;
        this.bgSnackBar = bgSnackBar;
        this.bgOnSheet = bgOnSheet;
        this.bgOnSheetFontSize = bgOnSheetFontSize;
        this.bgBottomSheet = bgBottomSheet;
        this.bgToday1 = bgToday1;
        this.bgToday2 = bgToday2;
        this.bgThumb1 = bgThumb1;
        this.bgThumb2 = bgThumb2;
        this.bgNoImg = bgNoImg;
        this.bgDimOverlay48 = bgDimOverlay48;
        this.bgDimOverlay32 = bgDimOverlay32;
        this.bgBtnGray = bgBtnGray;
        this.bgBtnHover = bgBtnHover;
        this.bgBtnBlueGray = bgBtnBlueGray;
        this.bgBtnDisabled = bgBtnDisabled;
        // The fixed colours fill fields 20 to 30 in declaration order, between bgBtnDisabled and
        // bgCommFeed.
        this.bgPointBlue = pointBlue;
        this.bgPointRed = pointRed;
        this.bgGreenMelon = greenMelon;
        this.bgYellowPay = yellowPay;
        this.bgSport = sport;
        this.bgEnt = ent;
        this.bgStory = story;
        this.bgInterest = interest;
        this.bgPointBlue1 = pointBlue1;
        this.bgPointSkyBlue = pointSkyBlue;
        this.bgPointYellow = pointYellow;
        // The three trailing parameters land in the three trailing fields.
        this.bgCommFeed = bgCommFeed;
        this.bgAgoraX = bgAgoraX;
        this.bgSlotAgoraX = bgSlotAgoraX;
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference to itself returns at once without comparing any fields.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here with no separate
        // check.
        if (!(obj instanceof BackgroundColorScheme)) {
            return false;
        }
        // The cast is safe after the instanceof test; all 33 colours are then compared with ==,
        // stopping at the first difference.
        BackgroundColorScheme backgroundColorScheme = (BackgroundColorScheme) obj;
        // Colours are compared by value. Any field left out here
        // but kept in hashCode would let equal schemes produce different hashes.
        return this.bgSurface == backgroundColorScheme.bgSurface && this.bgSlot == backgroundColorScheme.bgSlot && this.bgOnSlot == backgroundColorScheme.bgOnSlot && this.bgPopup == backgroundColorScheme.bgPopup && this.bgSnackBar == backgroundColorScheme.bgSnackBar && this.bgOnSheet == backgroundColorScheme.bgOnSheet && this.bgOnSheetFontSize == backgroundColorScheme.bgOnSheetFontSize && this.bgBottomSheet == backgroundColorScheme.bgBottomSheet && this.bgToday1 == backgroundColorScheme.bgToday1 && this.bgToday2 == backgroundColorScheme.bgToday2 && this.bgThumb1 == backgroundColorScheme.bgThumb1 && this.bgThumb2 == backgroundColorScheme.bgThumb2 && this.bgNoImg == backgroundColorScheme.bgNoImg && this.bgDimOverlay48 == backgroundColorScheme.bgDimOverlay48 && this.bgDimOverlay32 == backgroundColorScheme.bgDimOverlay32 && this.bgBtnGray == backgroundColorScheme.bgBtnGray && this.bgBtnHover == backgroundColorScheme.bgBtnHover && this.bgBtnBlueGray == backgroundColorScheme.bgBtnBlueGray && this.bgBtnDisabled == backgroundColorScheme.bgBtnDisabled && this.bgPointBlue == backgroundColorScheme.bgPointBlue && this.bgPointRed == backgroundColorScheme.bgPointRed && this.bgGreenMelon == backgroundColorScheme.bgGreenMelon && this.bgYellowPay == backgroundColorScheme.bgYellowPay && this.bgSport == backgroundColorScheme.bgSport && this.bgEnt == backgroundColorScheme.bgEnt && this.bgStory == backgroundColorScheme.bgStory && this.bgInterest == backgroundColorScheme.bgInterest && this.bgPointBlue1 == backgroundColorScheme.bgPointBlue1 && this.bgPointSkyBlue == backgroundColorScheme.bgPointSkyBlue && this.bgPointYellow == backgroundColorScheme.bgPointYellow && this.bgCommFeed == backgroundColorScheme.bgCommFeed && this.bgAgoraX == backgroundColorScheme.bgAgoraX && this.bgSlotAgoraX == backgroundColorScheme.bgSlotAgoraX;
    }

    @Override
    public final int hashCode() {
        // The running value starts at bgSurface's hash times 31, and each combine adds the next
        // field's hash and multiplies by 31, from bgSlot through bgAgoraX, 31 steps in all.
        // Long.hashCode(v) is (int)(v ^ (v >>> 32)), so the high and low halves of each packed
        // colour both count.
        int hash = combine(combine(combine(combine(combine(combine(combine(combine(combine(combine(
                combine(combine(combine(combine(combine(combine(combine(combine(combine(combine(
                combine(combine(combine(combine(combine(combine(combine(combine(combine(combine(
                combine(Long.hashCode(this.bgSurface) * 31, 31, this.bgSlot), 31, this.bgOnSlot), 31, this.bgPopup), 31, this.bgSnackBar), 31, this.bgOnSheet),
                31, this.bgOnSheetFontSize), 31, this.bgBottomSheet), 31, this.bgToday1), 31, this.bgToday2), 31, this.bgThumb1), 31, this.bgThumb2),
                31, this.bgNoImg), 31, this.bgDimOverlay48), 31, this.bgDimOverlay32), 31, this.bgBtnGray), 31, this.bgBtnHover), 31, this.bgBtnBlueGray),
                31, this.bgBtnDisabled), 31, this.bgPointBlue), 31, this.bgPointRed), 31, this.bgGreenMelon), 31, this.bgYellowPay), 31, this.bgSport),
                31, this.bgEnt), 31, this.bgStory), 31, this.bgInterest), 31, this.bgPointBlue1), 31, this.bgPointSkyBlue), 31, this.bgPointYellow),
                31, this.bgCommFeed), 31, this.bgAgoraX);
        // bgSlotAgoraX is added last without a further multiplication; if the fold gives H and
        // this field hashes to 7, the result is H + 7, wrapping on int overflow.
        return Long.hashCode(this.bgSlotAgoraX) + hash;
    }

    @Override
    public final String toString() {
        // Each colour goes through ThemeSchemesKt.colorText before being joined. The text therefore shows
        // the formatted value, not the raw long.
        String surface = ThemeSchemesKt.colorText(this.bgSurface);
        // Every field is formatted before any text is joined, so one colorText failure stops the
        // whole string.
        String slot = ThemeSchemesKt.colorText(this.bgSlot);
        String onSlot = ThemeSchemesKt.colorText(this.bgOnSlot);
        String popup = ThemeSchemesKt.colorText(this.bgPopup);
        String snackBar = ThemeSchemesKt.colorText(this.bgSnackBar);
        String onSheet = ThemeSchemesKt.colorText(this.bgOnSheet);
        String onSheetFontSize = ThemeSchemesKt.colorText(this.bgOnSheetFontSize);
        String bottomSheet = ThemeSchemesKt.colorText(this.bgBottomSheet);
        String today1 = ThemeSchemesKt.colorText(this.bgToday1);
        String today2 = ThemeSchemesKt.colorText(this.bgToday2);
        String thumb1 = ThemeSchemesKt.colorText(this.bgThumb1);
        String thumb2 = ThemeSchemesKt.colorText(this.bgThumb2);
        String noImg = ThemeSchemesKt.colorText(this.bgNoImg);
        String dimOverlay48 = ThemeSchemesKt.colorText(this.bgDimOverlay48);
        String dimOverlay32 = ThemeSchemesKt.colorText(this.bgDimOverlay32);
        String btnGray = ThemeSchemesKt.colorText(this.bgBtnGray);
        String btnHover = ThemeSchemesKt.colorText(this.bgBtnHover);
        String btnBlueGray = ThemeSchemesKt.colorText(this.bgBtnBlueGray);
        String btnDisabled = ThemeSchemesKt.colorText(this.bgBtnDisabled);
        String pointBlue = ThemeSchemesKt.colorText(this.bgPointBlue);
        String pointRed = ThemeSchemesKt.colorText(this.bgPointRed);
        String greenMelon = ThemeSchemesKt.colorText(this.bgGreenMelon);
        String yellowPay = ThemeSchemesKt.colorText(this.bgYellowPay);
        String sport = ThemeSchemesKt.colorText(this.bgSport);
        String ent = ThemeSchemesKt.colorText(this.bgEnt);
        String story = ThemeSchemesKt.colorText(this.bgStory);
        String interest = ThemeSchemesKt.colorText(this.bgInterest);
        String pointBlue1 = ThemeSchemesKt.colorText(this.bgPointBlue1);
        String pointSkyBlue = ThemeSchemesKt.colorText(this.bgPointSkyBlue);
        String pointYellow = ThemeSchemesKt.colorText(this.bgPointYellow);
        String commFeed = ThemeSchemesKt.colorText(this.bgCommFeed);
        String agoraX = ThemeSchemesKt.colorText(this.bgAgoraX);
        String slotAgoraX = ThemeSchemesKt.colorText(this.bgSlotAgoraX);
        // The result reads BackgroundColorScheme(bgSurface=..., bgSlot=..., ...) in declaration
        // order. The labels are literals, so renaming a field also means editing its label here.
        StringBuilder sbConcatFields = new StringBuilder("BackgroundColorScheme(bgSurface=").append(surface).append(", bgSlot=").append(slot).append(", bgOnSlot=");
        sbConcatFields.append(onSlot).append(", bgPopup=").append(popup).append(", bgSnackBar=");
        sbConcatFields.append(snackBar).append(", bgOnSheet=").append(onSheet).append(", bgOnSheetFontSize=");
        sbConcatFields.append(onSheetFontSize).append(", bgBottomSheet=").append(bottomSheet).append(", bgToday1=");
        sbConcatFields.append(today1).append(", bgToday2=").append(today2).append(", bgThumb1=");
        sbConcatFields.append(thumb1).append(", bgThumb2=").append(thumb2).append(", bgNoImg=");
        sbConcatFields.append(noImg).append(", bgDimOverlay48=").append(dimOverlay48).append(", bgDimOverlay32=");
        sbConcatFields.append(dimOverlay32).append(", bgBtnGray=").append(btnGray).append(", bgBtnHover=");
        sbConcatFields.append(btnHover).append(", bgBtnBlueGray=").append(btnBlueGray).append(", bgBtnDisabled=");
        sbConcatFields.append(btnDisabled).append(", bgPointBlue=").append(pointBlue).append(", bgPointRed=");
        sbConcatFields.append(pointRed).append(", bgGreenMelon=").append(greenMelon).append(", bgYellowPay=");
        sbConcatFields.append(yellowPay).append(", bgSport=").append(sport).append(", bgEnt=");
        sbConcatFields.append(ent).append(", bgStory=").append(story).append(", bgInterest=");
        sbConcatFields.append(interest).append(", bgPointBlue1=").append(pointBlue1).append(", bgPointSkyBlue=");
        sbConcatFields.append(pointSkyBlue).append(", bgPointYellow=").append(pointYellow).append(", bgCommFeed=");
        sbConcatFields.append(commFeed).append(", bgAgoraX=").append(agoraX).append(", bgSlotAgoraX=");
        // The closing parenthesis follows the last field, bgSlotAgoraX.
        return sbConcatFields.append(slotAgoraX).append(")").toString();
    }

    /** One step of the field fold: adds the colour's hash, then multiplies. */
    private static int combine(int hash, int factor, long color) {
        // Example: combine(62, 31, 3L) gives (62 + 3) * 31 = 2015; int overflow wraps without
        // error, which a hash tolerates.
        return (hash + Long.hashCode(color)) * factor;
    }
}
