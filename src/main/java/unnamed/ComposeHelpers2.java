/*
 * Static helpers for a breaking-news sheet and for related view and byte-level work. Each
 * composable opens a restart group and packs per-argument change bits into a flag word that
 * decides whether the body runs or is skipped. It then closes with a restart listener holding the
 * arguments for recomposition; HomeSheetContent also resolves a BreakingNewsSheetViewModel and
 * collects its state. The view helpers compare ancestry and shift node bounds between views.
 * readAndVerifyFrame checks a frame header against a StreamInfo, calls getFrameBits to decode a
 * size code, and ends with a table-driven checksum over the header bytes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import net.daum.android.daum.R;

public abstract class ComposeHelpers2 {

    public static final int ZERO = 0;

    public static final ComposableLambda2 cachedLambdaOne =
            new ComposableLambda2(-454206610, new IndexedComposable(12), false);

    public static final ComposableLambda2 cachedLambdaTwo =
            new ComposableLambda2(-1075432437, new IndexedComposable(13), false);

    /**
     * Renders a row with the title taking the remaining width and, for a non-blank subtitle, a
     * spacerWithPadding(12) followed by the subtitle.
     */
    public static final void TitleWithSubtitle(BreakingNewsUiModel breakingNewsItem, Modifier2 modifier2, Composer composer, int i) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(2092476047);
        // Each argument owns a 3-bit slot: the item's slot gets 4 when changed and 2 when not, and
        // the modifier's slot is always 48.
        int signum = i | (c.changedInstance(breakingNewsItem) ? 4 : 2) | 48;
        Modifier2 effectiveModifier;
        // The second argument is false only with bit 0 clear and bit 1 set: an unchanged item with
        // i = 0 gives 50, and 50 & 19 = 18.
        if (c.shouldExecute(signum & 1, (signum & 19) != 18)) {
            ColorValue colorValue = ColorValue.INSTANCE;
            Modifier2 rowModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.c(colorValue,
                    1.0f), 0.0f, 64.0f, 1), 0.0f, 12.0f, 0.0f, 11.0f, 5);
            TextStyleHolder rowPolicy = RowPolicies.rowMeasurePolicy(ArrangementUtils.centerArranger, FontFamily2.centerVertically, c, 48);
            int currentCompositionKey = SearchBoxComposables.currentCompositionKey(c);
            ScopeHolder3 currentCompositionLocalMap = c.currentCompositionLocalMap();
            Modifier2 materialized = ModifierHelper.materialize(c, rowModifier);
            NodeConstructor constructor = Keys.constructor;
            c.startReusableNode();
            // The node is created on first insertion and reused afterwards.
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            NodeUpdater.set(c, Keys.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(c, Keys.setLocalMap, currentCompositionLocalMap);
            ProviderFactory2 keyHashSetter = Keys.setKeyHash;
            // The key hash is applied only on insertion or when the remembered key differs.
            if (c.inserting || !Equality.areEqual(c.rememberedValue(), currentCompositionKey)) {
                Hashing.applyKeyHash(currentCompositionKey, c, currentCompositionKey, keyHashSetter);
            }
            NodeUpdater.set(c, Keys.setModifier, materialized);
            Text.string(breakingNewsItem.title, new LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    StringUtils.resolveStyle(TextStyle.copyDefault(TextStyle.DEFAULT, ThemeHolder.colors(c).primaryText, TextUnits.sp(16), FontWeights.regularWeight, null, 0L, 0, 0L, null, null, 16777208), false), c, 0, 3120, 55292);
            // Separate group keys per branch let the composer replace the group when the subtitle
            // switches between blank and non-blank.
            if (StringUtils2.isBlank(breakingNewsItem.subtitle)) {
                c.startReplaceGroup(408510359);
                c.end(false);
            } else {
                c.startReplaceGroup(408056767);
                SpacerKt.spacerWithPadding(12.0f, c, 6);
                Text.string(breakingNewsItem.subtitle, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        StringUtils.resolveStyle(TextStyle.copyDefault(TextStyle.DEFAULT, ThemeHolder.colors(c).secondaryText, TextUnits.sp(14), FontWeights.regularWeight, null, 0L, 0, 0L, null, null, 16777208), false), c, 0, 3120, 55294);
                c.end(false);
            }
            c.end(true);
            // A run hands ColorValue.INSTANCE to the restart listener; a skip hands on the
            // modifier passed in.
            effectiveModifier = colorValue;
        } else {
            c.skipToGroupEnd();
            effectiveModifier = modifier2;
        }
        BindingState s = c.endRestartGroup();
        if (s != null) {
            s.listener = new SwitchLambda(breakingNewsItem, effectiveModifier, i, 5);
        }
    }

    /**
     * Lays a section out in a lazy column whose padding is built from f and the bottom padding
     * plus 20, so a bottom padding of 24 gives 44.
     */
    public static final void SheetContent(BreakingNewsSection section, TabActions tabActions, Modifier2 modifier2, float f, Composer composer, int i) {
        int signum;
        Modifier2 effectiveModifier;
        ComposerImpl c2 = (ComposerImpl) composer;
        c2.startRestartGroup(-1471407380);
        // The section slot is filled only when the caller left it empty; bit 8 chooses
        // changedInstance over changed.
        if ((i & 6) == 0) {
            signum = (((i & 8) == 0 ? c2.changed(section) : c2.changedInstance(section)) ? 4 : 2) | i;
        } else {
            signum = i;
        }
        // tabActions gets 32 or 16, the modifier slot is forced to 384, and f gets 2048 or 1024.
        int i2 = ((i & 48) == 0 ? signum | (c2.changed(tabActions) ? 32 : 16) : signum) | 384;
        if ((i & 3072) == 0) {
            i2 |= c2.changedFloat(f) ? 2048 : 1024;
        }
        if (c2.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            float bottomPadding = SpacerKt.getBottomPadding(c2);
            ContentPadding contentPadding = androidx.compose.foundation.layout.a.c(f, 0.0f, f, bottomPadding + 20.0f, 2);
            // The content lambda is rebuilt when section or tabActions reads as changed, or when
            // nothing has been remembered yet.
            int changedFlag = ((i2 & 14) != 4 && ((i2 & 8) == 0 || !c2.changedInstance(section)) ? 0 : 1) | ((i2 & 112) == 32 ? 1 : 0);
            Object objM = c2.rememberedValue();
            if (changedFlag != 0 || objM == EmptyMarker3.EMPTY) {
                objM = new LambdaDispatcher2(21, section, tabActions);
                c2.updateRememberedValue(objM);
            }
            Function1 function1 = (Function1) objM;
            ColorValue containerColor = ColorValue.INSTANCE;
            // (i2 >> 6) & 14 moves the modifier slot's bits into the first slot, which is the
            // column's own first argument.
            LazyLists.column(containerColor, null, contentPadding, null, null, null, false, null, function1, c2, (i2 >> 6) & 14, 506);
            effectiveModifier = containerColor;
        } else {
            c2.skipToGroupEnd();
            effectiveModifier = modifier2;
        }
        BindingState bindingStateS = c2.endRestartGroup();
        if (bindingStateS != null) {
            bindingStateS.listener = new SheetRestartLambda(section, tabActions, effectiveModifier, f, i, 1);
        }
    }

    /**
     * Renders a bold 18sp heading: the title string and a space, then the highlight string in the
     * theme's highlight color.
     */
    public static final void BreakingNewsTitle(Modifier2 modifier2, Composer composer, int i) {
        Modifier2 effectiveModifier;
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(1149911140);
        // OR-ing 6 always sets bit 1, so the second shouldExecute argument is true only when bit 0
        // of i is set.
        int i2 = i | 6;
        if (c.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            c.startReplaceGroup(1258013793);
            AnnotatedStringBuilder annotatedStringBuilder = new AnnotatedStringBuilder();
            annotatedStringBuilder.append(ComposeHelpers3.getStringResource(R.string.home_breaking_news_sheet_title, c) + " ");
            String stringResource = ComposeHelpers3.getStringResource(R.string.home_breaking_news_sheet_title_highlight, c);
            SpanStyle2 highlightStyle = new SpanStyle2(ThemeHolder.colors(c).highlight, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
            AnnotatedString EMPTY = SpanUtils.EMPTY;
            // The span covers the whole highlight string, for example 0 to 5 for five characters;
            // the title part appended before it stays unstyled.
            annotatedStringBuilder.appendAnnotated(new AnnotatedString(stringResource, Lists.listOf(new SpanRange(highlightStyle, 0, stringResource.length())), DefaultSpans.NONE));
            AnnotatedString annotatedStringH = annotatedStringBuilder.toAnnotatedString();
            c.end(false);
            ColorValue colorValue = ColorValue.INSTANCE;
            Modifier2 paddedModifier = androidx.compose.foundation.layout.a.q(colorValue, 0.0f, 17.0f, 0.0f, 18.0f, 5);
            Object objM = c.rememberedValue();
            // Without keys, the semantics lambda is created once per group.
            if (objM == EmptyMarker3.EMPTY) {
                objM = new SemanticsLambda(5);
                c.updateRememberedValue(objM);
            }
            Text.annotated(annotatedStringH, Modifier2Util.onStyledContentChanged(paddedModifier, true, (Function1) objM), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null,
                    StringUtils.resolveStyle(TextStyle.copyDefault(TextStyle.DEFAULT, ThemeHolder.colors(c).primaryText, DimensionUtils.fixedSp(18.0f, c), FontWeights.boldWeight, null, 0L, 0, 0L, null, null, 16777208),
                    false), c, 0, 0, 131068);
            effectiveModifier = colorValue;
        } else {
            c.skipToGroupEnd();
            effectiveModifier = modifier2;
        }
        BindingState bindingStateS = c.endRestartGroup();
        if (bindingStateS != null) {
            bindingStateS.listener = new ActionInvoker(i, 3, effectiveModifier);
        }
    }

    /**
     * Resolves the view model, registers a disposable effect, shows FluxAutoPlayPreview only while
     * loadState is Loaded, and routes side effects to a handler bound to the local coroutine
     * scope.
     */
    public static final void HomeSheetContent(Modifier2 modifier2, BreakingNewsSheetViewModel viewModel, Composer composer, int i) {
        BreakingNewsSheetViewModel resolvedViewModel;
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(1021816515);
        int signum = i | 16;
        if (c.shouldExecute(signum & 1, (signum & 19) != 18)) {
            c.startDefaults();
            // The view model is looked up when bit 0 of i is clear or defaults are invalid;
            // otherwise the argument is kept.
            if ((i & 1) == 0 || c.defaultsInvalid()) {
                c.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(c);
                if (owner == null) {
                    CoroutineErrors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelKeys key = ViewModelFactories.defaultFactory(owner, c);
                c.startReplaceableGroup(1729797275);
                // Owners with default creation extras supply them; any other owner gets
                // EmptyCreationExtras.INSTANCE.
                CreationExtras extras = owner instanceof HasDefaultCreationExtras ? ((HasDefaultCreationExtras) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                ViewModelProviderFactory2 value = ViewModelProviderHelper.get(BreakingNewsSheetViewModel.class, owner, null, key, extras, c);
                c.end(false);
                c.end(false);
                resolvedViewModel = (BreakingNewsSheetViewModel) value;
            } else {
                c.skipToGroupEnd();
                resolvedViewModel = viewModel;
            }
            c.endDefaults();
            Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.b);
            LocalScope coroutineScope = (LocalScope) c.consume(LocalScopes.LOCAL);
            ObservedState stateB = ViewModelComposables.collectUiState(resolvedViewModel, c, 8);
            boolean zH = c.changedInstance(context);
            Object objM = c.rememberedValue();
            EmptyToken empty = EmptyMarker3.EMPTY;
            // The effect lambda is recreated when the Context instance changes; the effect itself
            // is keyed on KotlinUnit.INSTANCE.
            if (zH || objM == empty) {
                objM = new ActionDispatcher8(context, 4);
                c.updateRememberedValue(objM);
            }
            Function1 function1 = (Function1) objM;
            EffectHelper.disposableEffect(KotlinUnit.INSTANCE, function1, c);
            // The empty group in the other branch keeps the group structure aligned when loadState
            // enters or leaves Loaded.
            if (((BreakingNewsSheetState) stateB.getValue()).loadState == LoadState4.Loaded) {
                c.startReplaceGroup(-1791705807);
                FluxPlayerComposables.FluxAutoPlayPreview(0.0f, 0L, false, 0.0f, 0.0f, HomeScreenComposables.rememberLambda(-202048186, new ScaffoldLambda(modifier2, 3, coroutineScope, stateB), c), c, 196656, 29);
                c.end(false);
            } else {
                c.startReplaceGroup(-1791015809);
                c.end(false);
            }
            boolean zH2 = c.changedInstance(coroutineScope);
            Object objM2 = c.rememberedValue();
            // The side-effect handler is rebuilt only when the scope instance changes.
            if (zH2 || objM2 == empty) {
                objM2 = new BranchingCoroutine(coroutineScope, null, 23);
                c.updateRememberedValue(objM2);
            }
            ViewModelComposables.collectSideEffects(resolvedViewModel, null, (BinaryInvoker) objM2, c, 8);
        } else {
            c.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        BindingState bindingStateS = c.endRestartGroup();
        if (bindingStateS != null) {
            // The listener receives the resolved view model, not the argument.
            bindingStateS.listener = new ComposeLambda3(modifier2, resolvedViewModel, i, 2);
        }
    }

    /**
     * Walks up targetView's ancestors and returns true if any of them is view's direct parent:
     * with the target inside A inside B and view's parent B, the result is true. A parentless view
     * gives false.
     */
    public static final boolean isInSameParent(View view, View targetView) {
        ViewParent parent = targetView.getParent();
        while (parent != null) {
            if (parent == view.getParent()) {
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }

    /**
     * viewToMeasure의 영역을 relativeToView 기준 좌표로 반환한다. 영역을 구할 수 없으면 null을 반환한다.
     */
    public static final Rect getRelativeBounds(DefaultConfigProvider defaultConfigProvider, View viewToMeasure, View relativeToView) {
        // The node's float bounds, truncated to int, are shifted by viewToMeasure's screen
        // position minus relativeToView's: a left of 10 with x 100 and x 40 gives 70.
        int[] measuredLocation = new int[2];
        viewToMeasure.getLocationOnScreen(measuredLocation);
        int[] relativeLocation = new int[2];
        relativeToView.getLocationOnScreen(relativeLocation);
        LayoutCoordinates2 coordinates = BoundsUtils.coordinatesOf(((ConfigProviderImpl) defaultConfigProvider).node);
        ActionParams actionParamsC = coordinates != null ? BoundsUtils.boundsOf(coordinates) : null;
        if (actionParamsC == null) {
            return null;
        }
        return new Rect(((int) actionParamsC.left) + measuredLocation[0] - relativeLocation[0], ((int) actionParamsC.top) + measuredLocation[1] - relativeLocation[1], ((int) actionParamsC.right) + measuredLocation[0] - relativeLocation[0], ((int) actionParamsC.bottom) + measuredLocation[1] - relativeLocation[1]);
    }

    public static final View getInteropView(LayoutNode layoutNode) {
        // Fails through CoroutineErrors.throwIllegalState when the holder or its view is missing.
        InteropViewHolder holder = LayoutUtils.requireLayoutNode(layoutNode.node).interopViewFactoryHolder;
        View interopView = holder != null ? holder.getInteropView() : null;
        if (interopView != null) {
            return interopView;
        }
        CoroutineErrors.throwIllegalState("Could not fetch interop view");
        return null;
    }

    /**
     * 크기 코드를 크기 값으로 변환한다. 코드에 따라 추가 바이트를 읽으며, 유효하지 않은 코드이면 -1을 반환한다.
     */
    public static int getFrameBits(int bitrate, ByteReader byteReader) {
        // Code 1 gives 192, 4 gives 576 << 2 = 2304, 8 gives 256, 15 gives 256 << 7 = 32768, and 0
        // or anything above 15 gives -1.
        switch (bitrate) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (bitrate - 2);
            case 6:
                // Codes 6 and 7 read the size minus one from the next byte or 16-bit value, so a
                // byte of 255 yields 256.
                int x = byteReader.readUnsignedByte();
                return x + 1;
            case 7:
                int y = byteReader.readUnsignedShort();
                return y + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (bitrate - 8);
            default:
                return -1;
        }
    }

    /**
     * 프레임 헤더를 읽어 스트림 정보와 일치하는지 검사하고 헤더 CRC를 확인한다. 읽은 번호는 metadata에 기록한다.
     */
    public static boolean readAndVerifyFrame(ByteReader byteReader, StreamInfo info, int sampleRate, LongHolder metadata) {
        // Start of the header, where the checksum begins; no return rewinds the reader.
        int oldLimit = byteReader.position;
        long header = byteReader.readUnsignedInt();
        // The top 16 bits must equal sampleRate, and their lowest bit sets version.
        int type = (int) (header >>> 16);
        if (type != sampleRate) return false;

        // 헤더 필드 추출 및 검사
        int version = (type & 1) == 1 ? 1 : 0;
        // Bits 12-15 hold the size code, 8-11 layer, 4-7 freq, 1-3 numChannels and bit 0
        // sampleSize.
        int bitrate = (int) ((header >> 12) & 15);
        int layer = (int) ((header >> 8) & 15);
        int numChannels = (int) ((header >> 1) & 7);
        int sampleSize = (int) (header & 1);
        int freq = (int) ((header >> 4) & 15);

        // freq 0-7 must equal channelCount - 1; 8 to 10 need a channelCount of 2; 11 to 15 always
        // fail.
        if (freq > 7) {
            if (freq > 10 || info.channelCount != 2) return false;
        } else if (freq != info.channelCount - 1) {
            return false;
        }
        // numChannels 0 imposes nothing, and a set bit 0 rejects the header.
        if (numChannels != 0 && numChannels != info.sampleSizeCode) return false;
        if (sampleSize == 1) return false;

        // 가변 길이 번호를 읽어 metadata에 기록
        long startSize = 0;
        try {
            startSize = byteReader.readUtf8EncodedLong();
        } catch (NumberFormatException e) {
            return false;
        }
        // Written before the later checks, so it changes even when the method later returns false:
        // version 0, number 3 and maxBlockSize 4096 give 12288.
        metadata.value = version == 0 ? startSize * info.maxBlockSize : startSize;
        int frameBits = getFrameBits(bitrate, byteReader);
        if (frameBits == -1 || frameBits > info.maxBlockSize) return false;

        // 코드에 따라 추가 값을 읽어 스트림 정보와 비교
        int bitsPerSample = info.rate;
        // layer 1-11 must equal sampleRateCode; 12 reads a byte times 1000, 13 a 16-bit value, and
        // 14 a 16-bit value times 10, each matched against rate (14 with 4410 matches 44100); 15
        // fails.
        if (layer != 0) {
            if (layer <= 11) {
                if (layer != info.sampleRateCode) return false;
            } else if (layer == 12) {
                int z = byteReader.readUnsignedByte();
                if (z * 1000 != bitsPerSample) return false;
            } else if (layer <= 14) {
                int w = byteReader.readUnsignedShort();
                if (layer == 14) w *= 10;
                if (w != bitsPerSample) return false;
            } else {
                return false;
            }
        }

        // 헤더 CRC 검사
        int expectCrc = byteReader.readUnsignedByte();
        int gotCrc = 0;
        // position - 1 is the checksum byte just read, so the loop stops before it.
        int headerSize = byteReader.position - 1;
        byte[] bytearray = byteReader.data;
        // Each step indexes the table with the running value XOR the next byte, starting from 0.
        for (int pos = oldLimit; pos < headerSize; pos++) {
            gotCrc = LocaleUtil.crc8Table[(gotCrc ^ (bytearray[pos] & 0xFF))];
        }
        int crcInit = LocaleUtil.crc8Init;
        if (expectCrc != gotCrc) return false;

        return true;
    }
}
