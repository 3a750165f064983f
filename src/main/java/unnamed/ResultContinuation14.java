/*
 * Continuation for ProfileViewModel.applyUpdate. invokeSuspend stores the resumed result and sets
 * label's sign bit, then re-enters applyUpdate with this object and null for the other two
 * arguments.
 */
package unnamed;

public final class ResultContinuation14 extends sk4 {
    public Object first;
    public Object second;
    public Object result;
    public int label;
    public UpdateSource source;
    public String key;
    public SchemeStore state;
    public final ProfileViewModel outer;

    public ResultContinuation14(ProfileViewModel profileViewModel, sk4 completion) {
        super(completion);
        this.outer = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = label | Integer.MIN_VALUE;
        return ProfileViewModel.applyUpdate(outer, null, null, this);
    }
}
