/*
 * Handles three kinds of MainActivity results in one callback, chosen by kind. Kind 0 applies a
 * selected web text size: it hides the sheet, sends a TextSizeChangedEvent to every tab in the
 * current tab state, and shows a confirmation snackbar. Kind 1 only hides the sheet when back is
 * pressed. Any other kind handles a main tab click. It sends a "maintab" tracking event with badge
 * flags, then either sends a reselect event to the current tab or submits the clicked key for
 * selection. Every branch returns KotlinUnit.INSTANCE.
 */
package unnamed;

import com.kakao.tiara.data.ActionKind;
import com.kakao.tiara.data.Meta;
import com.kakao.tiara.data.Search;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.daum.android.daum.R;
import net.daum.android.daum.ui.main.MainActivity;
import net.daum.android.daum.ui.main.bottomsheet.webtextsize.WebTextSizeResult;
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel;

public final class MainActivityActionHandler implements UnaryInvoker {
    public final MainActivity activity;
    /**
     * Fixes the argument type: 0 expects WebTextSizeResult, 1 expects BackCallback, and anything
     * else expects MainTabUiModel. A mismatched argument fails at the cast.
     */
    public final int kind;

    public MainActivityActionHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object tuple) {
        KotlinUnit result = KotlinUnit.INSTANCE;

        final MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                WebTextSizeResult webTextSizeResult = (WebTextSizeResult) tuple;
                int state0 = MainActivity.staticState;
                webTextSizeResult.getClass();

                // The sheet is hidden before the size is sent to the tabs.
                activity.getViewModel().setSheetVisible(false);
                MainViewModel6 viewModel = activity.getViewModel();
                int textSize = webTextSizeResult.textSize;

                // With no tab key state, no tab gets the new size, but the snackbar below is still
                // shown.
                TabKeyState result2 = ((MainScreenState) viewModel.stateHolder.state.getValue()).tabBar.tabKeyState;
                if (result2 != null) {
                    Iterator iterator = result2.tabs.iterator();
                    while (iterator.hasNext()) {
                        viewModel.applyTabEvent(
                                ((MainTabUiModel) iterator.next()).key,
                                new TextSizeChangedEvent(textSize));
                    }
                }

                // Shows the text_size_is_changed message in the activity's snackbar state. This is
                // tied to the activity lifecycle obtained through SanctionComposables.getOrInit.
                ComposeSupportKt.launchInScope(
                        activity.snackbarState,
                        activity,
                        SanctionComposables.getOrInit(activity.getLifecycle()),
                        new SnackbarDataUiModel(
                                null,
                                UiTexts.resource(R.string.text_size_is_changed),
                                3,
                                null,
                                57)
                );
                return result;

            case 1:
                BackCallback backCallback = (BackCallback) tuple;
                int state1 = MainActivity.staticState;
                backCallback.getClass();

                activity.getViewModel().setSheetVisible(false);
                return result;

            default:
                final MainTabUiModel tab = (MainTabUiModel) tuple;
                int state2 = MainActivity.staticState;
                tab.getClass();
                MainViewModel6 viewModel0 = activity.getViewModel();

                // 탭 모델에서 MainTabKeyUiModel과 배지 정보 추출
                final MainTabKeyUiModel tabKey = tab.key;
                Keyed badge = tab.badge;

                TabTrackingBase colorType = ComposeUtilsKt2.toColorType(tabKey.tabType);

                // Builds a tracking event for section "maintab" with the screen name of the
                // clicked tab's type. The remaining arguments are passed as given.
                TrackingEvent3 tiaraEvent = ServiceHub.buildEvent((ServiceHub) colorType.pageViewLogger, "maintab", colorType.getScreenName(), null, null, null, null, 60);

                // These fields are copied so that a new TrackingEvent3 can be built from them
                // below.
                String tiaraEventPage = tiaraEvent.page;
                String tiaraEventSection = tiaraEvent.section;
                String tiaraEventSubsection = tiaraEvent.subSection;
                String tiaraEventDetail = tiaraEvent.detail;

                String tiaraEventTabName = tiaraEvent.tabName;
                String tiaraEventArea = tiaraEvent.area;
                TrackingEventType2 tiaraEventActionType = tiaraEvent.eventType;
                EventSource tiaraEventSource = tiaraEvent.source;
                ActionKind tiaraEventActionKind = tiaraEvent.action;

                // A click builder is built only when section, subsection or detail is non-empty,
                // or one already exists. Every branch that builds fills layers 1 to 3 from
                // section, subSection and detail.
                if (tiaraEventSection == null || tiaraEventSection.length() == 0) {
                    if (tiaraEventSubsection == null || tiaraEventSubsection.length() == 0) {
                        if ((tiaraEventDetail == null ||  tiaraEventDetail.length() == 0) && tiaraEvent.clickBuilder == null) {

                        } else {
                            tiaraEvent.getClickBuilder().layer1(tiaraEvent.section).layer2(tiaraEvent.subSection).layer3(tiaraEvent.detail).build();
                        }

                    } else {
                        tiaraEvent.getClickBuilder().layer1(tiaraEvent.section).layer2(tiaraEvent.subSection).layer3(tiaraEvent.detail).build();
                    }

                } else {
                    tiaraEvent.getClickBuilder().layer1(tiaraEvent.section).layer2(tiaraEvent.subSection).layer3(tiaraEvent.detail).build();
                }

                ;
                if (tiaraEvent.metaBuilder != null) {
                    Meta tiaraEventMeta = tiaraEvent.metaBuilder.build();
                }
                if (tiaraEvent.pageMetaBuilder != null) {
                    Meta tiaraEventPageMeta = tiaraEvent.pageMetaBuilder.build();
                }
                if (tiaraEvent.searchBuilder != null) {
                    Search tiaraEventSearch = tiaraEvent.searchBuilder.build();
                }

                Map tiaraEventParams = MapUtils.toSingleOrMap(tiaraEvent.params);
                tiaraEventParams.isEmpty();

                Collection tiaraEventItems = (Collection) ListUtils.toList(tiaraEvent.items);
                List tiaraEventItemList = (List) (tiaraEventItems.isEmpty() ? null : tiaraEventItems);

                // The event that is sent is rebuilt from the nine copied fields. Its params are
                // then filled from the badge map.
                TrackingEvent3 maintabEvent = new TrackingEvent3(tiaraEventPage, tiaraEventSection, tiaraEventSubsection, tiaraEventDetail, tiaraEventTabName, tiaraEventArea, tiaraEventActionType, tiaraEventSource, tiaraEventActionKind);

                // 배지 타입별 이벤트 파라미터 구성
                ImmutableMapBuilder builder = new ImmutableMapBuilder();

                // Each flag is the text "true" or "false", chosen by the badge's runtime type. A
                // null badge gives "false" for all three.
                builder.put("new", String.valueOf(badge instanceof LinkPayloadWrapper));
                builder.put("reddot", String.valueOf(badge instanceof TextPayloadWrapper));
                builder.put("tooltip", String.valueOf(badge instanceof RangePayloadWrapper));
                ImmutableMapBuilder customData = builder.build();

                // 이벤트 전송 및 UI 상태 업데이트
                maintabEvent.params.putAll(customData);
                // The event is sent before any state check, so it is logged even when there is no
                // tab key state.
                maintabEvent.send();

                TabKeyState tabKeyState = ((MainScreenState) viewModel0.stateHolder.state.getValue()).tabBar.tabKeyState;

                // With no tab key state, the click only produces the tracking event.
                if (tabKeyState != null) {
                    // Clicking the tab that is already selected sends TabReselectedEvent to it and
                    // returns without going through the selection path.
                    if (UiComposablesKt.areEqual(tabKeyState.selectedKey, tabKey)) {
                        // 현재 선택된 탭인 경우
                        viewModel0.applyTabEvent(tabKey, TabReselectedEvent.INSTANCE);

                        return result;
                    }

                    // Any other tab key is wrapped by SuspendHelper.singleton, submitted to
                    // analytics with CacheEntry2.First, and then sent to filterFlow.
                    viewModel0.analytics.submit(SuspendHelper.singleton(tabKey), CacheEntry2.First);

                    viewModel0.filterFlow.send(SuspendHelper.singleton(tabKey));
                }

                return result;
        }
    }
}
