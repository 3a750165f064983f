/*
 * Turns the collected impression data for one feed service into outgoing events and a background
 * task. dispatch sends each collected Tiara impression immediately, records each collected
 * invocation as an entry in the store, and takes the pending tiara model for the service. It then
 * joins the visible items from the service's current feed response into a key-to-item map and
 * launches a SuspendTask in the coroutine scope with the invocation keys, the model and that map.
 * toImpressionPair is a static helper that builds a ViewImpContent from a model.
 */
package unnamed;

import com.kakao.tiara.data.ViewImpContent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ImpressionDispatcher2 {

    /**
     * Coroutine scope in which dispatch launches its final task.
     */
    public final LaunchScope scope;
    public final ImpressionRepository repository;
    /**
     * Receives one ImpressionEvent for each collected TiaraImpressionInfo.
     */
    public final PermissionLaunchers sender;
    /**
     * Supplies the collected infos and holds both the entries map that dispatch fills and the
     * pending models it removes, keyed by service.
     */
    public final ImpressionStore store;
    /**
     * Gives per-service state whose value, when present, holds the feed response items.
     */
    public final FeedRepository stateMap;

    /**
     * scope, repository, store and stateMap are checked for null through getClass, which throws
     * NullPointerException on null.
     */
    public ImpressionDispatcher2(final LaunchScope scope, final ImpressionRepository repository, final PermissionLaunchers sender, final ImpressionStore store, final FeedRepository stateMap) {
        super();
        // null checks
        scope.getClass();
        repository.getClass();
        store.getClass();
        stateMap.getClass();
        this.scope = scope;
        this.repository = repository;
        this.sender = sender;
        this.store = store;
        this.stateMap = stateMap;
    }

    // Pairs the model's extra parameters with a Tiara impression built from its contents
    public static final ValuePair toImpressionPair(final ImpressionDispatcher2 dispatcher, final HomeFeedTiaraModel model) {
        TiaraImpressionContents contents = model.contents;
        // Copies sixteen fields of the model's contents one to one into the builder; any field not
        // set here keeps the builder's default.
        ViewImpContent content = new ViewImpContent.Builder().impId(contents.impId).impType(contents.impType)
                .impOrdNum(contents.impOrdNum).impArea(contents.impArea).impAreaOrdNum(contents.impAreaOrdNum)
                .impProvider(contents.impProvider).id(contents.id).type(contents.type).name(contents.name)
                .category(contents.category).provider(contents.provider).author(contents.author)
                .layer1(contents.layer1).layer2(contents.layer2).layer3(contents.layer3)
                .impExtraInfo(contents.impExtraInfo).build();
        Map extras = model.extras;
        // The extras map is the first member of the pair and the built content the second.
        return new ValuePair(extras, content);
    }

    public final void dispatch(final FeedMeta service) {
        service.getClass();

        ImpressionStore store = this.store;
        // Only TiaraImpressionInfo elements of this first collect result are used; everything else
        // is skipped by the instanceof filter.
        ArrayList collected = store.collect(service);
        ArrayList obj = new ArrayList();
        for (Object next : collected) {
            if (next instanceof TiaraImpressionInfo) {
                obj.add(next);
            }
        }

        ArrayList arrayList = new ArrayList(CollectionSizing.collectionSizeOrDefault(obj, 10));
        for (TiaraImpressionInfo tiaraImpressionInfo : (ArrayList<TiaraImpressionInfo>) obj) {
            // Every event is tagged with the same phase, ConnectionPhase.AcceptCheck.
            ImpressionEvent event = new ImpressionEvent(tiaraImpressionInfo.impression, ConnectionPhase.AcceptCheck);
            arrayList.add(event);
        }
        // Events are sent before any feed state is read, so they go out even when the method
        // returns early below.
        for (ImpressionEvent event : (ArrayList<ImpressionEvent>) arrayList) {
            sender.send(event);
        }
        // collect is called again and only InvocationInfo elements of this second result are kept,
        // for both the entries and the task's key list.
        ArrayList collected2 = store.collect(service);
        ArrayList it2 = new ArrayList();
        for (Object next2 : collected2) {
            if (next2 instanceof InvocationInfo) {
                it2.add(next2);
            }
        }
        for (InvocationInfo invocationInfo : (ArrayList<InvocationInfo>) it2) {
            InvocationMeterEntry invocationMeterEntry = new InvocationMeterEntry(invocationInfo.key, invocationInfo.value);
            // Keyed by the entry's key, so a repeated key replaces the earlier entry in the store.
            store.entries.put(invocationMeterEntry.getKey(), invocationMeterEntry);
        }
        // Removing the model means a second dispatch for the same service finds none unless a new
        // one was stored in between.
        HomeFeedTiaraModel homeFeedTiaraModel = (HomeFeedTiaraModel) store.pendingModels.remove(service);

        FeedRepository stateMap = this.stateMap;
        stateMap.getClass();
        ResultMapper3 state = (ResultMapper3) ((StateHolder) stateMap.stateFor(service)).getValue();
        ValueHolder3 response;
        if (state != null) {
            response = state.getValue();
        } else {
            response = null;
        }
        // With neither a response nor a model there is nothing to hand to the task, so no task is
        // launched; the events and entries above are already done.
        if (response == null && homeFeedTiaraModel == null) {
            return;
        }

        // Keeps FeedContentItem elements whose profile is visible; if there is no response this
        // stays null and becomes EmptyItems.INSTANCE.
        Object itemsWithBadge;
        if (response != null) {
            Iterable items = (Iterable) response.items;
            ArrayList metadataItems = new ArrayList();
            for (Object next3 : items) {
                if (next3 instanceof FeedContentItem) {
                    metadataItems.add(next3);
                }
            }
            ArrayList visibleItems = new ArrayList();
            itemsWithBadge = visibleItems;
            for (Object next3 : metadataItems) {
                if (((FeedContentItem) next3).getProfile().visible) {
                    visibleItems.add(next3);
                }
            }
        } else {
            itemsWithBadge = null;
        }
        Object newsItems = EmptyItems.INSTANCE;
        if (itemsWithBadge == null) {
            itemsWithBadge = newsItems;
        }
        ArrayList visibleNews;
        if (response != null) {
            Iterable items = (Iterable) response.items;
            ArrayList sources = new ArrayList();
            for (Object next4 : items) {
                if (next4 instanceof ItemListSource) {
                    sources.add(next4);
                }
            }
            // Lists from every ItemListSource are concatenated in order; each flattened element is
            // then cast to Newsable, so a non-Newsable element throws ClassCastException.
            ArrayList flattened = new ArrayList();
            for (ItemListSource itemBufferSource : (ArrayList<ItemListSource>) sources) {
                SetVcsKt.addAll(flattened, (Iterable) itemBufferSource.getItems());
            }
            visibleNews = new ArrayList();
            for (Object next5 : flattened) {
                if (((Newsable) next5).getProfile().visible) {
                    visibleNews.add(next5);
                }
            }
        } else {
            visibleNews = null;
        }
        if (visibleNews != null) {
            newsItems = visibleNews;
        }

        Iterable badgeIterable = (Iterable) itemsWithBadge;
        // The map capacity comes from MapSizing.capacityFor on the item count, with 10 passed as
        // the fallback count, and is raised to at least 16.
        int capacity = MapSizing.capacityFor(CollectionSizing.collectionSizeOrDefault(badgeIterable, 10));
        int minCapacity = 16;
        int badgeCapacity = capacity < 16 ? 16 : capacity;
        Map map2 = new LinkedHashMap(badgeCapacity);
        for (Object next6 : badgeIterable) {
            // Items are keyed by getKey, so two items with one key leave only the later one in
            // this map.
            map2.put(((FeedContentItem) next6).getKey(), next6);
        }
        Iterable newsIterable = (Iterable) newsItems;
        int capacity2 = MapSizing.capacityFor(CollectionSizing.collectionSizeOrDefault(newsIterable, 10));
        int newsCapacity = capacity2 >= 16 ? capacity2 : minCapacity;
        Map updatedItems = new LinkedHashMap(newsCapacity);
        for (Object next7 : newsIterable) {
            updatedItems.put(((Newsable) next7).getKey(), next7);
        }
        // The badge map is passed first and the news map second, so a key found in both lists
        // meets its twin inside merge.
        LinkedHashMap merged = MapSizing.merge(map2, updatedItems);

        // The task gets the invocation keys in the same order as the InvocationInfo elements were
        // collected.
        ArrayList wm = new ArrayList(CollectionSizing.collectionSizeOrDefault(it2, 10));
        for (InvocationInfo invocationInfo : (ArrayList<InvocationInfo>) it2) {
            wm.add(invocationInfo.key);
        }

        ImpressionLookup r14 = new ImpressionLookup(merged, 2);
        SuspendTask task = new SuspendTask(wm, homeFeedTiaraModel, this, r14, null, 6);

        // The task runs in scope; dispatch returns without waiting for it.
        CoroutineLauncher.launch(this.scope, null, null, task, 3);
    }
}
