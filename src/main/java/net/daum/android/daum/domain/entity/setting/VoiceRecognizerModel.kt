/*
 * Lists two voice recognizer choices, each exposing its string key through getKey.
 */
package net.daum.android.daum.domain.entity.setting

enum class VoiceRecognizerModel(private val key: String) {
  Kakao("kakao"),
  Google("google"),
  ;

  fun getKey() = key

  companion object
}
