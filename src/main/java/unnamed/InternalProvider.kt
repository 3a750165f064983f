package unnamed

import android.app.Activity

/**
 * What the community screens ask of the app outside the sub-app: the sign-in gate.
 * CommunityTabScreen takes it from ViewModelEntryPoint and hands it to CommunityNavigator.
 */
interface InternalProvider {
    /**
     * Starts the sign-in flow from [activity]; true when it started, and then [onSuccess] or
     * [onCancel] follows. False when there is no activity to start it from.
     */
    fun checkAndRun(activity: Activity?, onSuccess: () -> Unit, onCancel: () -> Unit): Boolean
}
