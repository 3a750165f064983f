package unnamed;

/**
 * A community user's status as the server gives it (CommunityUserInfoApiModel.status), in
 * CommunityUserModel. UserMapper decides by it whether a profile is shown: BLIND (ordinal 2) only
 * to the user, WITHDRAWN and ADMIN_DELETED to no one. The server's value is the constant's name;
 * a missing or unknown value is UNKNOWN.
 */
public enum CommunityUserStatus {
    NORMAL,
    UNKNOWN,
    BLIND,
    WITHDRAWN,
    ADMIN_DELETED;

    public static CommunityUserStatus parseStatus(String value) {
        for (CommunityUserStatus status : values()) {
            if (status.name().equals(value)) {
                return status;
            }
        }
        return UNKNOWN;
    }
}
