/*
 * Mutable holder for video click data. The click-through target and its type start null and may be
 * reassigned. The two lists start empty, and since the fields are final they can only be changed
 * in place. Equality, hashing and the string form cover all four fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VideoClicks {
    public String clickThrough;
    public String clickThroughType;
    public final List clickTracking;
    public final List customClick;

    /**
     * Both lists are created fresh here, so each instance gets its own empty list objects.
     */
    public VideoClicks() {
        ArrayList clickTrackingArray = new ArrayList();
        ArrayList customClickArray = new ArrayList();
        this.clickThrough = null;
        this.clickThroughType = null;
        this.clickTracking = clickTrackingArray;
        this.customClick = customClickArray;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoClicks)) {
            return false;
        }
        VideoClicks videoClicks = (VideoClicks) other;
        return UiComposablesKt.areEqual(this.clickThrough, videoClicks.clickThrough) && UiComposablesKt.areEqual(this.clickThroughType, videoClicks.clickThroughType) && UiComposablesKt.areEqual(this.clickTracking, videoClicks.clickTracking) && UiComposablesKt.areEqual(this.customClick, videoClicks.customClick);
    }

    @Override
    public final int hashCode() {
        // A null string hashes as 0. The running value is multiplied by 31 before the next field's
        // hash is added.
        String string = this.clickThrough;
        int i;
        int i0 = 0;
        if (string == null) {
            i = 0;
        } else {
            i = string.hashCode();
        }
        i = i * 31;
        String string2 = this.clickThroughType;
        if (string2 != null) {
            i0 = string2.hashCode();
        }
        // The string part is multiplied by 31 and handed to combineWithList along with the
        // tracking list, and then the custom list's hash is added.
        return StringConcat.combineWithList((i + i0) * 31, 31, this.clickTracking) + this.customClick.hashCode();
    }

    @Override
    public final String toString() {
        // builderOf starts the text with both string fields, and the lists are appended in their
        // own string form.
        StringBuilder stringBuilder = StringConcat.builderOf("VideoClicks(clickThrough=", this.clickThrough, ", clickThroughType=", this.clickThroughType, ", clickTracking=");
        stringBuilder.append(this.clickTracking);
        stringBuilder.append(", customClick=");
        stringBuilder.append(this.customClick);
        stringBuilder.append(")");
        String result = stringBuilder.toString();
        return result;
    }
}
