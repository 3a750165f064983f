/*
 * Dispatches a two-argument invoke call to one of many composable-style functions chosen by kind.
 * It always passes the stored action as the first argument, p1 cast to j84 as the second, and an
 * i2n.j result as the third. Every branch returns the shared aih.a value, so callers get nothing
 * beyond the side effect of the chosen call.
 */
package unnamed;

public final class ActionInvoker implements da7 {
    /**
     * Chooses the target in invoke. Values 0 through 21 each map to one named call, and any other
     * value, negative or above 21, falls through to MiscComposables.showMisc rather than failing.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument to whichever function kind selects; it is fixed at
     * construction and shared by every invoke on this instance.
     */
    public final g2c action;

    public ActionInvoker(int flags, int kind, g2c action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        aih unit = aih.a;
        g2c Modifier = this.action;
        switch (i) {
            case 0:
                ComposeParcelKt.BirthdayWishCard(Modifier, (j84) p1, i2n.j(1));
                return unit;
            case 1:
                BotScreenKt.BotLoadingIndicator(Modifier, (j84) p1, i2n.j(1));
                return unit;
            case 2:
                TimelineAnalysisKt.analysisFooter(Modifier, (j84) p1, i2n.j(1));
                return unit;
            case 3:
                ComposeHelpers2.BreakingNewsTitle(Modifier, (j84) p1, i2n.j(1));
                return unit;
            case 4:
                FeedComponents.ShortformTabCoachMark(Modifier, (j84) p1, i2n.j(1));
                return unit;
            case 5:
                FeedComponents.RewardPlusCoachMark(Modifier, (j84) p1, i2n.j(1));
                return unit;
            case 6:
                ErrorScreens.ErrorPage(Modifier, (j84) p1, i2n.j(1));
                return unit;
            case 7:
                ContentScreens.showContent(Modifier, (j84) p1, i2n.j(1));
                return unit;
            case 8:
                ComposeUtils6.Divider(Modifier, (j84) p1, i2n.j(1));
                return unit;
            case 9:
                ListComposables.showListItem(Modifier, (j84) p1, i2n.j(1));
                return unit;
            case 10:
                DialogComposables.showConfirmDialog(Modifier, (j84) p1, i2n.j(1));
                return unit;
            case 11:
                // Cases 11, 12 and 20 pass i2n.j(7) instead of i2n.j(1); keep that value when
                // moving or renumbering these cases.
                NewsComposeUtils.BreakingNewsHeader(Modifier, (j84) p1, i2n.j(7));
                return unit;
            case 12:
                ComposeUtils3.EmptySearchResult(Modifier, (j84) p1, i2n.j(7));
                return unit;
            case 13:
                VideoComposables.showEncodingPending(Modifier, (j84) p1, i2n.j(1));
                return unit;
            case 14:
                Scale.drawScale(Modifier, (j84) p1, i2n.j(1));
                return unit;
            case 15:
                RealtimeTrendUi.trendPlaceholder(Modifier, (j84) p1, i2n.j(1));
                return unit;
            case 16:
                SwitchComposables.showSwitchRow(Modifier, (j84) p1, i2n.j(1));
                return unit;
            case 17:
                ProgressComposables.showProgress(Modifier, (j84) p1, i2n.j(1));
                return unit;
            case 18:
                ListComposables.showListFooter(Modifier, (j84) p1, i2n.j(1));
                return unit;
            case 19:
                HomeFeedSlotMapper.mapSlot(Modifier, (j84) p1, i2n.j(1));
                return unit;
            case 20:
                SettingsComposablesKt.WebTextSizeMessage(Modifier, (j84) p1, i2n.j(7));
                return unit;
            case 21:
                SettingsComposablesKt.WebTextSizeTitle(Modifier, (j84) p1, i2n.j(1));
                return unit;
            default:
                MiscComposables.showMisc(Modifier, (j84) p1, i2n.j(1));
                return unit;
        }
    }
}
