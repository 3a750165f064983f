/*
 * Runs one of three behaviours chosen by variant. Variant 0 returns a preset value, and variant 1
 * walks a node sequence and returns null. Any other variant sends an error report in the
 * background, or logs that it could not when offline.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Single-argument function whose behaviour is picked by {@code variant}.
 */
public final class ErrorLogAction extends ArityLambda implements OneArgFunction {
    /**
     * 0 and 1 select their own cases; every other value uses the reporting branch.
     */
    public final int variant;

    public ErrorLogAction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.variant) {
            case 0:
                {
                    ((Number) o).intValue();
                    return PresetValues.DEFAULT_VALUE;
                }
            case 1:
                {
                    // Expects a ValueHolder wrapping a NodeHolder whose node is a ContainerNode;
                    // any other shape throws ClassCastException.
                    TreeNode node = ((NodeHolder) ((ValueHolder) o).getValue()).node;
                    ContainerNode container = (ContainerNode) node;
                    int marker = TreeNode.initMarker;
                    for (Iterator iterator = NodeSequences.generate(container, NodeSteps.NEXT).iterator(); iterator.hasNext();) {
                        TreeNode current = (TreeNode) iterator.next();
                    }
                    return null;
                }
            default:
                {
                    com.naver.ads.internal.a0 report = (com.naver.ads.internal.a0) o;
                    // Reporting starts only when the current network type is not offline.
                    if (NetworkStatus.currentType() != NetworkType.NETWORK_TYPE_OFFLINE) {
                        AtomicBoolean reporterFlag = ErrorLogReporter.flag;
                        String primaryText = report.a0;
                        String secondaryText = report.b0;
                        List entries = ListHelpers.toList(report.Z);
                        // The request runs on the shared background executor. A callback carrying
                        // the report's entry list is registered on a background executor before
                        // dispatch is called.
                        PendingTask task = AsyncTasks.submit(new ReportRequest(17, primaryText, secondaryText), SharedExecutors.background());
                        ResultCallback callback = new ResultCallback(20, entries, null);
                        Executor executor = SharedExecutors.background();
                        task.callbacks.register(new ExecutorCallback(executor, callback));
                        task.dispatch();
                    } else {
                        AtomicInteger counter = LogState.counter;
                        AtomicBoolean reporterFlag = ErrorLogReporter.flag;
                        // The offline case only logs at level 5, then returns KotlinUnit.INSTANCE
                        // like the online path.
                        LogWriter.log(5, "rbj", "Failed to report the error log. network is unreachable.",
                                Arrays.copyOf(new Object[0], 0));
                    }
                    return KotlinUnit.INSTANCE;
                }
        }
    }
}
