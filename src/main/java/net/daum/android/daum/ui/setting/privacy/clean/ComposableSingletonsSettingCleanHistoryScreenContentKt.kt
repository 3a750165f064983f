/*
 * Holds one shared composable lambda that draws a delete label for a row-scoped button slot, kept
 * as a field on a singleton object.
 */
package net.daum.android.daum.ui.setting.privacy.clean

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.theme.dpToSp
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme

/**
 * Label for a RowScope button slot: the delete string at size 15 through dpToSp, colored
 * with the theme's buttonText.
 */
internal object ComposableSingletonsSettingCleanHistoryScreenContentKt {
    @JvmField
    var `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            modifier = Modifier.wrapContentSize(),
            text = stringResource(id = R.string.do_delete),
            style = TextStyle(
                color = getTextColorScheme().buttonText,
                fontSize = 15.dpToSp()
            )
        )
    }
}
