/*
 * Gives each app-info settings destination the fixed web address it opens. Callers read url from
 * the chosen constant.
 */
package net.daum.android.daum.ui.setting.model

enum class AppInfoDestination(
    val url: String,
) {
    OtherApp("https://m.portal.example/site.portal?tab=app"),
    Cs("https://cs.portal.example/m/ask"),
    TermsOfUse("https://policy.portal.example/docs/policy"),
    /**
     * LocationTerms and PrivacyPolicy reuse the TermsOfUse address and differ only by the type
     * query value.
     */
    LocationTerms("https://policy.portal.example/docs/policy?type=mobile"),
    PrivacyPolicy("https://policy.portal.example/docs/policy?type=info_protection"),
    OpenSource("https://t1.portalcdn.example/osa/notice/3/1rPJTxuPAe/notice.html"),
}
