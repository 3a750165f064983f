/*
 * One Comparator class serves many unrelated orderings, chosen by the order code fixed at
 * construction. compare casts both arguments to the type that code expects and compares a single
 * field or derived value. Codes 0–3, 6, 15 and 19 compare b against a, which puts larger values
 * first; most other codes compare a against b, which gives ascending order. Codes 25 and 26 rank
 * TopicGroup values by the highest position any of their entries holds in a fixed order list.
 * Passing objects of the wrong type for a code raises ClassCastException.
 */
package unnamed;

import android.os.Message;
import android.service.notification.StatusBarNotification;
import android.util.Size;

import java.io.File;
import java.lang.reflect.Method;
import java.time.Instant;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

public final class SortComparator implements Comparator {
    public final int order;

    public SortComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (order) {
            case 0:
                // Newest first: an entry with timestamp 200 sorts before one with 100, because b's
                // value is compared against a's.
                return Long.valueOf(((SchemeHistory) b).timestamp).compareTo(((SchemeHistory) a).timestamp);
            case 1:
                return Long.valueOf(((CpRecord) b).time).compareTo(((CpRecord) a).time);
            case 2:
                return Long.valueOf(((FeedbackCpIdModel) b).time).compareTo(((FeedbackCpIdModel) a).time);
            case 3:
                return Long.valueOf(((HomeFeedContentFeedbackIdModel) b).time).compareTo(((HomeFeedContentFeedbackIdModel) a).time);
            case 4:
                // Ascending by index, so index 2 sorts before index 5.
                return Integer.valueOf(((LazyMeasuredItem) a).index).compareTo(((LazyMeasuredItem) b).index);
            case 5:
                return ComposeHelpers.compareNullable(((File) a).getName(), ((File) b).getName());
            case 6:
                // Descending by loadedAt, so the most recently loaded ad comes first.
                return ((Comparable)Long.valueOf(((CachedAd) b).loadedAt)).compareTo(Long.valueOf(((CachedAd) a).loadedAt));
            case 7:
                // Codes 7 and 8 both order methods by name.
                return ComposeHelpers.compareNullable(((Method) a).getName(), ((Method) b).getName());
            case 8:
                return ComposeHelpers.compareNullable(((Method) a).getName(), ((Method) b).getName());
            case 9: {
                PatternRegex urlPattern = PatternHolder.PATTERN;
                // Returns 0, treated as equal, when compareModifiers gives null.
                Integer compareResult = VisibilityComparisons.compareModifiers((VisibilityModifier) a, (VisibilityModifier) b);
                return compareResult != null ? compareResult : 0;
            }
            case 10:
                // Codes 10 and 11 use the arguments' natural ordering, so both arguments must be
                // mutually Comparable.
                return ((Comparable) a).compareTo(b);
            case 11:
                return ((Comparable) a).compareTo(b);
            case 12: {
                Size sizeA = (Size) a;
                // Width and height are widened to long before multiplying, so 50000 × 50000 gives
                // 2.5 billion without int overflow. The smaller area sorts first.
                long areaA = (long) sizeA.getWidth() * (long) sizeA.getHeight();
                Size sizeB = (Size) b;
                return ((Comparable)Long.valueOf(areaA)).compareTo(Long.valueOf((long) sizeB.getWidth() * (long) sizeB.getHeight()));
            }
            case 13:
                return Long.valueOf(((VersionedTask) a).version).compareTo(((VersionedTask) b).version);
            case 14:
                // Oldest notification first, by the notification's when time.
                return Long.valueOf(((StatusBarNotification) a).getNotification().when).compareTo(Long.valueOf(((StatusBarNotification) b).getNotification().when));
            case 15:
                // Higher rank first: rank 9 sorts ahead of rank 3.
                return Integer.valueOf(((PriorityItem) b).rank).compareTo(((PriorityItem) a).rank);
            case 16:
                // createdAt must be an ISO-8601 instant string, because Instant.parse throws
                // DateTimeParseException for anything else and that aborts the sort.
                return ComposeHelpers.compareNullable(
                        Instant.parse(((DeletableItem) a).createdAt),
                        Instant.parse(((DeletableItem) b).createdAt)
                );
            case 17: {
                SolverVariable first = (SolverVariable) a;
                SolverVariable second = (SolverVariable) b;
                // Subtraction gives ascending id order; for example, ids 3 and 7 yield -4.
                return first.id - second.id;
            }
            case 18:
                return ((Comparable) ((ItemRank) a).rank).compareTo(((ItemRank) b).rank);
            case 19:
                // Descending by flags, because b is compared against a.
                return ((Comparable) ((TypedSource2) b).getFlags()).compareTo(((TypedSource2) a).getFlags());
            case 20: {
                StubType second = (StubType) b;
                second.getClass();
                StubType first = (StubType) a;
                first.getClass();

                // Both arguments are only null-checked, and the result is always 0. Every pair of
                // StubType values counts as equal, so a stable sort keeps their input order.
                return ((Comparable) 0).compareTo(0);
            }
            case 21: {
                Map.Entry a1 = (Map.Entry) a;
                // Codes 21 and 22 both order map entries by their Integer key.
                return ComposeHelpers.compareNullable((Integer) a1.getKey(), (Integer) ((Map.Entry) b).getKey());
            }
            case 22:
                return ComposeHelpers.compareNullable((Integer) ((Map.Entry) a).getKey(), (Integer) ((Map.Entry) b).getKey());
            case 23:
                // Ascending by priority.
                return Integer.valueOf(((PriorityHolder) a).priority).compareTo(((PriorityHolder) b).priority);
            case 24:
                // Messages with the earliest getWhen time come first.
                return Long.valueOf(((Message) a).getWhen()).compareTo(((Message) b).getWhen());
            case 25: {
                // Each group's score is the largest CATEGORY_ORDER index among its entries' keys.
                // For example, keys at indices 2 and 5 score 5, and a group scoring 5 sorts after
                // one scoring 3.
                Iterator iteratorA = ((TopicGroup) a).topics.iterator();
                Integer maxA;
                if (iteratorA.hasNext()) {
                    TopicKey firstKeyA = ((TopicEntry) iteratorA.next()).key;
                    TopicOrder.CATEGORY_ORDER.getClass();
                    maxA = TopicOrder.CATEGORY_ORDER.indexOf(firstKeyA);

                    while (iteratorA.hasNext()) {
                        TopicKey keyA = ((TopicEntry) iteratorA.next()).key;
                        TopicOrder.CATEGORY_ORDER.getClass();
                        Integer positionA = TopicOrder.CATEGORY_ORDER.indexOf(keyA);
                        if (((Comparable) maxA).compareTo(positionA) < 0) {
                            maxA = positionA;
                        }
                    }

                    // b's score is computed only after a's, and only when a has at least one
                    // entry.
                    Iterator iteratorB = ((TopicGroup) b).topics.iterator();
                    if (iteratorB.hasNext()) {
                        TopicKey firstKeyB = ((TopicEntry) iteratorB.next()).key;
                        TopicOrder.CATEGORY_ORDER.getClass();
                        Integer maxB = TopicOrder.CATEGORY_ORDER.indexOf(firstKeyB);

                        while (iteratorB.hasNext()) {
                            TopicKey keyB = ((TopicEntry) iteratorB.next()).key;
                            TopicOrder.CATEGORY_ORDER.getClass();
                            Integer positionB = TopicOrder.CATEGORY_ORDER.indexOf(keyB);
                            if (((Comparable) maxB).compareTo(positionB) < 0) {
                                maxB = positionB;
                            }
                        }

                        return ((Comparable) maxA).compareTo(maxB);
                    }
                }

                // Reached when either group has no topics, because an empty group has no maximum.
                // The comparison goes to the no-such-element error instead of returning a result.
                SyntaxHelper.throwNoSuchElement();
                return 0;
            }
            case 26: {
                Iterator iteratorA = ((TopicGroup) a).topics.iterator();
                Integer maxA;
                if (iteratorA.hasNext()) {
                    // Uses the same scheme as code 25, but wraps each entry's slot in a SlotKey
                    // and looks it up in SLOT_ORDER.
                    SlotKey firstSlotA = new SlotKey(((TopicEntry) iteratorA.next()).slot);
                    maxA = TopicOrder.SLOT_ORDER.indexOf(firstSlotA);

                    while (iteratorA.hasNext()) {
                        SlotKey slotA = new SlotKey(((TopicEntry) iteratorA.next()).slot);
                        Integer positionA = TopicOrder.SLOT_ORDER.indexOf(slotA);
                        if (((Comparable) maxA).compareTo(positionA) < 0) {
                            maxA = positionA;
                        }
                    }

                    Iterator iteratorB = ((TopicGroup) b).topics.iterator();
                    if (iteratorB.hasNext()) {
                        SlotKey firstSlotB = new SlotKey(((TopicEntry) iteratorB.next()).slot);
                        Integer maxB = TopicOrder.SLOT_ORDER.indexOf(firstSlotB);

                        while (iteratorB.hasNext()) {
                            SlotKey slotB = new SlotKey(((TopicEntry) iteratorB.next()).slot);
                            Integer positionB = TopicOrder.SLOT_ORDER.indexOf(slotB);
                            if (((Comparable) maxB).compareTo(positionB) < 0) {
                                maxB = positionB;
                            }
                        }

                        return ((Comparable) maxA).compareTo(maxB);
                    }
                }

                SyntaxHelper.throwNoSuchElement();
                return 0;
            }
            case 27:
                // Orders pairs by the String held as their first value.
                return ComposeHelpers.compareNullable((String) ((Pair2) a).first, (String) ((Pair2) b).first);
            case 28:
                // Orders column info by name.
                return ComposeHelpers.compareNullable(((ColumnInfo) a).name, ((ColumnInfo) b).name);
            default:
                // Every code above 28 lands here and orders IndexInfo by name.
                return ComposeHelpers.compareNullable(((IndexInfo) a).name, ((IndexInfo) b).name);
        }
    }
}
