/*
 * Builds composable pieces for account and link screens and converts response data into app
 * models. The four composables share one pattern. Each opens a restart group and packs into a
 * dirty int whether each argument changed (the higher bit of its pair) or not (the lower bit). It
 * runs the body only when shouldExecute allows, else skips to the group end. Finally it gives the
 * restart scope a listener holding its arguments, so the same call can be replayed. Two mappers
 * turn a login account and a ZzimResponse into models, filling missing strings with empty ones,
 * and unwrapException strips one level of wrapping from an exception of a listed class.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.mf.login.model.DaumLoginAccount;

/**
 * Abstract only because of drawScene; every other member is a static function called without an
 * instance.
 */
public abstract class AccountUiUtils {
    /**
     * Passes navItem, its expanded state and uiState to SearchSuggestUiKt.AnimatedSearchSuggest
     * with UiComponents.smallTopCorners, a body block holding the expand and edit callbacks, and a
     * banner block holding the maintenance callback. selectedTab is used only as the caller's
     * change flags: its bits decide which arguments still need comparing, and it is forwarded
     * unchanged to the restart listener.
     */
    public static final void LoginStatusCard(Modifier modifier, LoginSessionState uiState, BotAccordionSingleLinkSlotUiModel navItem, Function1 onExpandClick, Function1 onEditClick, Function1 onMaintenanceClick, Composer composer, int selectedTab) {
        // Each getClass call dereferences a callback, so a null one fails at once with a
        // NullPointerException before the restart group opens.
        onExpandClick.getClass();
        onEditClick.getClass();
        onMaintenanceClick.getClass();
        RuntimeComposer $composer = (RuntimeComposer) composer;
        $composer.startRestartGroup(1005196969);
        int $dirty = selectedTab | 6;
        // A slot whose bits the caller already set is kept as given; only empty slots are compared
        // here, uiState giving 32 when changed and 16 when not.
        if ((selectedTab & 48) == 0) {
            $dirty |= $composer.changed(uiState) ? 32 : 16;
        }
        if ((selectedTab & 384) == 0) {
            // Bit 512 in the incoming flags makes navItem be compared with changedInstance instead
            // of changed.
            $dirty |= ((selectedTab & 512) == 0 ? $composer.changed(navItem) : $composer.changedInstance(navItem)) ? 256 : 128;
        }
        if ((selectedTab & 3072) == 0) {
            $dirty |= $composer.changedInstance(onExpandClick) ? 2048 : 1024;
        }
        if ((selectedTab & 24576) == 0) {
            $dirty |= $composer.changedInstance(onEditClick) ? 16384 : 8192;
        }
        if ((selectedTab & 196608) == 0) {
            $dirty |= $composer.changedInstance(onMaintenanceClick) ? 131072 : 65536;
        }
        // The mask test is false only when bit 0 is clear, the fixed bit from 6 is set and every
        // compared argument carries its unchanged bit; only then may shouldExecute skip the body.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 74899) != 74898)) {
            boolean isExpanded = navItem.isExpanded;
            // The last padding value is 16 for an expanded item and 13 for a collapsed one, so
            // expanding adds 3 at that edge while the other three values stay 20, 13 and 20.
            float top = isExpanded ? 16.0f : 13.0f;
            ScrollMetrics contentPadding = new ScrollMetrics(20.0f, 13.0f, 20.0f, top);
            ComposableBlock content = HomeScreenComposables.rememberUpdatedEffect(-881908835, new LambdaDispatcher(navItem, 6, onExpandClick, onEditClick), $composer);
            ComposableBlock bannerContent = HomeScreenComposables.rememberUpdatedEffect(-108866884, new SwitchLambda(4, navItem, onMaintenanceClick), $composer);
            // The flags move navItem's bits from positions 7 to 9 down to 1 to 3, uiState's from 4
            // to 6 up to 7 to 9 and the modifier slot's up to 13 to 15, with the constant adding
            // bits for the remaining arguments.
            SearchSuggestUiKt.AnimatedSearchSuggest(navItem, isExpanded, uiState, UiComponents.smallTopCorners, contentPadding, content, bannerContent, $composer, (($dirty >> 6) & 14) | 0xd80008 | (($dirty << 3) & 896) | (($dirty << 12) & 57344));
            // After a real run the restart listener is handed the empty modifier; after a skip it
            // keeps the caller's.
            modifier = ModifierCompanion.EMPTY;
        } else {
            $composer.skipToGroupEnd();
        }
        Modifier modifier2 = modifier;
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        // When a scope comes back, its listener captures every argument and the original flags, so
        // the runtime can replay this call when the scope is invalidated.
        if (endRestartGroup != null) {
            endRestartGroup.listener = new LoginStatusCardRecompose(modifier2, uiState, navItem, onExpandClick, onEditClick, onMaintenanceClick, selectedTab, 2);
        }
    }

    /**
     * Shows str with a style copied from TextStyleSpec.DEFAULT using the theme's captionText and
     * 16 sp. str is the only argument compared, so a new string reruns the body and an equal one
     * lets it be skipped.
     */
    public static final void caption(int $changedObject, Composer composer, Modifier modifier, String str) {
        RuntimeComposer $composer = (RuntimeComposer) composer;
        $composer.startRestartGroup(514408206);
        int $dirty = $changedObject | 6 | ($composer.changed(str) ? 32 : 16);
        Modifier modifier2;
        // With only str compared, 19 masks bit 0, the fixed bit 2 and str's unchanged bit 16; the
        // result equals 18 only when str is unchanged and bit 0 is clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            ModifierCompanion companion = ModifierCompanion.EMPTY;
            Modifier modifier3 = androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(companion, 1.0f), null, 3);
            TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
            long sp = TextUnits.sp(16);
            // The flag ($dirty >> 3) & 14 moves str's bits from positions 4 to 6 down to 1 to 3,
            // the slot of the first argument of Text.show.
            Text.show(str, modifier3, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec.copyOf(defaultStyle, ThemeHolder.current($composer).captionText, sp, null, null, 0L, 0, 0L, null, null, 16777212),
                    $composer, ($dirty >> 3) & 14, 0, 65532);
            modifier2 = companion;
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The listener replays caption with the empty modifier after a run, or the caller's
            // modifier after a skip, plus the same str and flags.
            endRestartGroup.listener = new ScopedCommandTask(modifier2, str, $changedObject);
        }
    }

    /**
     * Lays out one link row: a column with uiModel.title above uiModel.url, then a 12 gap and a
     * bordered 40 by 40 thumbnail from uiModel.thumbnailUrl. A click calls onClick through a
     * remembered BoundInvocation bound to uiModel. The row node opens before the column node, and
     * the two end(true) calls close them in reverse order.
     */
    public static final void AccountRow(Modifier modifier, BotLinkUiModel uiModel, Function1 onClick, Composer composer, int selectedTab) {
        RuntimeComposer $composer = (RuntimeComposer) composer;
        $composer.startRestartGroup(218599380);
        // uiModel and onClick are both compared by instance; their changed bits are 32 and 256,
        // their unchanged bits 16 and 128.
        int $dirty = selectedTab | 6 | ($composer.changedInstance(uiModel) ? 32 : 16) | ($composer.changedInstance(onClick) ? 256 : 128);
        Modifier modifier2;
        // 147 masks bit 0, the fixed bit 2 and the unchanged bits 16 and 128, so only 146 means
        // both arguments are unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            CompositionLocalKey localContext = AndroidCompositionLocals_androidKt.b;
            // The Context read here feeds the link semantics; the image request and its fallback
            // consume the same local again below.
            Context context = (Context) $composer.consume(localContext);
            VerticalAlignment centerVertically = WebViewHelper.CENTER_BIAS;
            ModifierCompanion companion = ModifierCompanion.EMPTY;
            Modifier modifier3 = androidx.compose.foundation.a.b(ClipUtils.clip(androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(companion,
                    1.0f), null, 3), UiShapes.MEDIUM), ThemeHolder.current($composer).background, ScopeListener.DEFAULT_SHAPE);
            ClickRole role = new ClickRole(0);
            int uiModelBits = $dirty & 112;
            // The click handler is stale when onClick's bits read 256 (changed) or uiModel counts
            // as changed, either by its bit 32 or by a second instance check. For example, a new
            // onClick with the same uiModel gives ($dirty & 896) == 256, so invalid becomes 1.
            int invalid = (($dirty & 896) == 256 ? 1 : 0) | (uiModelBits != 32 && !$composer.changedInstance(uiModel) ? 0 : 1);
            Object onRowClick = $composer.rememberedValue();
            EmptyMarker3 emptyMarker = SharedHolder.shared;
            // SharedHolder.shared marks an empty remembered slot, so the first composition always
            // builds the handler.
            if (invalid != 0 || onRowClick == emptyMarker) {
                onRowClick = new BoundInvocation(onClick, uiModel, 2);
                $composer.updateRememberedValue(onRowClick);
            }
            // Passing the remembered handler instead of a new BoundInvocation keeps the same
            // Function0 across passes while onClick and uiModel stay the same.
            Modifier modifier4 = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.e(modifier3, false, null, role,
                    (Function0) onRowClick, 3), 16.0f, 12.0f);
            TextStyleHolder rowPolicy = RememberCache2.rememberValue(ArrangementUtils.centerArranger, centerVertically, $composer, 48);
            int rowKey = SearchBoxComposables.currentCompositionKey($composer);
            ScopeHolder3 rowLocals = $composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierHelper.materialize($composer, modifier4);
            UiNodeKeys.COMPANION.getClass();
            NodeFactory nodeFactory = Keys.NODE_FACTORY;
            // On first composition a node is created from nodeFactory, and later ones reuse the
            // existing node. The setters below run either way, so the node always carries the
            // current policy, locals and modifier.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeSetter setPolicy = Keys.SET_POLICY;
            JsonErrorsKt.updateState($composer, setPolicy, rowPolicy);
            NodeSetter setLocalMap = Keys.SET_LOCAL_MAP;
            JsonErrorsKt.updateState($composer, setLocalMap, rowLocals);
            NodeSetter setKey = Keys.SET_KEY;
            // The composition key is written only for a new node or when the remembered value
            // differs from rowKey.
            if ($composer.inserting || !UiComposablesKt.areEqual($composer.rememberedValue(), rowKey)) {
                Hashing.updateKey(rowKey, $composer, rowKey, setKey);
            }
            NodeSetter setModifier = Keys.SET_MODIFIER;
            // weightedModifier receives the row's materialized modifier with setModifier and a
            // weight of 1.0f before the nested column node is started.
            Modifier columnModifier = androidx.compose.foundation.layout.d.t(StringBuilderUtils.weightedModifier($composer, rowModifier, setModifier, 1.0f, true), null, 3);
            ColumnPolicy columnPolicy = ColumnPolicies.create(ArrangementUtils.spaceBetweenArranger, WebViewHelper.START_HALF_BIAS, $composer, 0);
            int columnKey = SearchBoxComposables.currentCompositionKey($composer);
            ScopeHolder3 columnLocals = $composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierHelper.materialize($composer, columnModifier);
            // The column node repeats the row's create-or-reuse steps with its own policy, locals,
            // key and modifier.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            JsonErrorsKt.updateState($composer, setPolicy, columnPolicy);
            JsonErrorsKt.updateState($composer, setLocalMap, columnLocals);
            if ($composer.inserting || !UiComposablesKt.areEqual($composer.rememberedValue(), columnKey)) {
                Hashing.updateKey(columnKey, $composer, columnKey, setKey);
            }
            JsonErrorsKt.updateState($composer, setModifier, columnMaterialized);
            Modifier titleModifier = androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(companion, 1.0f), null,
                    3);
            AnnotatedText title = uiModel.title;
            TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
            // The title uses the theme's titleText at 14 sp; the URL below uses linkText at the
            // same size, with a vertical gap of 4 between them.
            Text.showAnnotated(title, titleModifier, 0L, 0L, null, 0L, 0L, 2, false, 1, 0, null, null,
                    TextStyleSpec.copyOf(defaultStyle, ThemeHolder.current($composer).titleText, TextUnits.sp(14), null, null, 0L, 0, 0L, null, null, 16777212), $composer, 48, 3120, 120828);
            Spacers.vertical(4.0f, $composer, 6);
            Modifier urlModifier = androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(companion, 1.0f), null,
                    3);
            boolean uiModelChanged = uiModelBits == 32 || $composer.changedInstance(uiModel);
            // The single | evaluates both checks on every pass, so the context comparison runs
            // even when uiModel already counts as changed; the semantics lambda is rebuilt when
            // either differs.
            boolean invalidLink = $composer.changedInstance(context) | uiModelChanged;
            Object linkSemantics = $composer.rememberedValue();
            if (invalidLink || linkSemantics == emptyMarker) {
                linkSemantics = new ContextLinkAction(uiModel, context, 0);
                $composer.updateRememberedValue(linkSemantics);
            }
            Modifier linkModifier = SemanticsModifiers.semantics(urlModifier, false, (Function1) linkSemantics);
            Text.show(uiModel.url, linkModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    TextStyleSpec.copyOf(defaultStyle, ThemeHolder.current($composer).linkText, TextUnits.sp(14), null, null, 0L, 0, 0L, null, null, 16777212), $composer, 0, 3120, 55292);
            // This end(true) closes the column node; the one after the thumbnail closes the row,
            // so the spacer and image are children of the row.
            $composer.end(true);
            Spacers.horizontal(12.0f, $composer, 6);
            // 40.0f matches the 40 by 40 size requested from ImageSources.sized for the thumbnail.
            Modifier thumbnailSize = androidx.compose.foundation.layout.d.k(companion, 40.0f);
            ShapeSpec thumbnailShape = UiShapes.THUMBNAIL;
            // The border of width 1 uses the theme's borderColor and the same UiShapes.THUMBNAIL
            // shape as the clip.
            Modifier thumbnailModifier = BorderModifiers.border(ClipUtils.clip(thumbnailSize, thumbnailShape), 1.0f, ThemeHolder.current($composer).borderColor, thumbnailShape);
            ImageRequestBuilder request = new ImageRequestBuilder((Context) $composer.consume(localContext));
            ImageRequestData.setData(request, ImageSources.sized(uiModel.thumbnailUrl, 40, 40, null, $composer, 24));
            Context imageContext = (Context) $composer.consume(localContext);
            ImageLoaderHandle imageLoader = ImageLoaders.DEFAULT.loader;
            // The request gets R.drawable.no_image_thumbnail_square_40 as its fallback image.
            AsyncImages.setFallback(request, imageContext, R.drawable.no_image_thumbnail_square_40);
            AsyncImages.show(request.build(), null, thumbnailModifier, null, null, null, null, null, null, null, 0.0f, null, 0, $composer, 48, 0, 16376);
            $composer.end(true);
            modifier2 = companion;
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The listener replays AccountRow with the chosen modifier, uiModel, onClick and the
            // original flags.
            endRestartGroup.listener = new ComposeActionLambda2(modifier2, uiModel, onClick, selectedTab, 0);
        }
    }

    /**
     * Wraps one content block in a Surface colored with the theme's surface. The block receives
     * all four flags and all three callbacks, and the panel reads none of them itself. The three
     * callbacks are null-checked first, and seven arguments are compared, each with its own
     * changed and unchanged bits.
     */
    public static final void BackgroundPanel(Modifier modifier, boolean enabled, boolean selected, boolean pressed, boolean focused, Function0 onAction, Function0 onSubAction, Function0 onStateChanged, Composer composer, int selectedTab) {
        onAction.getClass();
        onSubAction.getClass();
        onStateChanged.getClass();
        RuntimeComposer $composer = (RuntimeComposer) composer;
        $composer.startRestartGroup(109302059);
        int $dirty = selectedTab | 6 | ($composer.changedBoolean(enabled) ? 32 : 16) | ($composer.changedBoolean(selected) ? 256 : 128)
                | ($composer.changedBoolean(pressed) ? 2048 : 1024) | ($composer.changedBoolean(focused) ? 16384 : 8192)
                | ($composer.changedInstance(onAction) ? 131072 : 65536) | ($composer.changedInstance(onSubAction) ? 1048576 : 524288)
                | ($composer.changedInstance(onStateChanged) ? 8388608 : 4194304);
        Modifier modifier2;
        // 4793490 is the sum of the fixed bit 2 and the seven unchanged bits from 16 up to
        // 4194304, so any changed argument or a set bit 0 breaks equality and the body runs.
        if ($composer.shouldExecute($dirty & 1, (4793491 & $dirty) != 4793490)) {
            ModifierCompanion companion = ModifierCompanion.EMPTY;
            SurfaceComposables.Surface(androidx.compose.foundation.layout.d.c(companion, 1.0f), null, ThemeHolder.current($composer).surface, 0L, 0.0f, 0.0f, null,
                    HomeScreenComposables.rememberUpdatedEffect(1834310000, new SwitchLambda4(focused, onStateChanged, selected, onAction, enabled, pressed, onSubAction), $composer), $composer, 12582912, 122);
            modifier2 = companion;
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new BackgroundPanelRecompose(modifier2, enabled, selected, pressed, focused, onAction, onSubAction, onStateChanged, selectedTab);
        }
    }

    /**
     * Copies the login ID, user ID and four further account identifiers into LoginAccountModel in
     * that order; a null account fails at getClass with a NullPointerException.
     */
    public static final LoginAccountModel toAccountInfo(DaumLoginAccount $this$toAccountInfo) {
        $this$toAccountInfo.getClass();
        return new LoginAccountModel($this$toAccountInfo.getLoginId(), $this$toAccountInfo.getUserId(), $this$toAccountInfo.getDaumId(), $this$toAccountInfo.getKakaoAccountId(), $this$toAccountInfo.getKakaoAppUserId(), $this$toAccountInfo.getKakaoEmailId());
    }

    /**
     * Maps a ZzimResponse to a ZzimModel under folderSrl. id, url, title and originService become
     * empty strings when null, tags become an empty list, and a date that is missing or does not
     * parse becomes 0.
     */
    public static final ZzimModel toModel(ZzimResponse $this$toModel, long folderSrl) {
        Object failure;
        ZzimResponse $this$toModel2 = $this$toModel;
        String url = $this$toModel2.url;
        String id = $this$toModel2.id;
        if (id == null) {
            id = "";
        }
        // Only the local url is defaulted; resolveUrl below still receives the response's own url
        // field.
        if (url == null) {
            url = "";
        }
        String title = $this$toModel2.title;
        if (title == null) {
            title = "";
        }
        try {
            // The pattern needs milliseconds and an offset written with X, such as Z or +09;
            // Instant.from then gives the epoch milliseconds.
            DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX");
            String str = null;
            ZzimDateApiModel zzimDateApiModel = $this$toModel2.date;
            if (zzimDateApiModel != null) {
                str = zzimDateApiModel.date;
            }
            // A null date string reaches parse and throws, and the catch turns that, like any
            // parse error, into a Failure.
            failure = Long.valueOf((Instant.from(ofPattern.parse(str))).toEpochMilli());
        } catch (Throwable th) {
            failure = new Failure(th);
        }
        // A Failure becomes 0L, so an unknown date shows up as epoch 0 instead of an exception.
        long dateMillis = ((Number) (failure instanceof Failure ? 0L : failure)).longValue();
        // resolveUrl gets the raw url and thumbnailUrl, and a null result becomes an empty
        // sourceUrl.
        String resolvedUrl = UrlUtils.resolveUrl($this$toModel2.url, $this$toModel2.thumbnailUrl);
        if (resolvedUrl == null) {
            resolvedUrl = "";
        }
        String sourceUrl = resolvedUrl;
        String originService = $this$toModel2.originService;
        if (originService == null) {
            originService = "";
        }
        List tags = $this$toModel2.tags;
        // Non-null tags are copied through ListUtils.toList; null tags become EmptyList.INSTANCE.
        List tags2 = tags == null ? null : ListUtils.toList((Iterable) tags);
        if (tags2 == null) {
            tags2 = EmptyList.INSTANCE;
        }
        return new ZzimModel(id, url, title, dateMillis, sourceUrl, originService, tags2, folderSrl);
    }

    /**
     * Returns the cause when the exception's exact class, not a subclass, is among targets and
     * that cause is an Exception; otherwise returns the exception itself. No targets, a null cause
     * or an Error cause leave it unwrapped, and at most one level is removed.
     */
    public static final Exception unwrapException(Exception $this$unwrap, Class... targets) {
        Class match = null;
        for (Class it : targets) {
            if ($this$unwrap.getClass().equals(it)) {
                match = it;
                break;
            }
        }
        if (match != null) {
            Throwable cause = $this$unwrap.getCause();
            if (cause instanceof Exception) {
                return (Exception) cause;
            }
        }
        return $this$unwrap;
    }

    /**
     * The only abstract member; none of the static functions here call it.
     */
    public abstract void drawScene(float arg0, long arg1, PaintScope arg2);
}
