/*
 * Serializable result model with a query, a tltm string and a list of suggests, each null when
 * absent from the input. The masked constructor keeps a field only if its presence bit is set.
 * equals, hashCode and toString treat all three fields as nullable.
 */
package unnamed;

import java.util.List;

@WithSerializer
public final class VisualSuggestResultApiModel {
    public static final VisualSuggestResultApiModelCompanion Companion = new VisualSuggestResultApiModelCompanion();
    /**
     * One slot per element in serial order: the two string slots are null, and the list slot holds
     * a lazy entry created with ThreadSafetyMode.PUBLICATION from the ServiceProvider factory.
     */
    public static final KSerializerLazy[] serializers;
    public final String tltm;
    public final String query;
    public final List suggests;

    static {
        ServiceProvider customFactory = new ServiceProvider(20);
        serializers = new KSerializerLazy[]{null, null, LazyFactory.create(ThreadSafetyMode.PUBLICATION, customFactory)};
    }

    public VisualSuggestResultApiModel(int flags, String query, String tltm, List suggests) {
        // Bit 1 is query, 2 is tltm and 4 is suggests, following the parameter order rather than
        // the field declarations; flags 5 keeps query and suggests and leaves tltm null.
        if ((flags & 1) == 0) {
            this.query = null;
        } else {
            this.query = query;
        }
        if ((flags & 2) == 0) {
            this.tltm = null;
        } else {
            this.tltm = tltm;
        }
        if ((flags & 4) == 0) {
            this.suggests = null;
        } else {
            this.suggests = suggests;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof VisualSuggestResultApiModel)) {
                return false;
            }

            VisualSuggestResultApiModel apiModel = (VisualSuggestResultApiModel)obj;

            if (!UiComposablesKt.areEqual(this.query, apiModel.query)) {
                return false;
            }

            if (!UiComposablesKt.areEqual(this.tltm, apiModel.tltm)) {
                return false;
            }

            if (!UiComposablesKt.areEqual(this.suggests, apiModel.suggests)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        String query = this.query;
        int suggestsHash = 0;
        int queryHash;

        if (query == null) {
            queryHash = 0;
        } else {
            queryHash = this.query.hashCode();
        }

        String string = this.tltm;
        // Null fields hash to 0; a null query with a tltm hashing to 7 gives (0 * 31 + 7) * 31 =
        // 217, to which the list hash is then added.
        int result = (queryHash * 31)

                + (string == null ? 0 : string.hashCode());
        result *= 31;

        List list = this.suggests;
        if (list != null) {
            suggestsHash = list.hashCode();
        }

        return result + suggestsHash;
    }

    @Override
    public final String toString() {
        // Prints query before tltm, following the constructor order rather than the field
        // declarations.
        return StringConcat.endBuilder(
                StringConcat.startBuilder("VisualSuggestResultApiModel(query=", this.query, ", tltm=", this.tltm, ", suggests="), this.suggests, ")");
    }
}
