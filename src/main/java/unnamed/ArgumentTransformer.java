/*
 * Adapts a stored slot model into a one-argument function. invoke casts its argument to Response
 * and returns the result of calling apply on that Response with the slot model given at
 * construction.
 */
package unnamed;

public final class ArgumentTransformer implements Function1 {
    public final int variant;
    public final HomeFeedRealtimeTrendSlotModel slotModel;

    public ArgumentTransformer(HomeFeedRealtimeTrendSlotModel homeFeedRealtimeTrendSlotModel, int variant) {
        this.variant = variant;
        this.slotModel = homeFeedRealtimeTrendSlotModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches cast, null-check through getClass() and call apply with the same slot
        // model, so the variant value never changes the result.
        switch (this.variant) {
            case 0:
                Response response = (Response) obj;
                response.getClass();
                return response.apply(this.slotModel);
            default:
                Response other = (Response) obj;
                other.getClass();
                return other.apply(this.slotModel);
        }
    }
}
