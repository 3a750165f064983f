/*
 * Draws the app-info settings screen as one vertically scrolling column: a header that reflects
 * the app update state, a group of seven link rows of equal height, and a footer. It holds no
 * state of its own and only forwards clicks to its callers. The header's update button goes to
 * onHeaderClick, the first row to onVisitDaumClick, and each of the other six rows to
 * onDestinationClick with its own AppInfoDestination. Each row's trailing content is a prebuilt
 * lambda taken from SettingAppInfoScreenContentSingletons.
 */
package net.daum.android.daum.ui.setting.appinfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.VerticalScrollColumn
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceDivider
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.compose.component.preference.SettingSlot
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.domain.entity.setting.AppUpdateStateModel
import net.daum.android.daum.ui.setting.appinfo.content.SettingAppInfoFooter
import net.daum.android.daum.ui.setting.appinfo.content.SettingAppInfoHeader
import net.daum.android.daum.ui.setting.model.AppInfoDestination

/**
 * Every parameter has a default, with LatestVersion as the model and no-op callbacks, so the
 * screen can be called with no arguments.
 */
@Composable
fun SettingAppInfoScreenContent(
    modifier: Modifier = Modifier,
    model: AppUpdateStateModel = AppUpdateStateModel.LatestVersion,
    onHeaderClick: () -> Unit = {},
    onDestinationClick: (AppInfoDestination) -> Unit = {},
    onVisitDaumClick: () -> Unit = {},
) {
    VerticalScrollColumn(modifier = modifier) {
        SettingSlot {
            // The whole model goes to the header, which decides what to show from it, and only its
            // update-button click leaves this screen.
            SettingAppInfoHeader(
                appUpdateState = model,
                onClickUpdateButton = onHeaderClick,
            )
        }
        // Seven rows are separated by six dividers, one between each pair, with none after the
        // last row.
        SettingSlot {
            // onVisitDaumClick is passed through unchanged, so no remembered wrapper is needed.
            // Each row ends in a DescriptionWidget (an arrow and no text).
            PreferenceWidget(
                title = DaumString.Resource(R.string.button_message_visit_daum),
                modifier = Modifier.clickable(onClick = onVisitDaumClick),
                height = 54.dp,
                content = SettingAppInfoScreenContentSingletons.lambda_1,
            )
            PreferenceDivider()
            // The wrapper is remembered with onDestinationClick as its key, so the same lambda
            // stays in the clickable modifier across recompositions while the caller passes the
            // same callback, and a new callback builds a new wrapper.
            PreferenceWidget(
                title = DaumString.Resource(R.string.button_message_view_other_app),
                modifier = Modifier.clickable(onClick = remember(onDestinationClick) {
                    { onDestinationClick(AppInfoDestination.OtherApp) }
                }),
                height = 54.dp,
                content = SettingAppInfoScreenContentSingletons.lambda_2,
            )
            PreferenceDivider()
            // This row follows the same pattern as the one above it and differs only in the
            // destination it sends, OpenSource.
            PreferenceWidget(
                title = DaumString.Resource(R.string.button_message_open_source_license),
                modifier = Modifier.clickable(onClick = remember(onDestinationClick) {
                    { onDestinationClick(AppInfoDestination.OpenSource) }
                }),
                height = 54.dp,
                content = SettingAppInfoScreenContentSingletons.lambda_3,
            )
            PreferenceDivider()
            PreferenceWidget(
                title = DaumString.Resource(R.string.button_message_terms_of_use),
                modifier = Modifier.clickable(onClick = remember(onDestinationClick) {
                    { onDestinationClick(AppInfoDestination.TermsOfUse) }
                }),
                height = 54.dp,
                content = SettingAppInfoScreenContentSingletons.lambda_4,
            )
            PreferenceDivider()
            // The destination value is fixed here, so each row always sends the same
            // AppInfoDestination no matter what the model holds.
            PreferenceWidget(
                title = DaumString.Resource(R.string.button_message_location_terms),
                modifier = Modifier.clickable(onClick = remember(onDestinationClick) {
                    { onDestinationClick(AppInfoDestination.LocationTerms) }
                }),
                height = 54.dp,
                content = SettingAppInfoScreenContentSingletons.lambda_5,
            )
            PreferenceDivider()
            PreferenceWidget(
                title = DaumString.Resource(R.string.button_message_privacy_policy),
                modifier = Modifier.clickable(onClick = remember(onDestinationClick) {
                    { onDestinationClick(AppInfoDestination.PrivacyPolicy) }
                }),
                height = 54.dp,
                content = SettingAppInfoScreenContentSingletons.lambda_6,
            )
            PreferenceDivider()
            // This is the last row, so no divider follows it, and the link group ends here.
            PreferenceWidget(
                title = DaumString.Resource(R.string.button_message_visit_cs),
                modifier = Modifier.clickable(onClick = remember(onDestinationClick) {
                    { onDestinationClick(AppInfoDestination.Cs) }
                }),
                height = 54.dp,
                content = SettingAppInfoScreenContentSingletons.lambda_7,
            )
        }
        // The weighted spacer takes whatever height the column has left, so the footer is pushed
        // to the bottom when the content is shorter than the screen.
        Spacer(modifier = Modifier.weight(1f))
        // The footer takes no parameters, so it does not change with the update state or with any
        // callback.
        SettingAppInfoFooter()
    }
}
