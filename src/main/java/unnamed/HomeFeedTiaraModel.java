/*
 * Immutable holder for the event and view metadata of one home-feed item, with value-based equals,
 * hashCode and toString over its five constructor arguments. It also derives one flag,
 * hasViewContents, from the view contents when it is constructed.
 */
package unnamed;

import java.util.Map;

public final class HomeFeedTiaraModel {
    public final TiaraEventMeta eventMeta;
    public final TiaraClickMeta eventClickMeta;
    public final Map<String, ?> eventCustomProps;
    public final TiaraViewContents tiaraViewContents;
    public final Map<String, String> viewCustomProps;
    /**
     * Computed once in the constructor and never recomputed, so it reflects the cid that the view
     * contents had at construction time.
     */
    public final boolean hasViewContents;

    public HomeFeedTiaraModel(TiaraEventMeta eventMeta, TiaraClickMeta eventClickMeta, Map<String, ? extends Object> eventCustomProps, TiaraViewContents tiaraViewContents, Map<String, String> viewCustomProps) {
        this.eventMeta = eventMeta;
        this.eventClickMeta = eventClickMeta;
        this.eventCustomProps = eventCustomProps;
        this.tiaraViewContents = tiaraViewContents;
        this.viewCustomProps = viewCustomProps;
        // True exactly when cid is non-empty: a cid of "a1" gives true and "" gives false. A null
        // tiaraViewContents or null cid throws NullPointerException here.
        this.hasViewContents = tiaraViewContents.cid.length() > 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomeFeedTiaraModel)) return false;
        HomeFeedTiaraModel that = (HomeFeedTiaraModel) o;
        // Compares only the five constructor fields. hasViewContents is left out because it
        // follows from tiaraViewContents. Any null field on this side throws NullPointerException
        // instead of returning false.
        return this.eventMeta.equals(that.eventMeta) &&
                this.eventClickMeta.equals(that.eventClickMeta) &&
                this.eventCustomProps.equals(that.eventCustomProps) &&
                this.tiaraViewContents.equals(that.tiaraViewContents) &&
                this.viewCustomProps.equals(that.viewCustomProps);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying the running total by
        // 31 after each step. Leaving out hasViewContents keeps equal objects at equal hashes.
        int result = this.eventMeta.hashCode() * 31;
        result = (this.eventClickMeta.hashCode() + result) * 31;
        result = HashUtils.combine(this.eventCustomProps, result, 31);
        result = (this.tiaraViewContents.hashCode() + result) * 31;
        return this.viewCustomProps.hashCode() + result;
    }

    @Override
    public String toString() {
        return "HomeFeedTiaraModel(eventMeta=" + this.eventMeta + ", eventClickMeta=" + this.eventClickMeta +
                ", eventCustomProps=" + this.eventCustomProps + ", tiaraViewContents=" + this.tiaraViewContents +
                ", viewCustomProps=" + this.viewCustomProps + ")";
    }
}
