/*
 * Immutable holder of domain lists grouped by purpose. Only daumDomain has a default; every list
 * must be passed explicitly.
 */
package net.daum.android.daum.core.common.environment.model

data class BrowserUrls(
    val daumDomain: String = "portal.example",
    val glueDomains: List<String>,
    val adIdDomains: List<String>,
    val tiaraDomains: List<String>,
    val instanceIdDomains: List<String>,
    val searchDomains: List<String>,
    val removeSearchDomains: List<String>,
)
