package unnamed

import com.google.firebase.FirebaseApp

/**
 * One app installation's registration as ExtraData keeps it in its JSON file. registrationStatus
 * is the status's ordinal plus one (see EnumOrdinals), so 0 means none.
 */
data class PersistedInstallationEntry(
    val fid: String?,
    val registrationStatus: Int,
    val authToken: String?,
    val refreshToken: String?,
    val expiresInSecs: Long,
    val tokenCreationEpochInSecs: Long,
    val fisError: String?,
)

/** Enum values that are kept as their ordinal plus one, so that 0 stays free for "none". */
object EnumOrdinals {
    /** The stored values of an enum with count entries, in declaration order. */
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }

    @JvmStatic
    fun ordinal(value: Int): Int = value - 1
}

/** The Firebase app whose files dir and persistence key name an installation's file. */
class AppInstance(private val app: FirebaseApp) {
    val context get() = app.applicationContext

    /** Throws IllegalStateException once the app has been deleted (FirebaseApp's getters check it). */
    fun checkNotDeleted() {
        app.name
    }

    fun getPersistenceKey(): String = app.persistenceKey
}
