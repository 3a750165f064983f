package net.daum.android.daum.core.common.version

import kotlinx.serialization.Serializable

/**
 * A semantic version (major.minor.patch, an optional pre-release after "-" and build metadata after
 * "+"), written and read as its text by SemVerSerializer.
 */
@Serializable(with = SemVerSerializer::class)
data class SemVer(
    val major: Int,
    val minor: Int,
    val patch: Int,
    val preRelease: String = "",
    val buildMetadata: String = "",
) {
    override fun toString(): String = buildString {
        append("$major.$minor.$patch")
        if (preRelease.isNotEmpty()) append('-').append(preRelease)
        if (buildMetadata.isNotEmpty()) append('+').append(buildMetadata)
    }

    companion object {
        /** Groups: 1 major, 2 minor, 3 patch, 4 pre-release, 5 build metadata (the semver.org grammar). */
        val regex: Lazy<Regex> = lazy {
            Regex(
                "(0|[1-9]\\d*)\\.(0|[1-9]\\d*)\\.(0|[1-9]\\d*)" +
                    "(?:-((?:0|[1-9]\\d*|\\d*[a-zA-Z-][0-9a-zA-Z-]*)(?:\\.(?:0|[1-9]\\d*|\\d*[a-zA-Z-][0-9a-zA-Z-]*))*))?" +
                    "(?:\\+([0-9a-zA-Z-]+(?:\\.[0-9a-zA-Z-]+)*))?"
            )
        }
    }
}
