package unnamed

// The community tab's side effects (PollKey) and the types of its state's slots (EditorState).

/** A sub tab move that the screen still has to make: [NavigateToTab], or none. */
interface StatusSource

/** No sub tab move is pending. */
object InitialLoadState : StatusSource

/** Asks before the post [contentId] is reported. */
data class ReportConfirmData(val contentId: String)

/** A one-time event of the community tab for its screen (CommunityTabViewModel's orbit side effect). */
interface PollKey

/** Posting a draft failed. */
object SubmitFailure : PollKey

/** The screen is to open the user's community profile. */
object SaveAction : PollKey
