/*
 * Resume state for ConfigurableHolder.runCoroutine. On resume it records the result, sets label's
 * top bit and calls runCoroutine again with itself. It also carries an items list.
 */
package unnamed;

import java.util.ArrayList;

public final class ListContinuation extends ContinuationImpl3 {

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.runCoroutine(this);
    }

    public ListContinuation(ConfigurableHolder configurableHolder, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        owner = configurableHolder;
    }

    public ArrayList items;
    public Object result;
    public int label;
    public final ConfigurableHolder owner;

}
