/*
 * Immutable value of name, summary and type, compared and hashed on all three, with name and
 * summary allowed to be null.
 */
package unnamed;

public final class SuggestItem2 {
    public final String name;
    public final String summary;
    public final int type;

    public SuggestItem2(String name, String summary, int type) {
        this.name = name;
        this.summary = summary;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SuggestItem2) {
                SuggestItem2 suggestItem2 = (SuggestItem2) obj;
                if (UiComposablesKt.areEqual(this.name, suggestItem2.name) && UiComposablesKt.areEqual(this.summary, suggestItem2.summary) && this.type == suggestItem2.type) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        int hashCode = 0;
        // Nulls hash as 0 and the parts are combined with factor 31: name null, summary null and
        // type 3 give (0 + 0) * 31 + 3 = 3.
        int hashCode2 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.summary;
        if (str2 != null) {
            hashCode = str2.hashCode();
        }
        return Integer.hashCode(this.type) + ((hashCode2 + hashCode) * 31);
    }

    @Override
    public final String toString() {
        // The printed form starts with "SuggestItem(" rather than the class name.
        return StringConcat.finish(StringConcat.startBuilder("SuggestItem(name=", this.name, ", summary=", this.summary, ", type="), this.type, ")");
    }
}
