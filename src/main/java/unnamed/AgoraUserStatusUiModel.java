/*
 * Immutable UI snapshot of a user's sign-in and profile status, with value equality, hashing and a
 * readable string over its seven constructor inputs.
 */
package unnamed;

public final class AgoraUserStatusUiModel {
    public final boolean authenticated;
    /**
     * Derived in the constructor, never passed in: true only when the user is both authenticated
     * and has a created profile.
     */
    public final boolean isAuthenticatedAgoraProfile;
    public final boolean isCreatedAgoraProfile;
    public final String nickname;
    public final String profileImageUrl;
    public final ItemList2 roles;
    public final String userId;
    public final String userName;

    public AgoraUserStatusUiModel(boolean authenticated, String userId, String userName, ItemList2 roles, String nickname, String profileImageUrl, boolean isCreatedAgoraProfile) {
        this.authenticated = authenticated;
        this.userId = userId;
        this.userName = userName;
        this.roles = roles;
        this.nickname = nickname;
        this.profileImageUrl = profileImageUrl;
        this.isCreatedAgoraProfile = isCreatedAgoraProfile;
        // Computed once here; because it depends only on two other fields, equals and hashCode can
        // leave it out without losing anything.
        this.isAuthenticatedAgoraProfile = authenticated && isCreatedAgoraProfile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Every reference field is dereferenced directly, so userId, userName, roles, nickname
            // and profileImageUrl must be non-null on this instance or equals throws.
            return (obj instanceof AgoraUserStatusUiModel) && this.authenticated == ((AgoraUserStatusUiModel) obj).authenticated && this.userId.equals(((AgoraUserStatusUiModel) obj).userId) && this.userName.equals(((AgoraUserStatusUiModel) obj).userName) && this.roles.equals(((AgoraUserStatusUiModel) obj).roles) && this.nickname.equals(((AgoraUserStatusUiModel) obj).nickname) && this.profileImageUrl.equals(((AgoraUserStatusUiModel) obj).profileImageUrl) && this.isCreatedAgoraProfile == ((AgoraUserStatusUiModel) obj).isCreatedAgoraProfile;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the same seven fields in constructor order, so equal objects
        // hash alike as long as the roles hash agrees with roles equality.
        int hash = Boolean.hashCode(this.authenticated);
        hash = hash * 31 + this.userId.hashCode();
        hash = hash * 31 + this.userName.hashCode();
        // Hashes the roles' items list rather than the roles object itself.
        hash = hash * 31 + this.roles.items.hashCode();
        hash = hash * 31 + this.nickname.hashCode();
        hash = hash * 31 + this.profileImageUrl.hashCode();
        return hash * 31 + Boolean.hashCode(this.isCreatedAgoraProfile);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("AgoraUserStatusUiModel(authenticated=");
        m.append(this.authenticated);
        m.append(", userId=");
        m.append(this.userId);
        m.append(", userName=");
        m.append(this.userName);
        m.append(", roles=");
        m.append(this.roles);
        m.append(", nickname=");
        m.append(this.nickname);
        m.append(", profileImageUrl=");
        m.append(this.profileImageUrl);
        m.append(", isCreatedAgoraProfile=");
        m.append(this.isCreatedAgoraProfile);
        m.append(")");
        return m.toString();
    }
}
