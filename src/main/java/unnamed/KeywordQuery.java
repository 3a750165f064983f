/*
 * A single s97 callback whose invoke branches on caseIndex, each branch applying the stored
 * keyword to its argument. Most branches pass the keyword to zff.e on an off receiver. Others test
 * a holder's keyword or cpId, rewrite a ListState or FeedSlot, run SQL on an h2f connection, or
 * build a SearchViewModel4. Both fields are fixed at construction, so one instance always takes
 * the same branch. Any throwable, checked or not, leaves through rethrow unwrapped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class KeywordQuery implements s97 {
    /**
     * Values 0 to 28 have their own cases. Any other value, negative ones included, runs the
     * media_viewer_cache lookup in the default branch.
     */
    public final int caseIndex;
    public final String keyword;

    /**
     * The keyword comes first in the parameter list although caseIndex is stored first.
     */
    public KeywordQuery(String keyword, int caseIndex) {
        this.caseIndex = caseIndex;
        this.keyword = keyword;
    }

    @Override
    public final Object invoke(final Object obj) {
        try {
            // These locals are shared by all branches. updatedSelected stays null without a
            // selection, value ends null when no cache row is found, and exists stays false unless
            // a row sets it.
            SubscriptionItemUiModel updatedSelected = null;
            Object value = null;
            boolean exists = false;
            aih unit = aih.a;
            String s = this.keyword;
            switch (this.caseIndex) {
                case 0:
                    {
                        // Cases 0, 5 to 13, 17, 20 to 24 and 26 to 28 are the same. Each requires
                        // a non-null receiver, hands s to zff.e and returns aih.a.
                        off receiver = (off) obj;
                        receiver.getClass();
                        zff.e(receiver, s);
                        return unit;
                    }
                case 1:
                    {
                        KeywordHolder holder = (KeywordHolder) obj;
                        holder.getClass();
                        // Returns the result of d5a.k on the holder's keyword and s, boxed as a
                        // Boolean.
                        return d5a.k(holder.keyword, s);
                    }
                case 2:
                    {
                        FeedbackCpIdModel subscriptionListItem = (FeedbackCpIdModel) obj;
                        subscriptionListItem.getClass();
                        // cpId is the receiver of equals, so a null cpId throws, while a null
                        // keyword only yields false.
                        return subscriptionListItem.cpId.equals(s);
                    }
                case 3:
                    {
                        off receiver = (off) obj;
                        receiver.getClass();
                        zff.e(receiver, s);
                        // Cases 3 and 4 match case 0 but also call zff.h with 0 after the keyword.
                        zff.h(receiver, 0);
                        return unit;
                    }
                case 4:
                    {
                        off receiver = (off) obj;
                        receiver.getClass();
                        zff.e(receiver, s);
                        zff.h(receiver, 0);
                        return unit;
                    }
                case 5:
                    {
                        off receiver = (off) obj;
                        receiver.getClass();
                        zff.e(receiver, s);
                        return unit;
                    }
                case 6:
                    {
                        off receiver = (off) obj;
                        receiver.getClass();
                        zff.e(receiver, s);
                        return unit;
                    }
                case 7:
                    {
                        off receiver = (off) obj;
                        receiver.getClass();
                        zff.e(receiver, s);
                        return unit;
                    }
                case 8:
                    {
                        off receiver = (off) obj;
                        receiver.getClass();
                        zff.e(receiver, s);
                        return unit;
                    }
                case 9:
                    {
                        off receiver = (off) obj;
                        receiver.getClass();
                        zff.e(receiver, s);
                        return unit;
                    }
                case 10:
                    {
                        off receiver = (off) obj;
                        receiver.getClass();
                        zff.e(receiver, s);
                        return unit;
                    }
                case 11:
                    {
                        off receiver = (off) obj;
                        receiver.getClass();
                        zff.e(receiver, s);
                        return unit;
                    }
                case 12:
                    {
                        off receiver = (off) obj;
                        receiver.getClass();
                        zff.e(receiver, s);
                        return unit;
                    }
                case 13:
                    {
                        off receiver = (off) obj;
                        receiver.getClass();
                        zff.e(receiver, s);
                        return unit;
                    }
                case 14:
                    {
                        off receiver = (off) obj;
                        receiver.getClass();
                        zff.e(receiver, s);
                        // Case 14 alone follows the keyword with zff.k and -1.2F.
                        zff.k(receiver, -1.2F);
                        return unit;
                    }
                case 15:
                    {
                        ListState listState = (ListState) obj;
                        ItemList2 itemList = listState.items;
                        // u13.f only sets the list's capacity. The loop keeps item order and
                        // count, replacing only the items whose cpInfo id passes d5a.k against s
                        // with a copyOf result. An item without cpInfo is compared with a null id.
                        int size = u13.f(itemList, 10);
                        ArrayList list = new ArrayList<>(size);
                        for (SubscriptionItemUiModel item : (List<SubscriptionItemUiModel>) itemList.list) {
                            CpInfoHolder cpInfo = item.cpInfo;
                            if (d5a.k(cpInfo != null ? cpInfo.id : null, s)) {
                                item = SubscriptionItemUiModel.copyOf(item);
                            }
                            list.add(item);
                        }
                        SubscriptionItemUiModel selected = listState.selected;
                        // The selection goes through the same test. If its cpInfo is missing,
                        // value stays null before d5a.k is called. With no selection, the copy
                        // receives a null selected.
                        if (selected != null) {
                            CpInfoHolder cpInfo = selected.cpInfo;
                            if (cpInfo != null) {
                                value = cpInfo.id;
                            }
                            updatedSelected = d5a.k(value, s) ? SubscriptionItemUiModel.copyOf(selected) : selected;
                            value = updatedSelected;
                        }
                        // A fresh ItemList2 wraps the rebuilt list even when no item matched.
                        return ListState.copy(listState, new ItemList2(list), updatedSelected, 5);
                    }
                case 16:
                    {
                        FeedSlot feedSlot = (FeedSlot) obj;
                        // A slot whose category fails d5a.k against s is returned as the same
                        // object. A matching slot is rebuilt with every field copied except the
                        // filtered items.
                        if (d5a.k(feedSlot.category, s)) {
                            SlotContent slotContent = feedSlot.content;
                            Iterable items = (Iterable) slotContent.items;
                            ArrayList list = new ArrayList<>();
                            for (Object item : items) {
                                // Each item is cast to Dimensions2 before the test, so any other
                                // type throws ClassCastException. Null items pass the cast, fail
                                // instanceof and are kept, while AdItem entries are dropped.
                                if (!((Dimensions2) item instanceof AdItem)) {
                                    list.add(item);
                                }
                            }
                            String id = slotContent.id;
                            String title = slotContent.title;
                            String url = slotContent.url;
                            String name = slotContent.name;
                            // id, title, url and, further down, slotName, detail and category must
                            // be non-null or getClass throws. name, label, info, tag and extra may
                            // be null.
                            id.getClass();
                            title.getClass();
                            url.getClass();
                            SlotContent filteredContent = new SlotContent(id, title, url, name, list);
                            HomeFeedSlotKeyUiModel slotKey = feedSlot.slotKey;
                            String slotName = feedSlot.name;
                            String label = feedSlot.label;
                            String detail = feedSlot.detail;
                            long startTime = feedSlot.startTime;
                            long endTime = feedSlot.endTime;
                            long updatedAt = feedSlot.updatedAt;
                            LiveVideoInfo info = feedSlot.info;
                            String tag = feedSlot.tag;
                            String extra = feedSlot.extra;
                            String category = feedSlot.category;
                            slotName.getClass();
                            detail.getClass();
                            category.getClass();
                            feedSlot = new FeedSlot(slotKey, slotName, label, detail, filteredContent, startTime, endTime, updatedAt, info, tag, extra, category);
                        }
                        return feedSlot;
                    }
                case 17:
                    {
                        off receiver = (off) obj;
                        receiver.getClass();
                        zff.e(receiver, s);
                        return unit;
                    }
                case 18:
                    {
                        h2f connection = (h2f) obj;
                        connection.getClass();
                        // The statement is closed in the finally block even when W or a1 throws. s
                        // goes to W at position 1, the query's only placeholder.
                        n2f statement = connection.c1("DELETE FROM historyKeyword WHERE keyword = ?");
                        int changes;
                        try {
                            statement.W(1, s);
                            statement.a1();
                            // changes is taken from q6n.b on the connection after the step and
                            // before the statement is closed.
                            changes = q6n.b(connection);
                        } finally {
                            statement.close();
                        }
                        return changes;
                    }
                case 19:
                    {
                        h2f connection = (h2f) obj;
                        connection.getClass();
                        n2f statement = connection.c1("SELECT EXISTS (SELECT * FROM historyKeyword WHERE keyword = ?)");
                        try {
                            statement.W(1, s);
                            // exists is true only when a1 returns true and the first column,
                            // narrowed to int, is non-zero. Narrowing keeps only the low 32 bits,
                            // so 4294967296 would read as 0.
                            if (statement.a1() && (int) statement.getLong(0) != 0) {
                                exists = true;
                            }
                        } finally {
                            statement.close();
                        }
                        return exists;
                    }
                case 20:
                    {
                        off receiver = (off) obj;
                        receiver.getClass();
                        zff.e(receiver, s);
                        return unit;
                    }
                case 21:
                    {
                        off receiver = (off) obj;
                        receiver.getClass();
                        zff.e(receiver, s);
                        return unit;
                    }
                case 22:
                    {
                        off receiver = (off) obj;
                        receiver.getClass();
                        zff.e(receiver, s);
                        return unit;
                    }
                case 23:
                    {
                        off receiver = (off) obj;
                        receiver.getClass();
                        zff.e(receiver, s);
                        return unit;
                    }
                case 24:
                    {
                        off receiver = (off) obj;
                        receiver.getClass();
                        zff.e(receiver, s);
                        return unit;
                    }
                case 25:
                    {
                        ProviderHolder providerHolder = (ProviderHolder) obj;
                        providerHolder.getClass();
                        SwitchingProvider2 switchingProvider = providerHolder.switchingProvider;
                        ServiceGraph serviceGraph = (ServiceGraph) switchingProvider.serviceGraph;
                        // Every invocation calls get on both repository providers and on the flag
                        // emitter provider, then takes the tracker and the server response from
                        // repositories.
                        AgoraRepository searchAdsRepository = (AgoraRepository) serviceGraph.agoraRepositoryProvider.get();
                        AgoraUserStateRepository userStateRepository = (AgoraUserStateRepository) serviceGraph.agoraUserStateRepositoryProvider.get();
                        FlagEmitter flagEmitter = (FlagEmitter) ((ComponentHolder) switchingProvider.component).flagEmitterProvider.get();
                        Repositories repositories = (Repositories) switchingProvider.repositories;
                        EventTracker2 analytics = repositories.eventTracker();
                        ServerResponse serverResponse = repositories.serverResponse();
                        String keyword = this.keyword;
                        return new SearchViewModel4(searchAdsRepository, userStateRepository, flagEmitter, analytics, keyword, serverResponse);
                    }
                case 26:
                    {
                        off receiver = (off) obj;
                        receiver.getClass();
                        zff.e(receiver, s);
                        return unit;
                    }
                case 27:
                    {
                        off receiver = (off) obj;
                        receiver.getClass();
                        zff.e(receiver, s);
                        return unit;
                    }
                case 28:
                    {
                        off receiver = (off) obj;
                        receiver.getClass();
                        zff.e(receiver, s);
                        return unit;
                    }
                default:
                    {
                        h2f connection = (h2f) obj;
                        connection.getClass();
                        n2f statement = connection.c1("SELECT * FROM media_viewer_cache WHERE id = ?");
                        try {
                            statement.W(1, s);
                            // Column positions are found by name before stepping. Only the first
                            // row, if any, becomes a LookupResult; with no row the branch returns
                            // null.
                            int idColumn = r6n.g(statement, "id");
                            int jsonColumn = r6n.g(statement, "json");
                            if (statement.a1()) {
                                String id = statement.O0(idColumn);
                                String json = statement.O0(jsonColumn);
                                value = new LookupResult(id, json);
                            }
                        } finally {
                            statement.close();
                        }
                        return value;
                    }
            }
        } catch (Throwable thrown) {
            // Every branch runs inside this try, so casts, getClass checks and statement errors
            // all leave through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // method never returns normally; its RuntimeException return type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
