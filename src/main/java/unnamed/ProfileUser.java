/*
 * Value object for a user found by a search query, with equality, hashing and a text form over
 * query, userName and userId.
 */
package unnamed;

public final class ProfileUser implements ExtendedLogger {

    public final String query;

    public final String userId;

    public final String userName;

    public ProfileUser(String query, String userName, String userId) {
        // userName and userId are rejected when null with NullPointerException; query is stored as
        // given.
        userName.getClass();
        userId.getClass();
        this.query = query;
        this.userName = userName;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileUser)) {
            return false;
        }
        ProfileUser profileUser = (ProfileUser) obj;
        // query is compared with equals and the name and id through areEqual, and all three must
        // match.
        return this.query.equals(profileUser.query) && UiComposablesKt.areEqual(this.userName, profileUser.userName) && UiComposablesKt.areEqual(this.userId, profileUser.userId);
    }

    @Override
    public final int hashCode() {
        // userId's hash is added to the value combined from query's hash and userName, so every
        // field that equals checks takes part.
        return this.userId.hashCode() + HashUtils.combine(this.query.hashCode() * 31, 31, this.userName);
    }

    @Override
    public final String toString() {
        StringBuilder sbJoin = StringConcat.join("ProfileUser(query=", this.query, ", userName=", this.userName, ", userId=");
        return StringBuilderUtils.appendSuffix(sbJoin, this.userId, ")");
    }
}
