/*
 * Implements many small two-argument callbacks in one class. The `type` chosen at construction
 * picks a case in `invoke`, which casts `receiver` and both arguments to the types that case
 * expects. Cases 0, 9 and 10 react to a set of changed objects: case 0 copies qualifying entries
 * into an owner's buffer under its lock and then resumes a waiting continuation, case 9 runs a
 * transformer once if any entry qualifies, and case 10 merges the set into a pending atomic value.
 * Cases 1, 2 and 11 compute values. Every other case is Compose content that takes a Composer and
 * a changed-flags int and either draws or skips its group.
 */
package unnamed;

import com.tellador.flux.player.view.VideoState;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import net.daum.android.daum.R;
import net.daum.android.daum.features.community.media.MediaViewerItem;

/**
 * Instances differ only in `type` and `receiver`. A receiver that does not match the case chosen
 * by `type` fails with a ClassCastException at that case's first cast.
 */
public final class ComposeLambda5 implements BinaryInvoker {

    /**
     * Values 0 to 15 select their own cases. Any other value falls to the default branch, which
     * expects a ZzimTagListFragment receiver.
     */
    public final int type;

    public final Object receiver;

    public ComposeLambda5(Object obj, int i) {
        this.type = i;
        this.receiver = obj;
    }

    /**
     * The middle int is ignored and only the third argument becomes `type`, so `(obj, 9, 3)`
     * builds the same lambda as `(obj, 3)`.
     */
    public ComposeLambda5(Object obj, int i, int type) {
        this.type = type;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        // Stays null unless case 1 produces a value, and case 1 returns it as is.
        Object result = null;
        // Shared by cases 4, 7 and 8. It is set to true when the low two flag bits are not 2.
        boolean z = false;
        switch (i) {
            case 0:
                StateFlowOwner stateFlowOwner = (StateFlowOwner) this.receiver;
                Set set = (Set) obj;
                CollectorScope collectorScope = (CollectorScope) obj2;
                Object continuationWith = null;
                // Filtering, buffering and taking the continuation all happen under the owner's
                // lock. Resumption happens after the block, so resumed code runs without holding
                // the lock.
                synchronized (stateFlowOwner.lock) {
                    // Changes are recorded only when the state orders at or after Idle. Otherwise
                    // nothing is buffered, no continuation is taken, and the call just returns
                    // Unit.
                    if (((FlowState) stateFlowOwner.state.getValue()).compareTo(FlowState.Idle) >= 0) {
                        ElementSet elementSet = stateFlowOwner.buffer;
                        // Fast path that reads the backing hash set's slots and control words
                        // directly instead of going through an iterator.
                        if (set instanceof ElementSetWrapper) {
                            ElementSet elementSet2 = ((ElementSetWrapper) set).elements;
                            Object[] objArr = elementSet2.slots;
                            long[] jArr = elementSet2.controlBytes;
                            // The scan covers control words 0 through `length`, which leaves the
                            // array's last word unscanned. An array shorter than two words scans
                            // nothing.
                            int length = jArr.length - 2;
                            if (length >= 0) {
                                // visit the occupied slots, eight control bytes per group
                                for (int i2 = 0; i2 <= length; i2++) {
                                    long j = jArr[i2];
                                    // A byte with its top bit set and bit 0 clear marks a slot
                                    // that can't hold an element. A group where all eight bytes
                                    // look like that is skipped whole.
                                    if (((~j << 7) & j & 0x8080808080808080L) != 0x8080808080808080L) {
                                        // Evaluates to 8 for every group before the last and to 7
                                        // for the last. With length 3, groups 0 to 2 scan 8 bytes
                                        // and group 3 scans 7, because `~0 >>> 31` is 1.
                                        int i3 = 8 - ((~(i2 - length)) >>> 31);
                                        for (int i4 = 0; i4 < i3; i4++) {
                                            // A low byte under 128 means the slot is full. Its
                                            // slot index is group*8 plus the byte position, so
                                            // group 2, byte 5 is slot 21.
                                            if ((255 & j) < 128) {
                                                Object obj3 = objArr[(i2 << 3) + i4];
                                                // Entries that are not Keyed always pass. Keyed ones
                                                // pass only when `matches(1)` is true.
                                                if ((!(obj3 instanceof Keyed) || ((Keyed) obj3).matches(1))) {
                                                    elementSet.add(obj3);
                                                }
                                            }
                                            // Shifts the next slot's control byte into the low
                                            // eight bits for the next test.
                                            j >>= 8;
                                        }
                                        // Only the last group is shorter than eight bytes, so
                                        // finishing it ends the scan.
                                        if (i3 != 8) {
                                            break;
                                        }
                                    }
                                    if (i2 == length) {
                                        break;
                                    }
                                }
                            }
                        } else {
                            // Any other Set goes through the same filter by plain iteration.
                            for (Object obj4 : set) {
                                if (!(obj4 instanceof Keyed) || ((Keyed) obj4).matches(1)) {
                                    elementSet.add(obj4);
                                }
                            }
                        }
                        continuationWith = stateFlowOwner.takeContinuation();
                    }
                }
                // Null when the state check failed or there was nothing to take.
                if (continuationWith != null) {
                    KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
                    ((LoginContinuation) continuationWith).resumeWith(kotlinUnit);
                }
                return KotlinUnit.INSTANCE;
            case 1:
                Reducer reducer = (Reducer) this.receiver;
                ListBuilderHolder listBuilderHolder = (ListBuilderHolder) obj;
                MutableState mutableState = (MutableState) obj2;
                // Only SnapshotMutableState can be handled. Any other MutableState reaches the
                // failure whose message points to writing a custom Saver for rememberSaveable.
                if (mutableState instanceof SnapshotMutableState) {
                    SnapshotMutableState snapshotMutableState = (SnapshotMutableState) mutableState;
                    Object objCompute = reducer.compute(listBuilderHolder, snapshotMutableState.getValue());
                    // When `compute` returns null, the case returns null rather than a new state.
                    if (objCompute != null) {
                        SnapshotHolder snapshotHolderI = snapshotMutableState.getPolicy();
                        // `getClass()` makes a null policy fail right here with a
                        // NullPointerException before it is handed on.
                        snapshotHolderI.getClass();
                        result = androidx.compose.runtime.d.h(objCompute, snapshotHolderI);
                    }
                } else {
                    ArgumentChecks.fail("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                }
                return result;
            case 2:
                ContextHolder contextHolder = (ContextHolder) this.receiver;
                // Running total carried across the elements of a coroutine context. Each call gets
                // the total so far plus one element and returns the new total.
                int iIntValue = ((Integer) obj).intValue();
                ContextElement contextElement = (ContextElement) obj2;
                ContextKey key = contextElement.getKey();
                // Looks up the collector's own context element under the same key to compare with
                // the emitting element.
                ContextElement element = contextHolder.context.get(key);
                // The job element is not compared directly. The emitting job's parent chain is
                // walked to see whether it descends from the collector's job.
                if (key == JobKey.INSTANCE) {
                    TaskHandle taskHandle = (TaskHandle) element;
                    TaskHandle current = (TaskHandle) contextElement;
                    // climb the parent chain until the expected job is reached or the chain ends
                    while (true) {
                        if (current == null) {
                            current = null;
                            break;
                        }
                        // Stops at the expected job, or at any handle that isn't a ChildJob and so
                        // can't be climbed further.
                        if (current == taskHandle || !(current instanceof ChildJob)) {
                            break;
                        }
                        ChildJob childJob = (ChildJob) current;
                        // The parent link is read through the shared atomic field updater, then
                        // followed one level up.
                        ChildHandle childHandle = (ChildHandle) ParentHandles.updater.get(childJob);
                        if (childHandle != null) {
                            current = childHandle.getParent();
                            continue;
                        }
                        // A ChildJob with no parent handle ends the chain as null.
                        current = null;
                    }
                    // Reaching anything other than the collector's own job means the emission came
                    // from a foreign coroutine, and the invariant failure is raised with the
                    // detailed message.
                    if (current != taskHandle) {
                        UnknownFieldException.failInvariant(current, "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ", ", expected child of ", taskHandle, ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                        return null;
                    }
                    // The job counts only when the collector has one, so both sides being null
                    // leaves the total unchanged.
                    if (taskHandle != null) {
                        iIntValue++;
                    }
                } else if (contextElement != element) {
                    // A differing non-job element replaces the count with Integer.MIN_VALUE
                    // instead of adding to it.
                    iIntValue = Integer.MIN_VALUE;
                } else {
                    iIntValue++;
                }
                return Integer.valueOf(iIntValue);
            case 3:
                SanctionState sanctionState = (SanctionState) this.receiver;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SanctionComposables.sanctionDetails(sanctionState, composer, ChangedFlagsUtil.updateChangedFlags(1));
                return KotlinUnit.INSTANCE;
            case 4:
                PainterResource painterResource = (PainterResource) this.receiver;
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                // `z` is false only when the low two bits equal 2. Flags 6 (binary 110) give false
                // and flags 3 give true. `shouldExecute` combines this with bit 0 to decide
                // between drawing and skipping.
                if ((iIntValue2 & 3) != 2) {
                    z = true;
                }
                int i5 = iIntValue2 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(i5, z)) {
                    // Draws the receiver's painter, tinted with the current theme's background
                    // wrapped as `ColorAlpha(..., 5)`.
                    ComposeComponentsKt.ImageFromPainter(painterResource, null, androidx.compose.foundation.layout.a.m(ColorValue.Companion, 6.0f), null, SurfaceDefaults.defaultValue, 0.0f, new ColorAlpha(ThemeHolder.current(composerImpl).background, 5), composerImpl, 24960, 40);
                } else {
                    // When skipped, the group's earlier output is kept as it is.
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 5:
                EtiquetteTime etiquetteTime = (EtiquetteTime) this.receiver;
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                // Same execute-or-skip test as case 4, written inline.
                if (composerImpl2.shouldExecute(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    String strFormat = etiquetteTime.format();
                    ThemeHolder.INSTANCE.getClass();
                    // Shows the receiver's formatted time in the overlineMedium style, recolored
                    // with the theme's text color.
                    Text.show(strFormat, androidx.compose.foundation.layout.a.n(ColorValue.Companion, 12.0f, 10.0f), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, StringUtils.applyStyle(TextStyle.create(AppTypography.overlineMedium, ThemeHolder.current(composerImpl2).textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), false), composerImpl2, 0, 0, 65532);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 6:
                TimePickerDialogData timePickerDialogData = (TimePickerDialogData) this.receiver;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                TimePickerDialogs.show(timePickerDialogData, composer4, ChangedFlagsUtil.updateChangedFlags(1));
                return KotlinUnit.INSTANCE;
            case 7:
                ShoppingFragment shoppingFragment = (ShoppingFragment) this.receiver;
                Composer composer5 = (Composer) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                if ((iIntValue4 & 3) != 2) {
                    z = true;
                }
                int i6 = iIntValue4 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer5;
                if (composerImpl3.shouldExecute(i6, z)) {
                    DefaultTimestampSource defaultTimestampSourceRememberViewBinding = SearchUiKt.rememberViewBinding(composerImpl3);
                    ColorValue colorValue = ColorValue.Companion;
                    Modifier2 modifier2A = androidx.compose.ui.input.nestedscroll.a.a(colorValue, defaultTimestampSourceRememberViewBinding, null);
                    Resource custom = new Resource(R.string.error_screen_network_message);
                    MainTabViewModel5 viewModel = shoppingFragment.getViewModel();
                    // The retry action is rebuilt only when the view model changed or nothing was
                    // remembered yet (`SharedHolder.shared` marks an empty slot). Otherwise the
                    // same function instance is reused across recompositions.
                    boolean zChanged = composerImpl3.changed(viewModel);
                    Object objRememberedValue = composerImpl3.rememberedValue();
                    if (zChanged || objRememberedValue == SharedHolder.shared) {
                        objRememberedValue = new ReceiverAction(0, viewModel, MainTabViewModel5.class, "onRetryClicked", "onRetryClicked()V", 0, 18);
                        composerImpl3.updateRememberedValue(objRememberedValue);
                    }
                    // Network error screen whose action calls the view model's `onRetryClicked`.
                    // The modifier hooks the remembered binding into nested scrolling.
                    ErrorStateViews.ErrorStateWithAction(custom, (Function0) ((KotlinFunctionModifiers) objRememberedValue), modifier2A, null, 0L, null, false, false, composerImpl3, 0, 248);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 8:
                ShortFormFragment shortFormFragment = (ShortFormFragment) this.receiver;
                Composer composer6 = (Composer) obj;
                int iIntValue5 = ((Integer) obj2).intValue();
                if ((iIntValue5 & 3) != 2) {
                    z = true;
                }
                int i8 = iIntValue5 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer6;
                if (composerImpl4.shouldExecute(i8, z)) {
                    Resource custom2 = new Resource(R.string.error_screen_network_message);
                    // Keyed on the fragment, so the action is recreated only when a different
                    // fragment instance arrives.
                    boolean zChanged2 = composerImpl4.changed(shortFormFragment);
                    Object objRememberedValue2 = composerImpl4.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == SharedHolder.shared) {
                        objRememberedValue2 = new LambdaDispatcher3(shortFormFragment, 5);
                        composerImpl4.updateRememberedValue(objRememberedValue2);
                    }
                    // Same network error screen as case 7, but with no nested-scroll modifier.
                    ErrorStateViews.ErrorStateWithAction(custom2, (Function0) objRememberedValue2, null, null, 0L, null, false, false, composerImpl4, 0, 252);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 9:
                SetTransformer transformer2 = (Transformer2) this.receiver;
                Set set2 = (Set) obj;
                CollectorScope collectorScope2 = (CollectorScope) obj2;
                // General path for any Set that isn't the wrapper type.
                if (!(set2 instanceof ElementSetWrapper)) {
                    Iterable iterable = (Iterable) set2;
                    // An empty collection skips the scan, and the transformer is not called.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if ((!(next instanceof Keyed) || ((Keyed) next).matches(4))) {
                                // The transformer receives the whole set, and at most once, as
                                // soon as one entry qualifies under `matches(4)`.
                                transformer2.transform(set2);
                                break;
                            }
                        }
                    }
                } else {
                    ElementSet elementSet3 = ((ElementSetWrapper) set2).elements;
                    Object[] objArr2 = elementSet3.slots;
                    long[] jArr2 = elementSet3.controlBytes;
                    int length2 = jArr2.length - 2;
                    if (length2 >= 0) {
                        int i10 = 0;
                        while (true) {
                            long j2 = jArr2[i10];
                            // Same group-skipping and slot-scan scheme as case 0, but it stops at
                            // the first qualifying entry.
                            if (((~j2 << 7) & j2 & 0x8080808080808080L) != 0x8080808080808080L) {
                                int i11 = 8 - ((~(i10 - length2)) >>> 31);
                                for (int i12 = 0; i12 < i11; i12++) {
                                    if ((255 & j2) < 128) {
                                        Object obj6 = objArr2[(i10 << 3) + i12];
                                        if ((!(obj6 instanceof Keyed) || ((Keyed) obj6).matches(4))) {
                                            // Returns immediately so the transformer runs only
                                            // once per notification.
                                            transformer2.transform(set2);
                                            return KotlinUnit.INSTANCE;
                                        }
                                    }
                                    j2 >>= 8;
                                }
                                if (i11 != 8) {
                                    break;
                                }
                            }
                            if (i10 == length2) {
                                break;
                            }
                            i10++;
                        }
                    }
                }
                return KotlinUnit.INSTANCE;
            case 10:
                Accumulator accumulator = (Accumulator) this.receiver;
                Set set3 = (Set) obj;
                CollectorScope collectorScope3 = (CollectorScope) obj2;
                AtomicReference pending = accumulator.pending;
                retry:
                while (true) {
                    // Reads the current pending value. It is null, a Set or a List, and each kind
                    // is merged differently below.
                    Object obj7 = pending.get();
                    Collection merged;
                    if (obj7 == null) {
                        // With nothing pending, the incoming set itself becomes the pending value.
                        merged = (Collection) set3;
                    } else if (obj7 instanceof Set) {
                        // A pending Set is combined with the new one into a union.
                        merged = (Collection) CollectionUtils.union(new Set[]{(Set) obj7, set3});
                    } else {
                        if (!(obj7 instanceof List)) {
                            Log.error("Unexpected notification");
                            ProxyDispatcher.throwUnsupported();
                            return null;
                        }
                        // A pending List has the new set's elements appended after its own.
                        merged = ListUtils.concatenate((Collection) obj7, (Iterable) CollectionUtils.asIterable(set3));
                    }
                    // start over when another writer replaced the pending value first
                    while (!pending.compareAndSet(obj7, merged)) {
                        if (pending.get() != obj7) {
                            continue retry;
                        }
                    }
                    // A dispatch is scheduled only when listeners exist. The merged value stays
                    // pending either way.
                    if (accumulator.hasListeners()) {
                        accumulator.dispatcher.invoke(new LambdaDispatcher3(accumulator, 6));
                    }
                    return KotlinUnit.INSTANCE;
                }
            case 11:
                char[] cArr = (char[]) this.receiver;
                CharSequence charSequence = (CharSequence) obj;
                int iIntValue6 = ((Integer) obj2).intValue();
                charSequence.getClass();
                // Finds the first character from `receiver`, matched case-sensitively, at or after
                // the given start index.
                int iIndexOf = StringUtils2.indexOf(charSequence, cArr, iIntValue6, false);
                if (iIndexOf >= 0) {
                    // A match is always one character long, so the pair is (index, 1). With
                    // receiver `['-', '_']`, text "a_b" and start 0, the result is (1, 1).
                    return new Pair2(Integer.valueOf(iIndexOf), 1);
                }
                return null;
            case 12:
                SettingsLoader settingsLoader = (SettingsLoader) this.receiver;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                // As in case 3, the flags are only null-checked and `updateChangedFlags(1)` is
                // passed.
                FluxPlayerComposables.AutoPlayHost(settingsLoader, composer7, ChangedFlagsUtil.updateChangedFlags(1));
                return KotlinUnit.INSTANCE;
            case 13:
                VideoState videoState = (VideoState) this.receiver;
                Composer composer8 = (Composer) obj;
                int iIntValue7 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl5 = (ComposerImpl) composer8;
                if (composerImpl5.shouldExecute(iIntValue7 & 1, (iIntValue7 & 3) != 2)) {
                    // Chooses the pause icon while the video plays and the play icon otherwise.
                    // The content description on the next line follows the same choice.
                    PainterResource painterResourceLoadVectorResource = PainterResources.loadVectorResource(videoState.isPlaying() ? R.drawable.viewer_ic_pause : R.drawable.ic_play_fill, 0, composerImpl5);
                    String stringResource = ComposeHelpers3.getStringResource(videoState.isPlaying() ? R.string.video_cd_pause : R.string.video_cd_play, composerImpl5);
                    // Draws the icon at size 28 with an unspecified tint.
                    IconComposables.Icon(painterResourceLoadVectorResource, stringResource, androidx.compose.foundation.layout.d.k(ColorValue.Companion, 28.0f), Color2.unspecified, composerImpl5, 3456, 0);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 14:
                MediaViewerItem mediaViewerItem = (MediaViewerItem) this.receiver;
                Composer composer9 = (Composer) obj;
                int iIntValue8 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl6 = (ComposerImpl) composer9;
                if (composerImpl6.shouldExecute(iIntValue8 & 1, (iIntValue8 & 3) != 2)) {
                    // Assumes the receiver is a Video item. Any other MediaViewerItem fails this
                    // cast.
                    String str = ((MediaViewerItem.Video) mediaViewerItem).thumbnailUrl;
                    // The image is drawn only for a non-null, non-empty URL. Otherwise an empty
                    // group is emitted.
                    if (str != null && str.length() != 0) {
                        // Each branch opens a group with its own key, so the composer can tell
                        // which branch ran on the previous pass.
                        composerImpl6.startGroup(321344751);
                        MediaViewerItem.Video video = (MediaViewerItem.Video) mediaViewerItem;
                        String str2 = video.thumbnailUrl;
                        ErrorReporterHolder errorReporterHolder = SurfaceDefaults.placeholder;
                        ImageComposables.AsyncImage(str2, "Video thumbnail", androidx.compose.foundation.layout.d.c, null, null, null, null, null, null, errorReporterHolder, 0.0f, null, 0, composerImpl6, 432, 6, 15352);
                        composerImpl6.endGroup(false);
                    } else {
                        composerImpl6.startGroup(321675180);
                        composerImpl6.endGroup(false);
                    }
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 15:
                ZzimListFragment zzimListFragment = (ZzimListFragment) this.receiver;
                Composer composer10 = (Composer) obj;
                int iIntValue9 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl7 = (ComposerImpl) composer10;
                if (composerImpl7.shouldExecute(iIntValue9 & 1, (iIntValue9 & 3) != 2)) {
                    // Collects the view model's state through a lifecycle-aware observer so each
                    // new value recomposes this content.
                    ObservedState listState = SettingsUiUtils.rememberLifecycleState(zzimListFragment.getViewModel().state, composerImpl7, 0, 7);
                    // The error flag is checked first, so a state that is both in error and empty
                    // shows only the error screen.
                    if (((ZzimUiState) listState.getValue()).error) {
                        composerImpl7.startGroup(1358567017);
                        Resource custom3 = new Resource(R.string.error_screen_default_message);
                        Owner2 viewModel2 = zzimListFragment.getViewModel();
                        boolean zChanged3 = composerImpl7.changed(viewModel2);
                        Object objRememberedValue3 = composerImpl7.rememberedValue();
                        // The retry action is remembered per view model instance, as in case 7.
                        if (zChanged3 || objRememberedValue3 == SharedHolder.shared) {
                            objRememberedValue3 = new ReceiverAction(0, viewModel2, Owner2.class, "onRetryClicked", "onRetryClicked()V", 0, 25);
                            composerImpl7.updateRememberedValue(objRememberedValue3);
                        }
                        ErrorStateViews.ErrorStateWithAction(custom3, (Function0) ((KotlinFunctionModifiers) objRememberedValue3), null, null, 0L, null, false, false, composerImpl7, 0, 252);
                        composerImpl7.endGroup(false);
                    } else if (((ZzimUiState) listState.getValue()).empty) {
                        composerImpl7.startGroup(1358862168);
                        ErrorStateViews.EmptyStateView(new Resource(R.string.zzim_list_error_empty), null, new Resource(R.string.zzim_list_error_empty_description), null, false, false, composerImpl7, 0, 58);
                        composerImpl7.endGroup(false);
                    } else {
                        // Neither error nor empty: an empty group is emitted and nothing is drawn.
                        composerImpl7.startGroup(1359140331);
                        composerImpl7.endGroup(false);
                    }
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            default:
                ZzimTagListFragment zzimTagListFragment = (ZzimTagListFragment) this.receiver;
                Composer composer11 = (Composer) obj;
                int iIntValue10 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl8 = (ComposerImpl) composer11;
                if (composerImpl8.shouldExecute(iIntValue10 & 1, (iIntValue10 & 3) != 2)) {
                    ObservedState tagState = SettingsUiUtils.rememberLifecycleState(zzimTagListFragment.getTagListViewModel().uiState, composerImpl8, 0, 7);
                    // The same order as case 15 applies to the tag list: error first, then empty,
                    // then nothing.
                    if (((SelectedTagUiState) tagState.getValue()).error) {
                        composerImpl8.startGroup(2010429084);
                        Resource custom4 = new Resource(R.string.error_screen_default_message);
                        SelectedTagViewModel tagListViewModel = zzimTagListFragment.getTagListViewModel();
                        boolean zChanged4 = composerImpl8.changed(tagListViewModel);
                        Object objRememberedValue4 = composerImpl8.rememberedValue();
                        if (zChanged4 || objRememberedValue4 == SharedHolder.shared) {
                            // Unlike the other retry actions, this one calls
                            // `onRetryButtonClicked` on the tag view model.
                            objRememberedValue4 = new ButtonAction(0, tagListViewModel, SelectedTagViewModel.class, "onRetryButtonClicked", "onRetryButtonClicked()V", 0, 1);
                            composerImpl8.updateRememberedValue(objRememberedValue4);
                        }
                        ErrorStateViews.ErrorStateWithAction(custom4, (Function0) ((KotlinFunctionModifiers) objRememberedValue4), null, null, 0L, null, false, false, composerImpl8, 0, 252);
                        composerImpl8.endGroup(false);
                    } else if (((SelectedTagUiState) tagState.getValue()).empty) {
                        composerImpl8.startGroup(2010732636);
                        ErrorStateViews.EmptyStateView(new Resource(R.string.zzim_error_tag_empty), null, new Resource(R.string.zzim_error_tag_description), null, false, false, composerImpl8, 0, 58);
                        composerImpl8.endGroup(false);
                    } else {
                        composerImpl8.startGroup(2011003111);
                        composerImpl8.endGroup(false);
                    }
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
        }
    }
}
