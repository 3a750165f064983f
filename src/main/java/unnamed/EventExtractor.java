/*
 * Computes one of four results from a list of recorded events, chosen by kind when invoke runs.
 * The results are the third element as an Integer, the inner json of the first type-2 event, a
 * pretty-printed JSON document of all events, or the raw json of the first type-5 event. The list
 * reference is stored as given, so results reflect its contents at call time. Exceptions raised
 * while building JSON are rethrown unchecked through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EventExtractor
extends uta
implements p97 {
    public final int kind;
    public final List events;

    public EventExtractor(List list) {
        super(0);
        // The single-argument constructor always selects kind 0.
        this.kind = 0;
        this.events = list;
    }

    @Override
    public final Object invoke() {
        try {
            int n = this.kind;
            Object object2 = null;
            String object4 = "";
            List list = this.events;
            switch (n) {
                case 0: {
                    // Kind 0 needs at least three elements and a non-null third one; otherwise get
                    // or getClass throws, and that passes through sneakyThrow unchanged.
                    Object value = list.get(2);
                    value.getClass();
                    return (Integer)value;
                }
                case 1: {
                    Iterator iterator = list.iterator();
                    Object object;
                    // Finds the first event of type 2, or null when there is none.
                    do {
                        if (!iterator.hasNext()) {
                            object = null;
                            break;
                        }
                        object = iterator.next();
                    } while (((RecordedEvent)object).type != 2);
                    RecordedEvent event = (RecordedEvent)object;
                    if (event != null) {
                        try {
                            // Reads the "json" member of the event's JSON text. Malformed text is
                            // swallowed and the result stays null, while a missing member gives
                            // the empty string.
                            object2 = new JSONObject(event.json).optString("json", "");
                        }
                        catch (Exception exception) {
                        }
                    }
                    return object2;
                }
                case 2: {
                    JSONObject object3 = new JSONObject();
                    ArrayList objects = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
                    for (RecordedEvent event : (List<RecordedEvent>)list) {
                        JSONObject entry = new JSONObject();
                        // Each entry holds the type name, timeMillis, the raw json and isError. An
                        // empty list still yields an "events" key with an empty array.
                        entry.put("type", EventTypes.nameOf(event.type));
                        entry.put("timeMillis", event.timeMillis);
                        entry.put("json", event.json);
                        entry.put("isError", event.isError);
                        objects.add(entry);
                    }
                    object3.put("events", new JSONArray(objects));
                    // The argument 2 indents each nesting level by two spaces.
                    String result = object3.toString(2);
                    result.getClass();
                    return result;
                }
                default: {
                    // Kind 3 and any other value return the first type-5 event's json. The result
                    // is the empty string when there is no such event, when its json is null, or
                    // when reading fails.
                    try {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            Object object = iterator.next();
                            if (((RecordedEvent)object).type == 5) {
                                object2 = object;
                                break;
                            }
                        }
                        RecordedEvent event = (RecordedEvent)object2;
                        if (event != null) {
                            String json = event.json;
                            if (json == null) {
                                return object4;
                            }
                            object4 = json;
                        }
                        return object4;
                    }
                    catch (Exception exception) {
                    }
                    return object4;
                }
            }
        }
        catch (Throwable throwable) {
            throw EventExtractor.sneakyThrow(throwable);
        }
    }

    public EventExtractor(AppUtilityHelper helper, List list, int n) {
        super(0);
        this.kind = n;
        this.events = list;
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
