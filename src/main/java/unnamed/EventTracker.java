/*
 * Turns user interaction events from the bot message screen into analytics tracking events. track
 * dispatches on the event's runtime type. Most branches create a tracking event from a BotEvents
 * entry, fill its section or label, then send or dispatch it. Names come from findItem and nameOf,
 * which look up a message key in the table the host's view model holds at call time, so results
 * change with that table. Link clicks also search the item's links for the clicked key and record
 * that link's URL and title text.
 */
package unnamed;

import com.kakao.tiara.data.Click;
import com.kakao.tiara.data.Usage;

import java.util.ArrayList;

public final class EventTracker {
    /**
     * The current message table is read from here on every lookup.
     */
    public final AppHost host;

    public EventTracker(AppHost appHost) {
        // getClass() throws NullPointerException for a null host before it is stored.
        appHost.getClass();
        this.host = appHost;
    }

    /**
     * Returns the item's name, or an empty string when the key has no item or the item has no
     * name, so callers never get null.
     */
    public final String nameOf(String linkedKey) {
        String name;
        LinkItem item = findItem(linkedKey);
        return (item == null || (name = item.getName()) == null) ? "" : name;
    }

    /**
     * Walks from the table to the holder to the message in turn. Returns null if the table value
     * is absent, the key is missing, or the message is not a BotLinkMessage that is also an
     * ItemLinkWrapper.
     */
    public final LinkItem findItem(String key) {
        LinkTable table = (LinkTable) this.host.viewModel.messageTable.getValue();
        if (table != null) {
            BotMessageHolderModel holder = table.get(key);
            if (holder != null) {
                LinkTarget message = holder.message;
                BotLinkMessage linkMessage = message instanceof BotLinkMessage ? (BotLinkMessage) message : null;
                if (linkMessage != null) {
                    ItemLinkWrapper itemLinkWrapper = linkMessage instanceof ItemLinkWrapper ? (ItemLinkWrapper) linkMessage : null;
                    if (itemLinkWrapper != null) {
                        return itemLinkWrapper.item;
                    }
                }
            }
        }
        return null;
    }

