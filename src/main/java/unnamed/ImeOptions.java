/*
 * Immutable value object for text-input settings, with a shared DEFAULT instance. equals and
 * hashCode use the same fields in the same order, and hashCode folds them with multiplier 31.
 * toString turns the int codes into names through lookup helpers.
 */
package unnamed;

public final class ImeOptions {
    /**
     * Defaults: not single-line, capitalization 0, autocorrect on, keyboard type 1, action 1 and
     * the EMPTY locale set.
     */
    public static final ImeOptions DEFAULT = new ImeOptions(false, 0, true, 1, 1, LocaleSet.EMPTY);
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final LocaleSet hintLocales;

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, LocaleSet hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImeOptions)) {
            return false;
        }
        // The parameter keeps its declared type Object after this, so each later field read
        // repeats the cast.
        object = (ImeOptions)object;
        if (this.singleLine != ((ImeOptions)object).singleLine) {
            return false;
        }
        if (this.capitalization != ((ImeOptions)object).capitalization) {
            return false;
        }
        if (this.autoCorrect != ((ImeOptions)object).autoCorrect) {
            return false;
        }
        if (this.keyboardType != ((ImeOptions)object).keyboardType) {
            return false;
        }
        if (this.imeAction != ((ImeOptions)object).imeAction) {
            return false;
        }
        // Locales are compared last, through KotlinChecks.areEqual, and only after the five plain
        // fields all matched.
        if (KotlinChecks.areEqual(this.hintLocales, ((ImeOptions)object).hintLocales)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Worked start: for DEFAULT, singleLine false hashes to 1237, and times 31 gives 38347,
        // which the helpers then fold with the next fields.
        int n = Boolean.hashCode(this.singleLine) * 31;
        int n2 = BoolHashing.combine(IntHashing.combine(this.capitalization, n, 31), 31, this.autoCorrect);
        int n3 = IntHashing.combine(this.keyboardType, n2, 31);
        // 961 = 31 * 31 leaves room for the always-null platform options slot
        int n4 = IntHashing.combine(this.imeAction, n3, 961);
        // The locales hash is added, not multiplied, as the final term; a null hintLocales throws
        // NullPointerException here.
        return this.hintLocales.locales.hashCode() + n4;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ImeOptions(singleLine=");
        stringBuilder.append(this.singleLine);
        stringBuilder.append(", capitalization=");
        stringBuilder.append(CapitalizationNames.nameOf(this.capitalization));
        stringBuilder.append(", autoCorrect=");
        stringBuilder.append(this.autoCorrect);
        stringBuilder.append(", keyboardType=");
        stringBuilder.append(KeyboardTypeNames.nameOf(this.keyboardType));
        stringBuilder.append(", imeAction=");
        stringBuilder.append(ImeActionNames.nameOf(this.imeAction));
        stringBuilder.append(", platformImeOptions=");
        // No platform options field exists, so the literal text null is always printed for it.
        stringBuilder.append("null");
        stringBuilder.append(", hintLocales=");
        stringBuilder.append(this.hintLocales);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
