package net.daum.android.daum.core.common.utils.serialization

import kotlinx.serialization.json.Json

/*
 * JSON 정책
 */

val daumJson = Json {
/*
 * - 정의되지 않는 필드는 무시한다.
 */
    ignoreUnknownKeys = true

/*
 * - 정의되지 않은 상수값이 넘어오는 경우 기본값을 사용한다.
 */
    coerceInputValues = true

/*
 * - 기본값을 가진 필드도 인코딩한다.
 */
    encodeDefaults = true

/*
 * - 엄격하지 않은 JSON 형식도 허용한다.
 */
    isLenient = true
}
