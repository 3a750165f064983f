/*
 * Resumption object for TypeSystemContextImpl.isImpressionCapped. Resuming stores the value, sets
 * label's sign bit and re-enters that method with null for its first three arguments.
 */
package unnamed;

public final class ScopeContinuation extends sk4 {

	public Integer count;
	public Object result;
	public int label;
	public final TypeSystemContextImpl owner;

   public ScopeContinuation(TypeSystemContextImpl owner, sk4 completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return owner.isImpressionCapped(null, null, null, this);
   }
}
