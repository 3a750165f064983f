/*
 * UI model for a snackbar. The constructor applies mask-selected defaults, fixes duration at 1 and
 * stamps the creation time, which toString prints as the id. equals and hashCode include every
 * field, timestamp included, so two models built from the same arguments in different milliseconds
 * are unequal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SnackbarDataUiModel {
    public final Integer icon;
    public final Html2 message;
    public final int messageAlign;
    public final SnackbarAction action;
    public final int duration;
    public final long timestamp;

    public SnackbarDataUiModel(Integer icon, Html2 message, int messageAlign, SnackbarAction snackbarAction, int mask) {
        long currentTimeMillis = System.currentTimeMillis();
        // Bit 1 drops the icon, bit 4 forces alignment 5 and bit 8 drops the action; no other bits
        // are tested and message is always kept. Mask 13 yields null icon, alignment 5 and null
        // action.
        Integer iconValue = (mask & 1) != 0 ? null : icon;
        int alignValue = (mask & 4) != 0 ? 5 : messageAlign;
        SnackbarAction actionValue = (mask & 8) != 0 ? null : snackbarAction;
        this.icon = iconValue;
        this.message = message;
        this.messageAlign = alignValue;
        this.action = actionValue;
        // Duration is always 1, which toString prints as Short.
        this.duration = 1;
        this.timestamp = currentTimeMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SnackbarDataUiModel) {
                SnackbarDataUiModel model = (SnackbarDataUiModel)other;

                if (Intrinsics.areEqual(this.icon, model.icon) && Intrinsics.areEqual(this.message, model.message) && this.messageAlign == model.messageAlign && Intrinsics.areEqual(this.action, model.action) && this.duration == model.duration && this.timestamp == model.timestamp) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        Integer icon = this.icon;
        // A null icon or action contributes 0. Each step adds the next field's hash and multiplies
        // by 31, and the timestamp is added last with no multiply.
        int result = (icon == null ? 0 : icon.hashCode()) * 31;
        int messageHash = (this.message.hashCode() + result) * 31;
        int alignHash = (Integer.hashCode(this.messageAlign) + messageHash) * 31;
        SnackbarAction action = this.action;
        int actionHash = (alignHash + (action != null ? action.hashCode() : 0)) * 31;
        int durationHash = (Integer.hashCode(this.duration) + actionHash) * 31;
        return Long.hashCode(this.timestamp) + durationHash;
    }

    @Override
    public final String toString() {
        // The alignment prints as its number: Compose's TextAlign names are not reachable from Java.
        String align = String.valueOf(this.messageAlign);
        StringBuilder builder = new StringBuilder("DaumSnackbarDataUiModel(icon=").append(this.icon).append(", message=")
                .append(this.message).append(", messageAlign=").append(align).append(", action=").append(this.action).append(", duration=");
        int duration = this.duration;
        // Durations 1, 2 and 3 print as Short, Long and Indefinite, and any other value prints as
        // the text null.
        return builder.append(duration != 1 ? duration != 2 ? duration != 3 ? "null" : "Indefinite" : "Long" : "Short").append(", id=")
                .append(this.timestamp).append(")").toString();
    }
}
