package net.daum.android.daum.domain.entity.setting

/**
 * Phase - phase | 알파 - alpha | 샌드박스 - sandbox | 베타 - beta | CBT서버 - cbt | 실서버 - real
 * */
enum class KakaoTvSdkPhaseModel(private val key: String) {
  Phase("phase"), // default
  Alpha("alpha"),
  Sandbox("sandbox"), // sandbox
  Beta("beta"), // beta
  Cbt("cbt"), // cbt
  /**
   * Key is "real", not the constant name, so stored values must be matched through getKey.
   */
  Production("real"), // production
  ;

  fun getKey() = key

  companion object {
    private val Default = Phase

    fun getDefault(): KakaoTvSdkPhaseModel {
      return Default
    }
  }
}
