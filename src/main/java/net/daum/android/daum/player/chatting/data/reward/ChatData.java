/*
 * Groups the item, setup and user parts of a reward chat event. Each getter returns null when its
 * part was never filled.
 */
package net.daum.android.daum.player.chatting.data.reward;

public class ChatData {
    private ItemData itemData;
    private SetupData setupData;
    private UserData userData;

    public ItemData getItemData() {
        return itemData;
    }

    public SetupData getSetupData() {
        return setupData;
    }

    public UserData getUserData() {
        return userData;
    }
}
