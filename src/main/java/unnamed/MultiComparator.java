/*
 * Comparator whose rule is chosen by comparatorKind at construction, with delegate holding what
 * that rule needs: a base comparator, an array of key extractors, an indexer, a card order, a
 * two-argument function or a comparator passed on. Each compare casts delegate to the type its
 * kind expects, so a mismatched pair fails with ClassCastException on the first comparison.
 */
package unnamed;

import android.media.MediaCodec;

import java.util.Comparator;

public final class MultiComparator implements Comparator {
    public final int comparatorKind;
    public final Object delegate;

    public MultiComparator(Object delegate, int comparatorKind) {
        this.comparatorKind = comparatorKind;
        this.delegate = delegate;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int compare;
        switch (this.comparatorKind) {
            case 0:
                compare = ((BaseComparator) this.delegate).compare(obj, obj2);
                if (compare == 0) {
                    // Ties fall back to the reversed natural order
                    compare = ((Comparable) obj2).compareTo((Comparable) obj);
                }
                return compare;
            case 1:
                // Compares key by key with nullable ordering and returns the first nonzero result,
                // so earlier extractors dominate; the result is 0 only when every key ties or the
                // array is empty.
                for (UnaryInvoker function1 : (UnaryInvoker[]) this.delegate) {
                    compare = ComposeHelpers.compareNullable((Comparable) function1.invoke(obj), (Comparable) function1.invoke(obj2));
                    if (compare != 0) {
                        return compare;
                    }
                }
                return 0;
            case 2:
                // Reversed by index: an element at index 5 against one at index 2 gives 2 - 5 =
                // -3, so higher indices sort first.
                return ((ObjectIndexer) this.delegate).indexOf(obj2) - ((ObjectIndexer) this.delegate).indexOf(obj);
            case 3:
                return EndCardView.compare((CardOrder) this.delegate, obj, obj2);
            case 4:
                return ((Number) ((ComparisonLambda) this.delegate).invoke(obj, obj2)).intValue();
            case 5:
                return ((Number) ((BinaryInvoker) this.delegate).invoke(obj, obj2)).intValue();
            case 6:
                ConfigurationHolder a2 = (ConfigurationHolder) obj;
                ConfigurationHolder b2 = (ConfigurationHolder) obj2;
                // MediaCodec ranks highest, async and surface codecs lowest
                Class type = a2.config.type;
                int i2 = type == MediaCodec.class ? 2 : (type != AsyncCodec.class && type != SurfaceCodec.class) ? 1 : 0;
                Class type2 = b2.config.type;
                int i3 = 0;
                if (type2 == MediaCodec.class) {
                    i3 = 2;
                } else if (type2 != AsyncCodec.class && type2 != SurfaceCodec.class) {
                    i3 = 1;
                }
                // Example: a MediaCodec config against an AsyncCodec one gives 2 - 0 = 2, so the
                // MediaCodec config sorts after it in ascending order.
                return i2 - i3;
            case 7:
                return com.naver.ads.internal.video.ct.o.a((Comparator) this.delegate, (com.naver.ads.internal.video.l10) obj, (com.naver.ads.internal.video.l10) obj2);
            default:
                return com.naver.ads.internal.video.iw.a((com.naver.ads.internal.video.iw.g) this.delegate, obj, obj2);
        }
    }
}
