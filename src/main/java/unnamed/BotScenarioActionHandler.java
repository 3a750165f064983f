/*
 * Turns user actions in the bot scenario UI into view-model updates. Each click handler first
 * marks the view model's visibility as Consumed, then sends an analytics event, then does its own
 * work. That work is one of three things: queueing a link-open event, starting a scenario fetch,
 * or launching a slot task. hideAnalysis instead sets a per-message Boolean state, held in the
 * action dispatcher's map, to false.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.daum.android.daum.core.ui.model.bot.BotScenarioPayloadUiModel;
import net.daum.android.daum.core.ui.model.bot.BotScenarioUiModel;
import net.daum.android.daum.features.bot.model.common.BotAnalysisKeyUiModel;
import net.daum.android.daum.features.bot.model.common.BotLinkKeyUiModel;
import net.daum.android.daum.features.bot.model.common.BotSlotKeyUiModel;

public final class BotScenarioActionHandler {
    public final BotScenarioViewModel viewModel;

    public BotScenarioActionHandler(BotScenarioViewModel botScenarioViewModel) {
        this.viewModel = botScenarioViewModel;
    }

    /**
     * Looks up the Boolean state keyed by message key and id, and a key with no entry is ignored.
     * A null message key throws NullPointerException before the lookup.
     */
    public final void hideAnalysis(BotAnalysisKeyUiModel botAnalysisKeyUiModel) {
        botAnalysisKeyUiModel.getClass();
        CoroutineJob dispatcher = this.viewModel.actionDispatcher;
        BotAnalysisKey key = new BotAnalysisKey(Objects.requireNonNull(botAnalysisKeyUiModel.messageKey), botAnalysisKeyUiModel.id);
        dispatcher.getClass();
        // The map is only read here; a missing entry yields null and the method returns without
        // changing anything.
        StateHolder state = (StateHolder) ((LinkedHashMap) dispatcher.states).get(key);
        if (state != null) {
            state.setValue(Boolean.FALSE);
        }
    }

    /**
     * Marks visibility Consumed, records the link key with the tracker, then appends a
     * LinkOpenEvent carrying the action's target to the view model.
     */
    public final void onLinkClick(BotLinkAction action) {
        action.getClass();
        VisibilityState consumed = VisibilityState.Consumed;
        BotScenarioViewModel vm = this.viewModel;
        vm.setVisibility(consumed);
        EventTracker tracker = vm.analyticsTracker;
        BotLinkKeyUiModel linkKey = action.linkKey;
        String messageKey = linkKey.messageKey;
        messageKey.getClass();
        String id = linkKey.id;
        BotLinkKey key = new BotLinkKey(messageKey, id);
        tracker.track(new LinkKey(key));
        String target = action.target;
        vm.appendEvent(new LinkOpenEvent(target));
    }

    /**
     * Visibility and tracking happen on every click, but the scenario request is launched only
     * when fetchJob is idle. A click during a running fetch is tracked and then dropped.
     */
    public final void onScenarioClick(String s, ScenarioPayload scenarioPayload) {
        s.getClass();
        scenarioPayload.getClass();
        VisibilityState consumed = VisibilityState.Consumed;
        BotScenarioViewModel vm = this.viewModel;
        vm.setVisibility(consumed);
        EventTracker tracker = vm.analyticsTracker;
        BotScenarioPayloadUiModel payload = scenarioPayload.payload;
        BotScenarioUiModel scenario = payload.extra;
        scenario.getClass();
        String scenarioId = scenario.id;
        Map scenarioExtra = scenario.extra;
        // Two separate ScenarioRef objects are built from the same id and extra, one for the
        // analytics event and one for the request.
        ScenarioRef trackedRef = new ScenarioRef(scenarioId, scenarioExtra);
        tracker.track(new ScenarioClickEvent(s, trackedRef));
        String message = payload.message;
        scenario.getClass();
        String requestScenarioId = scenario.id;
        Map requestExtra = scenario.extra;
        ScenarioRef requestRef = new ScenarioRef(requestScenarioId, requestExtra);
        ScenarioRequest request = new ScenarioRequest(message, requestRef);
        ScenarioAction scenarioAction = new ScenarioAction(request, s);
        ViewModelTask task = new ViewModelTask(vm, scenarioAction, null, 20);
        // Guards against overlapping fetches. The new job replaces fetchJob only when JobUtils
        // reports the previous one idle; otherwise the task built above is discarded.
        if (!JobUtils.isIdle(vm.fetchJob)) {
            return;
        }
        vm.fetchJob = CoroutineLauncher.launch(MutableStateOwner.scopeOf(vm), null, null, task, 3);
    }

    /**
     * Same flow as the secondary action except for the event type and the mode 0 given to
     * SlotActionTask. A null message key throws after visibility is already set to Consumed but
     * before anything is tracked.
     */
    public final void onSlotPrimaryAction(BotSlotKeyUiModel botSlotKeyUiModel) {
        botSlotKeyUiModel.getClass();
        VisibilityState consumed = VisibilityState.Consumed;
        BotScenarioViewModel vm = this.viewModel;
        vm.setVisibility(consumed);
        vm.analyticsTracker.track(new SlotPrimaryEvent(Objects.requireNonNull(botSlotKeyUiModel.messageKey)));
        // The launched job is not stored, so slot tasks are not guarded by fetchJob the way
        // scenario fetches are.
        CoroutineLauncher.launch(MutableStateOwner.scopeOf(vm), null, null, new SlotActionTask(vm, botSlotKeyUiModel, null, 0), 3);
    }

    public final void onSlotSecondaryAction(BotSlotKeyUiModel botSlotKeyUiModel) {
        botSlotKeyUiModel.getClass();
        VisibilityState consumed = VisibilityState.Consumed;
        BotScenarioViewModel vm = this.viewModel;
        vm.setVisibility(consumed);
        vm.analyticsTracker.track(new SlotSecondaryEvent(Objects.requireNonNull(botSlotKeyUiModel.messageKey)));
        CoroutineLauncher.launch(MutableStateOwner.scopeOf(vm), null, null, new SlotActionTask(vm, botSlotKeyUiModel, null, 1), 3);
    }
}
