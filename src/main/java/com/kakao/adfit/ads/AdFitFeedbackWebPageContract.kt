/*
 * Names the kinds of feedback web page: unknown, opt-out, or ad report.
 */
package com.kakao.adfit.ads

internal class AdFitFeedbackWebPageContract {

    enum class PageType {
        UNKNOWN,
        OPT_OUT,
        REPORT_AD
    }

}
