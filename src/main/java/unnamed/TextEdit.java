/*
 * Record of one text edit: the replaced and inserted text, start and end positions, an index, a
 * time and whether a user made it. The constructor works out the edit type from which texts are
 * empty, and classifyDeletion uses that type and the packed positions to say where a deletion
 * happened.
 */
package unnamed;

public final class TextEdit {
    public static final SideMenuStateSaver EMPTY_SENTINEL = new SideMenuStateSaver(2);
    public final long end;
    public final int index;
    public final boolean isUserChange;
    public final String postText;
    public final String preText;
    public final long start;
    public final long timestamp;
    public final EditType type;

    public TextEdit(int i, String str, String str2, long j, long j2, long j3, boolean z, int i2) {
        // Bit 32 of the last argument uses the current time instead of j3; bit 64 forces
        // isUserChange to true.
        long timeMillis = (i2 & 32) != 0 ? System.currentTimeMillis() : j3;
        boolean userChange = (i2 & 64) != 0 ? true : z;
        this.index = i;
        this.preText = str;
        this.postText = str2;
        this.start = j;
        this.end = j2;
        this.timestamp = timeMillis;
        this.isUserChange = userChange;
        EditType editType = EditType.Replace;
        // An edit where both texts are empty is rejected as a failure.
        if (str.length() == 0) {
            if (str2.length() == 0) {
                Logger3.fail("Either pre or post text must not be empty");
                throw null;
            }
        }
        // Empty pre with non-empty post is an Insert; non-empty pre with empty post is a Delete;
        // both non-empty stays Replace.
        if (str.length() == 0 && str2.length() > 0) {
            editType = EditType.Insert;
        } else if (str.length() > 0) {
            if (str2.length() == 0) {
                editType = EditType.Delete;
            }
        }
        this.type = editType;
    }

    public final DeletionKind classifyDeletion() {
        EditType editType = this.type;
        EditType editType2 = EditType.Delete;
        DeletionKind deletionKind = DeletionKind.NotByUser;
        // Only a Delete with a valid end position is classified further; everything else is
        // NotByUser.
        if (editType != editType2) {
            return deletionKind;
        }
        long j2 = this.end;
        if (!FlagUtils.isValidPosition(j2)) {
            return deletionKind;
        }
        long j3 = this.start;
        if (FlagUtils.isValidPosition(j3)) {
            // Positions are compared on their high 32 bits. For example, start 5 against end 3
            // gives Start, while 3 against 5, or 3 against 3, gives End.
            if (((int) (j3 >> 32)) > ((int) (j2 >> 32))) {
                return DeletionKind.Start;
            }
            return DeletionKind.End;
        }
        // Without a valid start, Inner is returned only when the high values of start and end
        // match each other and match index.
        if (((int) (j3 >> 32)) == ((int) (j2 >> 32)) && ((int) (j3 >> 32)) == this.index) {
            return DeletionKind.Inner;
        }
        return deletionKind;
    }
}
