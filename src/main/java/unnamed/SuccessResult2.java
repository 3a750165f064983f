/*
 * Success result state wrapping a list, with equality and hash delegated to the list and a text
 * form such as Success(data=[a, b]).
 */
package unnamed;

import java.util.List;

public final class SuccessResult2 extends ResultState {
    public final List data;

    public SuccessResult2( List list) {
        this.data = list;
    }

    public final boolean equals( Object object) {
        if (this != object) {
            if (!(object instanceof SuccessResult2)) {
                return false;
            } else {
                // Needs non-null data; list equality compares the elements in order.
                return this.data.equals(((SuccessResult2) object).data);
            }
        } else {
            return true;
        }
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }
}
