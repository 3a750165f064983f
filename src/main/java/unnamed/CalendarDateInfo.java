/*
 * Immutable value holding five display strings for one calendar date: title, weekday, day,
 * description and an accessibility text. All five must be non-null, and equals, hashCode and
 * toString each cover exactly those five fields, so instances with the same strings are
 * interchangeable as keys or list items.
 */
package unnamed;

public final class CalendarDateInfo {
    public final String a11y;
    public final String day;
    public final String description;
    public final String dayOfWeek;
    public final String title;

    public CalendarDateInfo(String title, String dayOfWeek, String day, String description, String a11y) {
        // Rejects a null in any of the five arguments before a field is set, which lets hashCode
        // call hashCode on every field with no null checks.
        BindingBuilder.requireAllNonNull(title, dayOfWeek, day, description, a11y);
        this.title = title;
        this.dayOfWeek = dayOfWeek;
        this.day = day;
        this.description = description;
        this.a11y = a11y;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarDateInfo)) {
            return false;
        }
        CalendarDateInfo calendarDateInfo = (CalendarDateInfo) obj;
        return Kotlin1.areEqual(this.title, calendarDateInfo.title) && Kotlin1.areEqual(this.dayOfWeek, calendarDateInfo.dayOfWeek) && Kotlin1.areEqual(this.day, calendarDateInfo.day) && Kotlin1.areEqual(this.description, calendarDateInfo.description) && Kotlin1.areEqual(this.a11y, calendarDateInfo.a11y);
    }

    @Override
    public final int hashCode() {
        // Chains the hash helper with multiplier 31 through title, dayOfWeek, day and description,
        // then adds a11y's hash last; the fields match those equals compares.
        int result = HashUtils.addStringHash(HashUtils.addStringHash(HashUtils.addStringHash(this.title.hashCode() * 31, 31, this.dayOfWeek), 31, this.day), 31, this.description);
        return this.a11y.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringConcat.builderOf("Date(title=", this.title, ", dayOfWeek=", this.dayOfWeek, ", day=");
        StringBuilderUtils.appendAll(builder, this.day, ", description=", this.description, ", a11y=");
        return StringBuilderUtils.appendAndBuild(builder, this.a11y, ")");
    }
}
