/*
 * Immutable record of a saved item: id, URL, title, a date and a creation time as longs, thumbnail
 * URL, origin service and a tag list. withTags copies every field except the tags into a new
 * instance. equals, hashCode and toString all cover the same eight fields.
 */
package unnamed;

import java.util.List;

public final class ZzimModel {
    public final long createdTime;
    public final long date;
    public final String id;
    public final String originService;
    public final List tags;
    public final String thumbnailUrl;
    public final String title;
    public final String url;

    public ZzimModel(String id, String url, String title, long date, String thumbnailUrl, String originService, List tags, long createdTime) {
        // The five strings and the tags list must be non-null; the two longs need no check.
        BindingBuilder.requireAllNonNull(id, url, title, thumbnailUrl, originService);
        tags.getClass();
        this.id = id;
        this.url = url;
        this.title = title;
        this.date = date;
        this.thumbnailUrl = thumbnailUrl;
        this.originService = originService;
        // The list is stored as given, not copied, so a caller that later changes it also changes
        // this object's equals and hashCode.
        this.tags = tags;
        this.createdTime = createdTime;
    }

    /**
     * Returns a new instance with list as its tags and every other field from zzimModel, leaving
     * the original unchanged. The constructor repeats the null checks and is where a null list is
     * rejected.
     */
    public static ZzimModel withTags(ZzimModel zzimModel, List list) {
        String id = zzimModel.id;
        String url = zzimModel.url;
        String title = zzimModel.title;
        long date = zzimModel.date;
        String thumbnailUrl = zzimModel.thumbnailUrl;
        String originService = zzimModel.originService;
        long createdTime = zzimModel.createdTime;
        id.getClass();
        url.getClass();
        title.getClass();
        thumbnailUrl.getClass();
        originService.getClass();
        return new ZzimModel(id, url, title, date, thumbnailUrl, originService, list, createdTime);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZzimModel)) {
            return false;
        }
        ZzimModel zzimModel = (ZzimModel) obj;
        // tags is compared with List equality, so lists holding the same elements in the same
        // order match even if their classes differ.
        return Kotlin1.areEqual(this.id, zzimModel.id) && Kotlin1.areEqual(this.url, zzimModel.url) && Kotlin1.areEqual(this.title, zzimModel.title) && this.date == zzimModel.date && Kotlin1.areEqual(this.thumbnailUrl, zzimModel.thumbnailUrl) && Kotlin1.areEqual(this.originService, zzimModel.originService) && Kotlin1.areEqual(this.tags, zzimModel.tags) && this.createdTime == zzimModel.createdTime;
    }

    @Override
    public final int hashCode() {
        // Chains id, url, title, date, thumbnailUrl, originService and tags with multiplier 31,
        // then adds createdTime's hash, using exactly the fields equals compares.
        int result = Long.hashCode(this.createdTime) + StringConcat.addHash(HashUtils.addStringHash(HashUtils.addStringHash(Hashing.addLongHash(HashUtils.addStringHash(HashUtils.addStringHash(this.id.hashCode() * 31, 31, this.url), 31, this.title), 31, this.date), 31, this.thumbnailUrl), 31, this.originService), 31, this.tags);
        return result;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String url = this.url;
        String title = this.title;
        long date = this.date;
        String thumbnailUrl = this.thumbnailUrl;
        String originService = this.originService;
        List tags = this.tags;
        StringBuilder builder = StringConcat.builderOf("ZzimModel(id=", id, ", url=", url, ", title=");
        builder.append(title);
        builder.append(", date=");
        builder.append(date);
        StringBuilderUtils.appendAll(builder, ", thumbnailUrl=", thumbnailUrl, ", originService=", originService);
        builder.append(", tags=");
        builder.append(tags);
        builder.append(", createdTime=");
        return StringTails.appendLongAndBuild(this.createdTime, ")", builder);
    }
}
