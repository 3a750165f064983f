/*
 * Deployment phases, by which DaumLoginServerHost chooses its server hosts.
 */
package net.daum.mf.login.model

enum class DaumLoginPhase {
    DEV,
    SANDBOX,
    CBT,
    PRODUCTION,
    ;

    companion object
}
