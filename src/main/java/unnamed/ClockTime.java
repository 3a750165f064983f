/*
 * Describes a span of hours to draw as an arc on a 12-hour clock face. The constructor turns
 * startTime into a start angle and the hour difference into a sweep angle. equals, hashCode and
 * toString cover title, startTime, endTime, description, a11y and showAnimation, and leave out the
 * derived angles.
 */
package unnamed;

public final class ClockTime {
    public final int startTime;
    public final int endTime;
    public final float startAngle;
    public final float sweepAngle;
    public final String description;
    public final String a11y;
    public final String title;
    public final MutableState showAnimation;

    public ClockTime(String title, int startTime, int endTime, String description, String a11y, MutableState showAnimation) {
        HashUtils.checkAllNotNull(title, description, a11y);
        this.startTime = startTime;
        this.endTime = endTime;
        this.description = description;
        this.a11y = a11y;
        this.title = title;
        this.showAnimation = showAnimation;
        // Hours 0 to 24 are mapped so that 3 and 15 land on 0 degrees, with each later hour adding
        // 30 and wrapping at 360; e.g. 9 or 21 gives 180, and 0, 12 or 24 gives 270.
        switch (this.startTime) {
            case 0:
            case 12:
            case 24:
                this.startAngle = 270.0f;
                break;
            case 1:
            case 13:
                this.startAngle = 300.0f;
                break;
            case 2:
            case 14:
                this.startAngle = 330.0f;
                break;
            case 3:
            case 15:
                this.startAngle = 0.0f;
                break;
            case 4:
            case 16:
                this.startAngle = 30.0f;
                break;
            case 5:
            case 17:
                this.startAngle = 60.0f;
                break;
            case 6:
            case 18:
                this.startAngle = 90.0f;
                break;
            case 7:
            case 19:
                this.startAngle = 120.0f;
                break;
            case 8:
            case 20:
                this.startAngle = 150.0f;
                break;
            case 9:
            case 21:
                this.startAngle = 180.0f;
                break;
            case 10:
            case 22:
                this.startAngle = 210.0f;
                break;
            case 11:
            case 23:
                this.startAngle = 240.0f;
                break;
            default:
                // failWith always throws.
                Assertions2.failWith("Invalid time: ", this);
                // This line is never reached, but it lets the compiler treat startAngle as
                // assigned on every path.
                throw null;
        }
        // Spans of 0 to 12 hours sweep 30 degrees per hour, longer spans sweep a full 360, and an
        // end before the start sweeps 0; e.g. 14 to 18 gives 120, 6 to 22 gives 360, and 20 to 8
        // gives 0.
        int hours = endTime - startTime;
        if (hours >= 0 && hours < 13) {
            this.sweepAngle = hours * 30.0f;
        } else {
            this.sweepAngle = hours >= 0 ? 360.0f : 0.0f;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ClockTime) {
            ClockTime clockTime = (ClockTime) obj;
            // showAnimation is compared by calling equals on it directly, so it must not be null
            // here.
            if (UiComposablesKt.areEqual(this.title, clockTime.title) && this.startTime == clockTime.startTime && this.endTime == clockTime.endTime && UiComposablesKt.areEqual(this.description, clockTime.description) && UiComposablesKt.areEqual(this.a11y, clockTime.a11y) && this.showAnimation.equals(clockTime.showAnimation)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with multiplier 31, in the same order that equals compares them, and
        // adds showAnimation's hash last.
        int hash = this.title.hashCode() * 31;
        int startHash = ModelHelpers.mixHash(this.startTime, hash, 31);
        int textHash = HashUtils.mixStringHash(HashUtils.mixStringHash(ModelHelpers.mixHash(this.endTime, startHash, 31), 31, this.description), 31, this.a11y);
        return this.showAnimation.hashCode() + textHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringConcat.beginWithIntAndText("Time(title=", this.startTime, this.title, ", startTime=", ", endTime=");
        TextAppender.appendIntAndText(this.endTime, ", description=", this.description, ", a11y=", sb);
        return sb.append(this.a11y).append(", showAnimation=").append(this.showAnimation).append(")").toString();
    }
}
