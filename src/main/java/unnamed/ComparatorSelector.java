/*
 * Comparator that dispatches on a fixed variant number to one of sixteen comparison branches in
 * the video package, so one class can stand in for many different comparators. The variant is set
 * at construction and never changes, so an instance always compares the same kind of element.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class ComparatorSelector implements Comparator {
    /**
     * Selects the branch in compare: values 0 to 14 each pick a specific helper, and any other
     * value, negatives included, falls to the default branch.
     */
    public final int variant;

    public ComparatorSelector(int i) {
        this.variant = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Each branch casts both arguments to the type its helper expects, so elements of another
        // type throw ClassCastException. For example, variant 4 needs two Integer values and
        // variant 6 needs two Lists.
        switch(variant) {
            case 0:
                return com.naver.ads.internal.video.g70.a((com.naver.ads.internal.video.g70.b)(obj),
                        (com.naver.ads.internal.video.g70.b)(obj2));
            case 1:
                return com.naver.ads.internal.video.g70.b((com.naver.ads.internal.video.g70.b)(obj),
                        (com.naver.ads.internal.video.g70.b)(obj2));
            case 2:
                return com.naver.ads.internal.video.hg0.b.a((com.naver.ads.internal.video.hg0.b)(obj),
                        (com.naver.ads.internal.video.hg0.b)(obj2));
            case 3:
                return com.naver.ads.internal.video.j70.b.a((com.naver.ads.internal.video.j70.b)(obj),
                        (com.naver.ads.internal.video.j70.b)(obj2));
            case 4:
                return com.naver.ads.internal.video.lf.a((Integer)(obj), (Integer)(obj2));
            case 5:
                return com.naver.ads.internal.video.lf.b((Integer)(obj), (Integer)(obj2));
            case 6:
                return com.naver.ads.internal.video.lf.j.a((List)(obj), (List)(obj2));
            case 7:
                return com.naver.ads.internal.video.lf.b.a((List)(obj), (List)(obj2));
            case 8:
                return com.naver.ads.internal.video.lf.h.a((List)(obj), (List)(obj2));
            case 9:
                return com.naver.ads.internal.video.lf.j.a((com.naver.ads.internal.video.lf.j)(obj),
                        (com.naver.ads.internal.video.lf.j)(obj2));
            case 10:
                return com.naver.ads.internal.video.lf.j.b((com.naver.ads.internal.video.lf.j)(obj),
                        (com.naver.ads.internal.video.lf.j)(obj2));
            case 11:
                return ((com.naver.ads.internal.video.lg.c) null)
                        .a((com.naver.ads.internal.video.gg)(obj), (com.naver.ads.internal.video.gg)(obj2));
            case 12:
                return com.naver.ads.internal.video.lg0.a((com.naver.ads.internal.video.gg0)(obj),
                        (com.naver.ads.internal.video.gg0)(obj2));
            case 13:
                return com.naver.ads.internal.video.m9.a.a((com.naver.ads.internal.video.m9.a)(obj),
                        (com.naver.ads.internal.video.m9.a)(obj2));
            case 14:
                return com.naver.ads.internal.video.pt.a((com.naver.ads.internal.video.a9)(obj),
                        (com.naver.ads.internal.video.a9)(obj2));
            default:
                return com.naver.ads.internal.video.y6.a((com.naver.ads.internal.video.pl)(obj),
                        (com.naver.ads.internal.video.pl)(obj2));
        }
    }
}
