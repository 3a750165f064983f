/*
 * Pairs one ProgramItem with an int status, STATUS_OK or STATUS_ERROR. Both fields are final and
 * are set once by the constructor.
 */
package net.daum.android.daum.player.vod.data;

public class FirstClipResult {
    public static final int STATUS_OK = 0;
    public static final int STATUS_ERROR = 1;
    public final ProgramItem firstClip;
    public final int status;

    public FirstClipResult(ProgramItem result, int status) {
        this.firstClip = result;
        this.status = status;
    }
}
