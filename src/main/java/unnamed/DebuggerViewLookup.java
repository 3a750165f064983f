/*
 * Packs several unrelated zero-argument lookups into one Function0, with the kind given at
 * construction choosing the branch and the type that source is cast to. Most kinds fetch a child
 * view by resource id from a fragment or custom view. Kind 2 picks a frame's content child, kinds
 * 3 and 4 turn an error or a response into a JSON string, and kind 5 submits an ad request job on
 * the default executor. Any throwable, including the checked JSON errors, leaves invoke unchanged
 * through rethrowUnchecked.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import net.daum.android.daum.R;

import org.json.JSONObject;

public final class DebuggerViewLookup extends FunctionImpl implements Function0 {
    /**
     * Selects the branch in invoke: values 0 to 6 have their own case, and any other value falls
     * to the event-timeline lookup.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and reads; a type that does not match kind fails with
     * ClassCastException only when invoke runs.
     */
    public final Object source;

    public DebuggerViewLookup(Object source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            Object source = this.source;
            switch (kind) {
                case 0: {
                    View view = ((AdDebuggerListFragment2) source).getView();
                    // getClass() works as a null check: if the fragment has no view yet, this
                    // throws NullPointerException instead of returning null.
                    view.getClass();
                    return (ListView) view.findViewById(R.id.gfp__ad__debugger_list);
                }
                case 1:
                    return (LinearLayout) ((LatencyView) source).findViewById(R.id.gfp__ad__debugger_latency_bar_chart_container);
                case 2: {
                    ViewGroup group = (FrameLayout) source;
                    View child = ViewHelpers.contentChild(group);
                    // A null child or a child that is not a ViewGroup yields the frame itself.
                    return child instanceof ViewGroup ? (ViewGroup) child : group;
                }
                case 3: {
                    JSONObject object = new JSONObject();
                    // Wraps the given object under one key, giving a string such as
                    // {"error":{...}}; put can throw the checked JSONException, which the catch
                    // below passes on.
                    object.put("error", (JSONObject) source);
                    String json = object.toString();
                    json.getClass();
                    return json;
                }
                case 4: {
                    JSONObject object = new JSONObject();
                    com.naver.gfpsdk.internal.h response = (com.naver.gfpsdk.internal.h) source;
                    // The string gets exactly two keys: the value of field Z under requestId, and
                    // the text of c() under rawJson.
                    object.put("requestId", response.Z);
                    object.put("rawJson", response.c().toString());
                    String json = object.toString();
                    json.getClass();
                    return json;
                }
                case 5:
                    // Returns whatever submit yields rather than a view or a string; the submitted
                    // job is built from the AdCallRequest source.
                    return ConfigLoader.loadAppConfig().submit(new AdRequestFactory((AdCallRequest) source, 0), ExecutorHolder.getDefaultExecutor());
                case 6:
                    return (TextView) ((AdDebuggerLogView) source).findViewById(R.id.gfp__ad__debugger_ad_logs_item_tv_text);
                default:
                    return (LinearLayout) ((AdLogEventTimelineView) source).findViewById(R.id.gfp__ad__debugger_event_timeline_container);
            }
        } catch (Throwable thrown) {
            // Passes the original throwable on unwrapped; the throw keyword only satisfies Java's
            // definite-return rule, since rethrowUnchecked never returns normally.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so this cast is not checked at run time, and the original throwable
        // propagates as it is, whether checked or not.
        throw (T) thrown;
    }
}
