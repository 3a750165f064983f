/*
 * Immutable snapshot of the settings screen across nine fields. copy$default builds a new
 * snapshot, taking each field either from its argument or from the source as a mask selects, and
 * it null-checks the reference fields before constructing. equals, hashCode and toString cover all
 * nine fields in the same order.
 */
package unnamed;

public final class SettingMainUiState {
    public final AppUpdateState appUpdateState;
    public final boolean blockPopup;
    public final boolean isVisibleUserLocation;

    public final LoginInfo loginInfo;
    public final MediaAutoPlayOption mediaAutoPlay;
    public final boolean notificationEnabled;
    public final boolean simpleSearch;
    public final String textEncoding;
    public final boolean useLocation;

    public SettingMainUiState(LoginInfo loginInfo, boolean blockPopup, String textEncoding, MediaAutoPlayOption mediaAutoPlay, boolean isVisibleUserLocation, boolean useLocation, boolean simpleSearch, boolean notificationEnabled, AppUpdateState appUpdateState) {
        this.loginInfo = loginInfo;
        this.blockPopup = blockPopup;
        this.textEncoding = textEncoding;
        this.mediaAutoPlay = mediaAutoPlay;
        this.isVisibleUserLocation = isVisibleUserLocation;
        this.useLocation = useLocation;
        this.simpleSearch = simpleSearch;
        this.notificationEnabled = notificationEnabled;
        this.appUpdateState = appUpdateState;
    }

    // Copies the state; bits of mask that are set keep the source's value.
    public static SettingMainUiState copy$default(SettingMainUiState source, LoginInfo loginInfo, boolean blockPopup, String textEncoding, MediaAutoPlayOption mediaAutoPlay, boolean useLocation, boolean simpleSearch, boolean notificationEnabled, AppUpdateState appUpdateState, int mask) {
        LoginInfo newLoginInfo;
        String newTextEncoding;
        MediaAutoPlayOption newMediaAutoPlay;
        boolean newUseLocation;
        boolean newSimpleSearch;
        boolean newNotificationEnabled;
        AppUpdateState newAppUpdateState;
        SettingMainUiState copied;
        // Bits: 1 loginInfo, 2 blockPopup, 4 textEncoding, 8 mediaAutoPlay, 32 useLocation, 64
        // simpleSearch, 128 notificationEnabled, 256 appUpdateState; for example, mask 6 takes
        // blockPopup and textEncoding from source and the other selectable fields from the
        // arguments.
        if ((mask & 1) != 0) {
            newLoginInfo = source.loginInfo;
        } else {
            newLoginInfo = loginInfo;
        }

        boolean newBlockPopup = ((mask & 2) != 0) ? source.blockPopup : blockPopup;
        if ((mask & 4) != 0) {
            newTextEncoding = source.textEncoding;
        } else {
            newTextEncoding = textEncoding;
        }

        if ((mask & 8) != 0) {
            newMediaAutoPlay = source.mediaAutoPlay;
        } else {
            newMediaAutoPlay = mediaAutoPlay;
        }

        // Always taken from source, because there is no argument for it and bit 16 is never
        // tested.
        boolean newIsVisibleUserLocation = source.isVisibleUserLocation;
        if ((mask & 32) != 0) {
            newUseLocation = source.useLocation;
        } else {
            newUseLocation = useLocation;
        }

        if ((mask & 64) != 0) {
            newSimpleSearch = source.simpleSearch;
        } else {
            newSimpleSearch = simpleSearch;
        }

        if ((mask & 128) != 0) {
            newNotificationEnabled = source.notificationEnabled;
        } else {
            newNotificationEnabled = notificationEnabled;
        }

        if ((mask & 256) != 0) {
            newAppUpdateState = source.appUpdateState;
        } else {
            newAppUpdateState = appUpdateState;
        }

        // Throws NullPointerException if source or any of the four reference fields chosen above
        // is null; the booleans need no check.
        source.getClass();
        newLoginInfo.getClass();
        newTextEncoding.getClass();
        newMediaAutoPlay.getClass();
        newAppUpdateState.getClass();
        copied = new SettingMainUiState(newLoginInfo, newBlockPopup, newTextEncoding, newMediaAutoPlay, newIsVisibleUserLocation, newUseLocation, newSimpleSearch, newNotificationEnabled, newAppUpdateState);
        return copied;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SettingMainUiState)) {
            return false;
        } else {
            if (!UiComposablesKt.areEqual(this.loginInfo, ((SettingMainUiState)other).loginInfo)) {
                return false;
            } else if (this.blockPopup != ((SettingMainUiState)other).blockPopup) {
                return false;
            } else if (!UiComposablesKt.areEqual(this.textEncoding, ((SettingMainUiState)other).textEncoding)) {
                return false;
            } else if (this.mediaAutoPlay != ((SettingMainUiState)other).mediaAutoPlay) {
                return false;
            } else if (this.isVisibleUserLocation != ((SettingMainUiState)other).isVisibleUserLocation) {
                return false;
            } else if (this.useLocation != ((SettingMainUiState)other).useLocation) {
                return false;
            } else if (this.simpleSearch != ((SettingMainUiState)other).simpleSearch) {
                return false;
            } else if (this.notificationEnabled != ((SettingMainUiState)other).notificationEnabled) {
                return false;
            } else {
                if (!UiComposablesKt.areEqual(this.appUpdateState, ((SettingMainUiState)other).appUpdateState)) {
                    return false ;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals checks them, starting from loginInfo's value times
        // 31; loginInfo.value, mediaAutoPlay and appUpdateState are read directly, so a null in
        // any of them throws NullPointerException.
        int head = HashUtils.hashString(HashUtils.hashBoolean(this.loginInfo.value.hashCode() * 31, 31, this.blockPopup), 31, this.textEncoding);
        int tail = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean((this.mediaAutoPlay.hashCode() + head) * 31, 31, this.isVisibleUserLocation), 31, this.useLocation), 31, this.simpleSearch), 31, this.notificationEnabled);
        return this.appUpdateState.hashCode() + tail;
    }

    @Override
    public final String toString() {
        // blockPopup, textEncoding and simpleSearch are printed inside labelled wrappers; for
        // example, blockPopup true appears as blockPopup=UseBrowserBlockPopup(value=true).
        String blockPopupText = new StringBuilder("UseBrowserBlockPopup(value=").append(this.blockPopup).append(")").toString();
        String textEncodingText = new StringBuilder("BrowserTextEncoding(value=").append(this.textEncoding).append(")").toString();
        String simpleSearchText = new StringBuilder("UseSimpleSearch(value=").append(this.simpleSearch).append(")").toString();
        StringBuilder builder = (new StringBuilder("SettingMainUiState(loginInfo=")).append(this.loginInfo).append(", blockPopup=").append(blockPopupText).append(", textEncoding=").append(textEncodingText).append(", mediaAutoPlay=").append(this.mediaAutoPlay).append(", isVisibleUserLocation=").append(this.isVisibleUserLocation).append(", useLocation=").append(this.useLocation).append(", simpleSearch=").append(simpleSearchText).append(", notificationEnabled=").append(this.notificationEnabled).append(", appUpdateState=").append(this.appUpdateState).append(")");
        String result = builder.toString();
        return result;
    }
}
