/*
 * Resumes AppInfoLoader.loadAppInfo after a suspension. invokeSuspend stores the resumed value in
 * result, flags label and calls the loader again with this same object. A COROUTINE_SUSPENDED
 * answer is passed back unchanged, and any other answer is wrapped in a ResultBox.
 */
package unnamed;

public final class KeyedContinuation extends ContinuationImpl3 {

    public final AppInfoLoader owner;

    public KeyedContinuation(AppInfoLoader instance, ContinuationImpl3 cont) {
        super(cont);
        this.owner = instance;
    }

    public Object result;
    public int label;
    public long seed;
    public String key;

    @Override
    public Object invokeSuspend(Object value) {
        result = value;
        // Sign bit marks this continuation as being resumed.
        label |= 0x80000000;
        Object res = this.owner.loadAppInfo(this);
        if (res == SuspendMarker.COROUTINE_SUSPENDED) return res;
        return new ResultBox(res);
    }

}
