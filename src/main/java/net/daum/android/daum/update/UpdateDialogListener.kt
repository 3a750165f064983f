package net.daum.android.daum.update

import android.app.Activity
import android.content.DialogInterface
import net.daum.android.daum.util.MarketUtils

/**
 * Buttons of the home screen's update dialog: update opens this app's store page; exit (a forced
 * update) finishes the screen, whose onStop then exits the application.
 */
class UpdateDialogListener(
    private val activity: Activity,
    private val isForceUpdate: Boolean,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            DialogInterface.BUTTON_POSITIVE ->
                MarketUtils.openMarketDetailsFromActivity(activity, activity.packageName)

            DialogInterface.BUTTON_NEGATIVE -> if (isForceUpdate) activity.finish()
        }
    }
}
