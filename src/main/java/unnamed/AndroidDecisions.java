/*
 * Holds a serializable decision list with value semantics: equality, hash code and text form all
 * come from the list.
 */
package unnamed;

import java.util.List;

@WithSerializer
public final class AndroidDecisions {

    public static final AndroidDecisionsCompanion Companion = new AndroidDecisionsCompanion();
    /**
     * One lazy serializer per property, built in publication mode: racing first uses may each
     * build one, but only one value is kept.
     */
    public static final KSerializerLazy[] childSerializers = new KSerializerLazy[]{LazyFactory.create(ThreadSafetyMode.PUBLICATION, new SerializerProvider(14))};
    public final List decisions;

    /**
     * Bit 0 of the mask marks the list as present; if it is absent the field gets the shared empty
     * list, not null.
     */
    public AndroidDecisions(int i, List list) {
        if ((i & 1) == 0) {
            this.decisions = EmptyList.INSTANCE;
        } else {
            this.decisions = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AndroidDecisions)) {
                return false;
            }
            if (!UiComposablesKt.areEqual(this.decisions, ((AndroidDecisions) obj).decisions)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.decisions.hashCode();
    }

    @Override
    public final String toString() {
        return FragmentEffectUtils.concatWithList("Android(decisions=", ")", this.decisions);
    }
}
