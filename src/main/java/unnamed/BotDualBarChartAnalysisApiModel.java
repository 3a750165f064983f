/*
 * Immutable holder for a chart analysis: a title, two bar-chart descriptions, an accessibility
 * text and a list of items, each of which may be null. The constructor takes a presence bitmask
 * and keeps only the arguments whose bit is set. equals, hashCode and toString then work over all
 * five fields in the same order. The companion and the serializers array tie the class to its
 * generated serializer.
 */
package unnamed;

import java.util.List;

@WithSerializer
public final class BotDualBarChartAnalysisApiModel {
    public final String title;
    public final String leftBarChartDescription;
    public final String rightBarChartDescription;
    public final String a11y;
    public final List items;
    /**
     * There is one slot per property in declaration order. The four string slots are null, and
     * only the items slot holds a lazily created serializer, built through StateFactory(22).
     */
    public static final KSerializerLazy[] serializers = {null, null, null, null, LazyFactory.lazy(ThreadSafetyMode.PUBLICATION, new StateFactory(22))};

    /**
     * Bit 1 marks title, 2 the left description, 4 the right description, 8 a11y and 16 items. A
     * clear bit forces the field to null even when a value is passed. For example, i = 5 keeps
     * title and rightBarChartDescription and nulls the other three.
     */
    public BotDualBarChartAnalysisApiModel(int i, String title, String leftBarChartDescription, String rightBarChartDescription, String a11y, List items) {
        if ((i & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((i & 2) == 0) {
            this.leftBarChartDescription = null;
        } else {
            this.leftBarChartDescription = leftBarChartDescription;
        }
        if ((i & 4) == 0) {
            this.rightBarChartDescription = null;
        } else {
            this.rightBarChartDescription = rightBarChartDescription;
        }
        if ((i & 8) == 0) {
            this.a11y = null;
        } else {
            this.a11y = a11y;
        }
        if ((i & 16) == 0) {
            this.items = null;
        } else {
            this.items = items;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BotDualBarChartAnalysisApiModel)) {
            return false;
        }
        BotDualBarChartAnalysisApiModel botDualBarChartAnalysisApiModel = (BotDualBarChartAnalysisApiModel) obj;
        if (!UiComposablesKt.areEqual(this.title, botDualBarChartAnalysisApiModel.title)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.leftBarChartDescription, botDualBarChartAnalysisApiModel.leftBarChartDescription)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.rightBarChartDescription, botDualBarChartAnalysisApiModel.rightBarChartDescription)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.a11y, botDualBarChartAnalysisApiModel.a11y)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.items, botDualBarChartAnalysisApiModel.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        int hash = 0;
        // This is a 31-multiplier chain with null counted as 0. For example, with only title set,
        // the result is title.hashCode() * 31^4, because each later step multiplies the running
        // value by 31 once more.
        int titleHash = (title == null ? 0 : title.hashCode()) * 31;
        String leftDescription = this.leftBarChartDescription;
        int leftHash = (titleHash + (leftDescription == null ? 0 : leftDescription.hashCode())) * 31;
        String rightDescription = this.rightBarChartDescription;
        int rightHash = (leftHash + (rightDescription == null ? 0 : rightDescription.hashCode())) * 31;
        String a11y = this.a11y;
        int a11yHash = (rightHash + (a11y == null ? 0 : a11y.hashCode())) * 31;
        List items = this.items;
        if (items != null) {
            hash = items.hashCode();
        }
        return a11yHash + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringConcat.builderOf("BotDualBarChartAnalysisApiModel(title=", this.title, ", leftBarChartDescription=", this.leftBarChartDescription, ", rightBarChartDescription=");
        StringBuilderUtils.appendAll(builder, this.rightBarChartDescription, ", a11y=", this.a11y, ", items=");
        return StringConcat.finish(builder, this.items, ")");
    }

    public static final BotDualBarChartAnalysisApiModelCompanion Companion = new BotDualBarChartAnalysisApiModelCompanion();
}
