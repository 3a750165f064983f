/*
 * Holds a serializable pair of a label and a value, both optional strings. The constructor copies
 * each argument only when its presence bit is set: bit 1 for label and bit 2 for value. So i = 2
 * gives a null label and value = str2.
 */
package unnamed;

import android.annotation.SuppressLint;

@WithSerializer
@SuppressLint({"UnsafeOptInUsageError"})
public final class Option {
    public static final OptionCompanion Companion = new OptionCompanion();
    public final String label;
    public final String value;

    public Option(int i, String str, String str2) {
        if ((i & 1) == 0) {
            this.label = null;
        } else {
            this.label = str;
        }
        if ((i & 2) == 0) {
            this.value = null;
        } else {
            this.value = str2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Option)) {
            return false;
        }
        Option option = (Option) obj;
        return UiComposablesKt.areEqual(this.label, option.label) && UiComposablesKt.areEqual(this.value, option.value);
    }

    // A null field adds 0, so an option whose fields are both null hashes to 0.
    @Override
    public final int hashCode() {
        String str = this.label;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.value;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Option(label=" + this.label + ", value=" + this.value + ")";
    }
}
