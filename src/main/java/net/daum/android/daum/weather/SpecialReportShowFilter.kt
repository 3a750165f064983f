package net.daum.android.daum.weather

object SpecialReportShowFilter : (SpecialReport) -> Boolean {

    // Maps the report's division to its display type; only reports to show pass.
    override fun invoke(report: SpecialReport): Boolean {
        // Matching is exact on the division string. CORRECTION, HIDE and unlisted divisions all
        // return false.
        return when (report.division) {
            "발표", "연장", "대치발표", "변경발표" -> SpecialReport.DivisionType.SHOW
            "해제", "대치해제", "변경해제" -> SpecialReport.DivisionType.HIDE
            "정정" -> SpecialReport.DivisionType.CORRECTION
            else -> null
        } == SpecialReport.DivisionType.SHOW
    }

}
