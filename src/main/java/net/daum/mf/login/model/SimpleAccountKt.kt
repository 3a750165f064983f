package net.daum.mf.login.model

import net.daum.mf.login.util.isNullOrBlankOrEmpty

/**
 * loginId 는 다르지만 accountId 가 같은 계정인지 확인하는 함수.
 */
internal fun SimpleAccount.matchesAccount(loginId: String, accountId: String?): Boolean =
    this.loginId != loginId && !this.accountId.isNullOrBlankOrEmpty() && !accountId.isNullOrBlankOrEmpty() && this.accountId == accountId
