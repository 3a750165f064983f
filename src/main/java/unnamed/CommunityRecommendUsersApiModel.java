/*
 * Serializable data model holding a title and a list of recommended users, with value equality
 * over both fields.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.List;

@WithSerializer
@SuppressLint("UnsafeOptInUsageError")
public final class CommunityRecommendUsersApiModel {
    public static final CommunityCompanion Companion = new CommunityCompanion();
    /**
     * One slot per property in declaration order: title needs none, and users gets a lazily built
     * serializer created in publication thread-safety mode.
     */
    public static final KSerializerLazy[] childSerializers = {null, LazyFactory.create(ThreadSafetyMode.PUBLICATION, new UsersInit(17))};
    public final String title;
    public final List users;

    // Deserialization constructor: bits 0 and 1 of the mask mark the required fields
    public CommunityRecommendUsersApiModel(int i, String str, List list) {
        if (3 == (i & 3)) {
            this.title = str;
            this.users = list;
        } else {
            // Reached when either required bit is missing, e.g. mask 1 (title only) or mask 2
            // (users only). The mask, the required mask 3 and the serializer's descriptor go to
            // the error helper.
            ComposeUiUtils.throwUnknownFieldsByDescriptor(i, 3, CommunityRecommendUsersSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityRecommendUsersApiModel)) {
            return false;
        }
        CommunityRecommendUsersApiModel other = (CommunityRecommendUsersApiModel) obj;
        if (!UiComposablesKt.areEqual(this.title, other.title)) {
            return false;
        }
        return UiComposablesKt.areEqual(this.users, other.users);
    }

    @Override
    public final int hashCode() {
        // Title hash times 31 plus the users hash, consistent with equals; e.g. title hash 2 and
        // users hash 5 give 67.
        return this.users.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CommunityRecommendUsersApiModel(title=" + this.title + ", users=" + this.users + ")";
    }
}
