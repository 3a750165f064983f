/*
 * Draws the search start page and its help, section, item and comment rows by driving the composer
 * directly, and adds a few separate helpers for channels, packed float offsets and XML parsing.
 * showSearchPage builds a CacheOwner from the view model's results and passes it, with a query
 * supplier and a SearchActions object, to showTabContent, which picks a loading indicator, the
 * empty view or showHistoryList; handleStateEvent sends state events back to the view model and
 * the history controller. The composable functions share one protocol: open a restart group, fold
 * a comparison of each argument into a 3-bit slot of a dirty mask, run or skip the body, then hand
 * the returned scope a lambda holding the original arguments. Cached lambdas and objects live in
 * composer slots through rememberedValue/updateRememberedValue, so these calls must happen in the
 * same order on every pass.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import net.daum.android.daum.R;

import org.xmlpull.v1.XmlPullParser;

public abstract class SearchUiKt {

	/**
	 * Default holder built once when the class loads.
	 */
	public static final TaggedHolder DEFAULT_TAGGED_HOLDER = new TaggedHolder(null, 20, null, null);
	public static TaggedHolder taggedHolder;

	/**
	 * Emits a tooltip trigger: the info drawable labelled with the help string, the theme tooltip
	 * color, a tooltip state made from a remembered EditorStateTransform, and a content lambda
	 * built from composeContentModel and function1. The callback is forwarded to TooltipTitle
	 * unchanged.
	 */
	public static final void showHelpTooltip(final ComposeContentModel composeContentModel, final Callback callback, final ArgCallback function1, final Modifier2 modifier2, final Composer composer, final int changedFlags) {
		final ComposerImpl composerImpl = (ComposerImpl) composer;
		// Opens the group that endRestartGroup closes at the end; every path in between must leave
		// the composer's groups balanced.
		composerImpl.startRestartGroup(1599850262);
		int dirty;
		// Each parameter owns a 3-bit slot: bits 1-3 for the model, 4-6 for callback, 7-9 for
		// function1. When the caller left a slot at 0 the argument is compared here and the slot
		// gets 4 (changed) or 2 (unchanged); bit 3 (0x8) chooses changedInstance over changed for
		// the model.
		if ((changedFlags & 0x6) == 0x0) {
			dirty = ((((changedFlags & 0x8) == 0x0) ? composerImpl.changed(composeContentModel) : composerImpl.changedInstance(composeContentModel)) ? 4 : 2) | changedFlags;
		}
		else {
			dirty = changedFlags;
		}
		if ((changedFlags & 0x30) == 0x0) {
			dirty |= (composerImpl.changedInstance(callback) ? 32 : 16);
		}
		if ((changedFlags & 0x180) == 0x0) {
			dirty |= (composerImpl.changedInstance(function1) ? 256 : 128);
		}
		// 0xC00 fills the modifier slot (bits 10-11), so that slot never makes the body run by
		// itself.
		final int flags = dirty | 0xC00;
		Modifier2 modifier4;
		// The second argument is false only when bit 0 is clear and every checked slot holds the
		// unchanged marker. Example: model 4, callback 16, function1 128 gives 0x494, whose &
		// 0x493 is 0x490, not 0x492, so the body runs; with model 2 it is 0x492 and the group is
		// skipped.
		if (composerImpl.shouldExecute(flags & 0x1, (flags & 0x493) != 0x492)) {
			modifier4 = ModifierCompanion.instance;
			final Modifier2 sizedModifier = androidx.compose.foundation.layout.d.k(modifier4, 16.0f);
			final long tooltipColor = ThemeHolder.colors(composerImpl).tooltipColor;
			final String stringResource = StringResources.getStringResource(R.string.help, composerImpl);
			// ComposerConstants.EMPTY marks a slot never written, so the EditorStateTransform is
			// made on the first pass only and reused afterwards.
			Object empty = composerImpl.rememberedValue();
			if (empty == ComposerConstants.EMPTY) {
				empty = new EditorStateTransform(25);
				composerImpl.updateRememberedValue(empty);
			}
			final ComposableScreenLambda composableScreenLambda = new ComposableScreenLambda(7, composeContentModel, function1);
			// The mask 0x36000 puts 3 into the slots of the fifth and sixth arguments, and flags
			// << 15 & 0x380000 moves the callback's slot from bits 4-6 up to bits 19-21, the slot
			// of the seventh argument, so TooltipTitle receives the comparison already made here.
			TooltipComposables.TooltipTitle(R.drawable.ic_info, stringResource, sizedModifier, TooltipComposables.createTooltipState((ArgCallback) empty), true, ComposeLambdaHelper.rememberUpdatedEffect(-1449703338, composableScreenLambda, composerImpl), callback, tooltipColor, composerImpl, 0x36000 | flags << 15 & 0x380000, 256);
		}
		else {
			composerImpl.skipToGroupEnd();
			modifier4 = modifier2;
		}
		// When a scope comes back, its listener holds the same arguments, the modifier actually
		// used and the untouched changedFlags, so the group can be re-entered with exactly these
		// inputs.
		final ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.listener = new SearchUpdateLambda(composeContentModel, callback, function1, modifier4, changedFlags, 1);
		}
	}

	/**
	 * Emits a column holding a header row (the model's title with weight 1, then a close icon
	 * whose click runs callback) and, only when the description is not blank and the link passes
	 * UrlUtils.isValidWebUrl, a clickable row with the description and a chevron icon. The column
	 * and header use spacing 8, the link row spacing 2.
	 */
	public static final void showHelpContent(final ComposeContentModel composeContentModel, final Callback callback, final ArgCallback function1, final Modifier2 modifier2, final Composer composer, final int changedFlags) {
		final ComposeNodeKey alignmentKey = ComposeNodeKey.DEFAULT_KEY;
		final ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(927273031);
		int dirty;
		if ((changedFlags & 0x6) == 0x0) {
			dirty = ((((changedFlags & 0x8) == 0x0) ? composerImpl.changed(composeContentModel) : composerImpl.changedInstance(composeContentModel)) ? 4 : 2) | changedFlags;
		}
		else {
			dirty = changedFlags;
		}
		if ((changedFlags & 0x30) == 0x0) {
			dirty |= (composerImpl.changedInstance(callback) ? 32 : 16);
		}
		if ((changedFlags & 0x180) == 0x0) {
			dirty |= (composerImpl.changedInstance(function1) ? 256 : 128);
		}
		final int flags = dirty | 0xC00;
		Modifier2 modifier3;
		if (composerImpl.shouldExecute(flags & 0x1, (flags & 0x493) != 0x492)) {
			final ModifierCompanion companion = ModifierCompanion.instance;
			final Modifier2 paddedModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.p(companion, 260.0f), 16.0f);
			final ColumnPolicy columnPolicy = RememberCache.rememberArgs(new SpacedAlignedArrangement(8.0f, true, alignmentKey), AlignmentKey.START_HALF_BIAS, composerImpl, 6);
			final int compositeKey = CompositeKeyHash.currentCompositionKey(composerImpl);
			final CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
			final Modifier2 materialize = ModifierChain.materialize(composerImpl, paddedModifier);
			ComposeIntrinsics.SHARED_INSTANCE.getClass();
			final NodeFactory node_FACTORY = ComposeNodeParams.NODE_FACTORY;
			// On the first pass (inserting) a new layout node is created from NODE_FACTORY; on
			// later passes the node already at this position is reused. Its measure policy,
			// locals, key hash and modifier are then set in this order.
			composerImpl.startNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(node_FACTORY);
			}
			else {
				composerImpl.useNode();
			}
			final ComposeNodeKey set_MEASURE_POLICY = ComposeNodeParams.SET_MEASURE_POLICY;
			ComposeUpdater.set(composerImpl, set_MEASURE_POLICY, columnPolicy);
			final ComposeNodeKey set_RESOLVED_LOCALS = ComposeNodeParams.SET_RESOLVED_LOCALS;
			ComposeUpdater.set(composerImpl, set_RESOLVED_LOCALS, currentCompositionLocalMap);
			final ComposeNodeKey set_LAYOUT_DIRECTION = ComposeNodeParams.SET_LAYOUT_DIRECTION;
			// The composite key hash is written only for a new node or when the slot's stored hash
			// differs from the current key, which avoids a write on most recompositions.
			if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), compositeKey)) {
				BooleanStringHelper.setCompositeKeyHash(compositeKey, composerImpl, compositeKey, set_LAYOUT_DIRECTION);
			}
			final ComposeNodeKey set_MODIFIER = ComposeNodeParams.SET_MODIFIER;
			ComposeUpdater.set(composerImpl, set_MODIFIER, materialize);
			final Bias1D start_BIAS = AlignmentKey.START_BIAS;
			final RowPolicy rowPolicy = RememberCache2.rememberValue(new SpacedAlignedArrangement(8.0f, true, alignmentKey), start_BIAS, composerImpl, 54);
			final int rowKey = CompositeKeyHash.currentCompositionKey(composerImpl);
			final CompositionLocalMap currentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
			final Modifier2 materialize2 = ModifierChain.materialize(composerImpl, companion);
			composerImpl.startNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(node_FACTORY);
			}
			else {
				composerImpl.useNode();
			}
			ComposeUpdater.set(composerImpl, set_MEASURE_POLICY, rowPolicy);
			ComposeUpdater.set(composerImpl, set_RESOLVED_LOCALS, currentCompositionLocalMap2);
			if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), rowKey)) {
				BooleanStringHelper.setCompositeKeyHash(rowKey, composerImpl, rowKey, set_LAYOUT_DIRECTION);
			}
			ComposeUpdater.set(composerImpl, set_MODIFIER, materialize2);
			final String title = composeContentModel.title;
			ThemeHolder.instance.getClass();
			final Color2 bodyMedium = AppTypography.bodyMedium;
			final ThemeColors colors = ThemeHolder.colors(composerImpl);
			composerImpl.startReplaceableGroup(-130426007);
			final long titleColor = colors.titleColor;
			composerImpl.endReplaceableGroup(false);
			final int timeDefault = TimeValue.DEFAULT;
			// Weight 1 with fill true gives the title whatever width the row has left after the
			// close icon.
			TextButton.render(title, new LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, Color2.copy$default(bodyMedium, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl, 0, 0, 65532);
			final IconPainter closePainter = PainterResources.loadVectorResource(R.drawable.ic_close_long, 0, composerImpl);
			final String stringResource = StringResources.getStringResource(R.string.close, composerImpl);
			final Modifier2 closeModifier = androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.a.q(companion, 12.0f, 0.0f, 0.0f, 0.0f, 14), 16.0f);
			// 0x20 in the callback slot means the caller saw callback change, so the close lambda
			// is rebuilt; otherwise the cached one survives the pass.
			final boolean callbackChanged = (flags & 0x70) == 0x20;
			Object closeClick = composerImpl.rememberedValue();
			final Object empty = ComposerConstants.EMPTY;
			if (callbackChanged || closeClick == empty) {
				closeClick = new CloseClickLambda(15, callback);
				composerImpl.updateRememberedValue(closeClick);
			}
			// The click handler wraps the close modifier, so the tap target covers the icon
			// including its start padding.
			IconComposables.Icon(closePainter, stringResource, ComposeFeedRenderer.clickable(closeModifier, false, null, (Callback) closeClick, 15), 0L, composerImpl, 0, 8);
			composerImpl.endReplaceableGroup(true);
			final String description = composeContentModel.description;
			final String link = composeContentModel.link;
			// Both checks must pass: a blank description or an invalid link takes the empty group
			// below, so no row is drawn and no link lambda is remembered. Example: description ""
			// skips the row even with a valid link.
			if (!StringUtils.isBlank(description) && UrlUtils.isValidWebUrl(link, false)) {
				// The two branches use different group keys, so the composer can tell which branch
				// ran last time and replace its content when the choice flips.
				composerImpl.startReplaceableGroup(286812971);
				final Bias1D center_BIAS = AlignmentKey.CENTER_BIAS;
				final SpacedAlignedArrangement linkArrangement = new SpacedAlignedArrangement(2.0f, true, alignmentKey);
				// The link lambda is keyed on the function1 slot (0x100 means changed) and on the
				// link string, so a new link rebuilds it even when function1 stays the same.
				final boolean linkCallbackChanged = (flags & 0x380) == 0x100;
				final boolean linkChanged = composerImpl.changed(link) | linkCallbackChanged;
				Object linkClick = composerImpl.rememberedValue();
				if (linkChanged || linkClick == empty) {
					linkClick = new LinkClickLambda(function1, link, 1);
					composerImpl.updateRememberedValue(linkClick);
				}
				final Modifier2 linkModifier = ComposeFeedRenderer.clickable(companion, false, null, (Callback) linkClick, 15);
				final RowPolicy linkRowPolicy = RememberCache2.rememberValue(linkArrangement, center_BIAS, composerImpl, 54);
				final int linkKey = CompositeKeyHash.currentCompositionKey(composerImpl);
				final CompositionLocalMap currentCompositionLocalMap3 = composerImpl.currentCompositionLocalMap();
				final Modifier2 materialize3 = ModifierChain.materialize(composerImpl, linkModifier);
				composerImpl.startNode();
				if (composerImpl.inserting) {
					composerImpl.createNode(node_FACTORY);
				}
				else {
					composerImpl.useNode();
				}
				ComposeUpdater.set(composerImpl, set_MEASURE_POLICY, linkRowPolicy);
				ComposeUpdater.set(composerImpl, set_RESOLVED_LOCALS, currentCompositionLocalMap3);
				if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), linkKey)) {
					BooleanStringHelper.setCompositeKeyHash(linkKey, composerImpl, linkKey, set_LAYOUT_DIRECTION);
				}
				ComposeUpdater.set(composerImpl, set_MODIFIER, materialize3);
				final ThemeColors colors2 = ThemeHolder.colors(composerImpl);
				composerImpl.startReplaceableGroup(-1072712099);
				final long subtitleColor = colors2.subtitleColor;
				composerImpl.endReplaceableGroup(false);
				TextButton.render(description, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, Color2.copy$default(bodyMedium, subtitleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl, 0, 0, 65534);
				IconComposables.Icon(PainterResources.loadVectorResource(R.drawable.ic_chevron_right_tight_12x24, 0, composerImpl), null, androidx.compose.foundation.layout.d.k(companion, 16.0f), ThemeHolder.colors(composerImpl).iconTint, composerImpl, 432, 0);
				// The first call closes the link row node, the second the group opened for this
				// branch.
				composerImpl.endReplaceableGroup(true);
				composerImpl.endReplaceableGroup(false);
			}
			else {
				composerImpl.startReplaceableGroup(287505201);
				composerImpl.endReplaceableGroup(false);
			}
			// Closes the outer column node; the restart lambda then receives
			// ModifierCompanion.instance as the modifier used.
			composerImpl.endReplaceableGroup(true);
			modifier3 = companion;
		}
		else {
			composerImpl.skipToGroupEnd();
			modifier3 = modifier2;
		}
		final ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.listener = new SearchUpdateLambda(composeContentModel, callback, function1, modifier3, changedFlags, 0);
		}
	}

	/**
	 * Entry point for the search page in this code: creates the paging cache from
	 * searchViewModel.getResults(), launches two tasks on it, observes query and tab state,
	 * remembers the selection and action objects, then composes showTabContent, handleStateEvent
	 * and a MainUiEffectHandler effect keyed on selectionViewModel and the selection state.
	 */
	public static final void showSearchPage(final SearchStartPage searchStartPage, final SearchViewModel searchViewModel, final SelectionViewModel selectionViewModel, final HistoryController historyController, final Composer composer, final int changedFlags) {
		// getClass() only forces a null check, so a null searchViewModel throws
		// NullPointerException before any group is opened.
		searchViewModel.getClass();
		final ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(-2059884301);
		int dirty;
		if ((changedFlags & 0x6) == 0x0) {
			// The page enum is compared by ordinal, so only a switch to another constant marks its
			// slot as changed.
			dirty = (composerImpl.changedInt(searchStartPage.ordinal()) ? 4 : 2) | changedFlags;
		}
		else {
			dirty = changedFlags;
		}
		if ((changedFlags & 0x30) == 0x0) {
			dirty |= (composerImpl.changed(searchViewModel) ? 32 : 16);
		}
		if ((changedFlags & 0x180) == 0x0) {
			dirty |= (composerImpl.changed(selectionViewModel) ? 256 : 128);
		}
		if ((changedFlags & 0xC00) == 0x0) {
			dirty |= (composerImpl.changed(historyController) ? 2048 : 1024);
		}
		// No modifier parameter is taken, so the fifth slot (bits 13-15) compares
		// ModifierCompanion.instance; 16384 marks it changed and 8192 unchanged.
		final int flags = (changedFlags & 0x6000) == 0x0 ? dirty | (composerImpl.changed(ModifierCompanion.instance) ? 16384 : 8192) : dirty;
		// 0x2492 is the all-unchanged pattern over five slots, so bit 0 or any slot holding 4
		// makes the body run.
		if (composerImpl.shouldExecute(flags & 0x1, (flags & 0x2493) != 0x2492)) {
			final Flow2 results = searchViewModel.getResults();
			final PagingPreviewPlaceholder placeholder = PagingDefaults.DEFAULT_PLACEHOLDER;
			results.getClass();
			// Two nested groups wrap the cache setup: an inner one for the CacheOwner, then one
			// for each launched task. The endReplaceableGroup calls close them innermost first,
			// ending at the one after the second task.
			composerImpl.startMovableGroup(388053246);
			composerImpl.startMovableGroup(1046463091);
			final boolean resultsChanged = composerImpl.changed(results);
			Object rememberedValue = composerImpl.rememberedValue();
			final Object empty = ComposerConstants.EMPTY;
			// A new CacheOwner is made only when the results flow object itself changes; otherwise
			// the same owner is kept across passes.
			if (resultsChanged || rememberedValue == empty) {
				rememberedValue = new CacheOwner(results);
				composerImpl.updateRememberedValue(rememberedValue);
			}
			final CacheOwner cacheOwner = (CacheOwner) rememberedValue;
			composerImpl.endReplaceableGroup(false);
			composerImpl.startMovableGroup(1046463169);
			final IdleContext instance = IdleContext.INSTANCE;
			final boolean firstTaskChanged = composerImpl.changedInstance(instance) | composerImpl.changedInstance(cacheOwner);
			Object firstTask = composerImpl.rememberedValue();
			if (firstTaskChanged || firstTask == empty) {
				// Both tasks pair IdleContext.INSTANCE with the owner and differ only in the last
				// argument (0 and 1); each effect is keyed on cacheOwner, so a new owner gives
				// both a new key.
				firstTask = new DispatchTask2(instance, cacheOwner, null, 0);
				composerImpl.updateRememberedValue(firstTask);
			}
			composerImpl.endReplaceableGroup(false);
			EffectHelper.launchedEffect(composerImpl, (SuspendFunction2) firstTask, cacheOwner);
			composerImpl.startMovableGroup(1046463438);
			final boolean secondTaskChanged = composerImpl.changedInstance(instance) | composerImpl.changedInstance(cacheOwner);
			Object secondTask = composerImpl.rememberedValue();
			if (secondTaskChanged || secondTask == empty) {
				secondTask = new DispatchTask2(instance, cacheOwner, null, 1);
				composerImpl.updateRememberedValue(secondTask);
			}
			composerImpl.endReplaceableGroup(false);
			EffectHelper.launchedEffect(composerImpl, (SuspendFunction2) secondTask, cacheOwner);
			composerImpl.endReplaceableGroup(false);
			// Query and tab values are observed through rememberLifecycleState; the ObservedState
			// objects it returns key the lambdas below.
			final ObservedState queryState = LifecycleStates.rememberLifecycleState(searchViewModel.queryState, composerImpl, 0, 7);
			final ObservedState tabState = LifecycleStates.rememberLifecycleState(searchViewModel.tabState, composerImpl, 0, 7);
			final boolean actionChanged = composerImpl.changed(queryState) | composerImpl.changedInstance(cacheOwner);
			Object updateAction = composerImpl.rememberedValue();
			// ConfirmUpdateAction ties cacheOwner to the current query state and is rebuilt when
			// either the ObservedState or the owner instance changes.
			if (actionChanged || updateAction == empty) {
				updateAction = new ConfirmUpdateAction(26, cacheOwner, queryState);
				composerImpl.updateRememberedValue(updateAction);
			}
			final Callback callback = (Callback) updateAction;
			final int shifted = flags >> 3;
			cacheOwner.getClass();
			callback.getClass();
			Object selection = composerImpl.rememberedValue();
			if (selection == empty) {
				selection = new SelectionState(searchViewModel, cacheOwner, callback);
				composerImpl.updateRememberedValue(selection);
			}
			// SelectionState is created once and keeps the first searchViewModel and cacheOwner,
			// but the following line stores the newest update callback in its state on every run
			// of the body, so it calls the current action.
			final SelectionState selectionState = (SelectionState) selection;
			((MutableValue) selectionState.state).setValue(callback);
			Object actions = composerImpl.rememberedValue();
			// SearchActions is remembered without keys: the historyController and searchViewModel
			// seen on the first pass stay bound even if later calls pass other instances.
			if (actions == empty) {
				final ScrollMetrics defaultConfig = SearchDefaults.defaultConfig;
				actions = new SearchActions(historyController, searchViewModel);
				composerImpl.updateRememberedValue(actions);
			}
			final SearchActions searchActions = (SearchActions) actions;
			final boolean queryChanged = composerImpl.changed(queryState);
			Object querySupplier = composerImpl.rememberedValue();
			if (queryChanged || querySupplier == empty) {
				// This supplier becomes the callback that showHistoryList invokes for a
				// FilterState; it is rebuilt only when the query ObservedState changes.
				querySupplier = new SettingsSupplier(queryState, 6);
				composerImpl.updateRememberedValue(querySupplier);
			}
			// pageFlags keeps only the page slot; it feeds showTabContent and the effect key
			// below.
			final int pageFlags = flags & 0xE;
			// Slot mapping for showTabContent: the page slot passes through; selectionViewModel
			// moves from bits 7-9 to 4-6 via shifted & 0x70; 0x200 asks for an identity comparison
			// of cacheOwner; 0x6000 fills the searchActions slot so it is not compared again; the
			// modifier slot moves from bits 13-15 to 16-18.
			showTabContent(searchStartPage, selectionViewModel, cacheOwner, (Callback) querySupplier, searchActions, composerImpl, pageFlags | 0x6000 | shifted & 0x70 | 0x200 | flags << 3 & 0x70000);
			final boolean tabChanged = composerImpl.changed(tabState);
			Object tabSupplier = composerImpl.rememberedValue();
			if (tabChanged || tabSupplier == empty) {
				// The tab supplier is what handleStateEvent invokes to obtain its ResultsProvider.
				tabSupplier = new SettingsSupplier(tabState, 7);
				composerImpl.updateRememberedValue(tabSupplier);
			}
			// searchViewModel's slot stays at 0x70, the second slot of handleStateEvent, and
			// historyController's slot moves from bits 10-12 to 7-9.
			handleStateEvent((Callback) tabSupplier, searchViewModel, historyController, composerImpl, flags & 0x70 | shifted & 0x380);
			// The effect lambda is rebuilt when selectionViewModel's slot says changed (0x100),
			// the page slot says changed (4) or selectionState differs.
			final boolean effectChanged = (flags & 0x380) == 0x100 | pageFlags == 4 | composerImpl.changed(selectionState);
			Object effect = composerImpl.rememberedValue();
			if (effectChanged || effect == empty) {
				effect = new MainUiEffectHandler(selectionViewModel, searchStartPage, selectionState, null, 14);
				composerImpl.updateRememberedValue(effect);
			}
			EffectHelper.launchedEffectWithKeys(selectionViewModel, selectionState, (SuspendFunction2) effect, composerImpl);
		}
		else {
			composerImpl.skipToGroupEnd();
		}
		final ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.listener = new ComposableLambda4(searchStartPage, searchViewModel, selectionViewModel, historyController, changedFlags);
		}
	}

	// Picks the channel implementation for the requested capacity and overflow policy; mask marks defaulted arguments.
	public static BufferedChannel createChannel(int capacity, BufferOverflow onBufferOverflow, ArgCallback onUndeliveredElement, final int mask) {
		// Mask bits 0, 1 and 2 stand for omitted capacity, overflow and undelivered-element
		// arguments. Example: mask 0x3 gives capacity 0 and SUSPEND whatever values were passed,
		// and so a BufferedChannel with no buffer.
		if ((mask & 0x1) != 0x0) {
			capacity = 0;
		}
		if ((mask & 0x2) != 0x0) {
			onBufferOverflow = BufferOverflow.SUSPEND;
		}
		if ((mask & 0x4) != 0x0) {
			onUndeliveredElement = null;
		}
		BufferedChannel channel;
		// -2 asks for the default size: with SUSPEND it becomes a BufferedChannel of
		// ChannelDefaults.DEFAULT_CAPACITY; any other policy gets a one-slot
		// ConflatedBufferedChannel using that policy.
		if (capacity == -2) {
			if (onBufferOverflow == BufferOverflow.SUSPEND) {
				final Object sentinel = BufferedChannel.c0;
				ChannelApi.FACTORY.getClass();
				channel = new BufferedChannel(ChannelDefaults.DEFAULT_CAPACITY, onUndeliveredElement);
			}
			else {
				channel = new ConflatedBufferedChannel(1, onBufferOverflow, onUndeliveredElement);
			}
		}
		else if (capacity == -1) {
			// -1 is the conflated request, as the failure message says; it is accepted only with
			// SUSPEND, which is turned into a one-slot channel that drops the oldest element.
			if (onBufferOverflow == BufferOverflow.SUSPEND) {
				channel = new ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, onUndeliveredElement);
			}
			else {
				Check2.fail("CONFLATED capacity cannot be used with non-default onBufferOverflow");
				channel = null;
			}
		}
		else if (capacity != 0) {
			// Integer.MAX_VALUE gives an unbounded BufferedChannel whatever the policy. Other
			// capacities keep a plain buffer under SUSPEND or a ConflatedBufferedChannel of that
			// capacity otherwise, e.g. 5 with DROP_OLDEST gives ConflatedBufferedChannel(5,
			// DROP_OLDEST, ...).
			if (capacity != Integer.MAX_VALUE) {
				if (onBufferOverflow == BufferOverflow.SUSPEND) {
					channel = new BufferedChannel(capacity, onUndeliveredElement);
				}
				else {
					channel = new ConflatedBufferedChannel(capacity, onBufferOverflow, onUndeliveredElement);
				}
			}
			else {
				channel = new BufferedChannel(Integer.MAX_VALUE, onUndeliveredElement);
			}
		}
		else if (onBufferOverflow == BufferOverflow.SUSPEND) {
			channel = new BufferedChannel(0, onUndeliveredElement);
		}
		else {
			channel = new ConflatedBufferedChannel(1, onBufferOverflow, onUndeliveredElement);
		}
		return channel;
	}

	/**
	 * Gets a ResultsProvider from callback and has it consume events with two handlers: a bound
	 * reference to eventConsumer.consume and a ResultDispatcher over historyController.
	 */
	public static final void handleStateEvent(final Callback callback, final EventConsumer eventConsumer, final HistoryController historyController, final Composer composer, final int changedFlags) {
		// Both getClass() calls throw NullPointerException on a null argument before the group
		// opens.
		callback.getClass();
		eventConsumer.getClass();
		final ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(-146657612);
		int dirty;
		if ((changedFlags & 0x6) == 0x0) {
			dirty = (composerImpl.changedInstance(callback) ? 4 : 2) | changedFlags;
		}
		else {
			dirty = changedFlags;
		}
		if ((changedFlags & 0x30) == 0x0) {
			dirty |= (composerImpl.changed(eventConsumer) ? 32 : 16);
		}
		if ((changedFlags & 0x180) == 0x0) {
			dirty |= (composerImpl.changed(historyController) ? 256 : 128);
		}
		// Only three slots are checked here, so the all-unchanged pattern is 0x92.
		if (composerImpl.shouldExecute(dirty & 0x1, (dirty & 0x93) != 0x92)) {
			// callback is invoked on every run of the body, so the provider is fetched fresh each
			// time the group executes rather than cached.
			final ResultsProvider resultsProvider = (ResultsProvider) callback.invoke();
			final boolean consumerChanged = (dirty & 0x70) == 0x20;
			Object rememberedValue = composerImpl.rememberedValue();
			final Object empty = ComposerConstants.EMPTY;
			if (consumerChanged || rememberedValue == empty) {
				// Bound reference to consume(StateEvent); it is rebuilt only when the consumer
				// slot reports a change (0x20).
				rememberedValue = new BoundMethodReference(1, eventConsumer, EventConsumer.class, "consume", "consume(Lnet/daum/android/daum/core/ui/compose/StateEvent;)V", 0, 20);
				composerImpl.updateRememberedValue(rememberedValue);
			}
			final ArgCallback consume = (ArgCallback) (ReflectedFunction) rememberedValue;
			// 0x100 in the third slot means historyController changed, which rebuilds the
			// ResultDispatcher.
			final boolean controllerChanged = (dirty & 0x380) == 0x100;
			Object rememberedValue2 = composerImpl.rememberedValue();
			if (controllerChanged || rememberedValue2 == empty) {
				rememberedValue2 = new ResultDispatcher(historyController, 15);
				composerImpl.updateRememberedValue(rememberedValue2);
			}
			// consumeEvents runs within this group, so whatever it composes nests inside it.
			resultsProvider.consumeEvents(consume, (ArgCallback) rememberedValue2, composerImpl, 0);
		}
		else {
			composerImpl.skipToGroupEnd();
		}
		final ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.listener = new ComposeLambda2(callback, eventConsumer, historyController, changedFlags, 18);
		}
	}

	/**
	 * Emits a row with the title (weight 1) and, only when a help model is given, a spacer of 6
	 * followed by showHelpTooltip. All four arguments are compared on every call whatever
	 * changedFlags holds, since no slot is checked for a caller-supplied value.
	 */
	public static final void showHistoryRow(final String title, final ComposeContentModel composeContentModel, final Callback callback, final ArgCallback function1, final Composer composer, final int changedFlags) {
		final ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(-1210605301);
		final int dirty = changedFlags | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(composeContentModel) ? 32 : 16) | (composerImpl.changedInstance(callback) ? 256 : 128) | (composerImpl.changedInstance(function1) ? 2048 : 1024);
		if (composerImpl.shouldExecute(dirty & 0x1, (dirty & 0x493) != 0x492)) {
			final Modifier2 rowModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.c(ModifierCompanion.instance, 1.0f), 16.0f, 18.5f, 16.0f, 0.0f, 8);
			final Bias1D center_BIAS = AlignmentKey.CENTER_BIAS;
			final RowPolicy rowPolicy = RememberCache2.rememberValue(ArrangementUtils.startArranger, center_BIAS, composerImpl, 48);
			final int compositeKey = CompositeKeyHash.currentCompositionKey(composerImpl);
			final CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
			final Modifier2 materialize = ModifierChain.materialize(composerImpl, rowModifier);
			ComposeIntrinsics.SHARED_INSTANCE.getClass();
			final NodeFactory node_FACTORY = ComposeNodeParams.NODE_FACTORY;
			composerImpl.startNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(node_FACTORY);
			}
			else {
				composerImpl.useNode();
			}
			ComposeUpdater.set(composerImpl, ComposeNodeParams.SET_MEASURE_POLICY, rowPolicy);
			ComposeUpdater.set(composerImpl, ComposeNodeParams.SET_RESOLVED_LOCALS, currentCompositionLocalMap);
			final ComposeNodeKey set_LAYOUT_DIRECTION = ComposeNodeParams.SET_LAYOUT_DIRECTION;
			if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), compositeKey)) {
				BooleanStringHelper.setCompositeKeyHash(compositeKey, composerImpl, compositeKey, set_LAYOUT_DIRECTION);
			}
			// Applies the row modifier and returns the weight modifier for the title.
			final LayoutWeightElement element = LayoutHelpers.applyModifierWithWeight(composerImpl, materialize, ComposeNodeParams.SET_MODIFIER, 1.0f, true);
			ThemeHolder.instance.getClass();
			final Color2 titleStyle = AppTypography.titleStyle;
			final ThemeColors colors = ThemeHolder.colors(composerImpl);
			composerImpl.startReplaceableGroup(-1174683421);
			final long titleColor = colors.titleColor;
			composerImpl.endReplaceableGroup(false);
			final int timeDefault = TimeValue.DEFAULT;
			// dirty & 0xE passes the title's slot so the text can reuse the comparison made here.
			TextButton.render(title, element, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, Color2.copy$default(titleStyle, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl, dirty & 0xE, 3120, 55292);
			// A null model takes the empty group, so the row shows only the title.
			if (composeContentModel != null) {
				composerImpl.startReplaceableGroup(-2046087649);
				Spacers.spacerWithPadding(6.0f, composerImpl, 6);
				// dirty >> 3 & 0x3FE moves the model, callback and function1 slots from bits 4-12
				// down to bits 1-9, their slots in showHelpTooltip; the modifier argument is null
				// and its slot is filled there.
				showHelpTooltip(composeContentModel, callback, function1, null, composerImpl, dirty >> 3 & 0x3FE);
				composerImpl.endReplaceableGroup(false);
			}
			else {
				composerImpl.startReplaceableGroup(-2045876229);
				composerImpl.endReplaceableGroup(false);
			}
			composerImpl.endReplaceableGroup(true);
		}
		else {
			composerImpl.skipToGroupEnd();
		}
		final ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.listener = new ComposableLambdaDispatcher(title, composeContentModel, callback, function1, changedFlags);
		}
	}

	/**
	 * Builds a section card: an outer column with the theme background holding a header row (title
	 * and optional help), an inner column of item rows separated by dividers, a footer button
	 * aligned to the end and a spacer of 20. Each click routes to browserView through a lambda
	 * built from the model or item.
	 */
	public static final void showSearchSection(final ComposeSettingsModel composeSettingsModel, final BrowserView browserView, final ActionParams actionParams, final Modifier2 modifier2, final Composer composer, final int changedFlags) {
		// sections is read before the group opens, so composeSettingsModel must be non-null even
		// when the body would be skipped.
		final List sections = composeSettingsModel.sections.items;
		final ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(-457882670);
		final int dirty = changedFlags | (composerImpl.changed(composeSettingsModel) ? 4 : 2) | (composerImpl.changed(browserView) ? 32 : 16) | (composerImpl.changed(actionParams) ? 256 : 128) | (composerImpl.changed(modifier2) ? 2048 : 1024);
		if (composerImpl.shouldExecute(dirty & 0x1, (dirty & 0x493) != 0x492)) {
			final Modifier2 background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c(modifier2, 1.0f), ThemeHolder.colors(composerImpl).backgroundColor, BackgroundShapes.DEFAULT_SHAPE);
			final int modelFlags = dirty & 0xE;
			final int viewFlags = dirty & 0x70;
			// Rebuilt when the browserView slot (0x20) or the model slot (4) reports a change; the
			// same test keys the title, help and footer lambdas below.
			final boolean sectionChanged = viewFlags == 0x20 | modelFlags == 4;
			Object rememberedValue = composerImpl.rememberedValue();
			final Object empty = ComposerConstants.EMPTY;
			if (sectionChanged || rememberedValue == empty) {
				rememberedValue = new SearchSectionLambda(composeSettingsModel, browserView);
				composerImpl.updateRememberedValue(rememberedValue);
			}
			// SerializationUtils.flowOf takes the background modifier, actionParams and the
			// section lambda and returns the modifier used for the outer column.
			final Modifier2 sectionModifier = SerializationUtils.flowOf(background, actionParams, (ArgCallback) rememberedValue);
			final Bias1DHalf start_HALF_BIAS = AlignmentKey.START_HALF_BIAS;
			final VerticalArrangement spaceBetween = ArrangementUtils.spaceBetweenArranger;
			final ColumnPolicy columnPolicy = RememberCache.rememberArgs(spaceBetween, start_HALF_BIAS, composerImpl, 0);
			final int compositeKey = CompositeKeyHash.currentCompositionKey(composerImpl);
			final CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
			final Modifier2 materialize = ModifierChain.materialize(composerImpl, sectionModifier);
			ComposeIntrinsics.SHARED_INSTANCE.getClass();
			final NodeFactory node_FACTORY = ComposeNodeParams.NODE_FACTORY;
			composerImpl.startNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(node_FACTORY);
			}
			else {
				composerImpl.useNode();
			}
			final ComposeNodeKey set_MEASURE_POLICY = ComposeNodeParams.SET_MEASURE_POLICY;
			ComposeUpdater.set(composerImpl, set_MEASURE_POLICY, columnPolicy);
			final ComposeNodeKey set_RESOLVED_LOCALS = ComposeNodeParams.SET_RESOLVED_LOCALS;
			ComposeUpdater.set(composerImpl, set_RESOLVED_LOCALS, currentCompositionLocalMap);
			final ComposeNodeKey set_LAYOUT_DIRECTION = ComposeNodeParams.SET_LAYOUT_DIRECTION;
			if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), compositeKey)) {
				BooleanStringHelper.setCompositeKeyHash(compositeKey, composerImpl, compositeKey, set_LAYOUT_DIRECTION);
			}
			final ComposeNodeKey set_MODIFIER = ComposeNodeParams.SET_MODIFIER;
			ComposeUpdater.set(composerImpl, set_MODIFIER, materialize);
			final String title = composeSettingsModel.title;
			final ComposeContentModel content = composeSettingsModel.content;
			final boolean titleChanged = modelFlags == 4 | viewFlags == 0x20;
			Object titleClick = composerImpl.rememberedValue();
			if (titleChanged || titleClick == empty) {
				// ActionRunnable3 with 0 handles the header title click; the same class with 1
				// handles the footer button.
				titleClick = new ActionRunnable3(browserView, composeSettingsModel, 0);
				composerImpl.updateRememberedValue(titleClick);
			}
			final Callback callback = (Callback) titleClick;
			final boolean helpChanged = viewFlags == 0x20 | modelFlags == 4;
			Object helpClick = composerImpl.rememberedValue();
			if (helpChanged || helpClick == empty) {
				helpClick = new SearchSectionLambda(browserView, composeSettingsModel);
				composerImpl.updateRememberedValue(helpClick);
			}
			// Passing 0 makes showHistoryRow compare all its arguments itself.
			showHistoryRow(title, content, callback, (ArgCallback) helpClick, composerImpl, 0);
			final ModifierCompanion companion = ModifierCompanion.instance;
			final Modifier2 listModifier = androidx.compose.foundation.layout.d.c(companion, 1.0f);
			final ColumnPolicy listPolicy = RememberCache.rememberArgs(spaceBetween, start_HALF_BIAS, composerImpl, 0);
			final int listKey = CompositeKeyHash.currentCompositionKey(composerImpl);
			final CompositionLocalMap currentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
			final Modifier2 materialize2 = ModifierChain.materialize(composerImpl, listModifier);
			composerImpl.startNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(node_FACTORY);
			}
			else {
				composerImpl.useNode();
			}
			ComposeUpdater.set(composerImpl, set_MEASURE_POLICY, listPolicy);
			ComposeUpdater.set(composerImpl, set_RESOLVED_LOCALS, currentCompositionLocalMap2);
			if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), listKey)) {
				BooleanStringHelper.setCompositeKeyHash(listKey, composerImpl, listKey, set_LAYOUT_DIRECTION);
			}
			ComposeUpdater.set(composerImpl, set_MODIFIER, materialize2);
			composerImpl.startReplaceableGroup(-2024561826);
			// index counts items so the last one can skip its divider; a negative index means the
			// count passed Integer.MAX_VALUE, which throws.
			int index = 0;
			for (final Object next : sections) {
				final int nextIndex = index + 1;
				if (index < 0) {
					CollectionUtils.throwIndexOverflow();
					throw null;
				}
				final ContentItem item = (ContentItem) next;
				// Each item's click lambda is keyed on the browserView slot and on the item
				// instance at that position.
				final boolean itemChanged = viewFlags == 0x20 | composerImpl.changedInstance(item);
				Object itemClick = composerImpl.rememberedValue();
				if (itemChanged || itemClick == empty) {
					itemClick = new FeedSlotActionLambda(0, browserView, item);
					composerImpl.updateRememberedValue(itemClick);
				}
				showItemRow(item, (ArgCallback) itemClick, null, null, composerImpl, 8);
				// With three items dividers follow indexes 0 and 1 only; a one-item list gets
				// none, and an empty list emits only the empty inner column.
				if (index != sections.size() - 1) {
					composerImpl.startReplaceableGroup(740764825);
					DividerComposables.divider(androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.c(companion, 1.0f), 16.0f, 0.0f, 2), 0.0f, ThemeHolder.colors(composerImpl).separatorColor, composerImpl, 6, 2);
					composerImpl.endReplaceableGroup(false);
				}
				else {
					composerImpl.startReplaceableGroup(741050242);
					composerImpl.endReplaceableGroup(false);
				}
				index = nextIndex;
			}
			composerImpl.endReplaceableGroup(false);
			composerImpl.endReplaceableGroup(true);
			// The footer button is placed with a HorizontalAlignElement at END_HALF_BIAS, so it
			// sits at the end side of the column.
			final Bias1DHalf end_HALF_BIAS = AlignmentKey.END_HALF_BIAS;
			final HorizontalAlignElement horizontalAlignElement = new HorizontalAlignElement(end_HALF_BIAS);
			final String footer = composeSettingsModel.footer;
			final boolean footerChanged = viewFlags == 0x20 | modelFlags == 4;
			Object footerClick = composerImpl.rememberedValue();
			if (footerChanged || footerClick == empty) {
				footerClick = new ActionRunnable3(browserView, composeSettingsModel, 1);
				composerImpl.updateRememberedValue(footerClick);
			}
			ButtonComposables.Button(0, 0, composerImpl, (Callback) footerClick, horizontalAlignElement, footer);
			Spacers.spacerWithMargin(20.0f, composerImpl, 6);
			composerImpl.endReplaceableGroup(true);
		}
		else {
			composerImpl.skipToGroupEnd();
		}
		final ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.listener = new ComposableLambdaDispatcher(composeSettingsModel, browserView, actionParams, modifier2, changedFlags, 13);
		}
	}

	/**
	 * Emits a clickable column for one content item: a row with the title and subtitle (weight 1)
	 * and, when the thumbnail url is not blank, a spacer of 12 and a thumbnail at 76 by 76, then a
	 * spacer of 9 and showCommentCount.
	 */
	public static final void showItemRow(final ContentItem item, final ArgCallback function1, final ComposeTagState composeTagState, final Modifier2 modifier2, final Composer composer, final int changedFlags) {
		final ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(-461952613);
		// 0xD80 fills the third and fourth slots (composeTagState and modifier2), so only item and
		// function1 decide whether the body runs.
		final int dirty = changedFlags | (composerImpl.changedInstance(item) ? 4 : 2) | (composerImpl.changedInstance(function1) ? 32 : 16) | 0xD80;
		ComposeTagState contentPadding;
		Modifier2 modifier3;
		if (composerImpl.shouldExecute(dirty & 0x1, (dirty & 0x493) != 0x492)) {
			// This ScrollMetrics with 16 on all four sides is the value applied to the click
			// modifier and handed to the restart lambda in place of composeTagState.
			final ScrollMetrics scrollMetrics = new ScrollMetrics(16.0f, 16.0f, 16.0f, 16.0f);
			final ModifierCompanion companion = ModifierCompanion.instance;
			final Modifier2 fillWidth = androidx.compose.foundation.layout.d.c(companion, 1.0f);
			// The click lambda is rebuilt when the item slot says changed or the item instance
			// differs, or when function1's slot says changed (0x20).
			final boolean clickChanged = ((dirty & 0xE) == 4 || composerImpl.changedInstance(item)) | (dirty & 0x70) == 0x20;
			Object rememberedValue = composerImpl.rememberedValue();
			if (clickChanged || rememberedValue == ComposerConstants.EMPTY) {
				rememberedValue = new ItemClickLambda(5, function1, item);
				composerImpl.updateRememberedValue(rememberedValue);
			}
			final Modifier2 clickable = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.e(fillWidth, false, null, null, (Callback) rememberedValue, 7), scrollMetrics);
			final ColumnPolicy columnPolicy = RememberCache.rememberArgs(ArrangementUtils.spaceBetweenArranger, AlignmentKey.START_HALF_BIAS, composerImpl, 0);
			final int compositeKey = CompositeKeyHash.currentCompositionKey(composerImpl);
			final CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
			final Modifier2 materialize = ModifierChain.materialize(composerImpl, clickable);
			ComposeIntrinsics.SHARED_INSTANCE.getClass();
			final NodeFactory node_FACTORY = ComposeNodeParams.NODE_FACTORY;
			composerImpl.startNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(node_FACTORY);
			}
			else {
				composerImpl.useNode();
			}
			final ComposeNodeKey set_MEASURE_POLICY = ComposeNodeParams.SET_MEASURE_POLICY;
			ComposeUpdater.set(composerImpl, set_MEASURE_POLICY, columnPolicy);
			final ComposeNodeKey set_RESOLVED_LOCALS = ComposeNodeParams.SET_RESOLVED_LOCALS;
			ComposeUpdater.set(composerImpl, set_RESOLVED_LOCALS, currentCompositionLocalMap);
			final ComposeNodeKey set_LAYOUT_DIRECTION = ComposeNodeParams.SET_LAYOUT_DIRECTION;
			if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), compositeKey)) {
				BooleanStringHelper.setCompositeKeyHash(compositeKey, composerImpl, compositeKey, set_LAYOUT_DIRECTION);
			}
			final ComposeNodeKey set_MODIFIER = ComposeNodeParams.SET_MODIFIER;
			ComposeUpdater.set(composerImpl, set_MODIFIER, materialize);
			// url stays null when the item has no thumbnail; a blank url is treated like null
			// below.
			final ThumbnailInfo thumbnail = item.thumbnail;
			String url;
			if (thumbnail != null) {
				url = thumbnail.url;
			}
			else {
				url = null;
			}
			final RowPolicy rowPolicy = RememberCache2.rememberValue(ArrangementUtils.startArranger, AlignmentKey.START_BIAS, composerImpl, 0);
			final int rowKey = CompositeKeyHash.currentCompositionKey(composerImpl);
			final CompositionLocalMap currentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
			final Modifier2 materialize2 = ModifierChain.materialize(composerImpl, companion);
			composerImpl.startNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(node_FACTORY);
			}
			else {
				composerImpl.useNode();
			}
			ComposeUpdater.set(composerImpl, set_MEASURE_POLICY, rowPolicy);
			ComposeUpdater.set(composerImpl, set_RESOLVED_LOCALS, currentCompositionLocalMap2);
			if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), rowKey)) {
				BooleanStringHelper.setCompositeKeyHash(rowKey, composerImpl, rowKey, set_LAYOUT_DIRECTION);
			}
			final LayoutWeightElement element = LayoutHelpers.applyModifierWithWeight(composerImpl, materialize2, set_MODIFIER, 1.0f, true);
			// The fifth argument is 3 when a thumbnail will be shown and 2 otherwise; it uses the
			// same test as the image branch below, so the two always agree.
			UiHelpers.showTitledText(item.title, item.subtitle, element, 1, (url != null && !StringUtils.isBlank(url)) ? 3 : 2, false, composerImpl, 199680, 0);
			if (url != null && !StringUtils.isBlank(url)) {
				composerImpl.startReplaceableGroup(170715016);
				Spacers.spacerWithPadding(12.0f, composerImpl, 6);
				final ImageConfig imageConfig = ImageDefaults.DEFAULT.config;
				// The placeholder drawable is passed along with the url and the sizes 76 and 76.
				MediaUtils3.PlayButtonContent(url, 76, 76, null, R.drawable.no_image_thumbnail_height_over_41, androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.p(companion, 76.0f), 76.0f), composerImpl, 200112);
				composerImpl.endReplaceableGroup(false);
			}
			else {
				composerImpl.startReplaceableGroup(171150349);
				composerImpl.endReplaceableGroup(false);
			}
			composerImpl.endReplaceableGroup(true);
			Spacers.spacerWithMargin(9.0f, composerImpl, 6);
			// The comment info and the counter's count feed the footer row; both are compared
			// again inside showCommentCount.
			showCommentCount(item.comments, item.counter.count, composerImpl, 0);
			composerImpl.endReplaceableGroup(true);
			contentPadding = scrollMetrics;
			modifier3 = companion;
		}
		else {
			composerImpl.skipToGroupEnd();
			contentPadding = composeTagState;
			modifier3 = modifier2;
		}
		final ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.listener = new ComposableLambdaDispatcher(item, function1, contentPadding, modifier3, changedFlags, 14);
		}
	}

	/**
	 * Emits a row of a profile image (20), a spacer of 8, the profile section with weight 1, a
	 * spacer of 6 and a comment icon, then the formatted count only when count is positive.
	 */
	public static final void showCommentCount(final CommentInfo commentInfo, final int count, final Composer composer, final int changedFlags) {
		final ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(-2043333536);
		// Both arguments are always compared here; the skip test uses just two slots, so the
		// unchanged pattern is 0x12.
		final int dirty = (composerImpl.changed(commentInfo) ? 4 : 2) | changedFlags | (composerImpl.changedInt(count) ? 32 : 16);
		if (composerImpl.shouldExecute(dirty & 0x1, (dirty & 0x13) != 0x12)) {
			final Bias1D center_BIAS = AlignmentKey.CENTER_BIAS;
			final RowPolicy rowPolicy = RememberCache2.rememberValue(ArrangementUtils.startArranger, center_BIAS, composerImpl, 48);
			final int currentCompositionKey = CompositeKeyHash.currentCompositionKey(composerImpl);
			final CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
			final ModifierCompanion companion = ModifierCompanion.instance;
			final Modifier2 materialize = ModifierChain.materialize(composerImpl, companion);
			ComposeIntrinsics.SHARED_INSTANCE.getClass();
			final NodeFactory node_FACTORY = ComposeNodeParams.NODE_FACTORY;
			composerImpl.startNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(node_FACTORY);
			}
			else {
				composerImpl.useNode();
			}
			ComposeUpdater.set(composerImpl, ComposeNodeParams.SET_MEASURE_POLICY, rowPolicy);
			ComposeUpdater.set(composerImpl, ComposeNodeParams.SET_RESOLVED_LOCALS, currentCompositionLocalMap);
			final ComposeNodeKey set_LAYOUT_DIRECTION = ComposeNodeParams.SET_LAYOUT_DIRECTION;
			if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), currentCompositionKey)) {
				BooleanStringHelper.setCompositeKeyHash(currentCompositionKey, composerImpl, currentCompositionKey, set_LAYOUT_DIRECTION);
			}
			ComposeUpdater.set(composerImpl, ComposeNodeParams.SET_MODIFIER, materialize);
			UiHelpers.showProfileImage(commentInfo.image, 20.0f, null, composerImpl, 48);
			Spacers.spacerWithPadding(8.0f, composerImpl, 6);
			final LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
			final String label = commentInfo.label;
			final ProfileInfo profile = commentInfo.profile;
			ThemeHolder.instance.getClass();
			final Color2 overlineSmall = AppTypography.overlineSmall;
			final ThemeColors colors = ThemeHolder.colors(composerImpl);
			composerImpl.startReplaceableGroup(-2046916092);
			final long captionColor = colors.captionColor;
			composerImpl.endReplaceableGroup(false);
			final int timeDefault = TimeValue.DEFAULT;
			UiHelpers.showProfileSection(label, profile, Color2.copy$default(overlineSmall, captionColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), layoutWeightElement, composerImpl, 0, 0);
			Spacers.spacerWithPadding(6.0f, composerImpl, 6);
			final Modifier2 iconModifier = androidx.compose.foundation.layout.d.k(companion, 16.0f);
			final long commentIconTint = ThemeHolder.colors(composerImpl).commentIconTint;
			IconComposables.Icon(PainterResources.loadVectorResource(R.drawable.ic_comment, 0, composerImpl), null, iconModifier, commentIconTint, composerImpl, 432, 0);
			// Zero or negative counts draw only the icon: count 0 takes the empty group, while
			// count 12 adds a spacer of 4 and the label from
			// KoreanNumberFormatter.formatKoreanCount(12).
			if (count > 0) {
				composerImpl.startReplaceableGroup(741772938);
				Spacers.spacerWithPadding(4.0f, composerImpl, 6);
				final String formatKoreanCount = KoreanNumberFormatter.formatKoreanCount(count);
				final Color2 captionMedium = AppTypography.captionMedium;
				final ThemeColors colors2 = ThemeHolder.colors(composerImpl);
				composerImpl.startReplaceableGroup(1818049900);
				final long labelColor = colors2.labelColor;
				composerImpl.endReplaceableGroup(false);
				TextButton.render(formatKoreanCount, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, Color2.copy$default(captionMedium, labelColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl, 0, 0, 65534);
				composerImpl.endReplaceableGroup(false);
			}
			else {
				composerImpl.startReplaceableGroup(741984358);
				composerImpl.endReplaceableGroup(false);
			}
			composerImpl.endReplaceableGroup(true);
		}
		else {
			composerImpl.skipToGroupEnd();
		}
		final ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.listener = new CommentCountLambda(commentInfo, count, changedFlags);
		}
	}

	/**
	 * Draws a divider through EditorSourceComposablesKt.PaintedDivider with a drawing lambda built
	 * from thickness, horizontal padding and color, on a modifier carrying the theme background
	 * color.
	 */
	public static final void showHistoryDivider(Modifier2 modifier2, long color, float thickness, float horizontalPadding, final Composer composer, final int changedFlags) {
		final ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(1472497802);
		// 0x496 sets the low bit of all four value slots, so dirty & 0x493 equals 0x492 plus bit 0
		// of changedFlags: the body runs only when that bit is set.
		final int dirty = changedFlags | 0x496;
		Modifier2 modifier3;
		if (composerImpl.shouldExecute(dirty & 0x1, (dirty & 0x493) != 0x492)) {
			composerImpl.startDefaults();
			// With bit 0 set and the composer not skipping, the defaults group is skipped and the
			// passed values stand; otherwise color, thickness, horizontalPadding and modifier2 are
			// overwritten with the theme divider color, two dimension resources and
			// ModifierCompanion.instance.
			if ((changedFlags & 0x1) != 0x0 && !composerImpl.isSkipping()) {
				composerImpl.skipToGroupEnd();
			}
			else {
				color = ThemeHolder.colors(composerImpl).dividerColor;
				thickness = DimensionResources.dimen(R.dimen.special_search_history_list_divider_height, composerImpl);
				horizontalPadding = DimensionResources.dimen(R.dimen.special_search_history_list_item_h_padding, composerImpl);
				modifier2 = ModifierCompanion.instance;
			}
			composerImpl.endDefaults();
			final Modifier2 background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(modifier2, 1.0f), thickness), ThemeHolder.colors(composerImpl).backgroundColor, BackgroundShapes.DEFAULT_SHAPE);
			// The drawing lambda is keyed on the three numbers, so a new thickness, padding or
			// color rebuilds it.
			final boolean changed = composerImpl.changedFloat(thickness) | composerImpl.changedFloat(horizontalPadding) | composerImpl.changedLong(color);
			Object rememberedValue = composerImpl.rememberedValue();
			if (changed || rememberedValue == ComposerConstants.EMPTY) {
				rememberedValue = new DividerDrawLambda(thickness, horizontalPadding, color);
				composerImpl.updateRememberedValue(rememberedValue);
			}
			EditorSourceComposablesKt.PaintedDivider(background, (ArgCallback) rememberedValue, composerImpl, 0);
			modifier3 = modifier2;
		}
		else {
			composerImpl.skipToGroupEnd();
			modifier3 = modifier2;
		}
		final ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
		if (endRestartGroup != null) {
			// The restart lambda receives the resolved values, so a restart reuses what this pass
			// drew with.
			endRestartGroup.listener = new FlingInvoker(modifier3, color, thickness, horizontalPadding, changedFlags);
		}
	}

	/**
	 * Shows EmptyStateView with the empty-history title. Only modifier2 is compared (slot bits
	 * 4-6); searchStartPage is never compared, so on its own it cannot make the body run, and the
	 * 0x11 test checks bit 0 and the modifier slot's low bit.
	 */
	public static final void showEmptyHistory(final SearchStartPage searchStartPage, final Modifier2 modifier2, final Composer composer, final int changedFlags) {
		final ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(-1368743084);
		int dirty;
		if ((changedFlags & 0x30) == 0x0) {
			dirty = (composerImpl.changed(modifier2) ? 32 : 16) | changedFlags;
		}
		else {
			dirty = changedFlags;
		}
		if (composerImpl.shouldExecute(dirty & 0x1, (dirty & 0x11) != 0x10)) {
			// Appends the shared FillElement to the caller's modifier before handing it to the
			// empty view.
			final Modifier2 then = modifier2.then(androidx.compose.foundation.layout.d.c);
			final StringResource stringResource = new StringResource(R.string.search_history_empty_title);
			ErrorStateViews.EmptyStateView(stringResource, then, null, null, false, false, composerImpl, 0, 60);
		}
		else {
			composerImpl.skipToGroupEnd();
		}
		final ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.listener = new EmptyHistoryLambda(searchStartPage, modifier2, changedFlags);
		}
	}

	/**
	 * Emits a box holding a Chip and an Indicator that share one list state, plus two effects: a
	 * disposable one over searchActions and the list state, and a launched SuspendWork2 keyed on
	 * the selected flag.
	 */
	public static final void showHistoryList(final SelectionViewModel selectionViewModel, final CacheOwner cacheOwner, final Callback callback, final SearchActions searchActions, final Modifier2 modifier2, final Composer composer, final int changedFlags) {
		final ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(-2143075381);
		int dirty;
		if ((changedFlags & 0x6) == 0x0) {
			dirty = (composerImpl.changed(selectionViewModel) ? 4 : 2) | changedFlags;
		}
		else {
			dirty = changedFlags;
		}
		if ((changedFlags & 0x30) == 0x0) {
			// Bit 0x40 from the caller switches the cacheOwner comparison to changedInstance;
			// showTabContent sets it.
			dirty |= ((((changedFlags & 0x40) == 0x0) ? composerImpl.changed(cacheOwner) : composerImpl.changedInstance(cacheOwner)) ? 32 : 16);
		}
		if ((changedFlags & 0x180) == 0x0) {
			dirty |= (composerImpl.changedInstance(callback) ? 256 : 128);
		}
		if ((changedFlags & 0xC00) == 0x0) {
			dirty |= (composerImpl.changed(searchActions) ? 2048 : 1024);
		}
		if ((changedFlags & 0x6000) == 0x0) {
			dirty |= (composerImpl.changed(modifier2) ? 16384 : 8192);
		}
		if (composerImpl.shouldExecute(dirty & 0x1, (dirty & 0x2493) != 0x2492)) {
			// callback is invoked twice, once for width and once for height of the FilterState it
			// returns; the pair seeds the list state from LayoutDefaults.rememberSize.
			final CaptureSession2 listState = LayoutDefaults.rememberSize(((FilterState) callback.invoke()).width, ((FilterState) callback.invoke()).height, 0, composerImpl);
			final int actionsFlags = dirty & 0x1C00;
			// actionsFlags == 0x800 means the searchActions slot says changed; together with a new
			// list state it rebuilds the disposable-effect lambda.
			final boolean listChanged = actionsFlags == 0x800 | composerImpl.changed(listState);
			Object rememberedValue = composerImpl.rememberedValue();
			final Object empty = ComposerConstants.EMPTY;
			if (listChanged || rememberedValue == empty) {
				rememberedValue = new DispatchingLambda3(17, searchActions, listState);
				composerImpl.updateRememberedValue(rememberedValue);
			}
			EffectHelper.disposableEffect(listState, (ArgCallback) rememberedValue, composerImpl);
			final FillElement c = androidx.compose.foundation.layout.d.c;
			final Modifier2 then = modifier2.then(c);
			final BoxPolicy boxPolicy = BoxLayout.lookupToken(AlignmentKey.TOP_START, false);
			final int currentCompositionKey = CompositeKeyHash.currentCompositionKey(composerImpl);
			final CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
			final Modifier2 materialize = ModifierChain.materialize(composerImpl, then);
			ComposeIntrinsics.SHARED_INSTANCE.getClass();
			final NodeFactory node_FACTORY = ComposeNodeParams.NODE_FACTORY;
			composerImpl.startNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(node_FACTORY);
			}
			else {
				composerImpl.useNode();
			}
			ComposeUpdater.set(composerImpl, ComposeNodeParams.SET_MEASURE_POLICY, boxPolicy);
			ComposeUpdater.set(composerImpl, ComposeNodeParams.SET_RESOLVED_LOCALS, currentCompositionLocalMap);
			final ComposeNodeKey set_LAYOUT_DIRECTION = ComposeNodeParams.SET_LAYOUT_DIRECTION;
			if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), currentCompositionKey)) {
				BooleanStringHelper.setCompositeKeyHash(currentCompositionKey, composerImpl, currentCompositionKey, set_LAYOUT_DIRECTION);
			}
			ComposeUpdater.set(composerImpl, ComposeNodeParams.SET_MODIFIER, materialize);
			final Modifier2 background = androidx.compose.foundation.a.b(c, ThemeHolder.colors(composerImpl).chipBackground, BackgroundShapes.DEFAULT_SHAPE);
			// ownerChanged is 1 when the cacheOwner slot says changed (0x20), when identity
			// comparison is on (0x40) and the instance differs, or when the callback slot says
			// changed (0x100).
			final int ownerChanged = ((dirty & 0x70) != 0x20 && ((dirty & 0x40) == 0x0 || !composerImpl.changedInstance(cacheOwner)) ? 0 : 1) | ((dirty & 0x380) == 0x100 ? 1 : 0);
			final int modelFlags = dirty & 0xE;
			// The content lambda closes over cacheOwner, callback, selectionViewModel and
			// searchActions, so any of their slots saying changed rebuilds it.
			final int contentChanged = (modelFlags == 4 ? 1 : 0) | ownerChanged | (actionsFlags == 0x800 ? 1 : 0);
			Object content = composerImpl.rememberedValue();
			if (contentChanged != 0 || content == empty) {
				content = new ListContentLambda(cacheOwner, callback, selectionViewModel, searchActions, 18);
				composerImpl.updateRememberedValue(content);
			}
			// Chip gets the chip-background modifier, the shared list state and the content
			// lambda; the trailing 508 is its defaults mask for the omitted arguments.
			ChipComposables.Chip(background, listState, null, null, null, null, false, null, (ArgCallback) content, composerImpl, 0, 508);
			final Modifier2 indicatorModifier = androidx.compose.foundation.layout.d.p(androidx.compose.foundation.layout.d.b, 4.0f);
			final Alignment2D center_END = AlignmentKey.CENTER_END;
			// The Indicator tracks the same listState and is aligned CENTER_END inside the box
			// with shape(4).
			IndicatorComposables.Indicator(listState, androidx.compose.foundation.layout.b.a.a(indicatorModifier, center_END), 0.0f, null, IndicatorComposables.shape(4), composerImpl, 0, 28);
			composerImpl.endReplaceableGroup(true);
			// The effect is keyed on the selected value, so a different getSelected() result
			// between passes gives a new key; a null Boolean is a valid key too.
			final Boolean selected = selectionViewModel.getSelected();
			final int selectionChanged = (actionsFlags != 0x800 ? 0 : 1) | (modelFlags == 4 ? 1 : 0);
			Object effect = composerImpl.rememberedValue();
			if (selectionChanged != 0 || effect == empty) {
				effect = new SuspendWork2(selectionViewModel, searchActions, null, 8);
				composerImpl.updateRememberedValue(effect);
			}
			EffectHelper.launchedEffect(composerImpl, (SuspendFunction2) effect, selected);
		}
		else {
			composerImpl.skipToGroupEnd();
		}
		final ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.listener = new DispatchLambda3(selectionViewModel, cacheOwner, callback, searchActions, modifier2, changedFlags, 13);
		}
	}

	/**
	 * Dispatches on the page ordinal: 0 draws MiscUtils6.MusicScreen, 1 ListScreen.Screen, 2
	 * HomeFeedComponents.HomeFeedRoute; any other ordinal throws the exception made by
	 * BooleanStringHelper.createIllegalState. Each screen gets selectionViewModel,
	 * historyController and a null third argument.
	 */
	public static final void showStartPageContent(final SearchStartPage searchStartPage, final SelectionViewModel selectionViewModel, final HistoryController historyController, Modifier2 modifier2, final Composer composer, final int changedFlags) {
		final ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(-1023511199);
		final int dirty = (composerImpl.changedInt(searchStartPage.ordinal()) ? 4 : 2) | changedFlags | (composerImpl.changed(selectionViewModel) ? 32 : 16) | (composerImpl.changed(historyController) ? 256 : 128) | 0xC00;
		if (composerImpl.shouldExecute(dirty & 0x1, (dirty & 0x493) != 0x492)) {
			final int ordinal = searchStartPage.ordinal();
			if (ordinal != 0) {
				if (ordinal != 1) {
					if (ordinal != 2) {
						throw BooleanStringHelper.createIllegalState(composerImpl, -46743261, false);
					}
					composerImpl.startReplaceableGroup(-1448523296);
					// dirty >> 3 & 0x3FE moves the view-model and controller slots from bits 4-9
					// down to bits 1-6, their slots in the callee, and passes the filled modifier
					// slot as the third.
					HomeFeedComponents.HomeFeedRoute(selectionViewModel, historyController, null, composerImpl, dirty >> 3 & 0x3FE);
					composerImpl.endReplaceableGroup(false);
				}
				else {
					composerImpl.startReplaceableGroup(-1448759330);
					ListScreen.Screen(selectionViewModel, historyController, null, composerImpl, dirty >> 3 & 0x3FE);
					composerImpl.endReplaceableGroup(false);
				}
			}
			else {
				composerImpl.startReplaceableGroup(-1448996449);
				MiscUtils6.MusicScreen(selectionViewModel, historyController, null, composerImpl, dirty >> 3 & 0x3FE);
				composerImpl.endReplaceableGroup(false);
			}
			// After a run the restart lambda receives ModifierCompanion.instance in place of the
			// argument.
			modifier2 = ModifierCompanion.instance;
		}
		else {
			composerImpl.skipToGroupEnd();
		}
		final Modifier2 modifier4 = modifier2;
		final ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.listener = new ComposeLambda(searchStartPage, selectionViewModel, historyController, modifier4, changedFlags, 9);
		}
	}

	/**
	 * Chooses between a loading indicator, showEmptyHistory and showHistoryList from two states
	 * derived from cacheOwner, passing each callee the slots it needs from this function's dirty
	 * mask.
	 */
	public static final void showTabContent(final SearchStartPage searchStartPage, final SelectionViewModel selectionViewModel, final CacheOwner cacheOwner, final Callback callback, final SearchActions searchActions, final Composer composer, final int changedFlags) {
		final ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.startRestartGroup(-1849617656);
		int dirty;
		if ((changedFlags & 0x6) == 0x0) {
			dirty = (composerImpl.changedInt(searchStartPage.ordinal()) ? 4 : 2) | changedFlags;
		}
		else {
			dirty = changedFlags;
		}
		if ((changedFlags & 0x30) == 0x0) {
			dirty |= (composerImpl.changed(selectionViewModel) ? 32 : 16);
		}
		if ((changedFlags & 0x180) == 0x0) {
			dirty |= ((((changedFlags & 0x200) == 0x0) ? composerImpl.changed(cacheOwner) : composerImpl.changedInstance(cacheOwner)) ? 256 : 128);
		}
		if ((changedFlags & 0xC00) == 0x0) {
			dirty |= (composerImpl.changedInstance(callback) ? 2048 : 1024);
		}
		if ((changedFlags & 0x6000) == 0x0) {
			dirty |= (composerImpl.changed(searchActions) ? 16384 : 8192);
		}
		final ModifierCompanion companion = ModifierCompanion.instance;
		// No modifier parameter is taken, so the sixth slot (bits 16-18) compares
		// ModifierCompanion.instance.
		if ((0x30000 & changedFlags) == 0x0) {
			dirty |= (composerImpl.changed(companion) ? 131072 : 65536);
		}
		// 0x12492 is the all-unchanged pattern over six slots; bit 0 or any slot holding 4 makes
		// the body run.
		if (composerImpl.shouldExecute(dirty & 0x1, (0x12493 & dirty) != 0x12492)) {
			Object observeAsState = composerImpl.rememberedValue();
			final Object empty = ComposerConstants.EMPTY;
			if (observeAsState == empty) {
				// Each state is created once from a CacheStateLambda over cacheOwner (selectors 0
				// and 1) and then read through getValue on every pass, so later changes to the
				// cache reach this group through the state rather than through a new lambda.
				observeAsState = androidx.compose.runtime.d.c(new CacheStateLambda(cacheOwner, 0));
				composerImpl.updateRememberedValue(observeAsState);
			}
			final ComposeDataHolder loadingState = (ComposeDataHolder) observeAsState;
			Object observeAsState2 = composerImpl.rememberedValue();
			if (observeAsState2 == empty) {
				observeAsState2 = androidx.compose.runtime.d.c(new CacheStateLambda(cacheOwner, 1));
				composerImpl.updateRememberedValue(observeAsState2);
			}
			final ComposeDataHolder emptyState = (ComposeDataHolder) observeAsState2;
			// Order matters: both true shows the loading indicator, only emptyState true shows the
			// empty view, and emptyState false shows the list whatever loadingState holds.
			// Example: empty = true, loading = false picks showEmptyHistory.
			if ((Boolean) emptyState.getValue() && (Boolean) loadingState.getValue()) {
				composerImpl.startReplaceableGroup(633911745);
				// dirty >> 15 & 0xE moves the modifier slot from bits 16-18 to bits 1-3, the first
				// slot of LoadingIndicator.
				VideoCardUtils.LoadingIndicator(companion, composerImpl, dirty >> 15 & 0xE);
				composerImpl.endReplaceableGroup(false);
			}
			else if ((Boolean) emptyState.getValue()) {
				composerImpl.startReplaceableGroup(633914215);
				// The page slot stays at bits 1-3 and the modifier slot moves from bits 16-18 to
				// bits 4-6, the modifier slot of showEmptyHistory.
				showEmptyHistory(searchStartPage, companion, composerImpl, dirty >> 12 & 0x70 | dirty & 0xE);
				composerImpl.endReplaceableGroup(false);
			}
			else {
				composerImpl.startReplaceableGroup(633917376);
				final int shifted = dirty >> 3;
				// Each slot from bit 4 upward moves down three bits to line up with
				// showHistoryList's parameters, and 0x40 turns on the identity comparison of
				// cacheOwner there.
				showHistoryList(selectionViewModel, cacheOwner, callback, searchActions, companion, composerImpl, shifted & 0xE | 0x40 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1C00 | shifted & 0xE000);
				composerImpl.endReplaceableGroup(false);
			}
		}
		else {
			composerImpl.skipToGroupEnd();
		}
		final ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.listener = new DispatchLambda3(searchStartPage, selectionViewModel, cacheOwner, callback, searchActions, changedFlags);
		}
	}

	// Bit 0 is set when the packed x reaches half a pixel, bit 1 the same for y.
	public static final int axisThresholdMask(final long n) {
		// x sits in the high 32 bits and y in the low 32, both as raw float bits. Example: x =
		// -0.7, y = 0.2 gives 1; x = 0.5, y = -3 gives 3; both below 0.5 in magnitude gives 0.
		final int n2 = (Math.abs(Float.intBitsToFloat((int)(n >> 32))) >= 0.5f) ? 1 : 0;
		final int n3 = (Math.abs(Float.intBitsToFloat((int)(n & 0xFFFFFFFFL))) < 0.5f) ? 0 : 2;
		return n2 | n3;
	}

	// Clamps each packed axis against the negated limit from the array, keeping the direction of the offset.
	public static final long clampOffset(final int[] array, final long n) {
		// For a non-negative x the result is the smaller of x and -array[0]; for a negative x the
		// larger. With array[0] = -10, x = 3 stays 3 and x = 15 becomes 10; with array[0] = 10, x
		// = -4 stays -4 and x = -15 becomes -10.
		final int n2 = (int)(n >> 32);
		float intBitsToFloat;
		if (Float.intBitsToFloat(n2) >= 0.0f) {
			intBitsToFloat = array[0] * -1.0f;
			final float intBitsToFloat2 = Float.intBitsToFloat(n2);
			if (intBitsToFloat > intBitsToFloat2) {
				intBitsToFloat = intBitsToFloat2;
			}
		}
		else {
			intBitsToFloat = array[0] * -1.0f;
			final float intBitsToFloat3 = Float.intBitsToFloat(n2);
			if (intBitsToFloat < intBitsToFloat3) {
				intBitsToFloat = intBitsToFloat3;
			}
		}
		// y is handled the same way against array[1].
		final int n3 = (int)(n & 0xFFFFFFFFL);
		float intBitsToFloat4;
		if (Float.intBitsToFloat(n3) >= 0.0f) {
			intBitsToFloat4 = array[1] * -1.0f;
			final float intBitsToFloat5 = Float.intBitsToFloat(n3);
			if (intBitsToFloat4 > intBitsToFloat5) {
				intBitsToFloat4 = intBitsToFloat5;
			}
		}
		else {
			intBitsToFloat4 = array[1] * -1.0f;
			final float intBitsToFloat6 = Float.intBitsToFloat(n3);
			if (intBitsToFloat4 < intBitsToFloat6) {
				intBitsToFloat4 = intBitsToFloat6;
			}
		}
		// Repacks x high and y low; masking with 0xFFFFFFFFL keeps a negative y's sign-extended
		// bits out of the x half.
		return (long) Float.floatToRawIntBits(intBitsToFloat) << 32 | (Float.floatToRawIntBits(intBitsToFloat4) & 0xFFFFFFFFL);
	}

	/**
	 * Rounds away from zero, then negates: 2.3 becomes 3 and then -3, -2.3 becomes -3 and then 3,
	 * and 0 stays 0.
	 */
	public static final int negateTruncated(final float n) {
		final double n2 = (n >= 0.0f) ? Math.ceil(n) : Math.floor(n);
		// The double goes through float before int, and the int cast saturates: 3e9 becomes
		// Integer.MAX_VALUE and then -2147483647, while -3e9 becomes Integer.MIN_VALUE, whose
		// negation wraps back to Integer.MIN_VALUE.
		return (int)(float)n2 * -1;
	}

	/**
	 * Reads the current View and a LifecycleOwnerHolder from composition locals and remembers a
	 * ViewBindingHolder for that view; a change in either rebuilds it and calls register() on the
	 * owner holder first. The caller receives it typed as DefaultTimestampSource.
	 */
	public static final DefaultTimestampSource rememberViewBinding(final Composer composer) {
		final CompositionLocalKey viewLocal = AndroidCompositionLocals_androidKt.f;
		final View view = (View) ((ComposerImpl) composer).consume(viewLocal);
		final CompositionLocalKey ownerLocal = CompositionLocals.owner;
		final ComposerImpl composerImpl = (ComposerImpl) composer;
		final LifecycleOwnerHolder lifecycleOwnerHolder = (LifecycleOwnerHolder) composerImpl.consume(ownerLocal);
		final boolean b = composerImpl.changed(view) | composerImpl.changed(lifecycleOwnerHolder);
		Object o = composerImpl.rememberedValue();
		if (b || o == ComposerConstants.EMPTY) {
			// register() runs only when the holder is rebuilt, not on every recomposition.
			lifecycleOwnerHolder.register();
			o = new ViewBindingHolder(view);
			composerImpl.updateRememberedValue(o);
		}
		return (DefaultTimestampSource) o;
	}

	/**
	 * Event type 2 is XmlPullParser.START_TAG; the name is compared only after that matches, so
	 * events without a tag name never reach equals. Parser exceptions leave through
	 * rethrowUnchecked, so callers need no throws clause.
	 */
	public static boolean isStartTagNamed(final XmlPullParser xmlPullParser, final String s) {
		try {
			return xmlPullParser.getEventType() == 2 && xmlPullParser.getName().equals(s);
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Same test for END_TAG (3); a start tag of the same name returns false.
	 */
	public static boolean isEndTagNamed(final XmlPullParser xmlPullParser, final String s) {
		try {
			return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(s);
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	public static String findAttribute(final XmlPullParser xmlPullParser, final String s) {
		// Scans attributes in order and returns the value of the first whose name equals s
		// exactly, case included; null when none matches, which includes a tag with zero
		// attributes.
		for (int attributeCount = xmlPullParser.getAttributeCount(), i = 0; i < attributeCount; ++i) {
			if (xmlPullParser.getAttributeName(i).equals(s)) {
				return xmlPullParser.getAttributeValue(i);
			}
		}
		return null;
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
		// The cast to T is unchecked and T is inferred as RuntimeException at each call site, so
		// the original exception object leaves as is; the method never returns, and callers write
		// throw before the call so Java treats their catch branch as ending.
		throw (T) thrown;
	}
}
