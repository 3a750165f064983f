/*
 * Value object identified by a daumId string, with equality, hashing and toString depending only
 * on that id. equals and hashCode dereference the id, so a null id makes them throw
 * NullPointerException.
 */
package unnamed;

public final class MailCreation implements Identifiable {
    public final String daumId;

    public MailCreation(String str) {
        this.daumId = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MailCreation) {
                if (this.daumId.equals(((MailCreation) obj).daumId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.daumId.hashCode();
    }

    public final String toString() {
        return FragmentEffectUtils.concatThree("MailCreation(daumId=", this.daumId, ")");
    }
}
