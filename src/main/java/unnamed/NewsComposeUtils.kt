/*
 * Draws a breaking-news bar in Compose, and also holds unrelated helpers: serialization descriptor
 * utilities, a server-sent-events line parser and ad-load logging. Each composable opens a restart
 * group and builds a `dirty` bitmask from `changed` and its own equality checks. It skips when
 * nothing relevant changed and registers a restart lambda so it can recompose alone. breakingNews
 * remembers a saveable RollingIndexState keyed on the news data, lays out breakingNewsBar and
 * starts a launched effect. breakingNewsBar places a label, the rolling title and a chevron button
 * in a bordered row inside a box. breakingNewsTitleRolling animates between the items derived from
 * the state.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import java.util.HashSet
import net.daum.android.daum.R

public object NewsComposeUtils {
    /**
     * Shared zero-length array returned by toArrayOrEmpty, so null or empty lists allocate
     * nothing.
     */
    public val EMPTY_ARRAY: Array<SerialDescriptor> = arrayOf()
    public const val DEFAULT_FLAG: Int = 0

    /**
     * Shows the localized breaking-news string, using the label style recolored with the theme's
     * label text color.
     */
    public fun breakingNewsLabel(modifier: Modifier, composer: Composer, changed: Int) {
        val q = composer as ComposerImpl
        q.startRestartGroup(-859593113)
        // Runs the body unless the low two bits of `changed` equal 2 (the modifier is reported
        // unchanged) and the composer allows skipping. For example, changed = 2 may skip, while
        // changed = 0 runs.
        if (q.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val label = StringResources.stringResource(R.string.home_breaking_news, q)
            val padded = androidx.compose.foundation.layout.a.n(
                androidx.compose.foundation.a.b(modifier, AppTheme.colors(q).labelBackground, RoundedShape(0.6f, 1)),
                8.0f,
                5.0f
            )
            val style = AppTypography.labelStyle
            val colors = AppTheme.colors(q)
            q.startReplaceGroup(1751404574)
            val textColor = colors.labelText
            q.end(false)
            TextComposables.text(
                label, padded, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyles.resolve(
                    TextStyle.copy(style, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                    q
                ),
                q, 0, 0, 65532
            )
        } else {
            // When skipped, the UI emitted by the previous composition stays in place.
            q.skipToGroupEnd()
        }
        val scope = q.endRestartGroup()
        if (scope != null) {
            // Lets the runtime recompose only this function later, with the same modifier and
            // `changed` value.
            scope.block = RestartLambda(changed, 11, modifier)
        }
    }

    public fun breakingNewsTitleRolling(
        state: RollingIndexState,
        news: BreakingNewsData,
        handler: NewsClickHandler,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val q = composer as ComposerImpl
        q.startRestartGroup(-1574717879)
        // Compose "dirty" bits: which parameters changed since the last composition
        var dirty: Int
        // When the caller left a parameter's bits at 0, the composer compares that argument
        // itself. It records "changed" (4, 32, 256 or 2048 for state, news, handler and modifier)
        // or "same" (2, 16, 128 or 1024). Bits already set by the caller are kept.
        if ((changed and 6) == 0) {
            dirty = (if (q.changed(state)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (q.changed(news)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (q.changed(handler)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (q.changed(modifier)) 2048 else 1024)
        }
        // 0x493 selects bit 0 plus the "same" bit of each of the four parameters. The result
        // equals 1170 (0x492) only when all four are unchanged and bit 0 is clear, which allows
        // skipping.
        if (q.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            // The derived title holder has no key, so it is built once and kept even if `news` or
            // `state` change in later compositions.
            var derived = q.rememberedValue()
            val empty = Composers.EMPTY
            if (derived === empty) {
                derived = androidx.compose.runtime.d.c(BreakingNewsLambda(11, news, state))
                q.updateRememberedValue(derived)
            }
            val titleState = derived as ValueState
            val item = titleState.value as BreakingNewsItem?
            if (item == null) {
                val scope = q.endRestartGroup()
                if (scope != null) {
                    scope.block = NewsBarRestartLambda(state, news, handler, modifier, changed, 1)
                    return
                }
                return
            }
            val clickOptions = ClickOptions(0)
            // (dirty and 0x380) == 256 means the handler was reported changed. The click lambda is
            // then rebuilt to capture the new handler; otherwise the remembered one is reused.
            val handlerChanged = (dirty and 0x380) == 256
            var onClick = q.rememberedValue()
            if (handlerChanged || onClick === empty) {
                onClick = TitleClickLambda(handler, titleState)
                q.updateRememberedValue(onClick)
            }
            val clickableModifier = Clickables.clickable(modifier, false, clickOptions, onClick as Lambda0, 7)
            var transitionSpec = q.rememberedValue()
            // The transition spec takes no inputs, so it is created once and reused.
            if (transitionSpec === empty) {
                transitionSpec = AnimationSpecLambda(29)
                q.updateRememberedValue(transitionSpec)
            }
            androidx.compose.animation.a.b(
                item, clickableModifier, transitionSpec as Lambda1, null, "BreakingNewsTitleRolling", null,
                BreakingNewsComposables.titleContent, q, 1597832, 40
            )
        } else {
            q.skipToGroupEnd()
        }
        val scope = q.endRestartGroup()
        if (scope != null) {
            // The last argument 2 marks this registration apart from the early-return one (1) and
            // breakingNewsBar's own (0).
            scope.block = NewsBarRestartLambda(state, news, handler, modifier, changed, 2)
        }
    }

    public fun breakingNewsBar(
        state: RollingIndexState,
        news: BreakingNewsData,
        handler: NewsClickHandler,
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val q = composer as ComposerImpl
        q.startRestartGroup(371159783)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (q.changed(state)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (q.changed(news)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (q.changed(handler)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (q.changed(modifier)) 2048 else 1024)
        }
        // Same skip test as breakingNewsTitleRolling: all four parameters must be reported
        // unchanged.
        if (q.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            // The context is captured by the title's semantics lambda.
            val context = q.consume(LocalContext) as Context
            val barShape = NewsShapes.barShape
            val clipped = ClipModifiers.clip(modifier, barShape)
            val background = AppTheme.colors(q).surface
            val rectangle = RectangleShapes.rectangle
            val boxModifier = androidx.compose.foundation.a.b(clipped, background, rectangle)
            // Box node emission: start a reusable node, create it on first insertion or reuse it,
            // then set the measure policy, composition locals, key hash and modifier. The row
            // below repeats the same sequence.
            val boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
            val boxKeyHash = CompositionKeys.currentHash(q)
            val boxLocals = q.currentCompositionLocalMap()
            val boxMaterialized = ModifierMaterializer.materialize(q, boxModifier)
            val constructor = ComposeUiNodes.constructor
            q.startReusableNode()
            if (q.inserting) {
                q.createNode(constructor)
            } else {
                q.useNode()
            }
            val setMeasurePolicy = ComposeUiNodes.setMeasurePolicy
            Updaters.set(q, setMeasurePolicy, boxPolicy)
            val setLocals = ComposeUiNodes.setResolvedCompositionLocals
            Updaters.set(q, setLocals, boxLocals)
            val setKeyHash = ComposeUiNodes.setCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids redundant updates.
            if (q.inserting || !Equality.areEqual(q.rememberedValue(), boxKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(boxKeyHash, q, boxKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNodes.setModifier
            Updaters.set(q, setModifier, boxMaterialized)
            val minSize = IntrinsicSize.Min
            val baseModifier = EmptyModifier.INSTANCE
            // The row is clipped to the bar shape, given a 1.0 border in Palette.border on that
            // shape, and filled with a fixed color on a rectangle.
            val rowModifier = androidx.compose.foundation.a.b(
                Borders.border(
                    ClipModifiers.clip(androidx.compose.foundation.layout.a.g(baseModifier, minSize), barShape),
                    1.0f,
                    Palette.border,
                    barShape
                ),
                ColorUtils.color(184503859),
                rectangle
            )
            val centerVertically = Alignments.centerVertically
            // Children are placed from the start edge and centered vertically.
            val rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, centerVertically, q, 48)
            val rowKeyHash = CompositionKeys.currentHash(q)
            val rowLocals = q.currentCompositionLocalMap()
            val rowMaterialized = ModifierMaterializer.materialize(q, rowModifier)
            q.startReusableNode()
            if (q.inserting) {
                q.createNode(constructor)
            } else {
                q.useNode()
            }
            Updaters.set(q, setMeasurePolicy, rowPolicy)
            Updaters.set(q, setLocals, rowLocals)
            if (q.inserting || !Equality.areEqual(q.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.updateCompositeKeyHash(rowKeyHash, q, rowKeyHash, setKeyHash)
            }
            Updaters.set(q, setModifier, rowMaterialized)
            // The row reads: 16 gap, label, 8 gap, rolling title, 8 gap, chevron button, 16 gap.
            Spacers.horizontalSpacer(16.0f, q, 6)
            breakingNewsLabel(androidx.compose.foundation.layout.a.o(baseModifier, 0.0f, 12.0f, 1), q, 6)
            Spacers.horizontalSpacer(8.0f, q, 6)
            // The weight of 1 with fill lets the title take all row width the fixed-size children
            // leave.
            val titleModifier = androidx.compose.foundation.layout.d.t(
                androidx.compose.foundation.layout.d.b.then(LayoutWeightElement(1.0f, true)),
                centerVertically,
                2
            )
            // (dirty and 0xe) == 4 means state was reported changed. The semantics lambda is
            // rebuilt when state or the context instance changed.
            val stateChanged = (dirty and 0xe) == 4
            val semanticsChanged = q.changedInstance(context) or stateChanged
            var semanticsBlock = q.rememberedValue()
            val empty = Composers.EMPTY
            if (semanticsChanged || semanticsBlock === empty) {
                semanticsBlock = TitleSemanticsLambda(state, context, 1)
                q.updateRememberedValue(semanticsBlock)
            }
            breakingNewsTitleRolling(
                state, news, handler,
                Semantics.semantics(titleModifier, false, semanticsBlock as Lambda1),
                q, dirty and 0x3fe
            )
            Spacers.horizontalSpacer(8.0f, q, 6)
            val moreLabel = StringResources.stringResource(R.string.a11y_breaking_news_more, q)
            val iconTint = AppTheme.colors(q).iconTint
            // The more-button click is rebuilt if the handler (slot value 256) or news (slot value
            // 32) was reported changed.
            val clickChanged =
                (if ((dirty and 0x380) == 256) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0)
            var onMoreClick = q.rememberedValue()
            if (clickChanged != 0 || onMoreClick === empty) {
                onMoreClick = BreakingNewsLambda(10, handler, news)
                q.updateRememberedValue(onMoreClick)
            }
            IconButtons.iconButton(
                R.drawable.ic_chevron_down, moreLabel, onMoreClick as Lambda0, null, 0.0f, IconSize(14.0f),
                iconTint, false, null, null, q, 196608, 920
            )
            Spacers.horizontalSpacer(16.0f, q, 6)
            // Closes the row node, then the box node, matching the two startReusableNode calls in
            // reverse order.
            q.end(true)
            q.end(true)
        } else {
            q.skipToGroupEnd()
        }
        val scope = q.endRestartGroup()
        if (scope != null) {
            scope.block = NewsBarRestartLambda(state, news, handler, modifier, changed, 0)
        }
    }

    public fun breakingNews(
        news: BreakingNewsData,
        handler: NewsClickHandler,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val q = composer as ComposerImpl
        q.startRestartGroup(339653721)
        // Unlike the other composables, news and handler are always compared here, whatever the
        // caller passed in `changed`.
        val baseDirty = changed or (if (q.changed(news)) 4 else 2) or (if (q.changed(handler)) 32 else 16)
        // Bit 4 of `defaults` means the modifier argument was omitted
        val modifierDefault = defaults and 4
        var dirty: Int
        var actualModifier: Modifier?
        if (modifierDefault != 0) {
            // Setting both bits of the modifier slot (0x180) marks an omitted modifier as static,
            // so it never forces recomposition.
            dirty = baseDirty or 0x180
            actualModifier = modifier
        } else {
            actualModifier = modifier
            dirty = baseDirty or (if (q.changed(modifier)) 256 else 128)
        }
        // 0x93 selects bit 0 and the "same" bits of news, handler and modifier. 146 (0x92) means
        // all three are unchanged.
        if (q.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            if (modifierDefault != 0) {
                // The default is substituted only when the body runs. When the body is skipped,
                // the restart block receives the argument as given, and `defaults` still marks it
                // as omitted.
                actualModifier = EmptyModifier.INSTANCE
            }
            val context = q.consume(LocalContext) as Context
            val stateKeys = arrayOf<Any?>(news)
            val newsChanged = dirty and 0xe
            var initializer = q.rememberedValue()
            val empty = Composers.EMPTY
            // The initializer is rebuilt when news changed. Because rememberSaveable is keyed on
            // news, a new news value starts a fresh state instead of restoring the saved one.
            if (newsChanged == 4 || initializer === empty) {
                initializer = InitialStateLambda(news, 13)
                q.updateRememberedValue(initializer)
            }
            val state = SaveableRemember.rememberSaveable(stateKeys, initializer as Lambda0, q, 0) as RollingIndexState
            // Screens up to 480dp wide use 16 and wider ones use 0; for example, 411 gives 16 and
            // 600 gives 0.
            val horizontalPadding =
                if ((q.consume(LocalConfiguration) as Configuration).screenWidthDp <= 480) 16.0f else 0.0f
            breakingNewsBar(
                state, news, handler,
                androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.layout.d.c(actualModifier, 1.0f),
                    horizontalPadding,
                    0.0f,
                    2
                ),
                q, (dirty shl 3) and 0x3f0
            )
            val effectKeys = arrayOf<Any?>(news)
            // The effect lambda is rebuilt when context, news or state changed. The key array
            // passed alongside holds only news.
            val effectChanged = q.changedInstance(context) or (newsChanged == 4) or q.changed(state)
            var effect = q.rememberedValue()
            if (effectChanged || effect === empty) {
                val launched = LaunchedEffectLambda(context, news, state, null, 11)
                q.updateRememberedValue(launched)
                effect = launched
            }
            Effects.launchedEffect(effectKeys, null, null, effect as SuspendFunction2<*, *, *>, q, 0)
        } else {
            q.skipToGroupEnd()
        }
        val scope = q.endRestartGroup()
        if (scope != null) {
            scope.block = BreakingNewsRestartLambda(news, handler, actualModifier, changed, defaults)
        }
    }

    /**
     * For a SerialDescriptorSet, the descriptor's own serialNames are used. Otherwise
     * elementName(0 until count) is collected into a HashSet pre-sized to the count, so duplicates
     * collapse: elements a, b, a give {a, b}.
     */
    public val SerialDescriptor.elementNames: Set<String>
        get() {
            val descriptorSet = this as? SerialDescriptorSet
            return if (descriptorSet != null) {
                descriptorSet.serialNames()
            } else {
                val hashSet = HashSet<String>(this.elementsCount())
                val elements = this.elementsCount()
                for (i in 0 until elements) {
                    hashSet.add(this.elementName(i))
                }
                hashSet
            }
        }

    /**
     * Null and empty lists both yield the shared EMPTY_ARRAY. Any other list becomes a new array
     * in list order.
     */
    public fun List<SerialDescriptor>?.toArrayOrEmpty(): Array<SerialDescriptor> {
        val list = if (this?.isEmpty() == true) null else this
        return list?.toTypedArray() ?: EMPTY_ARRAY
    }

    /**
     * A name outside SerializableTypes.names gives false. A listed fqName with no parameters gives
     * true. Otherwise the symbol must pass ArrayUtils.isEligible and have at least one overridden
     * symbol that is itself serializable, checked recursively; with no overridden symbols the
     * result is false.
     */
    public val FunctionSymbol.isSerializable: Boolean
        get() {
            val arrayLength = SerializableTypes.names
            return if (name in arrayLength) {
                if (!ListUtils.contains(SerializableTypes.list, ClassNames.fqNameOf(this)) || this.parameters()
                        .isNotEmpty()
                ) {
                    val leaf = ArrayUtils.isEligible(this)
                    if (!leaf) {
                        return false
                    }
                    val arguments = this.overriddenSymbols()
                    if (arguments.isEmpty()) {
                        return false
                    }
                    for (argument: FunctionSymbol in arguments) {
                        if (argument.isSerializable) {
                            return true
                        }
                    }

                    false
                } else true
            } else false
        }

    public fun serializerNotFoundMessage(descriptor: ClassDescriptorBase): String {
        // A null fully qualified name falls back to a placeholder, so the message is always
        // complete.
        var name: String? = descriptor.getFqName()
        if (name == null) {
            name = "<local class name not available>"
        }
        return StringUtils2.concat(
            "Serializer for class '",
            name,
            "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
        )
    }

    /**
     * Reads UTF-8 lines until the source is exhausted or yields no line. An "event:" line sets the
     * name, and a later one overwrites it. "data:" lines are trimmed and joined with newlines, so
     * "data: a" followed by "data:b " gives "a\nb". A blank line delivers the pending event and
     * resets both parts; a blank line with nothing pending sends nothing. Every other line is
     * ignored. Events reach the callback in order, one at a time.
     */
    public suspend fun parseServerSentEvents(
        source: BufferedSource,
        callback: suspend (SseEvent) -> Unit
    ) {
        var currentEvent: String? = null
        var dataBuilder: StringBuilder? = null

        while (!source.exhausted()) {
            val line = source.readUtf8Line() ?: break
            when {
                line.startsWith("event:") -> {
                    currentEvent = line.substring(6).trim()
                }
                line.startsWith("data:") -> {
                    val data = line.substring(5).trim()
                    if (dataBuilder == null) {
                        dataBuilder = StringBuilder(data)
                    } else {
                        dataBuilder.append('\n')
                        dataBuilder.append(data)
                    }
                }
                line.isEmpty() -> {
                    if (currentEvent != null || dataBuilder != null) {
                        callback(SseEvent(currentEvent, dataBuilder?.toString()))
                        currentEvent = null
                        dataBuilder = null
                    }
                }
            }
        }

        // Emit last event if the stream ends without a blank line
        if (currentEvent != null || dataBuilder != null) {
            // Without a final blank line, a pending event is still delivered once here.
            callback(SseEvent(currentEvent, dataBuilder?.toString()))
        }
    }

    /**
     * When isTest is false, the log message carries the hashed device id inside a setTestDeviceIds
     * hint.
     */
    public fun logTestDeviceHint(context: Context, isTest: Boolean) {
        if (isTest) {
            AdLogger.info("This request is sent from a test device.")
        } else {
            val hashedDeviceId = AdSizeConverter.hashedDeviceId(context)
            AdLogger.info(
                "Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\"" + hashedDeviceId +
                    "\")) to get test ads on this device."
            )
        }
    }

    /**
     * Code and message are always logged locally. Error code 3 stops there, while every other code
     * is also passed to the registry's error reporter.
     */
    public fun logAdLoadFailure(errorCode: Int, message: String?, exception: Throwable?) {
        AdLogger.info("Ad failed to load : $errorCode")
        AdLogger.error(message, exception)

        when (errorCode) {
            3 -> return
            else -> {
                val logger = ComponentRegistry2.instance.errorReporter
                logger.report(message, exception)
            }
        }
    }
}
