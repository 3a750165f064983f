/*
 * Resume state for WeatherUpdater.updateWeather: invokeSuspend stores the resumed value in result,
 * sets the sign bit of label, and calls updateWeather again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation11 extends ContinuationImpl3 {
    public Object L$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return WeatherUpdater.updateWeather(null, this);
    }

    public SuspendResultContinuation11(Continuation continuation) {
        super(continuation);
    }
}
