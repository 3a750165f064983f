package net.daum.mf.login.util

import android.net.Uri

import net.daum.mf.login.SdkHolder
import net.daum.mf.login.model.LoginPhase
import net.daum.mf.login.model.ServerHost

object Uris {
  private val httpSchemeRegex = Regex("^https?", RegexOption.IGNORE_CASE)

  /**
   * Built once, when Uris is first used, so it keeps the serverHost in effect at that moment.
   */
  val faqUrl = "https://${SdkHolder.serverHost.csHost}/m/faq/site/297"

  /**
   * Checks for an http(s) scheme and a host that equals the selected host of any login phase.
   */
  private fun matchHost(uri: Uri, getDefaultHost: (host: ServerHost) -> String): Boolean {
    // Both checks use matches(), which needs the whole string to match. So the scheme must be
    // exactly http or https in any case, and the host must equal one candidate exactly. A null
    // scheme or host fails.
    if (!httpSchemeRegex.matches(uri.scheme ?: return false)) return false
    val host = uri.host ?: return false
    // Joins every phase's host, with dots escaped, into an alternation. For example, hosts a.b and
    // c.b become a\.b|c\.b.
    val pattern = LoginPhase.values().map { ServerHost(it) }
      .joinToString("|") { getDefaultHost(it).replace(".", "\\.") }
    return Regex(pattern).matches(host)
  }

  /**
   * Checks that the path starts with the given segments, ignoring case.
   */
  private fun matchesPath(uri: Uri, paths: List<String>): Boolean {
    // A prefix match: extra segments after the given ones still pass, and an empty list always
    // passes. A missing segment is null, which never equals a path.
    val pathSegments = uri.pathSegments
    paths.forEachIndexed { index, path ->
      if (!pathSegments.getOrNull(index).equals(path, true)) return false
    }
    return true
  }

  /**
   * 카카오계정 통합 가입 유도 화면 URL
   */
  fun unifyCampaign(): String {
    val kakaoAccountsHost = SdkHolder.serverHost.kakaoAccountsHost
    // The continue value is already percent-encoded and must stay encoded.
    return "https://$kakaoAccountsHost/weblogin/unify_campaign?continue=" +
      "https%3A%2F%2Fm.daum.net"
  }

  fun isDaumUrl(url: String?): Boolean {
    if (url.isNullOrBlank()) return false
    val host = Uri.parse(url).host ?: ""
    return Regex("(?:(?:(?:alpha|sandbox|cbt)-)?m\\.|www\\.)?daum.net").matches(host)
  }

  fun isKakaoLoginUrl(url: String?) =
    /*
      {kakaoAccountsHost}/login
    */
    (!url.isNullOrBlank() && Uri.parse(url).run {
      (matchHost(this) { it.kakaoAccountsHost } && matchesPath(this, listOf("login")))
    }) ||
      /*
        {kakaoAuthHost}/login
      */
      (!url.isNullOrBlank() && Uri.parse(url).run {
        (matchHost(this) { it.kakaoAuthHost } && matchesPath(this, listOf("login")))
      })

  fun isLogoutUrl(url: String?) = (
    /*
      {loginHost}/accounts/logout.do
    */
    (!url.isNullOrBlank() && Uri.parse(url).run {
      matchHost(this) { it.loginHost } && matchesPath(this, listOf("accounts", "logout.do"))
    }) ||
      /*
        {kakaoAccountsHost}/kakao_accounts/logout
      */
      (!url.isNullOrBlank() && Uri.parse(url).run {
        // Both /kakao_accounts/logout and a bare /logout count as logout.
        matchHost(this) { it.kakaoAccountsHost } && (
          matchesPath(this, listOf("kakao_accounts", "logout")) ||
            matchesPath(this, listOf("logout"))
          )
      })
    )

  fun isIntegrationUrl(url: String?) = (
    /*
      {accountsHost}/integration/start
    */
    (!url.isNullOrBlank() && Uri.parse(url).run {
      matchHost(this) { it.accountsHost } &&
        matchesPath(this, listOf("integration", "start"))
    }) ||
      /*
        {kakaoAccountsHost}/weblogin/unify_campaign
      */
      (!url.isNullOrBlank() && Uri.parse(url).run {
        matchHost(this) { it.kakaoAccountsHost } &&
          matchesPath(this, listOf("weblogin", "unify_campaign"))
      })
    )

  object DaumAccounts

  /**
   * The notice on the end of Daum account login (a stand-in path on the customer-service host).
   */
  val daumAccountLoginEndNoticeUrl get() = "https://${SdkHolder.serverHost.csHost}/m/notice/daum_account_login"

  object DaumLogin {
    fun isLoginFormUrl(url: String?) = (
      /*
        {loginHost}/accounts/loginform.do
      */
      (!url.isNullOrBlank() && Uri.parse(url).run {
        // Either the login form or the signin form counts as a login form.
        matchHost(this) { it.loginHost } &&
          matchesPath(this, listOf("accounts", "loginform.do"))
      }) ||
        /*
          {loginHost}/accounts/signinform.do
        */
        (!url.isNullOrBlank() && Uri.parse(url).run {
          matchHost(this) { it.loginHost } &&
            matchesPath(this, listOf("accounts", "signinform.do"))
        })
      )
  }

  object DaumLoginGlue

  /**
   * Built on each read, so they follow the serverHost in effect. The paths are this build's own:
   * the member server is a stand-in host.
   */
  object DaumMember {
    val findIdUrl get() = "https://${SdkHolder.serverHost.memberHost}/find/id"
    val findPasswordUrl get() = "https://${SdkHolder.serverHost.memberHost}/find/password"
  }

  object KakaoAccounts

  object KakaoAuth {
    /**
     * The page that unifies a Daum account into the Kakao account (a stand-in path on kakaoAuthHost).
     */
    val unifyAccount get() = "https://${SdkHolder.serverHost.kakaoAuthHost}/unify_account"
  }

}
