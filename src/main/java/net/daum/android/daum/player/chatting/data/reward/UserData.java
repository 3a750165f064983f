/*
 * Identifies a reward sender by numeric id, name and profile image address. It is read-only, and
 * the id reads as 0 when unset.
 */
package net.daum.android.daum.player.chatting.data.reward;

public class UserData {
    private long userId;
    private String name;
    private String profileImageUrl;

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getName() {
        return name;
    }

    public long getUserId() {
        return userId;
    }
}
