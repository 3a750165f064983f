/*
 * Serializable pair of a user list and a server list. A static array holds one lazily created
 * serializer per field, and a mask-checking constructor rejects input missing either field.
 * Equality, hashing and the "Data(user=..., server=...)" string cover both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@WithSerializer
public final class UserServerData {
    public static final UiNodeSerializerCompanion Companion = new UiNodeSerializerCompanion();
    public static final KSerializerLazy[] serializers;
    public final List server;
    public final List user;

    static {
        SharedSerializerFactory userFactory = new SharedSerializerFactory(29);
        ThreadSafetyMode mode = ThreadSafetyMode.PUBLICATION;
        // In PUBLICATION mode, several threads may create a serializer at the same time, but only
        // the first stored value is kept. The entries are built from userFactory first and then
        // the server-list factory.
        serializers = new KSerializerLazy[]{LazyFactory.create(mode, userFactory), LazyFactory.create(mode, new ServerListSerializerFactory(0))};
    }

    // Deserialization constructor; both fields are required.
    public UserServerData(List user, int seen, List server) {
        // Both bit 0 and bit 1 must be set. For example, seen = 1 gives 1 & 3 = 1, which is not 3,
        // so the mask and the descriptor are reported and construction stops with a throw.
        if (3 != (seen & 3)) {
            MissingFieldErrors.report(seen, 3, UserServerDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.user = user;
        this.server = server;
    }

    /**
     * The arguments come in the order server then user, the reverse of the other constructor; only
     * user is checked for null.
     */
    public UserServerData(ArrayList server, List user) {
        user.getClass();
        this.server = server;
        this.user =user;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserServerData)) {
            return false;
        }
        UserServerData userServerData = (UserServerData) obj;
        if (!UiComposablesKt.areEqual(this.user, userServerData.user)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.server, userServerData.server)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The user hash times 31, plus the server hash; both lists must be non-null.
        return this.server.hashCode() + (this.user.hashCode() * 31);
    }

    public final String toString() {
        return "Data(user=" + this.user + ", server=" + this.server + ")";
    }
}
