/*
 * One callable type stands for many small bodies: the index fixed at construction chooses the
 * branch that invoke runs against captured. Captured must have the type that branch casts to, or
 * invoke throws ClassCastException. Some branches build and return a value or return captured
 * itself. Others forward to another invoke, or run a side effect and return aih.a. Indexes 0 to 28
 * have their own cases, and any other index falls to the default, which drains a
 * LocalUpdateManager's pending nodes.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.kakao.sdk.user.model.LoginUiMode;

import java.io.File;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

// Runs the lambda body selected by index on the captured object.
public final class DispatchingLambda extends uta implements p97 {
    public final Object captured;
    public final int index;

    public DispatchingLambda(Object captured, int index) {
        super(0);
        this.index = index;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        // i is only used as the loop counter of the default branch.
        int i = 0;
        switch (index) {
            case 0:
                return new PositionHolder((lzc) this.captured, 0.0f);
            case 1:
                return ((ValueFactory) this.captured).create();
            case 2:
                return ((MemoryAccessor) this.captured).read();
            case 3:
                return new TaskAction((CancellableTaskWrapper) this.captured, 1);
            case 4:
                Context context = ConfigLoader.appContext;
                if (context == null) {
                    context = null;
                }
                // The result stays null when there is no app context, when the directory can be
                // neither created nor found, or when creation throws.
                File file = null;
                if (context != null) {
                    FileCacheBase fileCacheBase = (FileCacheBase) this.captured;
                    try {
                        File directory = new File(context.getCacheDir(), fileCacheBase.directoryName);
                        // mkdirs returns false when the directory already exists, so exists() is
                        // what lets an existing cache directory be returned.
                        if (directory.mkdirs() || directory.exists()) {
                            file = directory;
                        }
                    } catch (Exception e) {
                        AtomicInteger atomicInteger = AtomicCounters.counter;
                        AlgorithmsKt.logError(FileCacheBase.LOG_TAG, "Failed to create cache directory", e);
                    }
                }
                return file;
            case 5:
                return new DrawableCallbackAdapter((DrawableOwner) this.captured, 1);
            case 6:
                // The removal runs while holding FileRegistry.LOCK so it does not interleave with
                // other code that locks it. The absolute path is the key.
                Object lock = FileRegistry.LOCK;
                File target = (File) this.captured;
                synchronized (lock) {
                    FileRegistry.activePaths.remove(target.getAbsolutePath());
                }
                return aih.a;
            case 7:
                ((CreativeImageView) this.captured).getMediator().dispatch(GlEvent20.SCROLL_EVENT);
                return aih.a;
            case 8:
                return (BaseAppCenterFragment) this.captured;
            case 9:
                // Indexes 9, 11, 15 and 17 run a nested DispatchingLambda and cast its result to
                // l3i.
                return (l3i) ((DispatchingLambda) this.captured).invoke();
            case 10:
                return (FlowerSearchFragment) this.captured;
            case 11:
                return (l3i) ((DispatchingLambda) this.captured).invoke();
            case 12:
                ((SheetController) this.captured).close();
                return aih.a;
            case 13:
                return SheetController.create(((SheetHost) this.captured).sheetState);
            case 14:
                return (HistoryFragment) this.captured;
            case 15:
                return (l3i) ((DispatchingLambda) this.captured).invoke();
            case 16:
                return (HomeFeedBottomSheetFragment) this.captured;
            case 17:
                return (l3i) ((DispatchingLambda) this.captured).invoke();
            case 18:
                return (l3i) ((ActivityViewModelProvider) this.captured).invoke();
            case 19:
                return (l3i) ((ActivityViewModelProvider) this.captured).invoke();
            case 20:
                return ContextUtils.toScope(((hn4) this.captured).x());
            case 21:
                // "input_method" is the Context.INPUT_METHOD_SERVICE name, so this fetches the
                // InputMethodManager from the view's own context.
                Object systemService = ((View) ((ServiceHub) this.captured).view).getContext().getSystemService("input_method");
                return (InputMethodManager) systemService;
            case 22:
                Object systemService2 = ((View) ((MultiRoleHolder) this.captured).view).getContext().getSystemService("input_method");
                return (InputMethodManager) systemService2;
            case 23:
                NodeLayoutState layoutState = ((TreeNode) this.captured).layoutState;
                // The measure pass is always marked for relayout. The lookahead pass is marked
                // too, but only when it exists.
                layoutState.measurePass.relayoutPending = true;
                LookaheadPass lookahead = layoutState.lookaheadPass;
                if (lookahead != null) {
                    lookahead.relayoutPending = true;
                }
                return aih.a;
            case 24:
                JobHolder holder = (JobHolder) this.captured;
                // The job is cancelled only when activeState reads false. A null job is skipped.
                if (!((Boolean) ((ObservableValue) holder.activeState).getValue()).booleanValue()) {
                    CancelHandle job = holder.job;
                    if (job != null) {
                        job.cancel();
                    }
                }
                return aih.a;
            case 25:
                LayoutHandle handle = ((androidx.compose.foundation.lazy.layout.c) this.captured).j;
                if (handle != null) {
                    HandleOps.release(handle);
                }
                return aih.a;
            case 26:
                EditSession session = (EditSession) this.captured;
                MemoryAccessor memoryAccessor = session.accessor;
                // The EditTask is queued before flush, so the flush includes it.
                memoryAccessor.enqueue(new EditTask(session, 1));
                memoryAccessor.flush();
                return aih.a;
            case 27:
                // Passing false as the second argument gives a BaseInputConnection that is not a
                // full editor.
                return new BaseInputConnection(((InputTarget) this.captured).view, false);
            case 28:
                BaseBundle arguments = ((LoginBottomSheetFragment) this.captured).getArguments();
                LoginUiMode mode;
                if (arguments != null) {
                    // A missing argument bundle, a missing key or an unknown name all give AUTO.
                    // For example, "FOO" makes valueOf throw, the error is wrapped in mwe, and the
                    // fallback AUTO is chosen.
                    String string = arguments.getString("arg_ui_mode");
                    if (string != null) {
                        Object parsed;
                        try {
                            parsed = LoginUiMode.valueOf(string);
                        } catch (Throwable e) {
                            parsed = new mwe(e);
                        }
                        LoginUiMode fallback = LoginUiMode.AUTO;
                        mode = (LoginUiMode) (parsed instanceof mwe ? fallback : parsed);
                        if (mode != null) {
                            return mode;
                        }
                    }
                }
                mode = LoginUiMode.AUTO;
                return mode;
            default:
                LocalUpdateManager manager = (LocalUpdateManager) this.captured;
                ObjectVector nodeKeys = manager.nodeKeys;
                ObjectVector nodes = manager.nodes;
                ObjectVector treeNodeKeys = manager.treeNodeKeys;
                // The scheduled flag is cleared before the pending lists are read.
                manager.scheduled = false;
                // The set removes duplicates, so a consumer reached from several nodes is
                // refreshed only once.
                HashSet set = new HashSet<>();
                ObjectVector treeNodes = manager.treeNodes;
                Object[] treeNodeArray = treeNodes.content;
                int treeNodeCount = treeNodes.size;
                // treeNodes and treeNodeKeys are parallel: the key for a node is at the same
                // index. Only nodes whose head has m0 set are collected.
                for (int nodeIndex = 0; nodeIndex < treeNodeCount; nodeIndex++) {
                    TreeNode treeNode = (TreeNode) treeNodeArray[nodeIndex];
                    LocalKey key = (LocalKey) treeNodeKeys.content[nodeIndex];
                    f2c head = (f2c) treeNode.chain.head;
                    if (head.m0) {
                        LocalUpdateManager.collectConsumers(head, key, set);
                    }
                }
                // Both pairs of lists are cleared after their scan, so entries already handled are
                // not scanned again.
                treeNodes.clear();
                treeNodeKeys.clear();
                Object[] nodeArray = nodes.content;
                int nodeCount = nodes.size;
                for (; i < nodeCount; i++) {
                    f2c node = (ConsumerNode) nodeArray[i];
                    LocalKey key = (LocalKey) nodeKeys.content[i];
                    if (node.m0) {
                        LocalUpdateManager.collectConsumers(node, key, set);
                    }
                }
                nodes.clear();
                nodeKeys.clear();
                // Refreshing waits until both passes have finished, so each consumer refreshes
                // once after every pending change has been gathered.
                for (ConsumerNode consumer : (HashSet<ConsumerNode>) set) {
                    consumer.refresh();
                }
                return aih.a;
        }
    }
}
