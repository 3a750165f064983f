/*
 * Wraps one name string and reuses it across several callback roles: writing it into a StringSink,
 * testing whether a text span equals it, and tagging errors sent to the ad error reporter. The
 * kind field only changes toString: kind 0, used by the three shared variant constants, prints the
 * name, and any other kind prints the default object form.
 */
package unnamed;

import android.text.TextUtils;

public final class LabeledValue implements RangeMatcherFactory, ValueHandler, AsyncCallback {
    public static LabeledValue cachedInstance;
    public static final LabeledValue tinkVariant = new LabeledValue("TINK", 0);
    public static final LabeledValue crunchyVariant = new LabeledValue("CRUNCHY", 0);
    public static final LabeledValue noPrefixVariant = new LabeledValue("NO_PREFIX", 0);
    public final int kind;
    public String name;

    public LabeledValue(String str) {
        this.kind = 1;
        // A null name throws NullPointerException here, before the field is set.
        str.getClass();
        this.name = str;
    }

    @Override
    public final void accept(Object obj) {
        ((StringSink) obj).put(this.name);
    }

    @Override
    public final boolean handleMatch(CharSequence charSequence, int i, int i2, MatchMetadata metadata) {
        // The span is the half-open range i to i2, and TextUtils.equals compares characters, so
        // any CharSequence type with the same text matches.
        if (TextUtils.equals(charSequence.subSequence(i, i2), this.name)) {
            // Marks the match as excluded and stops processing.
            metadata.flags = (metadata.flags & 3) | 4;
            return false;
        }
        return true;
    }

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final Object getResult() {
        return this;
    }

    @Override
    public final void onError(Throwable th) {
        String str = this.name;
        AdServices.instance.errorReporter.report(str, th);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return this.name;
            default:
                return super.toString();
        }
    }

    public LabeledValue() {
        this.kind = 4;
    }

    public LabeledValue(String str, int i) {
        this.kind = i;
        this.name = str;
    }
}
