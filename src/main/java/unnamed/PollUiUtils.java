/*
 * Renders a poll card in Jetpack Compose and builds the small values that feed it. PollItemCard
 * reads a Poll and keeps a remembered PollTimeState seeded by parseRemainingTime. While the poll
 * is open and has no selection it shows tappable PollUnselectedOption rows; otherwise it shows
 * PollResultBar bars, each drawing one or two PollResultRow layers. A footer row shows the
 * remaining time or the closed label, a participant count row that calls the action handler, and a
 * cancel-vote link. Every composable here follows the same pattern: compute dirty bits, skip when
 * nothing changed, then register a restart listener holding its arguments; the other helpers build
 * home click events, test Build fields for four device models and map a VoteSummaryDto.
 */
package unnamed;

import android.os.Build;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.kakao.tiara.data.ActionKind;

import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.daum.android.daum.R;

/** logExperiment, the tiara experiment log, now stands in ExperimentLogs. */
public abstract class PollUiUtils {

    /**
     * Built once when the class loads and shared by every reader of this field; its constructor
     * argument is passed through as given.
     */
    public static final PollStyle defaultPollStyle = new PollStyle(27);

    /**
     * Wraps a TrackingEvent3 in a TrackingEvent. The page "home_main", the area "hometab" and the
     * Click type are fixed; only section, actionKind, label and value come from the caller, and
     * label or value may be null.
     */
    public static final TrackingEvent buildHomeClickLog(String section, ActionKind actionKind, String label, String value) {
        TrackingEvent3 click = new TrackingEvent3(section, "home_main", label, value, "hometab", TrackingEventType2.Click, actionKind, 128);
        return new TrackingEvent(click);
    }

    /**
     * Bit 4 of mask drops the label and bit 8 drops the value, so mask 12 sends both as null and
     * mask 4 keeps only the value. The action kind is passed as null on every path.
     */
    public static TrackingEvent buildHomeClickLogWithDefaults(String section, int mask, String label, String value) {
        return buildHomeClickLog(section, null, (mask & 4) != 0 ? null : label, (mask & 8) != 0 ? null : value);
    }

