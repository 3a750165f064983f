/*
 * Orders special reports by ascending typePriority, so smaller values sort first.
 */
package net.daum.android.daum.weather

class SpecialReportFirstSortKeyComparator : Comparator<SpecialReport> {

    override fun compare(o: SpecialReport, o1: SpecialReport): Int {
        return compareValues(o.typePriority, o1.typePriority)
    }

}
