/*
 * Path command holding a relative line offset of dx and dy; the constant 3 is passed to the k8d
 * parent. Equality uses Float.compare, so NaN equals NaN while 0.0 and -0.0 differ. The hash code
 * is 31 times the dx hash plus the dy hash.
 */
package unnamed;

public final class RelativeLineTo extends k8d {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeLineTo)) {
            return false;
        }
        RelativeLineTo relativeLineTo = (RelativeLineTo) obj;
        if (Float.compare(this.dx, relativeLineTo.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, relativeLineTo.dy) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeLineTo(dx=");
        sb.append(this.dx);
        sb.append(", dy=");
        return StringConcat.j(sb, this.dy, ')');
    }
}
