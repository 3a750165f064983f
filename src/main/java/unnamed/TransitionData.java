/*
 * Immutable value describing a transition. It holds optional fade, slide, change-size and scale
 * effects, a hold flag and an effects map. equals, hashCode and toString all cover the same six
 * fields in the same order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final ChangeSizeData changeSize;
    public final Map effectsMap;
    public final FadeEffect fade;
    public final boolean hold;
    public final ScaleTransform scale;
    public final SlideEffect slide;

    public TransitionData(FadeEffect fadeEffect, SlideEffect slideEffect, ChangeSizeData changeSizeData, ScaleTransform scaleTransform, boolean z, Map map) {
        this.fade = fadeEffect;
        this.slide = slideEffect;
        this.changeSize = changeSizeData;
        this.scale = scaleTransform;
        this.hold = z;
        this.effectsMap = map;
    }

    /**
     * Bits of i pick defaults. Bits 0 to 3 null out fade, slide, changeSize and scale. Bit 4 makes
     * hold false, and hold is true otherwise, since there is no hold parameter. Bit 5 replaces the
     * map with n76.Z. Example: i = 48 keeps all four effects, sets hold false and uses n76.Z.
     */
    public TransitionData(FadeEffect fadeEffect, SlideEffect slideEffect, ChangeSizeData changeSizeData, ScaleTransform scaleTransform, LinkedHashMap map, int i) {
        this((i & 1) != 0 ? null : fadeEffect, (i & 2) != 0 ? null : slideEffect, (i & 4) != 0 ? null : changeSizeData, (i & 8) != 0 ? null : scaleTransform, (i & 16) == 0, (i & 32) != 0 ? n76.Z : map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) obj;
        // Nullable effects are compared through areEqual; hold is compared directly.
        if (!UiComposablesKt.areEqual(this.fade, transitionData.fade)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.slide, transitionData.slide)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.changeSize, transitionData.changeSize)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.scale, transitionData.scale)) {
            return false;
        }
        if (this.hold != transitionData.hold) {
            return false;
        }
        return UiComposablesKt.areEqual(this.effectsMap, transitionData.effectsMap);
    }

    @Override
    public final int hashCode() {
        // Null effects count as 0, with a multiply by 31 between fields. hold is mixed in through
        // HashUtils.mixBoolean, and the map's hash is added last. effectsMap is dereferenced, so a
        // null map throws here.
        FadeEffect fadeEffect = this.fade;
        int hashCode = (fadeEffect == null ? 0 : fadeEffect.hashCode()) * 31;
        SlideEffect slideEffect = this.slide;
        int hashCode2 = (hashCode + (slideEffect == null ? 0 : slideEffect.hashCode())) * 31;
        ChangeSizeData changeSizeData = this.changeSize;
        int hashCode3 = (hashCode2 + (changeSizeData == null ? 0 : changeSizeData.hashCode())) * 31;
        ScaleTransform scaleTransform = this.scale;
        return this.effectsMap.hashCode() + ((HashUtils.mixBoolean((hashCode3 + (scaleTransform != null ? scaleTransform.hashCode() : 0)) * 31, 31, this.hold)));
    }

    @Override
    public final String toString() {
        FadeEffect fadeEffect = this.fade;
        SlideEffect slideEffect = this.slide;
        ChangeSizeData changeSizeData = this.changeSize;
        ScaleTransform scaleTransform = this.scale;
        boolean z = this.hold;
        Map map = this.effectsMap;
        StringBuilder sb = new StringBuilder("TransitionData(fade=");
        sb.append(fadeEffect);
        sb.append(", slide=");
        sb.append(slideEffect);
        sb.append(", changeSize=");
        sb.append(changeSizeData);
        sb.append(", scale=");
        sb.append(scaleTransform);
        sb.append(", hold=");
        sb.append(z);
        sb.append(", effectsMap=");
        sb.append(map);
        sb.append(")");
        return sb.toString();
    }
}
