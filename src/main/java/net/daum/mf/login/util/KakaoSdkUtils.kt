package net.daum.mf.login.util

import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause

/**
 * True only for a ClientError whose reason is ClientErrorCause.Cancelled; any other Throwable
 * gives false.
 */
internal fun Throwable.isKakaoLoginCanceled(): Boolean = (this as? ClientError)?.reason == ClientErrorCause.Cancelled
