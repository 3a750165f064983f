/*
 * Resumes OwnerRepository.fetchOwner: invokeSuspend saves the delivered result, sets label's sign
 * bit while keeping its lower bits, and calls fetchOwner again with itself.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final OwnerRepository repository;

    public OwnerContinuation(OwnerRepository repository, ContinuationImpl3 continuation) {
        super(continuation);

        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {

        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchOwner(null, this);
    }
}
