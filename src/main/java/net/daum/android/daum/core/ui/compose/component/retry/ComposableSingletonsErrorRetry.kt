/*
 * Shared composable showing ErrorRetry with a fixed message and a no-op retry.
 */
package net.daum.android.daum.core.ui.compose.component.retry

import androidx.compose.runtime.Composable

val errorRetryLambda: @Composable () -> Unit = { ErrorRetry("에러가 발생했습니다. 재시도 해주세요.") { } }
