package unnamed;

/**
 * An immutable set of 33 background colours held as packed long values. equals, hashCode and
 * toString all walk the fields in declaration order. A new field must be added to all three, or
 * equal schemes could hash or print differently.
 */
public final class BackgroundColorScheme {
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
    public final long bgCommFeed;
    public final long bgAgoraX;
    public final long bgSlotAgoraX;

    /**
     * Takes 22 colours. The eleven from bgPointBlue to bgPointYellow are fixed and cannot be
     * passed in, so two schemes built from the same 22 arguments always match on all 33 fields.
     * Parameters follow field order with the fixed ones skipped, and bgCommFeed, bgAgoraX and
     * bgSlotAgoraX come last.
     */
    public BackgroundColorScheme(long bgSurface, long bgSlot, long bgOnSlot, long bgPopup, long bgSnackBar, long bgOnSheet,
            long bgOnSheetFontSize, long bgBottomSheet, long bgToday1, long bgToday2, long bgThumb1, long bgThumb2,
            long bgNoImg, long bgDimOverlay48, long bgDimOverlay32, long bgBtnGray, long bgBtnHover, long bgBtnBlueGray,
            long bgBtnDisabled, long bgCommFeed, long bgAgoraX, long bgSlotAgoraX) {
        long pointBlue = BackgroundColor.POINT_BLUE;
        long pointRed = BackgroundColor.POINT_RED;
        long greenMelon = BackgroundColor.GREEN_MELON;
        long yellowPay = BackgroundColor.YELLOW_PAY;
        long sport = BackgroundColor.SPORT;
        long ent = BackgroundColor.ENT;
        long story = BackgroundColor.STORY;
        long interest = BackgroundColor.INTEREST;
        long pointBlue1 = BackgroundColor.POINT_BLUE_1;
        // These two fixed colours are converted from literals with ColorMath.toHighBits on every
        // construction rather than read from BackgroundColor.
        long pointSkyBlue = ColorMath.toHighBits(4283813887L);
        long pointYellow = ColorMath.toHighBits(4294948653L);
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
        this.bgCommFeed = bgCommFeed;
        this.bgAgoraX = bgAgoraX;
        this.bgSlotAgoraX = bgSlotAgoraX;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundColorScheme)) {
            return false;
        }
        BackgroundColorScheme backgroundColorScheme = (BackgroundColorScheme) obj;
        // Colours are compared with TimeValue.equalsValue rather than ==. Any field left out here
        // but kept in hashCode would let equal schemes produce different hashes.
        return TimeValue.equalsValue(this.bgSurface, backgroundColorScheme.bgSurface) && TimeValue.equalsValue(this.bgSlot, backgroundColorScheme.bgSlot) && TimeValue.equalsValue(this.bgOnSlot, backgroundColorScheme.bgOnSlot) && TimeValue.equalsValue(this.bgPopup, backgroundColorScheme.bgPopup) && TimeValue.equalsValue(this.bgSnackBar, backgroundColorScheme.bgSnackBar) && TimeValue.equalsValue(this.bgOnSheet, backgroundColorScheme.bgOnSheet) && TimeValue.equalsValue(this.bgOnSheetFontSize, backgroundColorScheme.bgOnSheetFontSize) && TimeValue.equalsValue(this.bgBottomSheet, backgroundColorScheme.bgBottomSheet) && TimeValue.equalsValue(this.bgToday1, backgroundColorScheme.bgToday1) && TimeValue.equalsValue(this.bgToday2, backgroundColorScheme.bgToday2) && TimeValue.equalsValue(this.bgThumb1, backgroundColorScheme.bgThumb1) && TimeValue.equalsValue(this.bgThumb2, backgroundColorScheme.bgThumb2) && TimeValue.equalsValue(this.bgNoImg, backgroundColorScheme.bgNoImg) && TimeValue.equalsValue(this.bgDimOverlay48, backgroundColorScheme.bgDimOverlay48) && TimeValue.equalsValue(this.bgDimOverlay32, backgroundColorScheme.bgDimOverlay32) && TimeValue.equalsValue(this.bgBtnGray, backgroundColorScheme.bgBtnGray) && TimeValue.equalsValue(this.bgBtnHover, backgroundColorScheme.bgBtnHover) && TimeValue.equalsValue(this.bgBtnBlueGray, backgroundColorScheme.bgBtnBlueGray) && TimeValue.equalsValue(this.bgBtnDisabled, backgroundColorScheme.bgBtnDisabled) && TimeValue.equalsValue(this.bgPointBlue, backgroundColorScheme.bgPointBlue) && TimeValue.equalsValue(this.bgPointRed, backgroundColorScheme.bgPointRed) && TimeValue.equalsValue(this.bgGreenMelon, backgroundColorScheme.bgGreenMelon) && TimeValue.equalsValue(this.bgYellowPay, backgroundColorScheme.bgYellowPay) && TimeValue.equalsValue(this.bgSport, backgroundColorScheme.bgSport) && TimeValue.equalsValue(this.bgEnt, backgroundColorScheme.bgEnt) && TimeValue.equalsValue(this.bgStory, backgroundColorScheme.bgStory) && TimeValue.equalsValue(this.bgInterest, backgroundColorScheme.bgInterest) && TimeValue.equalsValue(this.bgPointBlue1, backgroundColorScheme.bgPointBlue1) && TimeValue.equalsValue(this.bgPointSkyBlue, backgroundColorScheme.bgPointSkyBlue) && TimeValue.equalsValue(this.bgPointYellow, backgroundColorScheme.bgPointYellow) && TimeValue.equalsValue(this.bgCommFeed, backgroundColorScheme.bgCommFeed) && TimeValue.equalsValue(this.bgAgoraX, backgroundColorScheme.bgAgoraX) && TimeValue.equalsValue(this.bgSlotAgoraX, backgroundColorScheme.bgSlotAgoraX);
    }

    @Override
    public final int hashCode() {
        int seed = TimeValue.hashSeed;
        // The fold starts from Long.hashCode(bgSurface) * 31. It then combines each following
        // field in declaration order with multiplier 31, ending at bgAgoraX. Reordering fields
        // here changes every hash.
        int hash = Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(
                Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(
                Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(
                Hashing.combine(Long.hashCode(this.bgSurface) * 31, 31, this.bgSlot), 31, this.bgOnSlot), 31, this.bgPopup), 31, this.bgSnackBar), 31, this.bgOnSheet),
                31, this.bgOnSheetFontSize), 31, this.bgBottomSheet), 31, this.bgToday1), 31, this.bgToday2), 31, this.bgThumb1), 31, this.bgThumb2),
                31, this.bgNoImg), 31, this.bgDimOverlay48), 31, this.bgDimOverlay32), 31, this.bgBtnGray), 31, this.bgBtnHover), 31, this.bgBtnBlueGray),
                31, this.bgBtnDisabled), 31, this.bgPointBlue), 31, this.bgPointRed), 31, this.bgGreenMelon), 31, this.bgYellowPay), 31, this.bgSport),
                31, this.bgEnt), 31, this.bgStory), 31, this.bgInterest), 31, this.bgPointBlue1), 31, this.bgPointSkyBlue), 31, this.bgPointYellow),
                31, this.bgCommFeed), 31, this.bgAgoraX);
        // bgSlotAgoraX is added last without a further multiply. Long.hashCode xors the two 32-bit
        // halves, so 0x0000000100000002L hashes to 1 ^ 2 = 3.
        return Long.hashCode(this.bgSlotAgoraX) + hash;
    }

    @Override
    public final String toString() {
        // Each colour goes through TimeValue.format before being joined. The text therefore shows
        // the formatted value, not the raw long.
        String surface = TimeValue.format(this.bgSurface);
        String slot = TimeValue.format(this.bgSlot);
        String onSlot = TimeValue.format(this.bgOnSlot);
        String popup = TimeValue.format(this.bgPopup);
        String snackBar = TimeValue.format(this.bgSnackBar);
        String onSheet = TimeValue.format(this.bgOnSheet);
        String onSheetFontSize = TimeValue.format(this.bgOnSheetFontSize);
        String bottomSheet = TimeValue.format(this.bgBottomSheet);
        String today1 = TimeValue.format(this.bgToday1);
        String today2 = TimeValue.format(this.bgToday2);
        String thumb1 = TimeValue.format(this.bgThumb1);
        String thumb2 = TimeValue.format(this.bgThumb2);
        String noImg = TimeValue.format(this.bgNoImg);
        String dimOverlay48 = TimeValue.format(this.bgDimOverlay48);
        String dimOverlay32 = TimeValue.format(this.bgDimOverlay32);
        String btnGray = TimeValue.format(this.bgBtnGray);
        String btnHover = TimeValue.format(this.bgBtnHover);
        String btnBlueGray = TimeValue.format(this.bgBtnBlueGray);
        String btnDisabled = TimeValue.format(this.bgBtnDisabled);
        String pointBlue = TimeValue.format(this.bgPointBlue);
        String pointRed = TimeValue.format(this.bgPointRed);
        String greenMelon = TimeValue.format(this.bgGreenMelon);
        String yellowPay = TimeValue.format(this.bgYellowPay);
        String sport = TimeValue.format(this.bgSport);
        String ent = TimeValue.format(this.bgEnt);
        String story = TimeValue.format(this.bgStory);
        String interest = TimeValue.format(this.bgInterest);
        String pointBlue1 = TimeValue.format(this.bgPointBlue1);
        String pointSkyBlue = TimeValue.format(this.bgPointSkyBlue);
        String pointYellow = TimeValue.format(this.bgPointYellow);
        String commFeed = TimeValue.format(this.bgCommFeed);
        String agoraX = TimeValue.format(this.bgAgoraX);
        String slotAgoraX = TimeValue.format(this.bgSlotAgoraX);
        // Each append call ends with the label of the next field. The following call must start
        // with that field's value: this call ends with ", bgOnSlot=", so the next one starts with
        // onSlot.
        StringBuilder sbConcatFields = StringConcat.concatFields("BackgroundColorScheme(bgSurface=", surface, ", bgSlot=", slot, ", bgOnSlot=");
        StringBuilderUtils.appendFields(sbConcatFields, onSlot, ", bgPopup=", popup, ", bgSnackBar=");
        StringBuilderUtils.appendFields(sbConcatFields, snackBar, ", bgOnSheet=", onSheet, ", bgOnSheetFontSize=");
        StringBuilderUtils.appendFields(sbConcatFields, onSheetFontSize, ", bgBottomSheet=", bottomSheet, ", bgToday1=");
        StringBuilderUtils.appendFields(sbConcatFields, today1, ", bgToday2=", today2, ", bgThumb1=");
        StringBuilderUtils.appendFields(sbConcatFields, thumb1, ", bgThumb2=", thumb2, ", bgNoImg=");
        StringBuilderUtils.appendFields(sbConcatFields, noImg, ", bgDimOverlay48=", dimOverlay48, ", bgDimOverlay32=");
        StringBuilderUtils.appendFields(sbConcatFields, dimOverlay32, ", bgBtnGray=", btnGray, ", bgBtnHover=");
        StringBuilderUtils.appendFields(sbConcatFields, btnHover, ", bgBtnBlueGray=", btnBlueGray, ", bgBtnDisabled=");
        StringBuilderUtils.appendFields(sbConcatFields, btnDisabled, ", bgPointBlue=", pointBlue, ", bgPointRed=");
        StringBuilderUtils.appendFields(sbConcatFields, pointRed, ", bgGreenMelon=", greenMelon, ", bgYellowPay=");
        StringBuilderUtils.appendFields(sbConcatFields, yellowPay, ", bgSport=", sport, ", bgEnt=");
        StringBuilderUtils.appendFields(sbConcatFields, ent, ", bgStory=", story, ", bgInterest=");
        StringBuilderUtils.appendFields(sbConcatFields, interest, ", bgPointBlue1=", pointBlue1, ", bgPointSkyBlue=");
        StringBuilderUtils.appendFields(sbConcatFields, pointSkyBlue, ", bgPointYellow=", pointYellow, ", bgCommFeed=");
        StringBuilderUtils.appendFields(sbConcatFields, commFeed, ", bgAgoraX=", agoraX, ", bgSlotAgoraX=");
        return StringBuilderUtils.finish(sbConcatFields, slotAgoraX, ")");
    }
}
