/*
 * Mixes static helpers with an abstract callback for typeface loading. The helpers box values into
 * mutable holders and pick one 32-bit half of a packed range by orientation. They also resume a
 * continuation with a task's outcome, optionally inside the continuation's thread context, and map
 * a visual suggest API response into the UI model, dropping invalid entries. Subclasses implement
 * the success and failure callbacks, and failAsyncOnMainThread posts the failure step to the main
 * looper.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class TypefaceCallback2 {

    public static final BooleanHolder createBooleanHolder(boolean value) {
        BooleanHolder holder = new BooleanHolder();
        // Booleans are stored as 1 for true and 0 for false.
        holder.value = value ? 1 : 0;
        return holder;
    }

    public static final IntHolder createIntHolder(int value) {
        IntHolder holder = new IntHolder();
        holder.value = value;
        return holder;
    }

    public static final ObjectHolder createObjectHolder(Object value) {
        ObjectHolder holder = new ObjectHolder();
        holder.value = value;
        return holder;
    }

    public static final int getOrientedOffset(PackedRange range, Orientation orientation) {
        // Vertical reads the low 32 bits and any other orientation the high 32: packed
        // 0x0000000500000003 gives 3 vertically and 5 horizontally.
        return (int) (orientation == Orientation.Vertical ? range.packed & 0xffffffffL : range.packed >> 32);
    }

    public static final void resumeWithValue(LoginContinuation task, Continuation continuation, boolean undispatched) {
        Object state = LoginContinuation.stateUpdater.get(task);
        Throwable error = task.extractError(state);
        Object result;
        // An error in the task state is wrapped in Failure; otherwise the extracted value becomes
        // the result.
        if (error != null) {
            result = new Failure(error);
        } else {
            result = task.extractValue(state);
        }
        if (undispatched) {
            ContinuationWrapper wrapper = (ContinuationWrapper) continuation;
            Continuation delegate = wrapper.uCont;
            Object capturedValue = wrapper.capturedValue;
            CoroutineContext context = delegate.getContext();
            // Installs the captured thread-context value for the delegate's context and keeps the
            // previous one for restoring.
            Object oldValue = ThreadLocalContext.updateThreadContext(context, capturedValue);
            UndispatchedCoroutine completion;
            // A completion that manages restoring is obtained only when thread elements were
            // actually installed.
            if (oldValue != ThreadLocalContext.noThreadElements) {
                completion = Operation.startUndispatched(delegate, context, oldValue);
            } else {
                completion = null;
            }
            try {
                delegate.resumeWith(result);
            } catch (Throwable t) {
                // On an exception, restore here unless a completion still owns the restoring, then
                // rethrow.
                if (completion == null || completion.isRestored()) {
                    ThreadLocalContext.restoreContext(context, oldValue);
                }
                throw t;
            }
            // When a completion exists and has not restored yet, restoring is left to it;
            // otherwise restore now.
            if (completion != null && !completion.isRestored()) {
                return;
            }
            ThreadLocalContext.restoreContext(context, oldValue);
            return;
        }
        // Dispatched case: resume directly without touching the thread context.
        continuation.resumeWith(result);
    }

    public static final VisualSuggestModel toTextModel(VisualSuggestResultApiModel suggest) {
        List suggests = suggest.suggests;
        String query = suggest.query;
        if (query == null) {
            query = "";
        }
        List emptyList = EmptyList.INSTANCE;
        List mappedItems;
        if (suggests != null) {
            ArrayList items = new ArrayList<>();
            int index = 0;
            for (Object element : (Iterable) suggests) {
                // position is 1-based and counts every raw entry, dropped ones included: for
                // [null, x], x gets position 2.
                int position = index + 1;
                // index turns negative only after int overflow, which aborts the mapping.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SuggestItemApiModel apiItem = (SuggestItemApiModel) element;
                String text;
                SuggestItem item;
                // Null items and items with null or blank text are dropped.
                if (apiItem != null && (text = apiItem.text) != null && !_Strings.isBlank(text)) {
                    List rangeValues = apiItem.ranges;
                    ArrayList ranges;
                    if (rangeValues != null) {
                        ranges = new ArrayList<>();
                        for (List pair : (Iterable<List>) rangeValues) {
                            HighlightRange range;
                            // A range needs a two-element pair with both ends non-null and start <
                            // end; the exclusive end becomes inclusive, so [3, 7] gives 3..6 and
                            // [5, 5] is dropped.
                            if (pair != null && pair.size() == 2) {
                                Integer start = (Integer) pair.get(0);
                                if (start != null) {
                                    int startValue = start;
                                    Integer end = (Integer) pair.get(1);
                                    if (end != null) {
                                        int endValue = end;
                                        if (startValue < endValue) {
                                            range = new HighlightRange(startValue, endValue - 1, 1);
                                        } else {
                                            range = null;
                                        }
                                    } else {
                                        range = null;
                                    }
                                } else {
                                    range = null;
                                }
                            } else {
                                range = null;
                            }
                            if (range != null) {
                                ranges.add(range);
                            }
                        }
                    } else {
                        ranges = null;
                    }
                    // Absent ranges become an empty list rather than null.
                    List itemRanges = ranges == null ? emptyList : ranges;
                    List detailValues = apiItem.details;
                    List details;
                    if (detailValues != null) {
                        ArrayList detailModels = new ArrayList<>();
                        details = detailModels;
                        for (SuggestDetailApiModel detail : (Iterable<SuggestDetailApiModel>) detailValues) {
                            SuggestDetailModel model;
                            // Null details are dropped; a null name or value becomes an empty
                            // string.
                            if (detail == null) {
                                model = null;
                            } else {
                                String name = detail.name;
                                if (name == null) {
                                    name = "";
                                }
                                String value = detail.value;
                                if (value == null) {
                                    value = "";
                                }
                                model = new SuggestDetailModel(name, value, detail.attributes, detail.extras);
                            }
                            if (model != null) {
                                detailModels.add(model);
                            }
                        }
                    } else {
                        details = null;
                    }
                    if (details == null) {
                        details = emptyList;
                    }
                    int count = details.size();
                    Integer maxCount = apiItem.maxCount;
                    int limit;
                    // A missing maxCount means 0, so no details are kept; otherwise the list is
                    // cut, so 5 details with maxCount 3 keep the first 3.
                    if (maxCount != null) {
                        limit = maxCount;
                    } else {
                        limit = 0;
                    }
                    if (count > limit) {
                        count = limit;
                    }
                    String itemText = apiItem.text;
                    List limitedDetails = CollectionTransforms.take((Iterable) details, count);
                    item = new SuggestItem(itemText, itemRanges, position, "", limitedDetails);
                } else {
                    item = null;
                }
                if (item != null) {
                    items.add(item);
                }
                index = position;
            }
            mappedItems = items;
        } else {
            mappedItems = null;
        }
        List resultItems = mappedItems != null ? mappedItems : emptyList;
        String tltm = suggest.tltm;
        // The size counts raw entries, including those dropped above, and is 0 when the list is
        // absent.
        int size = suggests != null ? suggests.size() : 0;
        return new VisualSuggestModel(size, query, tltm, resultItems);
    }

    public abstract void onRequestFailed(int reason);

    public abstract void onTypefaceLoaded(Typeface typeface);

    public void failAsyncOnMainThread(int reason) {
        // Posting to the main looper makes the failure step run later on the main thread instead
        // of on the caller's thread.
        new Handler(Looper.getMainLooper()).post(new RequestFailureTask(this, reason, 6));
    }
}
