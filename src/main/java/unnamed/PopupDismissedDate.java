/*
 * Value wrapper around a date string; equality and hash come only from that string.
 */
package unnamed;

public final class PopupDismissedDate {
    public final String date;

    public PopupDismissedDate(String date) {
        this.date = date;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof PopupDismissedDate) {
            String str = ((PopupDismissedDate) obj).date;
            boolean matches = false;
            // Calls equals on this.date, so a null date throws NullPointerException, as hashCode
            // does.
            if (this.date.equals(str)) {
                matches = true;
            }
            return matches;
        }
        return false;
    }

    public final int hashCode() {
        return this.date.hashCode();
    }

    public final String toString() {
        return "PopupDismissedDate(date=" + this.date + ")";
    }
}
