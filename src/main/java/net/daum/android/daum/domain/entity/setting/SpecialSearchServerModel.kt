/*
 * Two server choices, each keyed by a string.
 */
package net.daum.android.daum.domain.entity.setting

enum class SpecialSearchServerModel(private val key: String) {
  Sandbox("test"),
  Real("real")
  ;

  fun getKey() = key

  companion object {
    fun fromKey(key: String): SpecialSearchServerModel {
      // Unmatched keys fall back to Real, so "test" yields Sandbox and "x" yields Real.
      return values().firstOrNull { it.getKey() == key } ?: Real
    }
  }
}