    /**
     * Draws one result line: the option text with weight, an optional avatar or check mark when
     * selected, and the rounded percent. changed carries three bits per parameter saying whether
     * the caller already knows it changed, and defaults marks parameters left to their defaults;
     * bit 0x20 of defaults means percentColor was not given.
     */
    public static final void PollResultRow(String text, float fraction, Modifier2 modifier, boolean selected, long textColor,
            long percentColor, TextStyle style, long iconColor, String imageUrl, BindingState composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2012844920);
        int dirty0;
        // When the caller left the text slot empty, the composer is asked: 4 in the low slot means
        // changed and 2 means the same as last time.
        if ((changed & 6) == 0) {
            dirty0 = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        // The fraction uses the second slot: 32 means changed and 16 means unchanged. 0x180 is
        // then ORed in for the third slot without asking the composer.
        int dirty = ((changed & 0x30) == 0 ? dirty0 | (composerImpl.changedFloat(fraction) ? 32 : 16) : dirty0) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedBoolean(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedLong(textColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // A defaulted percent color is marked unchanged (65536) without a comparison, because
            // its real value is taken from textColor below.
            dirty |= (defaults & 0x20) == 0 && composerImpl.changedLong(percentColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(style) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedLong(iconColor) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changed(imageUrl) ? 67108864 : 33554432;
        }
        Modifier2 usedModifier;
        // The body runs unless bit 0 is clear and every checked slot holds its unchanged bit. For
        // example, a new text sets 4 instead of 2 in the low slot, the masked value no longer
        // matches, and the row is redrawn.
        if (composerImpl.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composerImpl.startDefaults();
            Configuration1 emptyModifier = Configuration1.INSTANCE;
            // Bit 0 of changed with valid defaults means the defaults were already worked out in
            // an earlier pass, so the group is skipped and the passed modifier is kept as is.
            if ((changed & 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty = (defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty;
                usedModifier = modifier;
            } else {
                // The percent color falls back to the text color when not given.
                if ((defaults & 0x20) != 0) {
                    // These slot bits are cleared because the value now comes from textColor and
                    // not from the caller.
                    dirty &= ~0x70000;
                    percentColor = textColor;
                }
                // On this path the row is built on the empty modifier.
                usedModifier = emptyModifier;
            }
            composerImpl.endDefaults();
            Modifier2 rowModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(usedModifier,
                    1.0F), 52.0F), 12.0F, 0.0F, 2);
            Bias1D verticalBias = WebViewHelper.CENTER_BIAS;
            // The row measure policy pairs the centered arranger with a vertically centered bias
            // and is remembered by the helper, so it is not rebuilt on each pass.
            TextStyleHolder rowPolicy = RememberCache2.rememberValue(ArrangementUtils.centerArranger, verticalBias, composerImpl, 48);
            int compositeKey = SearchBoxComposables.currentCompositionKey(composerImpl);
            ScopeHolder3 localMap = composerImpl.currentLocalMap();
            Modifier2 materialized = ModifierHelper.materialize(composerImpl, rowModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 nodeFactory = Keys.NODE_FACTORY;
            // When the composer is inserting, a new layout node is created from the factory;
            // otherwise the node from the previous composition is reused. The updates that follow
            // have to come before any child is emitted.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SET_MEASURE_POLICY, rowPolicy);
            JsonErrorsKt.updateState(composerImpl, Keys.SET_LOCAL_MAP, localMap);
            Alignment setCompositeKeyHash = Keys.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only for a new node or when the remembered key
            // differs, which avoids a write on every recomposition.
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                Hashing.updateCompositeKeyHash(compositeKey, composerImpl, compositeKey, setCompositeKeyHash);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SET_MODIFIER, materialized);
            // The incoming style is resolved against the composer and then copied with textColor,
            // so the caller's style keeps its other settings.
            TextStyle resolvedStyle = ComposeImageRenderer.resolveStyle(style, composerImpl);
            // These nested replace groups bracket the theme read so the group structure is the
            // same on every pass.
            composerImpl.startReplaceGroup(-1242048178);
            ThemeLocals.getDimens(composerImpl);
            composerImpl.startReplaceGroup(1451196919);
            composerImpl.endGroup(false);
            int defaultTextColor = Color2.DEFAULT_VALUE;
            TextStyle textStyle = TextStyle.copy(resolvedStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composerImpl.endGroup(false);
            // The weight element lets the text take all width left over after the icon and the
            // percent. dirty & 0xe passes on only the text's own change bits.
            Text.Text(text, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle,
                    composerImpl, dirty & 0xe, 3120, 55292);
            SpacerKt.spacerWithPadding(10.0F, composerImpl, 6);
            // Selected rows show an avatar when imageUrl is non-blank and the check icon
            // otherwise, followed by a 6 spacer. Unselected rows open an empty replace group so
            // that both branches keep the same group shape.
            if (selected) {
                composerImpl.startReplaceGroup(-2011237781);
                if (imageUrl != null && !StringUtils2.isBlank(imageUrl)) {
                    composerImpl.startReplaceGroup(-2010920403);
                    // dirty >> 24 & 0xe moves the imageUrl slot down to the first slot of the
                    // avatar call. A changed url sets 67108864 (1 << 26), which shifts down to 4,
                    // meaning changed.
                    ProfileUiHelper.drawProfileAvatar(imageUrl, null, null, 24.0F, composerImpl, dirty >> 24 & 0xe | 0xc30, 4);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-2011174479);
                    IconKt.Icon(HomeFeedWidgets.loadVectorResource(R.drawable.poll_ic_selected, 0, composerImpl), null,
                            androidx.compose.foundation.layout.d.k(emptyModifier, 24.0F), iconColor, composerImpl, dirty >> 12 & 0x1c00 | 0x1b0, 0);
                    composerImpl.endGroup(false);
                }
                SpacerKt.spacerWithPadding(6.0F, composerImpl, 6);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-2010665986);
                composerImpl.endGroup(false);
            }
            // The fraction is scaled to a whole percent, so 0.346 gives 34.6, rounds to 35 and
            // shows as "35%". A fraction above 1 is not clamped here.
            String percentText = StringConcat.concat(RoundingUtils.roundToInt(100.0F * fraction), "%");
            // The same style is resolved again for the percent label, but copied with
            // percentColor, which may equal textColor when it was defaulted.
            TextStyle resolvedPercentStyle = ComposeImageRenderer.resolveStyle(style, composerImpl);
            composerImpl.startReplaceGroup(-1242048178);
            ThemeLocals.getDimens(composerImpl);
            composerImpl.startReplaceGroup(1626294095);
            composerImpl.endGroup(false);
            int defaultPercentColor = Color2.DEFAULT_VALUE;
            TextStyle percentStyle = TextStyle.copy(resolvedPercentStyle, percentColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composerImpl.endGroup(false);
            Text.Text(percentText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, percentStyle, composerImpl, 0, 0, 65534);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        // A null scope means nothing in this group needs a restart. Otherwise the listener keeps
        // every argument, including the modifier that was actually used, so a restart can call the
        // row again with the same inputs.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new PollResultRowUpdater(text, fraction, usedModifier, selected, textColor, percentColor, style, iconColor,
                    imageUrl, changed, defaults);
        }
    }

    /**
     * Composes a whole poll card from itemKey and poll, and sends user actions to onAction. A null
     * poll emits nothing. The card tracks the remaining time in remembered state, picks between
     * voting and result layouts, and builds a footer that can open the participant list or cancel
     * a vote. Remembered lambdas are rebuilt only when their inputs change.
     */
    public static final void PollItemCard(String itemKey, Poll poll, Modifier2 modifier, Function1 onAction, BindingState composer,
            int changed, int defaults) {
        // getClass() makes a null itemKey fail at once with a NullPointerException.
        itemKey.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(318761546);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(itemKey) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed picks which of the composer's two comparisons is used for the
            // poll. The result is 32 when the poll changed and 16 when it did not.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(poll) : composerImpl.changedInstance(poll)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // Bit 8 of defaults means the caller gave no onAction. Its slot is then set to 0xc00
        // without a comparison, and a remembered default handler replaces it inside the body.
        int onActionDefault = defaults & 8;
        Function1 actionHandler;
        if (onActionDefault != 0) {
            dirty |= 0xc00;
            actionHandler = onAction;
        } else if ((changed & 0xc00) == 0) {
            actionHandler = onAction;
            dirty |= composerImpl.changedInstance(onAction) ? 2048 : 1024;
        } else {
            actionHandler = onAction;
        }
        RestartScope scope;
        ParamsFunction updater;
        // The card is skipped only when bit 0 is clear and the itemKey, poll, modifier and
        // onAction slots all report unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyValue empty = SharedHolder.shared;
            if (onActionDefault != 0) {
                // The default handler is created once and stored in the slot table, so later
                // passes get the same instance back.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new StyleTransformer(1);
                    composerImpl.updateRememberedValue(remembered);
                }
                actionHandler = (Function1) remembered;
            }
            // With no poll, the restart group is closed here and the method returns before
            // emitting any node. The listener is given variant 0, while the normal path below uses
            // variant 1.
            if (poll == null) {
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    updater = new ParamsFunction(itemKey, poll, modifier, actionHandler, changed, defaults, 0);
                    scope.listener = updater;
                    return;
                }
                return;
            }
            String selectedOptionId = poll.selectedOptionId;
            String endAt = poll.endAt;
            ItemList2 options = poll.options;
            boolean closed = poll.closed;
            int totalVotes = poll.totalVotes;
            // The time state is rebuilt when endAt or closed changes, or on first use, and starts
            // from parseRemainingTime(endAt).
            boolean timeInputsChanged = composerImpl.changed(endAt) | composerImpl.changedBoolean(closed);
            Object rememberedTime = composerImpl.rememberedValue();
            if (timeInputsChanged || rememberedTime == empty) {
                rememberedTime = androidx.compose.runtime.d.i(parseRemainingTime(endAt));
                composerImpl.updateRememberedValue(rememberedTime);
            }
            StateValue timeState = (MutableState) rememberedTime;
            // endAt and closed are the effect keys, so the launched effect restarts when either
            // one changes.
            Object[] effectKeys = {endAt, closed};
            boolean timeStateChanged = composerImpl.changed(timeState);
            int pollBits = dirty & 0x70;
            // The effect body is rebuilt when the time state object or the poll changed. pollBits
            // == 32 reuses the change result already in dirty and avoids a second comparison.
            boolean effectChanged = timeStateChanged | (pollBits == 32 || (dirty & 0x40) != 0 && composerImpl.changedInstance(poll));
            Object rememberedEffect = composerImpl.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                // The effect body receives the poll and the same time state that the footer reads
                // below.
                rememberedEffect = new TrackingCoroutine(poll, timeState, null, 18);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            ComposeListRenderer.LaunchedEffect(effectKeys, null, null, (BinaryInvoker) rememberedEffect, composerImpl, 0);
            // The click lambda below is remembered once with no keys. It can see a newer handler
            // or click time only through these two state objects.
            MutableState currentHandler = androidx.compose.runtime.d.k(actionHandler, composerImpl);
            Object rememberedClickTime = composerImpl.rememberedValue();
            if (rememberedClickTime == empty) {
                // The last click time starts at 0, and the click lambda receives it as state.
                rememberedClickTime = androidx.compose.runtime.d.g(0L);
                composerImpl.updateRememberedValue(rememberedClickTime);
            }
            MutableLongState lastClickTime = (MutableLongState) rememberedClickTime;
            Object rememberedClick = composerImpl.rememberedValue();
            if (rememberedClick == empty) {
                rememberedClick = new DispatchingLambda3(2, lastClickTime, currentHandler);
                composerImpl.updateRememberedValue(rememberedClick);
            }
            Function1 clickHandler = (Function1) rememberedClick;
            int hasSelection;
            // A non-empty selectedOptionId counts as a vote already cast. A null id would throw at
            // length().
            if (selectedOptionId.length() > 0) {
                hasSelection = 1;
            } else {
                hasSelection = 0;
            }
            int isFinished;
            // The poll counts as finished when the server marks it closed or when the local time
            // state has expired.
            if (!closed && !((PollTimeState) timeState.getValue()).isExpired) {
                isFinished = 0;
            } else {
                isFinished = 1;
            }
            // A vote can only be cancelled while the poll is still open.
            int canCancel = hasSelection != 0 && isFinished == 0 ? 1 : 0;
            HorizontalBias1D startBias = WebViewHelper.START_HALF_BIAS;
            // The outer column uses space-between arrangement with a start bias. Its node is
            // opened here and closed at the very end of the card.
            RememberedArrangement columnPolicy = RememberCache.rememberArgs(ArrangementUtils.spaceBetweenArranger, startBias, composerImpl, 0);
            int columnKey = SearchBoxComposables.currentCompositionKey(composerImpl);
            ScopeHolder3 columnLocalMap = composerImpl.currentLocalMap();
            Modifier2 columnModifier = ModifierHelper.materialize(composerImpl, modifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 nodeFactory = Keys.NODE_FACTORY;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Alignment setMeasurePolicy = Keys.SET_MEASURE_POLICY;
            JsonErrorsKt.updateState(composerImpl, setMeasurePolicy, columnPolicy);
            Alignment setLocalMap = Keys.SET_LOCAL_MAP;
            JsonErrorsKt.updateState(composerImpl, setLocalMap, columnLocalMap);
            Alignment setCompositeKeyHash = Keys.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), columnKey)) {
                Hashing.updateCompositeKeyHash(columnKey, composerImpl, columnKey, setCompositeKeyHash);
            }
            Alignment setModifier = Keys.SET_MODIFIER;
            JsonErrorsKt.updateState(composerImpl, setModifier, columnModifier);
            Configuration1 emptyModifier = Configuration1.INSTANCE;
            Modifier2 optionsModifier = androidx.compose.foundation.layout.d.c(emptyModifier, 1.0F);
            Alignment spacedAlignment = Alignment.DEFAULT_ALIGNMENT;
            // The inner column holds the options and keeps 8 between them. It has a full-width
            // modifier and its own node.
            RememberedArrangement optionsPolicy = RememberCache.rememberArgs(new SpacedAlignedArrangement(8.0F, true, spacedAlignment),
                    startBias, composerImpl, 6);
            int optionsKey = SearchBoxComposables.currentCompositionKey(composerImpl);
            ScopeHolder3 optionsLocalMap = composerImpl.currentLocalMap();
            Modifier2 optionsMaterialized = ModifierHelper.materialize(composerImpl, optionsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, setMeasurePolicy, optionsPolicy);
            JsonErrorsKt.updateState(composerImpl, setLocalMap, optionsLocalMap);
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), optionsKey)) {
                Hashing.updateCompositeKeyHash(optionsKey, composerImpl, optionsKey, setCompositeKeyHash);
            }
            JsonErrorsKt.updateState(composerImpl, setModifier, optionsMaterialized);
            // The voting layout is shown only when there is no selection and the poll is not
            // finished; every other case shows result bars.
            if (hasSelection == 0 && isFinished == 0) {
                composerImpl.startReplaceGroup(1159854391);
                for (PollOption option : (List<PollOption>) options.items) {
                    String optionText = option.text;
                    Modifier2 optionModifier = androidx.compose.foundation.layout.d.c(emptyModifier, 1.0F);
                    // Each option's vote action is rebuilt when the itemKey, the poll or that
                    // option changed. (dirty & 0xe) == 4 means the itemKey changed.
                    boolean optionChanged = (dirty & 0xe) == 4 | (pollBits == 32 || (dirty & 0x40) != 0 && composerImpl.changedInstance(poll))
                            | composerImpl.changedInstance(option);
                    Object rememberedVote = composerImpl.rememberedValue();
                    if (optionChanged || rememberedVote == empty) {
                        // The action captures the shared click handler together with the key, the
                        // poll and the chosen option, so a tap reports which option was picked.
                        MultiTaskAction voteAction = new MultiTaskAction(clickHandler, itemKey, poll, option, 11);
                        composerImpl.updateRememberedValue(voteAction);
                        rememberedVote = voteAction;
                    }
                    // PollUnselectedOption takes the changed value first and the text last, unlike
                    // the other composables here.
                    PollUnselectedOption(48, composerImpl, (Function0) rememberedVote, optionModifier, optionText);
                }
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1160593586);
                int maxPercent;
                // maxPercent is the highest rounded percent among the options, and 0 when there
                // are no votes or no options. Votes of 2 and 1 out of 3 give 67 and 33, so
                // maxPercent is 67.
                if (totalVotes > 0) {
                    Iterator iterator = options.items.iterator();
                    Integer max;
                    if (!iterator.hasNext()) {
                        max = null;
                    } else {
                        max = RoundingUtils.roundToInt((float) ((PollOption) iterator.next()).votes / totalVotes * 100.0F);
                        while (iterator.hasNext()) {
                            Integer candidate = RoundingUtils.roundToInt((float) ((PollOption) iterator.next()).votes / totalVotes * 100.0F);
                            // Only a strictly larger value replaces max, so equal percents keep
                            // the first maximum, which has the same value anyway.
                            if (max.compareTo(candidate) < 0) {
                                max = candidate;
                            }
                        }
                    }
                    if (max != null) {
                        maxPercent = max;
                    } else {
                        maxPercent = 0;
                    }
                } else {
                    maxPercent = 0;
                }
                for (PollOption option : (List<PollOption>) options.items) {
                    float fraction;
                    // With no votes every fraction is 0 rather than the result of dividing by
                    // zero.
                    if (totalVotes > 0) {
                        fraction = (float) option.votes / totalVotes;
                    } else {
                        fraction = 0.0F;
                    }
                    int percent = RoundingUtils.roundToInt(fraction * 100.0F);
                    String optionText = option.text;
                    // The selected option is matched by id with case ignored.
                    boolean isSelected = StringUtils.equalsIgnoreCase(option.id, selectedOptionId, true);
                    // An option is top when its rounded percent equals the maximum and is not 0.
                    // An even 50/50 split marks both bars as top, and a poll with no votes marks
                    // none.
                    boolean isTop = percent != 0 && percent == maxPercent;
                    String imageUrl = poll.imageUrl;
                    PollResultBar(optionText, fraction, androidx.compose.foundation.layout.d.c(emptyModifier, 1.0F), isSelected, isTop, imageUrl,
                            composerImpl, 384);
                }
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
            // A 12 spacer separates the options from the footer row, which is centered vertically
            // and fills the width.
            SpacerKt.spacerWithMargin(12.0F, composerImpl, 6);
            Modifier2 footerModifier = androidx.compose.foundation.layout.d.c(emptyModifier, 1.0F);
            Bias1D centerBias = WebViewHelper.CENTER_BIAS;
            Arrangement2 rowArrangement = ArrangementUtils.centerArranger;
            TextStyleHolder footerPolicy = RememberCache2.rememberValue(rowArrangement, centerBias, composerImpl, 48);
            int footerKey = SearchBoxComposables.currentCompositionKey(composerImpl);
            ScopeHolder3 footerLocalMap = composerImpl.currentLocalMap();
            Modifier2 footerMaterialized = ModifierHelper.materialize(composerImpl, footerModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 rowNodeFactory = Keys.NODE_FACTORY;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(rowNodeFactory);
            } else {
                composerImpl.useNode();
            }
            Alignment rowSetMeasurePolicy = Keys.SET_MEASURE_POLICY;
            JsonErrorsKt.updateState(composerImpl, rowSetMeasurePolicy, footerPolicy);
            Alignment rowSetLocalMap = Keys.SET_LOCAL_MAP;
            JsonErrorsKt.updateState(composerImpl, rowSetLocalMap, footerLocalMap);
            Alignment rowSetCompositeKeyHash = Keys.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), footerKey)) {
                Hashing.updateCompositeKeyHash(footerKey, composerImpl, footerKey, rowSetCompositeKeyHash);
            }
            Alignment rowSetModifier = Keys.SET_MODIFIER;
            JsonErrorsKt.updateState(composerImpl, rowSetModifier, footerMaterialized);
            // The remaining time is shown only while the poll is neither expired nor closed.
            // Otherwise the closed label is shown.
            if (!((PollTimeState) timeState.getValue()).isExpired && !closed) {
                composerImpl.startReplaceGroup(579202070);
                long remainingColor;
                // isUrgent is set by parseRemainingTime when less than 24 whole hours remain, and
                // it picks the urgent theme color.
                if (((PollTimeState) timeState.getValue()).isUrgent) {
                    composerImpl.startReplaceGroup(-1782429381);
                    remainingColor = ThemeLocals.getDimens(composerImpl).urgentColor;
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-1782427754);
                    remainingColor = ThemeLocals.getDimens(composerImpl).secondaryTextColor;
                    composerImpl.endGroup(false);
                }
                long remainingSeconds = ((PollTimeState) timeState.getValue()).remainingSeconds;
                String remainingText;
                if (((PollTimeState) timeState.getValue()).isUrgent) {
                    composerImpl.startReplaceGroup(579541334);
                    Object[] formatArgs = new Object[1];
                    Object[] timeParts = new Object[3];
                    // Urgent times are shown as hh:mm:ss. For 5025 seconds: 5025 / 3600 = 1 hour,
                    // 1425 / 60 = 23 minutes, 5025 % 60 = 45 seconds, giving "01:23:45".
                    long hours = remainingSeconds / 3600L;
                    long minutes = remainingSeconds % 3600L / 60L;
                    long seconds = remainingSeconds % 60L;
                    timeParts[0] = hours;
                    timeParts[1] = minutes;
                    timeParts[2] = seconds;
                    formatArgs[0] = String.format("%02d:%02d:%02d", Arrays.copyOf(timeParts, 3));
                    remainingText = ComposeHelpers3.getFormattedString(R.string.poll_remaining_countdown, formatArgs, composerImpl);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(579836392);
                    // Longer times are shown in days and hours. For 200000 seconds there are 2
                    // days (172800) and 27200 / 3600 = 7 hours. An exact 172800 seconds has 0
                    // hours and uses the days-only string.
                    long days = remainingSeconds / 86400L;
                    long dayHours = remainingSeconds % 86400L / 3600L;
                    if (dayHours == 0L) {
                        composerImpl.startReplaceGroup(580109936);
                        remainingText = ComposeHelpers3.getFormattedString(R.string.poll_remaining_days, new Object[]{days}, composerImpl);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(580213507);
                        remainingText = ComposeHelpers3.getFormattedString(R.string.poll_remaining_days_hours, new Object[]{days, dayHours},
                                composerImpl);
                        composerImpl.endGroup(false);
                    }
                    // Closes the outer replace group for the non-urgent branch after the inner
                    // days or days-hours group.
                    composerImpl.endGroup(false);
                }
                TextStyle resolvedRemainingStyle = ComposeImageRenderer.resolveStyle(Fonts.CAPTION, composerImpl);
                composerImpl.startReplaceGroup(-1242048178);
                ThemeLocals.getDimens(composerImpl);
                composerImpl.startReplaceGroup(-705167410);
                composerImpl.endGroup(false);
                int remainingDefaultColor = Color2.DEFAULT_VALUE;
                TextStyle remainingStyle = TextStyle.copy(resolvedRemainingStyle, remainingColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                composerImpl.endGroup(false);
                Text.Text(remainingText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, remainingStyle, composerImpl, 0, 0, 65534);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(578894054);
                // The closed label uses the caption font with the primary text color.
                String closedText = ComposeHelpers3.getStringResource(R.string.poll_closed, composerImpl);
                TextStyle resolvedClosedStyle = ComposeImageRenderer.resolveStyle(Fonts.CAPTION, composerImpl);
                composerImpl.startReplaceGroup(-1242048178);
                ThemeLocals.getDimens(composerImpl);
                composerImpl.startReplaceGroup(1261447927);
                long closedColor = ThemeLocals.getDimens(composerImpl).primaryTextColor;
                composerImpl.endGroup(false);
                int closedDefaultColor = Color2.DEFAULT_VALUE;
                TextStyle closedStyle = TextStyle.copy(resolvedClosedStyle, closedColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                composerImpl.endGroup(false);
                Text.Text(closedText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, closedStyle, composerImpl, 0, 0, 65534);
                composerImpl.endGroup(false);
            }
            LazyFactory.Divider(6, 0L, composerImpl, androidx.compose.foundation.layout.d.k(emptyModifier, 12.0F));
            int keyBits = dirty & 0xe;
            // The participants action is rebuilt when the itemKey changed, the onAction slot holds
            // 2048 (changed), or the poll changed.
            int participantsChanged = (keyBits == 4 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | (pollBits != 32 && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(poll)) ? 0 : 1);
            Object rememberedParticipants = composerImpl.rememberedValue();
            if (participantsChanged != 0 || rememberedParticipants == empty) {
                // The lambda captures the current actionHandler, which is the remembered default
                // when the caller passed none, together with the key and the poll.
                rememberedParticipants = new DispatchingLambda4(actionHandler, 29, itemKey, poll);
                composerImpl.updateRememberedValue(rememberedParticipants);
            }
            // The remembered lambda is attached to the participants row's modifier, so a tap
            // anywhere in that row calls it.
            Modifier2 participantsModifier = androidx.compose.foundation.a.e(emptyModifier, false, null, null, (Function0) rememberedParticipants, 7);
            TextStyleHolder participantsPolicy = RememberCache2.rememberValue(rowArrangement, centerBias, composerImpl, 48);
            int participantsKey = SearchBoxComposables.currentCompositionKey(composerImpl);
            ScopeHolder3 participantsLocalMap = composerImpl.currentLocalMap();
            Modifier2 participantsMaterialized = ModifierHelper.materialize(composerImpl, participantsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(rowNodeFactory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, rowSetMeasurePolicy, participantsPolicy);
            JsonErrorsKt.updateState(composerImpl, rowSetLocalMap, participantsLocalMap);
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), participantsKey)) {
                Hashing.updateCompositeKeyHash(participantsKey, composerImpl, participantsKey, rowSetCompositeKeyHash);
            }
            JsonErrorsKt.updateState(composerImpl, rowSetModifier, participantsMaterialized);
            // The count text is formatted from totalVotes and followed by a 12 arrow icon in the
            // theme icon color.
            String participantsText = ComposeHelpers3.getFormattedString(R.string.poll_participant_count, new Object[]{totalVotes}, composerImpl);
            TextStyle resolvedParticipantsStyle = ComposeImageRenderer.resolveStyle(Fonts.CAPTION, composerImpl);
            composerImpl.startReplaceGroup(-1242048178);
            ThemeLocals.getDimens(composerImpl);
            composerImpl.startReplaceGroup(1689903246);
            long participantsColor = ThemeLocals.getDimens(composerImpl).secondaryTextColor;
            composerImpl.endGroup(false);
            int participantsDefaultColor = Color2.DEFAULT_VALUE;
            TextStyle participantsStyle = TextStyle.copy(resolvedParticipantsStyle, participantsColor, 0L, null, null, 0L, 0, 0L, null, null,
                    16777214);
            composerImpl.endGroup(false);
            Text.Text(participantsText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, participantsStyle, composerImpl, 0, 0, 65534);
            PainterResource arrowPainter = HomeFeedWidgets.loadVectorResource(R.drawable.ic_cc_arrow, 0, composerImpl);
            long arrowColor = ThemeLocals.getIconColors(composerImpl).iconColor;
            IconKt.Icon(arrowPainter, null, androidx.compose.foundation.layout.d.k(emptyModifier, 12.0F), arrowColor, composerImpl, 432, 0);
            // Closes the participants row node, so the spacer and the cancel link that follow are
            // siblings of that row inside the footer.
            composerImpl.endGroup(true);
            // The weighted spacer takes up the free width and pushes the cancel link to the end of
            // the footer.
            FillerSpacer.Spacer(composerImpl, new LayoutWeightElement(1.0F, true));
            // The cancel link appears only while the poll is open and a selection exists.
            if (canCancel != 0) {
                composerImpl.startReplaceGroup(581772900);
                // Searches for the option whose id matches the selection with case ignored. If
                // none matches, found is null and the cancel target becomes the empty string.
                Iterator iterator = options.items.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!StringUtils.equalsIgnoreCase(((PollOption) found).id, selectedOptionId, true));
                PollOption selectedOption = (PollOption) found;
                String selectedText;
                if (selectedOption != null) {
                    selectedText = selectedOption.text;
                } else {
                    selectedText = null;
                }
                String cancelTarget = selectedText == null ? "" : selectedText;
                String cancelText = ComposeHelpers3.getStringResource(R.string.poll_cancel_vote, composerImpl);
                TextStyle resolvedCancelStyle = ComposeImageRenderer.resolveStyle(Fonts.CAPTION, composerImpl);
                composerImpl.startReplaceGroup(-1242048178);
                ThemeLocals.getDimens(composerImpl);
                composerImpl.startReplaceGroup(-397503474);
                long cancelColor = ThemeLocals.getDimens(composerImpl).secondaryTextColor;
                composerImpl.endGroup(false);
                int cancelDefaultColor = Color2.DEFAULT_VALUE;
                TextStyle cancelStyle = TextStyle.copy(resolvedCancelStyle, cancelColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                composerImpl.endGroup(false);
                boolean keyChanged = keyBits == 4;
                // The cancel action is rebuilt when the poll, the itemKey or the target text
                // changed.
                boolean cancelChanged = (pollBits == 32 || (dirty & 0x40) != 0 && composerImpl.changedInstance(poll)) | keyChanged
                        | composerImpl.changed(cancelTarget);
                Object rememberedCancel = composerImpl.rememberedValue();
                if (cancelChanged || rememberedCancel == empty) {
                    // The action gets the selected option's text, not the option itself, and
                    // shares the click handler used for votes.
                    MultiTaskAction cancelAction = new MultiTaskAction(clickHandler, itemKey, poll, cancelTarget, 12);
                    composerImpl.updateRememberedValue(cancelAction);
                    rememberedCancel = cancelAction;
                }
                // The cancel label is underlined and made clickable through the remembered action.
                Text.Text(cancelText, androidx.compose.foundation.a.e(emptyModifier, false, null, null, (Function0) rememberedCancel, 7), 0L, 0L,
                        null, 0L, Decorations.UNDERLINE, null, 0L, 0, false, 0, 0, null, cancelStyle, composerImpl, 100663296, 0, 65276);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(582770418);
                composerImpl.endGroup(false);
            }
            // The first call closes the footer row and the second closes the outer column opened
            // at the top of the card.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Variant 1 marks the normal path, so a restart calls the card again with the same
        // arguments and the handler that was actually used.
        updater = new ParamsFunction(itemKey, poll, modifier, actionHandler, changed, defaults, 1);
        scope.listener = updater;
    }

    /**
     * Draws one votable option as a rounded row that shows the text and an empty choice icon. The
     * text and onClick slots are compared by the composer. A null onClick gives a row that cannot
     * be tapped.
     */
    public static final void PollUnselectedOption(int changed, BindingState composer, Function0 onClick, Modifier2 modifier, String text) {
        text.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(909230755);
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 256 : 128);
        // The row is skipped only when bit 0 is clear and the text and onClick slots both report
        // unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier2 clipped = ClipModifiers.clip(modifier, RoundedShapes.rounded(12.0F));
            Configuration1 emptyModifier = Configuration1.INSTANCE;
            Modifier2 clickModifier;
            if (onClick != null) {
                composerImpl.startReplaceGroup(1892402746);
                // (dirty & 0x380) == 256 means onClick changed, so the wrapper must be rebuilt
                // around the new callback.
                int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object remembered = composerImpl.rememberedValue();
                if (clickChanged != 0 || remembered == SharedHolder.shared) {
                    remembered = new ActionDispatcher(11, onClick);
                    composerImpl.updateRememberedValue(remembered);
                }
                clickModifier = androidx.compose.foundation.a.e(emptyModifier, false, null, null, (Function0) remembered, 7);
                composerImpl.endGroup(false);
            } else {
                // The null branch still opens and closes a replace group, so both branches give
                // the same group structure.
                composerImpl.startReplaceGroup(1892403659);
                composerImpl.endGroup(false);
                clickModifier = emptyModifier;
            }
            // The click modifier is chained after the 12 corner clip, and the option background
            // color is applied on top of that chain.
            Modifier2 rowModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.a.b(clipped.then(clickModifier),
                    ThemeLocals.getColors(composerImpl).optionBackground, ShapeDefaults.RECTANGLE), 1.0F), 52.0F), 12.0F, 0.0F, 2);
            Bias1D verticalBias = WebViewHelper.CENTER_BIAS;
            TextStyleHolder rowPolicy = RememberCache2.rememberValue(ArrangementUtils.centerArranger, verticalBias, composerImpl, 48);
            int compositeKey = SearchBoxComposables.currentCompositionKey(composerImpl);
            ScopeHolder3 localMap = composerImpl.currentLocalMap();
            Modifier2 materialized = ModifierHelper.materialize(composerImpl, rowModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 nodeFactory = Keys.NODE_FACTORY;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SET_MEASURE_POLICY, rowPolicy);
            JsonErrorsKt.updateState(composerImpl, Keys.SET_LOCAL_MAP, localMap);
            Alignment setCompositeKeyHash = Keys.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                Hashing.updateCompositeKeyHash(compositeKey, composerImpl, compositeKey, setCompositeKeyHash);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SET_MODIFIER, materialized);
            // The option text uses the body font in the primary text color and can take at most
            // the width left by the icon.
            TextStyle resolvedStyle = ComposeImageRenderer.resolveStyle(Fonts.BODY, composerImpl);
            composerImpl.startReplaceGroup(-1242048178);
            ThemeLocals.getDimens(composerImpl);
            composerImpl.startReplaceGroup(51381394);
            long textColor = ThemeLocals.getDimens(composerImpl).primaryTextColor;
            composerImpl.endGroup(false);
            int defaultColor = Color2.DEFAULT_VALUE;
            TextStyle textStyle = TextStyle.copy(resolvedStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composerImpl.endGroup(false);
            Text.Text(text, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle,
                    composerImpl, dirty & 0xe, 3120, 55292);
            SpacerKt.spacerWithPadding(10.0F, composerImpl, 6);
            // The empty choice icon uses the theme's unselected icon color at a size of 24.
            PainterResource painter = HomeFeedWidgets.loadVectorResource(R.drawable.poll_ic_unselected, 0, composerImpl);
            long iconColor = ThemeLocals.getSelectionColors(composerImpl).unselectedIconColor;
            IconKt.Icon(painter, null, androidx.compose.foundation.layout.d.k(emptyModifier, 24.0F), iconColor, composerImpl, 432, 0);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart listener keeps the text, modifier, click callback and changed bits so
            // the row can be called again on its own.
            scope.listener = new ConditionalInvoker(text, modifier, onClick, changed, 1);
        }
    }

    /**
     * Draws one result option as a rounded box whose fill grows from the left to the option's
     * share of the votes. The fill is animated toward the clamped fraction. A top option is drawn
     * twice so that text over the filled part can use inverse colors.
     */
    public static final void PollResultBar(String text, float fraction, Modifier2 modifier, boolean selected, boolean isTop, String imageUrl,
            BindingState composer, int changed) {
        text.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-323787467);
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changedFloat(fraction) ? 32 : 16)
                | (composerImpl.changedBoolean(selected) ? 2048 : 1024) | (composerImpl.changedBoolean(isTop) ? 16384 : 8192)
                | (composerImpl.changed(imageUrl) ? 131072 : 65536);
        // The bar is skipped only when bit 0 is clear and the text, fraction, selected, isTop and
        // imageUrl slots all report unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            long inverseTextColor = ThemeLocals.getDimens(composerImpl).inverseTextColor;
            long primaryTextColor = ThemeLocals.getDimens(composerImpl).primaryTextColor;
            long barColor;
            // Top options use the highlight bar color and the others use the plain bar color. Both
            // branches close at the shared endGroup below.
            if (isTop) {
                composerImpl.startReplaceGroup(-1922099006);
                barColor = ThemeLocals.getColors(composerImpl).highlightBarColor;
            } else {
                composerImpl.startReplaceGroup(-1922097857);
                barColor = ThemeLocals.getColors(composerImpl).barColor;
            }
            composerImpl.endGroup(false);
            // The fraction is clamped to 0..1 for both drawing and animation, so 1.2 is drawn as
            // 1.0 and -0.1 as 0.
            float clampedFraction = MathUtil.coerceIn(fraction, 0.0F, 1.0F);
            Object[] saveableKeys = new Object[0];
            Object remembered = composerImpl.rememberedValue();
            EmptyValue empty = SharedHolder.shared;
            if (remembered == empty) {
                remembered = new ValueLambda(7);
                composerImpl.updateRememberedValue(remembered);
            }
            // The flag is kept through rememberSaveable with no keys, so it is saved and restored
            // instead of being held only in the slot table.
            StateValue animatedOnce = (MutableState) RememberSaveable.rememberSaveable(saveableKeys, (Function0) remembered, composerImpl, 48);
            Object rememberedAnimatable = composerImpl.rememberedValue();
            if (rememberedAnimatable == empty) {
                // Start from the final value when the bar was already animated once.
                rememberedAnimatable = UpdateStatementHelper.createSpringSpec(((Boolean) animatedOnce.getValue()).booleanValue() ? clampedFraction : 0.0F);
                composerImpl.updateRememberedValue(rememberedAnimatable);
            }
            CoroutineOwner2 animatable = (CoroutineOwner2) rememberedAnimatable;
            Float effectKey = clampedFraction;
            // The animation body is rebuilt when the animatable, the target fraction or the flag
            // object changes. The effect itself restarts only when clampedFraction changes.
            boolean animationChanged = composerImpl.changedInstance(animatable) | composerImpl.changedFloat(clampedFraction)
                    | composerImpl.changed(animatedOnce);
            Object rememberedAnimation = composerImpl.rememberedValue();
            if (animationChanged || rememberedAnimation == empty) {
                rememberedAnimation = new AnimateLambda(animatable, clampedFraction, animatedOnce, null, 1);
                composerImpl.updateRememberedValue(rememberedAnimation);
            }
            EffectHelper.LaunchedEffect(composerImpl, (BinaryInvoker) rememberedAnimation, effectKey);
            // Reading the animatable's current value on each pass makes the bar redraw at every
            // animation step.
            float animatedFraction = ((Number) animatable.getValue()).floatValue();
            Modifier2 background = androidx.compose.foundation.a.b(ClipModifiers.clip(modifier, RoundedShapes.rounded(12.0F)),
                    ThemeLocals.getColors(composerImpl).optionBackground, ShapeDefaults.RECTANGLE);
            boolean drawChanged = composerImpl.changedLong(barColor) | composerImpl.changedFloat(animatedFraction);
            Object rememberedDraw = composerImpl.rememberedValue();
            // The draw lambda gets the bar color and the current animated fraction, and is rebuilt
            // when either one changes.
            if (drawChanged || rememberedDraw == empty) {
                rememberedDraw = new DrawLambda(barColor, animatedFraction);
                composerImpl.updateRememberedValue(rememberedDraw);
            }
            Modifier2 barModifier = androidx.compose.ui.draw.a.a(background, (Function1) rememberedDraw);
            Bias2D boxAlignment = WebViewHelper.BOX_ALIGNMENT;
            // The box policy is looked up for the shared box alignment. The false argument is
            // passed the same way for the overlay box below.
            BoxLayoutPolicy boxPolicy = BoxLayout.lookupToken(boxAlignment, false);
            int compositeKey = SearchBoxComposables.currentCompositionKey(composerImpl);
            ScopeHolder3 localMap = composerImpl.currentLocalMap();
            Modifier2 materialized = ModifierHelper.materialize(composerImpl, barModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 nodeFactory = Keys.NODE_FACTORY;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Alignment setMeasurePolicy = Keys.SET_MEASURE_POLICY;
            JsonErrorsKt.updateState(composerImpl, setMeasurePolicy, boxPolicy);
            Alignment setLocalMap = Keys.SET_LOCAL_MAP;
            JsonErrorsKt.updateState(composerImpl, setLocalMap, localMap);
            Alignment setCompositeKeyHash = Keys.SET_COMPOSITE_KEY_HASH;
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                Hashing.updateCompositeKeyHash(compositeKey, composerImpl, compositeKey, setCompositeKeyHash);
            }
            Alignment setModifier = Keys.SET_MODIFIER;
            JsonErrorsKt.updateState(composerImpl, setModifier, materialized);
            // Top bars draw the row once in normal colors and again in inverse colors inside an
            // overlay; other bars draw it once.
            if (isTop) {
                composerImpl.startReplaceGroup(981948514);
                TextStyle highlightStyle = Fonts.BODY_HIGHLIGHT;
                long selectedIconColor = ThemeLocals.getIconColors(composerImpl).selectedIconColor;
                // PollResultRow's slots do not match this method's. The imageUrl slot (0x70000) is
                // shifted left by 9 into the row's ninth slot (0xe000000), while the text (0xe)
                // and selected (0x1c00) slots already line up. The fraction slot is left empty
                // because the clamped value is what gets passed.
                int rowChanged = dirty << 9 & 0xe000000 | dirty & 0x1c0e;
                // defaults 36 includes bit 0x20, so the 0L percent color is replaced by
                // primaryTextColor inside the row.
                PollResultRow(text, clampedFraction, null, selected, primaryTextColor, 0L, highlightStyle, selectedIconColor, imageUrl, composerImpl,
                        rowChanged, 36);
                // The same row is drawn again on top, clipped to the filled part of the bar.
                Modifier2 overlay = androidx.compose.foundation.layout.b.a.b();
                // The clip lambda is rebuilt only when the animated fraction changes, so the
                // inverse copy follows the fill as it grows.
                boolean clipChanged = composerImpl.changedFloat(animatedFraction);
                Object rememberedClip = composerImpl.rememberedValue();
                if (clipChanged || rememberedClip == empty) {
                    rememberedClip = new OffsetLambda(animatedFraction, 2);
                    composerImpl.updateRememberedValue(rememberedClip);
                }
                Modifier2 clippedOverlay = androidx.compose.ui.draw.a.c(overlay, (Function1) rememberedClip);
                BoxLayoutPolicy overlayPolicy = BoxLayout.lookupToken(boxAlignment, false);
                int overlayKey = SearchBoxComposables.currentCompositionKey(composerImpl);
                ScopeHolder3 overlayLocalMap = composerImpl.currentLocalMap();
                Modifier2 overlayMaterialized = ModifierHelper.materialize(composerImpl, clippedOverlay);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                JsonErrorsKt.updateState(composerImpl, setMeasurePolicy, overlayPolicy);
                JsonErrorsKt.updateState(composerImpl, setLocalMap, overlayLocalMap);
                if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), overlayKey)) {
                    Hashing.updateCompositeKeyHash(overlayKey, composerImpl, overlayKey, setCompositeKeyHash);
                }
                JsonErrorsKt.updateState(composerImpl, setModifier, overlayMaterialized);
                PollResultRow(text, clampedFraction, null, selected, inverseTextColor, 0L, highlightStyle,
                        ThemeLocals.getIconColors(composerImpl).inverseIconColor, imageUrl, composerImpl, rowChanged, 36);
                // The first call closes the overlay box node and the second closes the top
                // branch's replace group.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(983079332);
                // defaults 4 leaves bit 0x20 clear, so the percent here keeps the secondary text
                // color that is passed in, and the text uses the body font.
                PollResultRow(text, clampedFraction, null, selected, primaryTextColor, ThemeLocals.getDimens(composerImpl).secondaryTextColor,
                        Fonts.BODY, ThemeLocals.getIconColors(composerImpl).selectedIconColor, imageUrl, composerImpl,
                        dirty & 0x1c0e | dirty << 9 & 0xe000000, 4);
                composerImpl.endGroup(false);
            }
            // Closes the outer box node opened for the bar.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new ResultBarUpdater(text, fraction, modifier, selected, isTop, imageUrl, changed);
        }
    }

    /**
     * Turns an ISO-8601 instant string into the remaining time from now. An unparseable or null
     * endAt, or an end at or before now, gives PollTimeState(0, true, false). Urgency uses whole
     * hours, so 23 h 59 min is urgent and exactly 24 h is not.
     */
    public static PollTimeState parseRemainingTime(String endAt) {
        Instant now = Instant.now();
        now.getClass();
        Object result;
        try {
            // Any Throwable from parsing, including the one thrown for a null string, is caught
            // and stored in a Failure instead of being propagated.
            result = Instant.parse(endAt);
        } catch (Throwable th) {
            result = new Failure(th);
        }
        // A Failure result becomes null, so every parse error ends up on the expired branch.
        Instant end = (Instant) (result instanceof Failure ? null : result);
        PollTimeState state;
        if (end == null) {
            state = new PollTimeState(0L, true, false);
        } else {
            Duration remaining = Duration.between(now, end);
            // getSeconds() and toHours() both truncate, so 90.9 seconds left is stored as 90.
            state = !remaining.isNegative() && !remaining.isZero()
                    ? new PollTimeState(remaining.getSeconds(), false, remaining.toHours() < 24L)
                    : new PollTimeState(0L, true, false);
        }
        return state;
    }

    /**
     * True when either the manufacturer or the brand is "Blu" with case ignored, and the model is
     * "studio x10" with case ignored. getClass() makes a null MANUFACTURER, or a null BRAND once
     * it is read, throw here.
     */
    public static boolean isBluStudioX10() {
        String str = Build.MANUFACTURER;
        str.getClass();
        if (!str.equalsIgnoreCase("Blu")) {
            String str2 = Build.BRAND;
            str2.getClass();
            if (!str2.equalsIgnoreCase("Blu")) {
                return false;
            }
        }
        // A null MODEL gives false, since equalsIgnoreCase returns false for null.
        return "studio x10".equalsIgnoreCase(Build.MODEL);
    }

    /**
     * Same test as the Blu check, with "Itel" for the maker and "itel w6004" for the model.
     */
    public static boolean isItelW6004() {
        String str = Build.MANUFACTURER;
        str.getClass();
        if (!str.equalsIgnoreCase("Itel")) {
            String str2 = Build.BRAND;
            str2.getClass();
            if (!str2.equalsIgnoreCase("Itel")) {
                return false;
            }
        }
        return "itel w6004".equalsIgnoreCase(Build.MODEL);
    }

    /**
     * Same test, with "Positivo" for the maker and "twist 2 pro" for the model.
     */
    public static boolean isPositivoTwist2Pro() {
        String str = Build.MANUFACTURER;
        str.getClass();
        if (!str.equalsIgnoreCase("Positivo")) {
            String str2 = Build.BRAND;
            str2.getClass();
            if (!str2.equalsIgnoreCase("Positivo")) {
                return false;
            }
        }
        return "twist 2 pro".equalsIgnoreCase(Build.MODEL);
    }

    /**
     * Same test, with "Vivo" for the maker and "vivo 1805" for the model.
     */
    public static boolean isVivo1805() {
        String str = Build.MANUFACTURER;
        str.getClass();
        if (!str.equalsIgnoreCase("Vivo")) {
            String str2 = Build.BRAND;
            str2.getClass();
            if (!str2.equalsIgnoreCase("Vivo")) {
                return false;
            }
        }
        return "vivo 1805".equalsIgnoreCase(Build.MODEL);
    }

    /**
     * Copies the DTO into a VoteSummary. total is copied as is, and status and adminMessage are
     * read from the content. A null content leaves status, remote status and adminMessage all
     * null.
     */
    public static final VoteSummary mapVoteSummary(VoteSummaryDto voteSummaryDto) {
        voteSummaryDto.getClass();
        int total = voteSummaryDto.total;
        ContentProgressDataApiModel content = voteSummaryDto.content;
        String status = content != null ? content.status : null;
        String statusValue;
        RemoteStatus remoteStatus;
        // The remote status is converted only when the content exists and its raw value is
        // non-null. Otherwise it stays null and fromValue is not called.
        if (content != null && (statusValue = content.remoteStatusValue) != null) {
            RemoteStatus.INSTANCE.getClass();
            remoteStatus = BookmarkFragmentFactory.fromValue(statusValue);
        } else {
            remoteStatus = null;
        }
        String adminMessage = content != null ? content.adminMessage : null;
        return new VoteSummary(total, status, remoteStatus, adminMessage);
    }
}
