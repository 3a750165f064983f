/*
 * Bundles event metadata, click metadata, a TiaraViewContents3 and two custom property maps into
 * one value, with equality and hashing over those five parts. The constructor also derives, once,
 * whether the view contents carry a non-empty impId.
 */
package unnamed;

import java.util.Map;

public final class CommunityTiaraModel {
    public final EventClickMeta eventClickMeta;
    public final EventMeta2 eventMeta;
    public final Map eventCustomProps;
    /**
     * True when tiaraViewContents.impId is non-empty. It is derived in the constructor and left
     * out of equals, hashCode and toString.
     */
    public final boolean hasTiaraViewId;
    public final TiaraViewContents3 tiaraViewContents;
    public final Map viewCustomProps;

    /**
     * Parameter order differs from field order: eventMeta comes before eventClickMeta. A null
     * tiaraViewContents, or a null impId in it, throws NullPointerException when impId.length() is
     * read.
     */
    public CommunityTiaraModel(EventMeta2 eventMeta, EventClickMeta eventClickMeta, Map map, TiaraViewContents3 tiaraViewContents, Map map2) {
        this.eventMeta = eventMeta;
        this.eventClickMeta = eventClickMeta;
        this.eventCustomProps = map;
        this.tiaraViewContents = tiaraViewContents;
        this.viewCustomProps = map2;
        this.hasTiaraViewId = tiaraViewContents.impId.length() > 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof CommunityTiaraModel) {
                object = (CommunityTiaraModel)object;
                if (this.eventMeta.equals(((CommunityTiaraModel)object).eventMeta) && this.eventClickMeta.equals(((CommunityTiaraModel)object).eventClickMeta) && this.eventCustomProps.equals(((CommunityTiaraModel)object).eventCustomProps) && this.tiaraViewContents.equals(((CommunityTiaraModel)object).tiaraViewContents) && this.viewCustomProps.equals(((CommunityTiaraModel)object).viewCustomProps)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five compared fields with multiplier 31, starting from eventMeta, so models
        // equal under equals hash equally.
        return this.viewCustomProps.hashCode() + (this.tiaraViewContents.hashCode() + (this.eventCustomProps.hashCode() + (this.eventClickMeta.hashCode() + this.eventMeta.hashCode() * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "CommunityTiaraModel(eventMeta=" + this.eventMeta + ", eventClickMeta=" + this.eventClickMeta + ", eventCustomProps=" + this.eventCustomProps + ", tiaraViewContents=" + this.tiaraViewContents + ", viewCustomProps=" + this.viewCustomProps + ")";
    }
}
