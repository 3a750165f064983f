/*
 * Serializable page of users with an optional cursor for the next page. The mask constructor
 * requires the users field and treats the cursor as optional.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.List;

@shf
@SuppressLint({"UnsafeOptInUsageError"})
public final class UserListScrollModel {
    public static final ai Companion = new ai();
    // One serializer slot per field in declaration order. The cursor uses the default (null), and
    // users use an f5n.b-built serializer.
    public static final zva[] SERIALIZERS;
    public final String nextCursor;
    public final List users;

    static {
        StateFactory stateFactory = new StateFactory(6);
        SERIALIZERS = new zva[]{null, f5n.b(w1b.PUBLICATION, stateFactory)};
    }

    public UserListScrollModel(int mask, String nextCursor, List users) {
        // Bit 2 (users) must be present; if not, rlm.i gets the mask, the required bits and the
        // descriptor. throw null raises a NullPointerException if rlm.i returns.
        if (2 != (mask & 2)) {
            rlm.i(mask, 2, zh.a.getDescriptor());
            throw null;
        }
        // Bit 1 carries the cursor; a clear bit means there is no next page cursor, leaving it
        // null.
        if ((mask & 1) == 0) {
            this.nextCursor = null;
        } else {
            this.nextCursor = nextCursor;
        }
        this.users = users;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserListScrollModel)) {
            return false;
        }
        UserListScrollModel userListScrollModel = (UserListScrollModel)obj;
        if(!d5a.k(this.nextCursor, userListScrollModel.nextCursor)) {
            return false;
        }
        if(!d5a.k(this.users, userListScrollModel.users)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String cursor = this.nextCursor;
        // A null cursor adds 0. users is dereferenced with no null check, so it must be non-null
        // here.
        int i = (cursor == null ? 0 : cursor.hashCode()) * 0x1F;
        return this.users.hashCode() + i;
    }

    @Override
    public String toString() {
        return "AgoraUserListScrollApiModel(nextCursor=" + this.nextCursor + ", users=" + this.users + ")";
    }
}
