/*
 * Holds one code history row as an id plus four strings that may be null, and defines value
 * equality, hashing and a readable string over all five fields. Two models with the same id but a
 * differing string are not equal.
 */
package unnamed;

/**
 * Database model for a code history entry.
 */
public final class CodeHistoryDbModel {
    public final int id;
    public final String type;
    public final String data;
    public final String contents;
    public final String timestamp;

    /**
     * The parameter order puts type before id, unlike the field order, so callers must pass type
     * first.
     */
    public CodeHistoryDbModel(final String type, final int id, final String data, final String contents, final String timestamp) {
        this.id = id;
        this.type = type;
        this.data = data;
        this.contents = contents;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CodeHistoryDbModel)) {
            return false;
        }
        final CodeHistoryDbModel codeHistoryDbModel = (CodeHistoryDbModel)o;
        // Compares the id numerically first and each string through areEqual, stopping at the
        // first mismatch.
        return this.id == codeHistoryDbModel.id && UiComposablesKt.areEqual((Object)this.type, (Object)codeHistoryDbModel.type) && UiComposablesKt.areEqual((Object)this.data, (Object)codeHistoryDbModel.data) && UiComposablesKt.areEqual((Object)this.contents, (Object)codeHistoryDbModel.contents) && UiComposablesKt.areEqual((Object)this.timestamp, (Object)codeHistoryDbModel.timestamp);
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running value multiplied by 31, with a null string adding 0;
        // with id 1 and all strings null: 1*31=31, 31*31=961, 961*31=29791, 29791*31=923521, and
        // 923521 is returned.
        int hashCode = Integer.hashCode(this.id);
        final String type = this.type;
        int n;
        if (type == null) {
            n = 0;
        }
        else {
            n = type.hashCode();
        }
        int n2 = (hashCode * 31 + n) * 31;
        final String data = this.data;
        int n3;
        if (data == null) {
            n3 = 0;
        }
        else {
            n3 = data.hashCode();
        }
        int n4 = (n2 + n3) * 31;
        final String contents = this.contents;
        int n5;
        if (contents == null) {
            n5 = 0;
        }
        else {
            n5 = contents.hashCode();
        }
        final int n6 = (n4 + n5) * 31;
        final String timestamp = this.timestamp;
        int hashCode2;
        if (timestamp == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = timestamp.hashCode();
        }
        return n6 + hashCode2;
    }

    @Override
    public final String toString() {
        // Produces text of the form CodeHistoryDbModel(id=..., type=..., data=..., contents=...,
        // timestamp=...), following the literal labels passed to the helpers.
        final StringBuilder t = HashUtils.startBuilder("CodeHistoryDbModel(id=", this.id, ", type=", this.type, ", data=");
        StringBuilderUtils.appendPairs(t, this.data, ", contents=", this.contents, ", timestamp=");
        return StringBuilderUtils.finish(t, this.timestamp, ")");
    }
}
