/*
 * Lists two invitation actions, each carrying the string that toString returns in place of the
 * constant name.
 */
package unnamed;

public enum InvitationActionType {
    CLICK("click"),
    INVITATION_ACCEPTED("invitationAccept");

    public final String value;

    InvitationActionType(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
