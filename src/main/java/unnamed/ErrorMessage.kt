package unnamed

import net.daum.android.daum.core.ui.utils.DaumString

// The community screens' error messages, sent through FlagEmitter's shared flow (CommunityTabViewModel, ProfileViewModel).

/** An error message for the user. */
data class ErrorMessage(val message: DaumString)

/** The server's alert [message] (an ALERT error code), with the flag that the view model passes. */
data class ErrorSummary(val message: DaumString, val flag: Boolean)
