/*
 * Immutable result of a search API call with nine optional fields, each null when absent. The
 * constructor takes a bit mask saying which fields were present, from bit 0 for version to bit 8
 * for result. It drops the value of any field whose bit is clear. equals, hashCode and toString
 * all cover the nine fields in declaration order.
 */
package unnamed;

import java.util.List;

@WithSerializer
public final class FlowerSearchResultApiModel {

    /**
     * Companion holder, created in the static block.
     */
    public static final HomeFeedSerializerHolder Companion;
    /**
     * One slot per field, in constructor order. Only slot 8, for result, holds a serializer. It is
     * created lazily in PUBLICATION mode, so concurrent first uses may each build one, but all of
     * them see a published value.
     */
    public static final KSerializerLazy[] childSerializers;

    public final Integer status;
    public final String ref;
    public final String created;
    public final String requestId;
    public final Float procSecs;
    public final String tenthUrl;
    public final String message;
    public final List result;
    public final String version;


    /**
     * seen is a presence mask. With seen = 0x103, only version (0x1), status (0x2) and result
     * (0x100) keep their arguments. The other six fields become null even if non-null values were
     * passed.
     */
    public FlowerSearchResultApiModel(final int seen, final String version,
            final Integer status, final String ref, final String created,
            final String requestId, final Float procSecs, final String tenthUrl,
            final String message, final List value) {
        if ((seen & 0x1) == 0) {
            this.version = null;
        } else {
            this.version = version;
        }
        if ((seen & 0x2) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen & 0x4) == 0) {
            this.ref = null;
        } else {
            this.ref = ref;
        }
        if ((seen & 0x8) == 0) {
            this.created = null;
        } else {
            this.created = created;
        }
        if ((seen & 0x10) == 0) {
            this.requestId = null;
        } else {
            this.requestId = requestId;
        }
        if ((seen & 0x20) == 0) {
            this.procSecs = null;
        } else {
            this.procSecs = procSecs;
        }
        if ((seen & 0x40) == 0) {
            this.tenthUrl = null;
        } else {
            this.tenthUrl = tenthUrl;
        }
        if ((seen & 0x80) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seen & 0x100) == 0) {
            this.result = null;
        } else {
            this.result = value;
        }
    }

    static {
        Companion = new HomeFeedSerializerHolder();
        final KSerializerLazy none = null;
        // The eight null slots belong to the fields whose serializers are not provided lazily.
        childSerializers = new KSerializerLazy[] { none,
                none, none, none, none, none, none, none, LazyFactory.lazy(ThreadSafetyMode.PUBLICATION,
                new DefaultValueProvider(20)) };
    }

    @Override
    public final boolean equals(final Object o) {
        // Any object that is not a FlowerSearchResultApiModel is unequal. Otherwise all nine
        // fields must match through areEqual, checked from version to result.
        return this == o || (o instanceof FlowerSearchResultApiModel
                && EqualityUtils.areEqual(this
                .version, ((FlowerSearchResultApiModel) o).version)
                && EqualityUtils.areEqual(this.status, ((FlowerSearchResultApiModel) o).status)
                && EqualityUtils.areEqual(this.ref, ((FlowerSearchResultApiModel) o).ref)
                && EqualityUtils.areEqual(
                this.created, ((FlowerSearchResultApiModel) o).created)
                && EqualityUtils.areEqual(
                this.requestId, ((FlowerSearchResultApiModel) o).requestId)
                && EqualityUtils.areEqual(
                this.procSecs, ((FlowerSearchResultApiModel) o).procSecs)
                && EqualityUtils
                .areEqual(this.tenthUrl, ((FlowerSearchResultApiModel) o).tenthUrl)
                && EqualityUtils
                .areEqual(this.message, ((FlowerSearchResultApiModel) o).message)
                && EqualityUtils
                .areEqual(this.result, ((FlowerSearchResultApiModel) o).result));
    }

    @Override
    public final int hashCode() {
        final String version = this.version;
        // hashCode starts at 0 and stays 0 when result is null; that becomes the result field's
        // term.
        int hashCode = 0;
        int n;
        if (version == null) {
            n = 0;
        } else {
            n = version.hashCode();
        }
        // Each step multiplies the running total by 31 before adding the next field's hash, with
        // null counting as 0. When every field is null the result is 0, and large totals wrap
        // around in int arithmetic.
        final int n2 = n * 31;
        final Integer status = this.status;
        int hashCode2;
        if (status == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = status.hashCode();
        }
        final int n3 = (n2 + hashCode2) * 31;
        final String ref = this.ref;
        int hashCode3;
        if (ref == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = ref.hashCode();
        }
        final int n4 = (n3 + hashCode3) * 31;
        final String created = this.created;
        int hashCode4;
        if (created == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = created.hashCode();
        }
        final int n5 = (n4 + hashCode4) * 31;
        final String requestId = this.requestId;
        int hashCode5;
        if (requestId == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = requestId.hashCode();
        }
        final int n6 = (n5 + hashCode5) * 31;
        final Float procSecs = this.procSecs;
        int hashCode6;
        if (procSecs == null) {
            hashCode6 = 0;
        } else {
            hashCode6 = procSecs.hashCode();
        }
        final int n7 = (n6 + hashCode6) * 31;
        final String tenthUrl = this.tenthUrl;
        int hashCode7;
        if (tenthUrl == null) {
            hashCode7 = 0;
        } else {
            hashCode7 = tenthUrl.hashCode();
        }
        final int n8 = (n7 + hashCode7) * 31;
        final String message = this.message;
        int hashCode8;
        if (message == null) {
            hashCode8 = 0;
        } else {
            hashCode8 = message.hashCode();
        }
        final int n9 = (n8 + hashCode8) * 31;
        final List result = this.result;
        if (result != null) {
            hashCode = result.hashCode();
        }
        // result is the last term, so it is added without being multiplied by 31.
        return n9 + hashCode;
    }

    @Override
    public final String toString() {
        // The output reads FlowerSearchResultApiModel(version=..., status=..., ..., result=...),
        // with fields in declaration order.
        final StringBuilder sb = new StringBuilder("FlowerSearchResultApiModel(version=");
        sb.append(this.version);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", ref=");
        // The labels passed here carry the field list on in declaration order, from ref through to
        // the requestId label.
        StringBuilderUtils.appendFields(sb, this.ref, ", created=", this.created, ", requestId=");
        sb.append(this.requestId);
        sb.append(", procSecs=");
        sb.append(this.procSecs);
        sb.append(", tenthUrl=");
        StringBuilderUtils.appendFields(sb, this.tenthUrl, ", message=", this.message, ", result=");
        // The last field and the closing parenthesis are handed to closeWith, and its result is
        // returned.
        return StringConcat.closeWith(sb, this.result, ")");
    }

}
