/*
 * Maps a fixed index to one action and delivers it to the stored callback when invoked, always
 * returning KotlinUnit.INSTANCE. The index is set at construction, so each instance always sends
 * the same action, and several indexes share an action.
 */
package unnamed;

public final class NavigateAction implements Function0 {

    /**
     * Ranges: 0 and 1 are the account actions, 2 to 4 the common account action, 5 to 14 settings
     * menu items, 15 to 17 notice, information and help, 18 to 21 dismiss, 22 to 24 refresh, 25
     * and 26 scroll to top, and 27 and 28 sheet and share.
     */
    public final int index;
    public final Function1 callback;

    public NavigateAction(int i, Function1 s) {
        this.index = i;
        this.callback = s;
    }

    @Override
    public final Object invoke() {

        int i = this.index;

        // Singletons used by more than one case are loaded once up front.
        ScrollToTopAction scrollToTop = ScrollToTopAction.INSTANCE;
        AccountCommonAction accountCommon = AccountCommonAction.INSTANCE;
        RefreshAction refresh = RefreshAction.INSTANCE;
        DismissAction dismiss = DismissAction.INSTANCE;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        Function1 callback = this.callback;

        switch (i) {

            case 0:
                callback.invoke(AccountPrimaryAction.INSTANCE);
                return unit;

            case 1:
                callback.invoke(AccountSecondaryAction.INSTANCE);
                return unit;

            case 2:
            case 3:
            case 4:
                callback.invoke(accountCommon);
                return unit;

            case 5:
                callback.invoke(SettingsMenuItem.BlockManagement);
                return unit;

            case 6:
                callback.invoke(SettingsMenuItem.Announcements);
                return unit;

            case 7:
                callback.invoke(SettingsMenuItem.Information);
                return unit;

            case 8:
                callback.invoke(SettingsMenuItem.DaumAccountSettings);
                return unit;

            case 9:
                callback.invoke(SettingsMenuItem.ProfileEdit);
                return unit;

            case 10:
                callback.invoke(SettingsMenuItem.NotificationSetting);
                return unit;

            case 11:
                callback.invoke(SettingsMenuItem.FollowerManagement);
                return unit;

            case 12:
                callback.invoke(SettingsMenuItem.FollowingManagement);
                return unit;

            case 13:
                callback.invoke(SettingsMenuItem.Privacy);
                return unit;

            case 14:
                callback.invoke(SettingsMenuItem.MyTopicSetting);
                return unit;

            case 15:
                // Cases 15 and 16 build a fresh action with a null argument on each invoke, while
                // the other cases pass static instances or constants.
                callback.invoke(new OpenNoticeAction(null));
                return unit;

            case 16:
                callback.invoke(new OpenInformationAction(null));
                return unit;

            case 17:
                callback.invoke(OpenHelpAction.INSTANCE);
                return unit;

            case 18:
            case 19:
            case 20:
            // Four indexes share the dismiss action through fall-through.
            case 21:
                callback.invoke(dismiss);
                return unit;

            case 22:
            case 23:
            case 24:
                callback.invoke(refresh);
                return unit;

            case 25:
            case 26:
                callback.invoke(scrollToTop);
                return unit;

            case 27:
                callback.invoke(ShowSheetAction.INSTANCE);
                return unit;

            case 28:
                callback.invoke(ShareAction.INSTANCE);
                return unit;

            // Any index above 28 or below 0 ends here and sends the hide-sheet action.
            default:
                callback.invoke(HideSheetAction.INSTANCE);
                return unit;
        }
    }
}
