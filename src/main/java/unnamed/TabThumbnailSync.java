/*
 * Coroutine body that brings the browser's view snapshots in line with which tab is shown and
 * whether the main tab is active, then marks a shared MutableStateFlow as done. In mode 0 the
 * received value is the main-tab flag and the tag comes from queryFlow; in mode 1 the received
 * value is the tag and the flag comes from queryFlow. With the flag true, the matching snapshot is
 * resumed and all others are paused; with it false, the matching tab's picture is saved as a
 * thumbnail and every snapshot is paused. Each pass ends with a compare-and-set to Unit.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.browser.BrowserActivity;

public final class TabThumbnailSync extends SuspendLambdaBase implements BinaryInvoker {
    public final MutableStateFlow stateFlow;
    public final StateFlowWrapper queryFlow;
    /**
     * Set by create from the value passed to invoke; its type depends on the mode, Boolean in mode
     * 0 and String in mode 1.
     */
    public Object receivedValue;
    public final BrowserActivity browserActivity;
    public final int caseIndex;

    public TabThumbnailSync(MutableStateFlow stateFlow, StateFlowWrapper queryFlow, Continuation continuation, BrowserActivity activity, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.stateFlow = stateFlow;
        this.queryFlow = queryFlow;
        this.browserActivity = activity;
    }

    /**
     * Each call builds a new instance with the same flows, activity and mode, so invocations do
     * not share receivedValue.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BrowserActivity activity = this.browserActivity;
        switch (caseIndex) {
            case 0:
                TabThumbnailSync base = new TabThumbnailSync(this.stateFlow, this.queryFlow, continuation, activity, 0);
                base.receivedValue = value;
                return base;
            default:
                TabThumbnailSync base2 = new TabThumbnailSync(this.stateFlow, this.queryFlow, continuation, activity, 1);
                base2.receivedValue = value;
                return base2;
        }
    }

    /**
     * The Unit produced by invokeSuspend is discarded, and Unit is returned.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.caseIndex;
        Continuation continuation = (Continuation) p2;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        switch (i) {
            case 0:
                TabThumbnailSync instance = (TabThumbnailSync) create(p1, continuation);
                instance.invokeSuspend(unit);
                return unit;
            default:
                TabThumbnailSync instance2 = (TabThumbnailSync) create(p1, continuation);
                instance2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        StateFlowWrapper queryFlow = this.queryFlow;
        MutableStateFlow stateFlow = this.stateFlow;
        BrowserActivity browserActivity = this.browserActivity;
        switch (caseIndex) {
            case 0:
                Object isMainTab = this.receivedValue;
                ResultUtils.throwOnFailure(result);
                // Compare-and-set loop: the flow value is read first and then the whole pass runs.
                // If another writer changed the value meanwhile, compareAndSet fails and the pass
                // repeats, so resume, pause and thumbnail saving can run more than once.
                while (true) {
                    Object value = stateFlow.getValue();
                    String query = (String) queryFlow.state.getValue();
                    // Unboxing throws NullPointerException if the received value is null.
                    boolean isMain = (Boolean) isMainTab;
                    ArrayList viewSnapshots = browserActivity.viewSnapshots;
                    if (isMain) {
                        Iterator iterator = viewSnapshots.iterator();
                        while (iterator.hasNext()) {
                            ViewSnapshot snapshot = (ViewSnapshot) iterator.next();
                            if (UiComposablesKt.areEqual(snapshot.tag, query)) {
                                snapshot.resume();
                            } else {
                                snapshot.pause();
                            }
                        }
                    } else {
                        Iterator iterator2 = viewSnapshots.iterator();
                        while (iterator2.hasNext()) {
                            ViewSnapshot snapshot2 = (ViewSnapshot) iterator2.next();
                            String tabTag = snapshot2.tag;
                            if (UiComposablesKt.areEqual(tabTag, query)) {
                                // The snapshot used for the bitmap is looked up again by tag
                                // through the activity instead of being taken from the loop; a
                                // null lookup or a null bitmap skips saving.
                                ViewSnapshot viewSnapshot = browserActivity.findViewSnapshot(tabTag);
                                if (viewSnapshot != null) {
                                    Bitmap bitmap = viewSnapshot.createSnapshot();
                                    if (bitmap != null) {
                                        browserActivity.getThumbnailStore().TAKE_PHOTO_REQUEST_CODE(tabTag, bitmap);
                                    }
                                }
                            }
                            // Runs for every snapshot, the matching one included, after its
                            // thumbnail is taken.
                            snapshot2.pause();
                        }
                    }
                    // Also succeeds when the flow already held Unit, since the value read is then
                    // Unit too.
                    if (stateFlow.compareAndSet(value, unit)) {
                        return unit;
                    }
                }
            default:
                // Mode 1 repeats mode 0's pass with the two inputs swapped: the tag is the
                // received value, and the main flag is read from queryFlow.state.
                Object queryString = this.receivedValue;
                ResultUtils.throwOnFailure(result);
                while (true) {
                    Object value = stateFlow.getValue();
                    Object flag = queryFlow.state.getValue();
                    String query = (String) queryString;
                    // A null flag in queryFlow throws NullPointerException on unboxing.
                    boolean isMain = (Boolean) flag;
                    ArrayList viewSnapshots = browserActivity.viewSnapshots;
                    if (isMain) {
                        Iterator iterator = viewSnapshots.iterator();
                        while (iterator.hasNext()) {
                            ViewSnapshot snapshot = (ViewSnapshot) iterator.next();
                            if (UiComposablesKt.areEqual(snapshot.tag, query)) {
                                snapshot.resume();
                            } else {
                                snapshot.pause();
                            }
                        }
                    } else {
                        Iterator iterator2 = viewSnapshots.iterator();
                        while (iterator2.hasNext()) {
                            ViewSnapshot snapshot2 = (ViewSnapshot) iterator2.next();
                            String tabTag = snapshot2.tag;
                            if (UiComposablesKt.areEqual(tabTag, query)) {
                                ViewSnapshot viewSnapshot = browserActivity.findViewSnapshot(tabTag);
                                if (viewSnapshot != null) {
                                    Bitmap bitmap = viewSnapshot.createSnapshot();
                                    if (bitmap != null) {
                                        browserActivity.getThumbnailStore().TAKE_PHOTO_REQUEST_CODE(tabTag, bitmap);
                                    }
                                }
                            }
                            snapshot2.pause();
                        }
                    }
                    if (stateFlow.compareAndSet(value, unit)) {
                        return unit;
                    }
                }
        }
    }
}
