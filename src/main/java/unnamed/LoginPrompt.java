/*
 * Immutable identifier holder for a login prompt; equals and hashCode depend only on id, so
 * prompts with equal ids compare equal and hash alike, and toString renders LoginPrompt(id=...).
 */
package unnamed;

public final class LoginPrompt implements Identifiable {
    public final String id;

    public LoginPrompt(String id) {
        this.id = id;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String toString() {
        return TextConcat.join("LoginPrompt(id=", id, ")");
    }

    @Override
    public final int hashCode() {
        return id.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginPrompt)) {
            return false;
        }
        LoginPrompt loginPrompt = (LoginPrompt) obj;
        if (!UiComposablesKt.areEqual(id, loginPrompt.id)) {
            return false;
        }
        return true;
    }
}
