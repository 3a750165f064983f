/*
 * Suspension state for MobileAppConfigs.awaitReady: it keeps the resumed result and label, and on
 * resume it calls awaitReady again with itself.
 */
package unnamed;

public final class ContinuationWrapper3 extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final MobileAppConfigs processor;

    public ContinuationWrapper3(MobileAppConfigs mobileAppConfigs, ContinuationImpl3 continuationImpl3) {
        this.processor = mobileAppConfigs;
        super(continuationImpl3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.processor.awaitReady(this);
    }
}
