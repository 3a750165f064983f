/*
 * Builds the main settings list by appending section headers, rows and a closing spacer, in screen
 * order, to a caller's MutableList<PreferenceItem>. createMainSettingItems turns the setting value
 * types into plain States with map and hands everything to MainSettingItemsBlock, whose invoke
 * does the appending. Rows are given State objects and callbacks rather than current values, so
 * those values are not fixed when the list is built. The one exception is the location visibility,
 * which is read while the list is built. User actions leave only through the callbacks.
 */
package net.daum.android.daum.ui.setting.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.compose.component.preference.widget.SwitchWidget
import net.daum.android.daum.core.ui.model.preference.PreferenceItem
import net.daum.android.daum.core.ui.model.preference.addHeader
import net.daum.android.daum.core.ui.model.preference.addItem
import net.daum.android.daum.core.model.setting.values.BrowserTextEncoding
import net.daum.android.daum.core.model.setting.values.MediaAutoPlay
import net.daum.android.daum.core.model.setting.values.UseBrowserBlockPopup
import net.daum.android.daum.core.model.setting.values.UseSimpleSearch
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.domain.entity.setting.AppUpdateStateModel
import net.daum.android.daum.domain.entity.setting.LoginInfoModel
import net.daum.android.daum.ui.setting.SettingScreen

/**
 * Implements Function1 so an instance can be returned and called as (MutableList<PreferenceItem>)
 * -> Unit. Every constructor value is kept as a field so row lambdas can reach it after invoke
 * returns.
 */
class MainSettingItemsBlock(
    private val showLocationItem: State<Boolean>,
    private val onLoginClick: () -> Unit,
    private val loginInfo: State<LoginInfoModel>,
    private val onNavigate: (SettingScreen) -> Unit,
    private val onNotificationClick: () -> Unit,
    private val onBrowserSettingChanged: (Boolean) -> Unit,
    private val browserSetting: State<Boolean>,
    private val onEncodingChanged: (String) -> Unit,
    private val textEncoding: State<String>,
    private val onMediaAutoPlayChanged: (String) -> Unit,
    private val mediaAutoPlay: State<String>,
    private val onLocationClick: () -> Unit,
    private val locationUse: State<Boolean>,
    private val onBlockPopupChanged: (Boolean) -> Unit,
    private val blockPopup: State<Boolean>,
    private val simpleSearch: State<Boolean>,
    private val appUpdateState: State<AppUpdateStateModel>,
) : Function1<MutableList<PreferenceItem>, Unit> {
    /**
     * Works in fixed order: each addHeader is followed by its section's rows. isFirst marks a
     * section's first row and isLast its last, so a one-row section passes true for both.
     */
    override fun invoke(
        list: MutableList<PreferenceItem>
    ) {
        list.addHeader(DaumString.Resource(R.string.setting_my_info))
        list.addItem(
            isFirst = true,
            isLast = false,
        ) {
            // The State object itself is passed, not its value, so the login row is not tied to
            // the value at build time; the other rows given a State work the same way.
            CreateMainSettingItemsLoginInfo(onLoginClick, loginInfo)()
        }
        list.addItem(
            isFirst = false,
            isLast = true,
        ) {
            CreateMainSettingItemsPrivacy(onNavigate)()
        }
        list.addHeader(DaumString.Resource(R.string.display))
        // Display has a single row, so it is both first and last in its section.
        list.addItem(
            isFirst = true,
            isLast = true,
        ) {
            DisplaySettingItem(onNavigate)()
        }

        list.addHeader(DaumString.Resource(R.string.notification))
        list.addItem(
            isFirst = true,
            isLast = false,
        ) {
            PushNotificationSettingItem(onNotificationClick)()
        }
        list.addItem(
            isFirst = false,
            isLast = true,
        ) {
            PushDetailSettingItem(onNavigate)()
        }

        list.addHeader(DaumString.Resource(R.string.browser))
        list.addItem(
            isFirst = true,
            isLast = false,
        ) {
            // browserSetting is the State that createMainSettingItems maps from isBlockPopup.
            BlockPopupSettingItem(onBrowserSettingChanged, browserSetting)()
        }
        list.addItem(
            isFirst = false,
            isLast = false,
        ) {
            EncodingSettingItem(onEncodingChanged, textEncoding)()
        }

        // Only this row passes an explicit key; every other addItem call here leaves key unset.
        list.addItem(
            key = "setting.browser.media.auto.play",
            isFirst = false,
            isLast = true,
        ) {
            MediaAutoPlaySettingItem(onMediaAutoPlayChanged, mediaAutoPlay)()
        }

        list.addHeader(DaumString.Resource(R.string.extra_function))
        // Read while invoke runs, not while drawing. Whether the location row exists, and the
        // isFirst of the row after it, follow the value at build time.
        if (showLocationItem.value) {
            list.addItem(
                isFirst = true,
                isLast = false,
            ) {
                // The whole row is the click target through clickable. The switch only shows
                // locationUse.value, read when the row draws, and gets no change callback here.
                PreferenceWidget(
                    DaumString.Resource(R.string.do_location_use),
                    Modifier.clickable { onLocationClick() },
                    DaumString.Resource(R.string.do_location_use_summary),
                ) {
                    SwitchWidget(locationUse.value)
                }
            }
        }
        // The next item carries the top divider only when the location item is hidden.
        list.addItem(
            isFirst = !showLocationItem.value,
            isLast = true,
        ) {
            // Example: with the location row shown, this is the second and last row of the section
            // (isFirst false). With it hidden, this is the only row (isFirst and isLast both
            // true).
            CreateMainSettingItemsSimpleSearch(onBlockPopupChanged, blockPopup, simpleSearch)()
        }

        list.addHeader(DaumString.Resource(R.string.service_information))
        list.addItem(
            isFirst = true,
            isLast = false,
        ) {
            CreateMainSettingItemsUpdate(onNavigate, appUpdateState)()
        }
        list.addItem(
            isFirst = false,
            isLast = true,
        ) {
            CreateMainSettingItemsLab(onNavigate)()
        }

        // A bare PreferenceItem with no header, so the list ends with 8 dp of blank space below
        // the last section.
        list.add(PreferenceItem(content = spacerContent))
    }

    /**
     * Held in a property, so repeated invoke calls reuse one lambda. It is initialized during
     * construction, so it is ready before invoke can run, even though it is declared after invoke.
     */
    private val spacerContent: @Composable () -> Unit = {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
        )
    }
}

