package net.daum.mf.login.model

/**
 * 다음 통합계정 로그인 Config
 */
class DaumLoginConfig(
    /**
     * 현재 진행중인 스텝
     */
    val step: Step,
    val date: String
) {
    enum class Step {
        STEP2, STEP3, STEP4
    }
}
