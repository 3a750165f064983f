/*
 * Deferred action for one index. It reports that index as progress, hands the payload's two values
 * to the result callback, and then launches a coroutine in the given scope with the channel and
 * the same index.
 */
package unnamed;

public final class ScopedSlotTask implements Function0 {
    public final OrientationSource $channel;
    public final int $index;
    public final BinaryInvoker $onResult;
    public final Topic3 $payload;
    public final CoroutineScope $scope;
    public final ListStateHolder $progressReporter;

    public ScopedSlotTask(int i, BinaryInvoker binaryInvoker, Topic3 topic3, CoroutineScope coroutineScope, ListStateHolder listStateHolder, OrientationSource lRUCacheCompat) {
        this.$index = i;
        this.$onResult = binaryInvoker;
        this.$payload = topic3;
        this.$scope = coroutineScope;
        this.$progressReporter = listStateHolder;
        this.$channel = lRUCacheCompat;
    }

    @Override
    public final Object invoke() {
        // The report and the callback run synchronously, so both finish before the coroutine is
        // launched.
        this.$progressReporter.report(this.$index);
        this.$onResult.invoke(this.$payload.first, this.$payload.second);
        CoroutineLauncher.launch$default(this.$scope, null, null, new BrowserSuspendLambda(this.$channel, this.$index, null, 9), 3);
        return KotlinUnit.INSTANCE;
    }
}
