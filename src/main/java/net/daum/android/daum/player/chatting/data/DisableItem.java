/*
 * A chat list entry whose type is DISABLE_ON or DISABLE_OFF, depending on a flag that apply can
 * change, so one instance can be flipped in place.
 */
package net.daum.android.daum.player.chatting.data;

public class DisableItem implements LiveChatItem {

    private boolean disabled;

    public DisableItem(boolean disabled) {
        this.disabled = disabled;
    }

    @Override public LiveChatType getType() {
        return disabled ? LiveChatType.DISABLE_ON : LiveChatType.DISABLE_OFF;
    }

    /**
     * Overwrites the flag and always returns true, so callers can treat it like the other items'
     * boolean apply methods.
     */
    public boolean apply(boolean disabled) {
        this.disabled = disabled;
        return true;
    }

    public boolean isDisabled() {
        return disabled;
    }
}
