/*
 * Parses a phase name case-insensitively, so "dev" gives DEV and any unknown name gives
 * PRODUCTION.
 */
package net.daum.mf.login.model

enum class LoginPhase {
    DEV,

    SANDBOX,

    CBT,

    PRODUCTION;

    companion object {
        fun fromName(name: String): LoginPhase {
            return values().find { it.name.equals(name, ignoreCase = true) } ?: PRODUCTION
        }
    }
}
