/*
 * No-argument action that calls release or close on a ReleasableOwner, depending on $r8$classId,
 * then completes a continuation handle and returns KotlinUnit.
 */
package unnamed;

public final class ReleaseAction extends uta implements p97 {
    public final int $r8$classId;
    public final ContinuationHandle $buffer;
    public final ReleasableOwner $name;

    public ReleaseAction(ContinuationHandle buffer, ReleasableOwner name, int classId) {
        super(0);
        this.$r8$classId = classId;
        this.$buffer = buffer;
        this.$name = name;
    }

    @Override
    public final Object invoke() {
        int classId = this.$r8$classId;
        ReleasableOwner name = this.$name;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        ContinuationHandle buffer = this.$buffer;
        // Id 0 releases and every other id closes. The handle is completed only after the owner
        // call returns, so if release or close throws, complete is never reached.
        switch (classId) {
            case 0:
                name.release();
                ContinuationUtils.complete(buffer);
                return unit;
            default:
                name.close();
                ContinuationUtils.complete(buffer);
                return unit;
        }
    }
}
