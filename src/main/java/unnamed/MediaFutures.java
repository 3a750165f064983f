/*
 * Gathers unrelated static helpers. One is a Compose function that draws a clickable audio card,
 * and two map community topic responses to models with empty defaults. A parser reads an AAC
 * AudioSpecificConfig and uses the two lookup tables, which are the only shared state. The rest
 * are future utilities that wrap an input future in a new future, register it as the input's
 * listener through an executor, or give back finished, failed, timed or unwrapped results.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class MediaFutures {

    /**
     * Indexed by the 4-bit channel configuration, so every value 0..15 has a slot. For example,
     * index 7 gives 8 and index 11 gives 7, while -1 marks configurations the parser rejects as
     * malformed.
     */
    public static final int[] channelCountTable = new int[] {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};
    /**
     * Indexed by the sampling frequency index 0..12; for example, 3 gives 48000 and 4 gives 44100.
     * getSamplingFrequency rejects 13 and 14 and treats 15 as an escape for an explicit rate.
     */
    public static final int[] samplingFrequencies = new int[] {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

    /**
     * Emits a clickable card: a column holding an optional title, then a row with the formatted
     * message, then the attachment row. Compose skips the body when no argument changed, and
     * recompositions rerun it with the same arguments.
     */
    public static final void AudioItem(final ComposeDialogModel model, final FeedItemHandler onWidgetEvent, final ActionParams actionParams, final Modifier2 modifier, ComposerHandle composer, final int i) {
        final String title = model.title;
        final ComposerState composerImpl = (ComposerState) composer;
        composerImpl.startRestartGroup(-2081875594);
        // Each parameter gets its own flag slot, where 4, 32, 256 and 2048 mean changed and 2, 16,
        // 128 and 1024 mean unchanged. These are merged with the caller's flags in i.
        final int j = i | (composerImpl.changed(model) ? 4 : 2) | (composerImpl.changed(onWidgetEvent) ? 32 : 16) | (composerImpl.changed(actionParams) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        // 1170 is 2+16+128+1024, so the body runs unless every slot reports unchanged and bit 0 is
        // clear.
        if (composerImpl.shouldExecute(j & 1, (j & 0x493) != 1170)) {
            final Modifier2 background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c(modifier, 1.0F), ThemeHolder.colors(composerImpl).surface, ScopeListener.DEFAULT_SHAPE);
            // The click callback is rebuilt only when model's slot reads 4, onWidgetEvent's slot
            // reads 32, or nothing is remembered yet. This way it never keeps a stale model or
            // handler.
            final int invalid = ((j & 0xe) == 4 ? 1 : 0) | ((j & 0x70) == 32 ? 1 : 0);
            Object onClick = composerImpl.rememberedValue();
            final EmptyMarker empty = SharedHolder.EMPTY;
            if (invalid != 0 || onClick == empty) {
                onClick = new DispatchLambda3(19, onWidgetEvent, model);
                composerImpl.updateRememberedValue(onClick);
            }
            final Modifier2 clickable = androidx.compose.foundation.a.e(background, false, null, null, (ClickCallback) onClick, 7);
            Object semanticsBlock = composerImpl.rememberedValue();
            // The semantics block captures no arguments, so it is created once on first
            // composition and then reused.
            if (semanticsBlock == empty) {
                semanticsBlock = new MultiCaseAction(16);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            final Modifier2 modifier2 = EmbeddedComposables.withActions(SemanticsSupport.semantics(clickable, false, (SemanticsBlock) semanticsBlock), actionParams, model.impressionKey, onWidgetEvent);
            ThemeHolder.SPACING.getClass();
            final Modifier2 m = androidx.compose.foundation.layout.a.p(modifier2, 16.0F, 16.0F, 16.0F, 4.0F);
            final ColumnPolicy columnMeasurePolicy = RememberCache.measurePolicy(ArrangementUtils.TOP, AlignmentDefaults.START, composerImpl, 0);
            final int n = KeyHashes.currentKeyHash(composerImpl);
            final LocalValues compositionLocalMap = composerImpl.currentLocals();
            final Modifier2 modifierNodeElement = ModifierHelper.materialize(composerImpl, m);
            ComposeIntrinsics.COMPANION.getClass();
            final ProviderFactory2 k3c = ComposeNodeKey.CONSTRUCTOR;
            // While inserting, a new node is created; on recomposition the existing node is reused
            // and only updated by the setters below.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(k3c);
            }
            else {
                composerImpl.useNode();
            }
            final NodeSetter a1 = ComposeNodeKey.SET_MEASURE_POLICY;
            JsonErrorsKt.updateState(composerImpl, a1, columnMeasurePolicy);
            final NodeSetter a2 = ComposeNodeKey.SET_LOCALS;
            JsonErrorsKt.updateState(composerImpl, a2, compositionLocalMap);
            final NodeSetter a3 = ComposeNodeKey.SET_KEY_HASH;
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash.
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), n)) {
                KeyHashUpdater.apply(n, composerImpl, n, a3);
            }
            final NodeSetter a4 = ComposeNodeKey.SET_MODIFIER;
            JsonErrorsKt.updateState(composerImpl, a4, modifierNodeElement);
            final int length = title.length();
            final ColorValue emptyModifier = ColorValue.EMPTY;
            // The title and its 8-unit gap appear only for a non-empty title. Each branch has its
            // own replace group key, so switching between them replaces that content.
            if (length > 0) {
                composerImpl.startReplaceGroup(1800830165);
                final Modifier2 titleModifier = androidx.compose.foundation.layout.d.c(emptyModifier, 1.0F);
                ThemeHolder.THEME.getClass();
                final TextAppearance l = AppTypography.LABEL;
                final AppColors colors = ThemeHolder.colors(composerImpl);
                composerImpl.startReplaceGroup(-995277088);
                final long titleColor = colors.secondaryText;
                composerImpl.end(false);
                final int unspecified = TextDefaults.UNSPECIFIED;
                TextLabel.render(title, titleModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        TextAppearance.copy(l, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl, 48, 3120, 55292);
                VerticalGap.space(8.0F, composerImpl, 0);
                composerImpl.end(false);
            }
            else {
                composerImpl.startReplaceGroup(1801180930);
                composerImpl.end(false);
            }
            // The second node is a row, centred vertically, that holds the message text.
            final Modifier2 b = androidx.compose.foundation.layout.d.c(emptyModifier, 1.0F);
            final Bias1D j0 = AlignmentDefaults.CENTER_VERTICALLY;
            final BoxMeasure b1f1 = RememberCache2.measurePolicy(ArrangementUtils.START, j0, composerImpl, 48);
            final int rowKeyHash = KeyHashes.currentKeyHash(composerImpl);
            final LocalValues rowLocals = composerImpl.currentLocals();
            final Modifier2 g2 = ModifierHelper.materialize(composerImpl, b);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(k3c);
            }
            else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, a1, b1f1);
            JsonErrorsKt.updateState(composerImpl, a2, rowLocals);
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                KeyHashUpdater.apply(rowKeyHash, composerImpl, rowKeyHash, a3);
            }
            JsonErrorsKt.updateState(composerImpl, a4, g2);
            final Modifier2 mVar3 = androidx.compose.foundation.layout.d.c(emptyModifier, 1.0F);
            final String str = FeedComponents.formatMessage(model.message);
            ThemeHolder.THEME.getClass();
            final TextAppearance e = AppTypography.BODY;
            final AppColors bodyColors = ThemeHolder.colors(composerImpl);
            composerImpl.startReplaceGroup(-2050372809);
            final long i5 = bodyColors.primaryText;
            composerImpl.end(false);
            final int bodyUnspecified = TextDefaults.UNSPECIFIED;
            TextLabel.render(str, mVar3, 0L, 0L, null, 0L, null, null, 0L, 2, false, 3, 0, null,
                    TextAppearance.copy(e, i5, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl, 48, 3120, 55292);
            // Closes the row, so the attachments below are placed in the outer column, which the
            // next end(true) closes.
            composerImpl.end(true);
            // j<<3 & 0x380 moves onWidgetEvent's flag slot (bits 4-6) into bits 7-9. That is the
            // slot of AttachmentRow's third parameter, where onWidgetEvent is passed.
            AttachmentRow.render(model.id, model.attachments, onWidgetEvent, null, 0L, 0L, 0L, composerImpl, 0x48 | j << 3 & 0x380, 120);
            composerImpl.end(true);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null result means this scope can be recomposed; the stored lambda reruns AudioItem
        // with the same arguments.
        final BindingState operation = composerImpl.endRestartGroup();
        if (operation != null) {
            operation.block = new ComposableLambdaDispatcher(model, onWidgetEvent, actionParams, modifier, i, 21);
        }
    }

    /**
     * Delegates the check to ref.contains.
     */
    public static final boolean contains(KClassifierRef ref, ClassifierKey other) {
        return ref.contains(other);
    }

    /**
     * Replaces a missing id, name or imageUrl with "" and a missing postCount with 0, and uses
     * TrackingDefaults.empty() when there is no tracking model. The model therefore gets no nulls
     * for these.
     */
    public static final CommunityTopicModel mapToModel(CommunityTopicResponse response) {
        final String id = response.id;
        final String name = response.name;
        final String imageUrl = response.imageUrl;
        final Integer postCount = response.postCount;
        final TrackingInfo tracking = response.tracking;
        final TrackingModel trackingModel = tracking != null ? TrackingMapper.toModel(tracking) : null;
        return new CommunityTopicModel(id == null ? "" : id, name == null ? "" : name, imageUrl != null ? imageUrl : "",
                postCount != null ? postCount.intValue() : 0, trackingModel == null ? TrackingDefaults.empty() : trackingModel);
    }

    /**
     * Only id and code default to ""; name, imageUrl and description pass through as received and
     * may be null.
     */
    public static final CommunityTopicRecord mapToOtherModel(CommunityTopicResponse response) {
        final String id = response.id;
        final String code = response.code;
        final TrackingInfo tracking = response.tracking;
        final TrackingModel trackingModel = tracking != null ? TrackingMapper.toModel(tracking) : null;
        return new CommunityTopicRecord(null, id == null ? "" : id, code == null ? "" : code, response.name, response.imageUrl,
                response.description, trackingModel == null ? TrackingDefaults.empty() : trackingModel, 1);
    }

    /**
     * Reads the config bit by bit from the reader's current position and advances past every field
     * it consumes. It returns the sampling rate, channel count and codec string, and throws
     * MediaParseException on types, epConfig values or indexes it rejects.
     */
    public static AacConfig parseAudioSpecificConfig(BitReader bitArray, boolean readExtensions) throws MediaParseException {
        int audioObjectType = bitArray.readBits(5);
        // 31 is an escape: 6 more bits plus 32 give the type, so 31 followed by 3 gives 35.
        if (audioObjectType == 31) {
            audioObjectType = bitArray.readBits(6) + 32;
        }
        int samplingFrequency = getSamplingFrequency(bitArray);
        int channelConfiguration = bitArray.readBits(4);
        // The codec string is built from the first object type read, before the SBR/PS
        // substitution below, so such streams keep 5 or 29 here.
        final String codecs = TextHelpers.prefixed(audioObjectType, "mp4a.40.");
        int extensionType = 22;
        // SBR / PS: the real object type and sampling rate follow.
        if (audioObjectType == 5 || audioObjectType == 29) {
            samplingFrequency = getSamplingFrequency(bitArray);
            final int type = bitArray.readBits(5);
            audioObjectType = type == 31 ? bitArray.readBits(6) + 32 : type;
            // Only object type 22 carries a second channel configuration at this point.
            if (audioObjectType == 22) {
                channelConfiguration = bitArray.readBits(4);
            }
        }
        if (readExtensions) {
            int epConfig = 3;
            // Types 1-4, 6, 7, 17 and 19-23 pass; any other type raises an unsupported error
            // before further bits are read.
            if (audioObjectType != 1 && audioObjectType != 2 && audioObjectType != 3 && audioObjectType != 4
                    && audioObjectType != 6 && audioObjectType != 7 && audioObjectType != 17) {
                switch (audioObjectType) {
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                        break;
                    default:
                        throw MediaParseException.unsupported("Unsupported audio object type: " + audioObjectType);
                }
            }
            if (bitArray.readBit()) {
                FormatSupport.warn("AacUtil", "Unexpected frameLengthFlag = 1");
            }
            // When this bit is set, 14 bits follow and are skipped unread.
            if (bitArray.readBit()) {
                bitArray.skipBits(14);
            }
            final boolean extensionFlag = bitArray.readBit();
            if (channelConfiguration == 0) {
                AssertionHelper.fail();
                return null;
            }
            // Types 6 and 20 each carry 3 extra bits, which are skipped.
            if (audioObjectType != 6) {
                if (audioObjectType == 20) {
                    audioObjectType = 20;
                    bitArray.skipBits(3);
                }
            }
            else {
                bitArray.skipBits(3);
            }
            // Type 22 skips 16 bits and leaves extensionType at 22, so the 3-bit skip below
            // applies only to types 17, 19, 20 or 23. The final bit is skipped in every case.
            if (extensionFlag) {
                if (audioObjectType == 22) {
                    bitArray.skipBits(16);
                }
                else {
                    extensionType = audioObjectType;
                }
                if (extensionType == 17 || extensionType == 19 || extensionType == 20 || extensionType == 23) {
                    bitArray.skipBits(3);
                }
                bitArray.skipBits(1);
            }
            switch (audioObjectType) {
                case 17:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23: {
                    // epConfig 0 and 1 are accepted. A value of 2 is stored and thrown as 2, while
                    // 3 falls through to the same throw and reports the initial 3.
                    final int value = bitArray.readBits(2);
                    if (value != 2) {
                        if (value != 3) {
                            break;
                        }
                    }
                    else {
                        epConfig = value;
                    }
                    throw MediaParseException.unsupported("Unsupported epConfig: " + epConfig);
                }
                default:
                    break;
            }
        }
        // Any 4-bit configuration fits the 16-entry table. For example, 2 gives 2 channels, while
        // 8 gives -1 and is reported as malformed.
        final int channelCount = channelCountTable[channelConfiguration];
        if (channelCount == -1) {
            throw MediaParseException.malformed(null, null);
        }
        return new AacConfig(samplingFrequency, channelCount, codecs);
    }

    /**
     * Reads a 4-bit index. Index 15 means an explicit 24-bit rate follows and needs at least 24
     * bits left; 13 and 14 are malformed; other values index samplingFrequencies.
     */
    public static int getSamplingFrequency(BitReader bitArray) throws MediaParseException {
        final int index = bitArray.readBits(4);
        if (index == 15) {
            if (bitArray.bitsLeft() < 24) {
                throw MediaParseException.malformed(null, "AAC header insufficient data");
            }
            return bitArray.readBits(24);
        }
        if (index >= 13) {
            throw MediaParseException.malformed(null, "AAC header wrong Sampling Frequency Index");
        }
        return samplingFrequencies[index];
    }

    /**
     * The new future is itself registered as the input's listener and runs through the executor
     * wrapper, so the fallback only starts once input completes.
     */
    public static ExceptionFallbackFuture transformFuture(ExecutorFuture input, Class exceptionType, ValueTransform function, Executor executor) {
        ExceptionFallbackFuture future = new ExceptionFallbackFuture(input, exceptionType, function);
        input.addListener(future, MiscUtils4.rejectionPropagatingExecutor(executor, future));
        return future;
    }

    /**
     * Same wiring as transformFuture, but the fallback is an AsyncTransform.
     */
    public static AsyncExceptionFallbackFuture transformFutureWithListener(ExecutorFuture input, Class exceptionType, AsyncTransform transform, Executor executor) {
        AsyncExceptionFallbackFuture future = new AsyncExceptionFallbackFuture(input, exceptionType, transform);
        input.addListener(future, MiscUtils4.rejectionPropagatingExecutor(executor, future));
        return future;
    }

    /**
     * Calling getClass() makes a null throwable raise NullPointerException before any future is
     * built.
     */
    public static FailedFuture immediateFailedFuture(Throwable thr) {
        thr.getClass();
        FailedFuture future = new FailedFuture();
        future.setException(thr);
        return future;
    }

    public static CompletedFuture immediateFuture(Object value) {
        // A null value maps to the shared CompletedFuture.NULL instead of a new object.
        if (value == null) {
            return CompletedFuture.NULL;
        }
        return new CompletedFuture(value);
    }

    public static TaskFuture asyncCall(FutureCallable callable, Executor executor) {
        TaskFuture future = new TaskFuture();
        // The task is attached before execute, because the executor may start running the future
        // at once.
        future.task = new TrustedFutureTask(future, callable);
        executor.execute(future);
        return future;
    }

    public static TransformFuture transformAsync(ExecutorFuture input, ValueTransform function, Executor executor) {
        TransformFuture future = new TransformFuture(input, function);
        input.addListener(future, MiscUtils4.rejectionPropagatingExecutor(executor, future));
        return future;
    }

    public static AsyncApplyTransform catchingAsync(ExecutorFuture input, AsyncTransform transform, Executor executor) {
        int marker = TransformFutureBase.MARKER;
        // Raises NullPointerException for a null executor before any wiring happens.
        executor.getClass();
        AsyncApplyTransform future = new AsyncApplyTransform(input, transform);
        input.addListener(future, MiscUtils4.rejectionPropagatingExecutor(executor, future));
        return future;
    }

    public static ExecutorFuture withTimeout(ExecutorFuture delegate, long j, TimeUnit timeUnit, ScheduledExecutorService scheduledExecutorService) {
        // A delegate that is already done is returned as is, and no timer is scheduled.
        if (delegate.isDone()) {
            return delegate;
        }
        DeadlineFuture deadlineFuture = new DeadlineFuture();
        deadlineFuture.delegate = delegate;
        // The target is set before scheduling because the timer may fire at once. The same trigger
        // is invoked both by the timer after j units of timeUnit and inline by delegate's
        // completion.
        TimeoutTrigger trigger = new TimeoutTrigger();
        trigger.target = deadlineFuture;
        deadlineFuture.timer = scheduledExecutorService.schedule(trigger, j, timeUnit);
        delegate.addListener(trigger, InlineExecutor.INSTANCE);
        return deadlineFuture;
    }

    /**
     * A future that is not yet done is reported through ErrorLogger.throwIllegalState, with the
     * future in the message, instead of waiting for it.
     */
    public static Object getDone(Future future) throws ExecutionException {
        if (future.isDone()) {
            return ErrorStateViews.getUninterruptibly(future);
        }
        ErrorLogger.throwIllegalState(CollectionUtils.lenientFormat("Future was expected to be done: %s", future));
        return null;
    }

    public static Object getUnchecked(BlockingFuture future) {
        try {
            return ErrorStateViews.getUninterruptibly(future);
        }
        catch (final ExecutionException ex) {
            // An Error cause is rethrown wrapped in WrappedError and any other cause in
            // ShareException, so callers see no checked exception.
            if (ex.getCause() instanceof Error) {
                throw new WrappedError((Error) ex.getCause());
            }
            throw new ShareException(ex.getCause());
        }
    }
}
