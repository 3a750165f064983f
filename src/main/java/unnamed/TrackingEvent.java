/*
 * Immutable snapshot of one analytics log, built from a TrackingEvent3 and sent through a Tiara
 * tracker. The constructor copies the identifiers, turns the optional builders into finished
 * Click, Meta and Search objects, and reduces empty params and item lists to null. copy goes the
 * other way, returning a fresh TrackingEvent3 with only the basic fields. track picks a tracker
 * with resolveTracker and, by the ordinal of kind, sends an Event, Page, Usage, Location, Extra or
 * ViewImp log with the fields that kind uses.
 */
package unnamed;

import com.kakao.tiara.TiaraTracker;
import com.kakao.tiara.data.ActionKind;
import com.kakao.tiara.data.ActionType;
import com.kakao.tiara.data.Click;
import com.kakao.tiara.data.ContentList;
import com.kakao.tiara.data.LogBuilder;
import com.kakao.tiara.data.Meta;
import com.kakao.tiara.data.Search;
import com.kakao.tiara.data.Usage;
import com.kakao.tiara.track.Event;
import com.kakao.tiara.track.Extra;
import com.kakao.tiara.track.Page;
import com.kakao.tiara.track.ViewImp;

import net.daum.android.daum.core.common.utils.LogUtils;
import net.daum.android.daum.core.log.tiara.TiaraWidgetConfigurator;
import net.daum.android.daum.core.log.tiara.TiaraWrapper;
import net.daum.android.daum.tiara.Location;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TrackingEvent {
    /**
     * Used as the log's action name by every kind except 7, which passes null.
     */
    public final String trackId;
    public final String layer1;
    public final String layer2;
    public final String layer3;
    public final String page;
    public final String section;
    /**
     * Its ordinal picks the branch in track, so reordering the enum constants changes which log is
     * sent.
     */
    public final TrackingEventType2 kind;
    /**
     * Compared by equality against three singleton sources in resolveTracker.
     */
    public final EventSource layerType;
    public final ActionKind actionKind;
    public final Click click;
    public final Meta eventMeta;
    public final Meta pageMeta;
    public final Location location;
    public final Search search;
    public final Map customProps;
    public final List contents;
    public final Usage usage;
    /**
     * When null, track may fill it from TiaraExperimentHolder.
     */
    public final TiaraAbModel extras;

    /**
     * Field mapping: template becomes trackId, section/subSection/detail become
     * layer1/layer2/layer3, and tabName becomes section.
     */
    public TrackingEvent(TrackingEvent3 events) {
        this.trackId = events.template;
        this.layer1 = events.section;
        this.layer2 = events.subSection;
        this.layer3 = events.detail;
        this.page = events.page;
        this.section = events.tabName;
        this.kind = events.eventType;
        this.layerType = events.source;
        this.actionKind = events.action;
        Collection noContents = null;
        Click click;
        // A click is only built when a layer or a click builder is present.
        if (layer1 == null || layer1.length() == 0) {
            String subSection = events.subSection;
            if (subSection == null || subSection.length() == 0) {
                String detail = events.detail;
                if ((detail == null || detail.length() == 0) && events.clickBuilder == null) {
                    click = null;
                } else {
                    click = events.getClickBuilder().layer1(events.section).layer2(events.subSection).layer3(events.detail).build();
                }
            } else {
                click = events.getClickBuilder().layer1(events.section).layer2(events.subSection).layer3(events.detail).build();
            }
        } else {
            click = events.getClickBuilder().layer1(events.section).layer2(events.subSection).layer3(events.detail).build();
        }
        this.click = click;
        Meta.Builder metaBuilder = events.metaBuilder;
        this.eventMeta = metaBuilder != null ? metaBuilder.build() : null;
        Meta.Builder pageMetaBuilder = events.pageMetaBuilder;
        this.pageMeta = pageMetaBuilder != null ? pageMetaBuilder.build() : null;
        this.location = events.extraData;
        Search.Builder searchBuilder = events.searchBuilder;
        this.search = searchBuilder != null ? searchBuilder.build() : null;
        Map params = MapsKt.toMap(events.params);
        // Empty params give null, so the builders receive no custom props.
        this.customProps = params.isEmpty() ? null : params;
        Collection items = (Collection) CollectionsKt.toList(events.items);
        // Empty items give null contents; track substitutes an empty list where it sends them.
        this.contents = (List) (!items.isEmpty() ? items : noContents);
        this.usage = events.usage;
        this.extras = events.tracker;
    }

    /**
     * Only the nine identifying fields go back. Click, metas, location, search, params, contents,
     * usage and extras are not carried over.
     */
    public final TrackingEvent3 copy() {
        EventSource layerType = this.layerType;
        ActionKind actionKind = this.actionKind;
        String trackId = this.trackId;
        String layer1 = this.layer1;
        String layer2 = this.layer2;
        String layer3 = this.layer3;
        String page = this.page;
        String section = this.section;
        TrackingEventType2 kind = this.kind;
        return new TrackingEvent3(trackId, layer1, layer2, layer3, page, section, kind, layerType, actionKind);
    }

    /**
     * Only three sources are recognised; any other throws NoWhenBranchMatchedException.
     */
    public final TiaraTracker resolveTracker() {
        DefaultSource defaultSource = DefaultSource.INSTANCE;
        EventSource layerType = this.layerType;
        if (Intrinsics.areEqual(layerType, defaultSource)) {
            return TiaraWrapper.INSTANCE.getTracker();
        }
        if (Intrinsics.areEqual(layerType, SectionRegistry.INSTANCE)) {
            // The community's own tracker, under the key that MobileAppConfigs.agoraxConfig() gives.
            return TiaraWrapper.INSTANCE.getOrCreateTracker("agorax.m.app", builder -> Unit.INSTANCE);
        }
        if (Intrinsics.areEqual(layerType, WidgetSource.INSTANCE)) {
            // Widget logs use a tracker set up by TiaraWidgetConfigurator, while the community
            // tracker above gets a configurator that does nothing.
            return TiaraWrapper.INSTANCE.getOrCreateTracker("daumappwidget.m.app", TiaraWidgetConfigurator.INSTANCE);
        }
        throw new NoWhenBranchMatchedException();
    }

    public final void track() {
        // Empty fallback for the kinds that send contents when contents is null.
        List emptyList = CollectionsKt.emptyList();
        TiaraAbModel extras = this.extras;
        // extras given at construction always wins; the experiment factory is consulted only when
        // it is absent.
        if (extras == null) {
            Function0 factory = TiaraExperimentHolder.factory;
            if (factory != null) {
                // The experiment model is only attached on the home tab of the main section.
                if (!Intrinsics.areEqual(section, "maintab") || !Intrinsics.areEqual(page, "hometab")) {
                    factory = null;
                }
                // Example: section "maintab" with page "hometab" invokes the factory on every
                // track call; any other pair leaves extras null.
                if (factory != null) {
                    extras = (TiaraAbModel) factory.invoke();
                } else {
                    extras = null;
                }
            } else {
                extras = null;
            }
        }
        // Branches on the ordinal of kind. Each branch resolves its own tracker, so kinds 4 and 5
        // never call resolveTracker when usage or location is null.
        switch (kind.ordinal()) {
            case 0:
                {
                    TiaraTracker config = resolveTracker();
                    String trackId = this.trackId;
                    LogBuilder builder = new Event(config, trackId).section(section).page(page);
                    ExperimentLogs.logExperiment(builder, extras);
                    ActionKind actionKind = this.actionKind;
                    if (actionKind != null) {
                        builder.actionKind(actionKind);
                    }
                    // Only this kind attaches the click and search, and it also sends both metas.
                    builder.click(click).pageMeta(pageMeta).eventMeta(eventMeta).customProps(this.customProps).search(search).track();
                    // After tracking, the click is echoed to the debug log under tag
                    // DU_CrashTracker. It also goes to the ErrorReporter when one is registered.
                    String clickedId = this.trackId;
                    String message = "click: ".concat(clickedId);
                    LogUtils.INSTANCE.logDebugStatic("DU_".concat("CrashTracker"), message);
                    ErrorReporter reporter = ErrorReporterHolder.reporter;
                    if (reporter != null) {
                        reporter.log(message);
                    }
                    break;
                }
            case 1:
                {
                    TiaraTracker config = resolveTracker();
                    String trackId = this.trackId;
                    LogBuilder builder = new Event(config, trackId).section(section).page(page);
                    ExperimentLogs.logExperiment(builder, extras);
                    ActionKind actionKind = this.actionKind;
                    if (actionKind != null) {
                        builder.actionKind(actionKind);
                    }
                    // Sends only the action name, section, page, optional action kind and custom
                    // props.
                    builder.customProps(this.customProps).track();
                    return;
                }
            case 2:
                {
                    TiaraTracker config = resolveTracker();
                    String trackId = this.trackId;
                    LogBuilder builder = new Event(config, trackId).section(section).page(page);
                    ExperimentLogs.logExperiment(builder, extras);
                    ActionKind actionKind = this.actionKind;
                    if (actionKind != null) {
                        builder.actionKind(actionKind);
                    }
                    LogBuilder propsBuilder = builder.customProps(this.customProps);
                    List contents = this.contents;
                    // Null contents are sent as an empty content list rather than skipped.
                    List items = contents != null ? contents : emptyList;
                    ContentList contentList = new ContentList<>();
                    for (Object item : items) {
                        contentList.addContent(item);
                    }
                    propsBuilder.viewImpContents(contentList).track().a();
                    return;
                }
            case 3:
                {
                    TiaraTracker config = resolveTracker();
                    String trackId = this.trackId;
                    // A page log rather than the event log of the first three kinds, and page meta
                    // is attached.
                    LogBuilder builder = new Page(config, trackId).section(section).page(page);
                    ExperimentLogs.logExperiment(builder, extras);
                    ActionKind actionKind = this.actionKind;
                    if (actionKind != null) {
                        builder.actionKind(actionKind);
                    }
                    builder.pageMeta(pageMeta).customProps(this.customProps).track();
                    return;
                }
            case 4:
                {
                    Usage usage = this.usage;
                    // Without usage data this kind logs nothing.
                    if (usage != null) {
                        TiaraTracker config = resolveTracker();
                        String trackId = this.trackId;
                        LogBuilder builder = new com.kakao.tiara.track.Usage(config, trackId).section(section).page(page);
                        ExperimentLogs.logExperiment(builder, extras);
                        ActionKind actionKind = this.actionKind;
                        if (actionKind != null) {
                            builder.actionKind(actionKind);
                        }
                        builder.customProps(this.customProps).usage(usage).track();
                        return;
                    }
                    break;
                }
            case 5:
                {
                    Location location = this.location;
                    if (location != null) {
                        Map params = location.getProps();
                        // Props holding exactly one key, management_register, are sent alone,
                        // without agreement or coordinates. Any other props, or null props, take
                        // the full form below.
                        if (params != null && params.size() == 1 && params.containsKey("management_register")) {
                            TiaraTracker config = resolveTracker();
                            String trackId = this.trackId;
                            new com.kakao.tiara.track.Location(config, trackId).location(location.getProps()).track().a();
                            return;
                        }
                        TiaraTracker config = resolveTracker();
                        String trackId = this.trackId;
                        new com.kakao.tiara.track.Location(config, trackId).location(location.getAccountAgreement(), location.getLatitude(), location.getLongitude(), location.getProps()).track().a();
                        return;
                    }
                    // A null location sends nothing.
                    break;
                }
            case 6:
                {
                    TiaraTracker config = resolveTracker();
                    String trackId = this.trackId;
                    // Attaches only eventMeta: no action kind and no custom props.
                    LogBuilder builder = new Extra(config, trackId).section(section).page(page);
                    ExperimentLogs.logExperiment(builder, extras);
                    builder.eventMeta(eventMeta).track().a();
                    return;
                }
            case 7:
                {
                    TiaraTracker config = resolveTracker();
                    // Unlike the other kinds, this log gets no trackId; ActionType.ViewImp is set
                    // on it instead.
                    LogBuilder builder = new ViewImp(config, null);
                    builder.actionType(ActionType.ViewImp);
                    LogBuilder pageBuilder = builder.section(section).page(page);
                    ExperimentLogs.logExperiment(pageBuilder, extras);
                    LogBuilder propsBuilder = pageBuilder.customProps(this.customProps);
                    List contents = this.contents;
                    List items = contents != null ? contents : emptyList;
                    ContentList contentList = new ContentList<>();
                    for (Object item : items) {
                        contentList.addContent(item);
                    }
                    propsBuilder.viewImpContents(contentList).track().a();
                    return;
                }
            default:
                // Every kind has its case above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
