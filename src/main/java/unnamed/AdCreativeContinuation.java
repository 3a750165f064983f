/*
 * Holds the suspended state of ControllerFragment.loadAd between resumptions: count, label and the
 * L$ and I$ fields are public so loadAd can read them back when it is called with this object.
 * invokeSuspend stores the resumed value and re-enters loadAd.
 */
package unnamed;

import com.obleria.sdk.model.response.ObleRiaResponse;

public final class AdCreativeContinuation extends ContinuationImpl3 {
    public int count;
    public int I$1;
    public ControllerFragment L$0;
    public ObleRiaResponse.Creative L$1;
    public AdState L$2;
    public AdState L$3;
    public ControllerFragment L$4;
    public int label;
    public Object result;
    public final ControllerFragment this$0;

    public AdCreativeContinuation(ControllerFragment controllerFragment, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.this$0 = controllerFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in rather than assigned, so the low bits of label keep their step
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAd(null, this);
    }
}
