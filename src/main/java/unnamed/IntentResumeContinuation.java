/*
 * Continuation that resumes DataStoreRepository.loadData, re-entering it with itself so loadData
 * continues from its saved state.
 */
package unnamed;

public final class IntentResumeContinuation extends ContinuationImpl3 {
    public SpilledValue savedValue;
    public Object result;
    public int label;
    public final DataStoreRepository viewModel;

    public IntentResumeContinuation(DataStoreRepository dataStoreRepository,
                                    ContinuationImpl3 completion) {
        super(completion);
        this.viewModel = dataStoreRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this call as a resumption, so loadData continues rather than
        // restarts.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadData(null, false, this);
    }
}