    /**
     * One branch runs per event, chosen by runtime type in the order tested. Each branch returns,
     * so a type that matches two checks takes the earlier branch.
     */
    public final void track(TrackEvent event) {
        if (event instanceof PageClearEvent) {
            BotEvents.ad.send();
            return;
        }
        if (event instanceof PageLoadEvent) {
            TrackingEvent trackingEvent = BotEvents.scenario.newEvent();
            String scenarioName = ((PageLoadEvent) event).scenarioName;
            // A null scenario name throws NullPointerException here instead of sending an event.
            scenarioName.getClass();
            trackingEvent.section = scenarioName;
            trackingEvent.send();
            return;
        }
        if (event instanceof TextEvent) {
            TrackingEvent trackingEvent = BotEvents.callBot.newEvent();
            trackingEvent.section = nameOf(((TextEvent) event).message);
            trackingEvent.send();
            return;
        }
        if (event instanceof UrlEvent) {
            TrackingEvent trackingEvent = BotEvents.fold.newEvent();
            trackingEvent.section = nameOf(((UrlEvent) event).message);
            CommonUtils.dispatch(trackingEvent);
            return;
        }
        if (event instanceof CategoryEvent) {
            TrackingEvent trackingEvent = BotEvents.unfold.newEvent();
            // This branch fills label instead of section.
            trackingEvent.label = nameOf(((CategoryEvent) event).root);
            CommonUtils.dispatch(trackingEvent);
            return;
        }
        if (event instanceof LinkClickEvent) {
            LinkKey linkKey = ((LinkClickEvent) event).linkKey;
            // No event is sent when the linked key has no item.
            LinkItem item = findItem(linkKey.linkedKey);
            if (item != null) {
                BotLinkModel link = null;
                Object found = null;
                // For group items, the link lists of every group are gathered and searched in
                // group order for the first link whose key equals the clicked key.
                if (item instanceof LinkGroupItem) {
                    Iterable groups = (Iterable) ((LinkGroupItem) item).groups;
                    ArrayList list = new ArrayList<>(u13.f(groups, 10));
                    for (LinkGroup group : (Iterable<LinkGroup>) groups) {
                        list.add(group.links);
                    }
                    for (Object candidate : u13.h(list)) {
                        if (((BotLinkModel) candidate).key.equals(linkKey)) {
                            found = candidate;
                            break;
                        }
                    }
                    link = (BotLinkModel) found;
                } else if (item instanceof SlotLinkItem) {
                    Iterable slots = (Iterable) ((SlotLinkItem) item).slots;
                    ArrayList list = new ArrayList<>(u13.f(slots, 10));
                    for (LinkSlot slot : (Iterable<LinkSlot>) slots) {
                        list.add(slot.link);
                    }
                    for (Object candidate : list) {
                        if (((BotLinkModel) candidate).key.equals(linkKey)) {
                            found = candidate;
                            break;
                        }
                    }
                    link = (BotLinkModel) found;
                } else if (!(item instanceof BotAnalysisMessageModel)) {
                    if (item instanceof LinkListItem) {
                        for (Object candidate : ((LinkListItem) item).links) {
                            if (((BotLinkModel) candidate).key.equals(linkKey)) {
                                found = candidate;
                                break;
                            }
                        }
                        link = (BotLinkModel) found;
                    } else if (!(item instanceof MenuRequest)) {
                        ErrorLogger.fail();
                        return;
                    }
                }
                // link is null when no link's key matched the clicked key, or for the item types
                // skipped above.
                if (link != null) {
                    TrackingEvent trackingEvent = BotEvents.link.newEvent();
                    String name = item.getName();
                    // A null item name throws here, after a matching link was already found.
                    name.getClass();
                    trackingEvent.section = name;
                    Click.Builder builder = trackingEvent.clickBuilder();
                    builder.clickUrl(link.url);
                    builder.copy(link.title.text);
                    // This is sent through a ClickHolder wrapper instead of trackingEvent.send().
                    new ClickHolder(trackingEvent).send();
                }
            }
            return;
        }
        if (event instanceof MenuEntry) {
            MenuEntry menuEntry = (MenuEntry) event;
            LinkItem item = findItem(menuEntry.linkingKey);
            MenuRequest menuRequest = item instanceof MenuRequest ? (MenuRequest) item : null;
            if (menuRequest != null) {
                ArrayList entries = menuRequest.entries;
                // An index outside entries gives null and no event. For example, index 3 on a
                // three-entry list sends nothing.
                ExtensionMarker extensionMarker = (ExtensionMarker) ListUtils.getOrNull(menuEntry.index, entries);
                if (extensionMarker != null) {
                    TrackingEvent trackingEvent = BotEvents.menuList.newEvent();
                    String title = menuRequest.title;
                    title.getClass();
                    trackingEvent.section = title;
                    String targetName = extensionMarker.menu.action.target.name;
                    targetName.getClass();
                    trackingEvent.label = targetName;
                    CommonUtils.dispatch(trackingEvent);
                }
            }
            return;
        }
        if (event instanceof ShowEvent) {
            TrackingEvent trackingEvent = BotEvents.more.newEvent();
            trackingEvent.section = nameOf(((ShowEvent) event).root);
            trackingEvent.send();
            return;
        }
        if (event instanceof ActionEvent) {
            ActionEvent actionEvent = (ActionEvent) event;
            TrackingEvent trackingEvent = BotEvents.quickReply.newEvent();
            trackingEvent.section = nameOf(actionEvent.root);
            String actionName = actionEvent.action.name;
            actionName.getClass();
            trackingEvent.label = actionName;
            trackingEvent.send();
            return;
        }
        if (event instanceof CloseEvent) {
            BotEvents.back.send();
            return;
        }
        if (event instanceof BackEvent2) {
            BotEvents.info.send();
            return;
        }
        if (event instanceof ExitEvent) {
            BotEvents.pageView.send();
            return;
        }
        // Reached only by types not matched above. Anything other than a DurationEvent is reported
        // and dropped.
        if (!(event instanceof DurationEvent)) {
            ErrorLogger.fail();
            return;
        }
        long duration = ((DurationEvent) event).duration;
        // A duration of 0 or less sends nothing. A duration of 1500 is sent as the string "1500".
        if (duration > 0L) {
            TrackingEvent trackingEvent = BotEvents.usage.newEvent();
            Usage.Builder builder = new Usage.Builder();
            builder.duration(String.valueOf(duration));
            trackingEvent.usage = builder.build();
            CommonUtils.dispatch(trackingEvent);
        }
    }
}