/**
 * The main screen's rows. The states are read when the rows draw (the list itself is built once):
 * block popup and simple search are switches, simple search's summary follows notificationEnabled.
 */
fun createMainSettingItems(
    isVisibleUserLocation: State<Boolean>,
    onLoginClick: () -> Unit,
    loginInfo: State<LoginInfoModel>,
    onNavigate: (SettingScreen) -> Unit,
    onBrowserSettingChanged: (Boolean) -> Unit,
    isBlockPopup: State<UseBrowserBlockPopup>,
    onEncodingChanged: (String) -> Unit,
    currentTextEncoding: State<BrowserTextEncoding>,
    notificationEnabled: State<Boolean>,
    onMediaAutoPlayChanged: (String) -> Unit,
    currentMediaAutoPlay: State<MediaAutoPlay>,
    useLocation: State<Boolean>,
    onLocationClick: () -> Unit,
    onNotificationClick: () -> Unit,
    onBlockPopupChanged: (Boolean) -> Unit,
    appUpdateState: State<AppUpdateStateModel>,
    isUserSearch: State<UseSimpleSearch>,
): (MutableList<PreferenceItem>) -> Unit = MainSettingItemsBlock(
    showLocationItem = isVisibleUserLocation,
    onLoginClick = onLoginClick,
    loginInfo = loginInfo,
    onNavigate = onNavigate,
    onNotificationClick = onNotificationClick,
    onBrowserSettingChanged = onBrowserSettingChanged,
    browserSetting = isBlockPopup.map { it.value },
    onEncodingChanged = onEncodingChanged,
    textEncoding = currentTextEncoding.map { it.value },
    onMediaAutoPlayChanged = onMediaAutoPlayChanged,
    mediaAutoPlay = currentMediaAutoPlay.map { it.value },
    onLocationClick = onLocationClick,
    locationUse = useLocation,
    onBlockPopupChanged = onBlockPopupChanged,
    blockPopup = isUserSearch.map { it.value },
    simpleSearch = notificationEnabled,
    appUpdateState = appUpdateState,
)

// A State that reads through to this one, so a row reading it follows the original.
private fun <T, R> State<T>.map(transform: (T) -> R): State<R> = object : State<R> {
    // transform runs on every read and nothing is cached. For example, textEncoding.value
    // evaluates currentTextEncoding.value.value each time a row reads it.
    override val value: R
        get() = transform(this@map.value)
}
