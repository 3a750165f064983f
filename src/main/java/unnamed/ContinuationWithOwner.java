/*
 * Continuation frame for NativeAdSource.loadNativeAd: on resume it saves the result, sets the top
 * bit of label and calls loadNativeAd again with itself.
 */
package unnamed;

public final class ContinuationWithOwner extends ContinuationImpl3 {
   public Object result;
   public int label;
   public final NativeAdSource owner;

   public ContinuationWithOwner(NativeAdSource owner, ContinuationImpl3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return owner.loadNativeAd(null, null, null, this);
   }
}
