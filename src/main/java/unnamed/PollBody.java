/*
 * Wraps one PollContent as a draft attachment so a vote can travel with the draft.
 */
package unnamed;

/** A draft's vote. */
public final class PollBody extends DraftAttachment {
    public final PollContent poll;

    public PollBody(PollContent poll) {
        this.poll = poll;
    }
}
