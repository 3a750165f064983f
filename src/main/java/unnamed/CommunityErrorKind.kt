package unnamed

/**
 * The community server's error codes that CommunityTabViewModel handles apart (its own kinds; unnamed/ErrorKind is another enum).
 * No file gives the server's codes, so each code is null and find matches none: every error takes the view model's else branch
 * (the server's message, or the generic one) until the codes are known.
 */
enum class CommunityErrorKind(val code: Int?) {
    /** The account must sign in again: the view model asks for the login. */
    AUTH_REQUIRED(null),

    /** The server's message is shown as an alert. */
    ALERT(null);

    companion object {
        /** The kind whose code is [code]; null for a null or unknown code. */
        fun find(code: Int?): CommunityErrorKind? = code?.let { value -> entries.firstOrNull { it.code == value } }
    }
}
