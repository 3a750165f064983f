/*
 * Applies one of several tests to its argument. The kind passed at construction chooses the test,
 * and the argument is cast to the type that test expects.
 */
package unnamed;

import com.naver.ads.internal.video.gq;
import com.naver.ads.internal.video.o20;
import com.naver.ads.internal.video.oa;
import com.naver.ads.internal.video.ze;

import java.util.Map;

public final class FilterPredicate implements o20 {
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object obj) {
        // A mismatched argument type makes the cast throw ClassCastException before any test runs.
        switch (kind) {
            case 0:
                return gq.a((String) obj);
            case 1:
                return ((oa.a) obj).h();
            case 2:
                // Kind 2 is true only for a Class that is an interface.
                return ((Class) obj).isInterface();
            case 3:
                ze.c cVar = (ze.c) null;
                return cVar.a((Map.Entry) obj);
            default:
                ze.c cVar2 = (ze.c) null;
                return cVar2.a((String) obj);
        }
    }
}
