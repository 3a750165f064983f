/*
 * Lists home live layouts; each constant carries a fixed string key that getKey returns.
 */
package net.daum.android.daum.domain.entity.setting

enum class HomeLiveTypeModel(private val key: String) {
  None("none"),
  Mini("mini"),
  Big("big"),
  BigMulti("big-multi"),
  MiniBig("mini+big"),
  MiniBigMulti("mini+big-multi"),
  All("all");

  fun getKey() = key

  companion object
}
