/*
 * Static helpers for the home feed: building comma-separated ? placeholder lists, turning an
 * elapsed millisecond interval into localized just-now, minutes, hours or days text, reporting an
 * item's list position and its place among nearby inserted items, and joining elements into a
 * StringBuilder. reportViewability calls isWithinMaxGap to decide whether the inserted items are
 * counted along the first or the third argument of the reported entry. The two shared scheduling
 * objects are created once, on class load.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import net.daum.android.daum.R;

public abstract class FeedHelpers {
    public static final ThreadLimiter singleThreadLimiter = new ThreadLimiter(1);
    public static final DefaultScheduler defaultScheduler = new DefaultScheduler();

    /**
     * Appends size question marks joined by commas, so size 3 gives ?,?,?; zero or a negative size
     * appends nothing.
     */
    public static final void appendPlaceholders(int size, StringBuilder builder) {
        for (int index = 0; index < size; index++) {
            builder.append("?");
            if (index < size - 1) {
                builder.append(",");
            }
        }
    }

    /**
     * Takes the gap between consecutive items' packed bounds on both halves, with the high 32 bits
     * (dx) and low 32 bits (dy) read as float bits, and returns true when the combined dy is below
     * the combined dx; fewer than two items return true. For two items at (0,0) and (10,2), the
     * single gap is (10,2), and 2 < 10 gives true.
     */
    public static final boolean isWithinMaxGap(ArrayList items) {
        if (items.size() < 2) {
            return true;
        }

        List gaps;
        if (items.size() <= 1) {
            gaps = m76.Z;
        } else {
            gaps = new ArrayList();
            FeedItem previous = (FeedItem) items.get(0);
            int count = items.size() - 1;
            for (int index = 0; index < count; index++) {
                FeedItem current = (FeedItem) items.get(index + 1);
                float dx = Math.abs(Float.intBitsToFloat((int) (previous.getBounds().getPacked() >> 32)) -
                        Float.intBitsToFloat((int) (current.getBounds().getPacked() >> 32)));
                float dy = Math.abs(Float.intBitsToFloat((int) (previous.getBounds().getPacked() & (long) 0xFFFFFFFF)) -
                        Float.intBitsToFloat((int) (current.getBounds().getPacked() & 0xFFFFFFFFL)));
                long packedGap = ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
                ((List) gaps).add(new Size4(packedGap));
                previous = current;
            }
        }

        long maxGap;
        if (gaps.size() == 1) {
            maxGap = ((Size4) t13.M(gaps)).packed;
        } else {
            if (gaps.isEmpty()) {
                n7b.fail("Empty collection can\'t be reduced.");
            }

            Size4 accumulated = (Size4) t13.M(gaps);
            int size = gaps.size();
            for (int index = 1; index < size; index++) {
                Size4 next = (Size4) gaps.get(index);
                accumulated = new Size4(Size4.componentMax(accumulated.packed, next.packed));
            }

            maxGap = accumulated.packed;
        }

        float maxDx = Float.intBitsToFloat((int) (maxGap >> 32));
        // A NaN in either half makes the comparison false, so the method returns false.
        if (!(Float.intBitsToFloat((int) (maxGap & 0xFFFFFFFF)) < maxDx)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * interval is in milliseconds and whole units truncate: 5,400,000 falls in the hours branch
     * and shows 1, while any value under 60,000, negatives included, gets the just-now text.
     */
    public static String getPublishTimeText(Context context, long interval) {
        context.getClass();
        String elapsedString;
        if (interval < 60000L) {
            elapsedString = context.getString(R.string.home_feed_publish_time_just_now);
            elapsedString.getClass();
            return elapsedString;
        } else if (interval < 3600000L) {
            elapsedString = context.getString(R.string.home_feed_publish_time_minutes_ago,
                    String.valueOf(interval / 60000L));
            elapsedString.getClass();
            return elapsedString;
        } else if (interval < 0x5265C00L) {
            elapsedString = context.getString(R.string.home_feed_publish_time_hours_ago,
                    String.valueOf(interval / 3600000L));
            elapsedString.getClass();
            return elapsedString;
        } else {
            elapsedString = context.getString(R.string.home_feed_publish_time_days_ago,
                    String.valueOf(interval / 86400000L));
            elapsedString.getClass();
            return elapsedString;
        }
    }

    /**
     * Reports up to two entries: one from the item's POSITION value, and, when the following item
     * has a SIZE value and an OFFSET that is absent or non-negative, one describing where this
     * inserted item sits among nearby inserted items.
     */
    public static final void reportViewability(ViewabilityReporter reporter, FeedItem item) {

        PositionInfo positionInfo = (PositionInfo) item.getConfig().values.get(ConfigKeys2.POSITION);
        if (positionInfo != null) {
            Object inserted = item.getConfig().values.get(ConfigKeys2.IS_INSERTED);
            // A missing IS_INSERTED value is passed as false.
            reporter.report(s4.obtainCollectionItemInfo(0,
                    0,
                    positionInfo.position,
                    0,
                    (Boolean) (inserted == null ? Boolean.FALSE : inserted)));
        }

        FeedItem nextItem = item.getNextItem();
        if (nextItem != null) {
            Object size = nextItem.getConfig().values.get(ConfigKeys2.SIZE);
            if (size != null) {
                SizeInfo sizeInfo = (SizeInfo) nextItem.getConfig().values.get(ConfigKeys2.OFFSET);
                if (sizeInfo == null || sizeInfo.width >= 0 && sizeInfo.height >= 0) {
                    // The second entry needs this item to carry IS_INSERTED; nearbyIndex counts
                    // the inserted nearby items whose timestamp is earlier than this item's.
                    if (item.getConfig().values.contains(ConfigKeys2.IS_INSERTED)) {
                        ArrayList insertedItems = new ArrayList();
                        List nearbyItems = FeedItem.nearbyItems(4, nextItem);
                        int count = nearbyItems.size();
                        int nearbyIndex = 0;
                        for (int index = 0; index < count; index++) {
                            FeedItem nearbyItem = (FeedItem) nearbyItems.get(index);
                            if (nearbyItem.getConfig().values.contains(ConfigKeys2.IS_INSERTED)) {
                                insertedItems.add(nearbyItem);
                                if (nearbyItem.timing.getTimestamp() < item.timing.getTimestamp()) {
                                    nearbyIndex++;
                                }
                            }
                        }

                        if (!insertedItems.isEmpty()) {
                            boolean withinGap = isWithinMaxGap(insertedItems);
                            // With nearbyIndex 2, a true result from isWithinMaxGap reports (0, 1,
                            // 2, 1) and a false one reports (2, 1, 0, 1).
                            int rowIndex = withinGap ? 0 : nearbyIndex;
                            int columnIndex = withinGap ? nearbyIndex : 0;
                            Boolean isInsertedFinal = (Boolean) item.getConfig().values.get(ConfigKeys2.IS_INSERTED);
                            reporter.report(s4.obtainCollectionItemInfo(rowIndex, 1, columnIndex, 1,
                                    isInsertedFinal != null ? isInsertedFinal : false));
                        }
                    }
                }
            }
        }
    }

    /**
     * Puts the separator only between elements, so [a, 1, b] with ", " gives a, 1, b; an empty
     * iterator appends nothing, a null element throws, and non-CharSequence elements go through
     * toString.
     */
    public static final void joinInto(StringBuilder builder, Iterator iterator, String separator) {
        try {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                Objects.requireNonNull(element);

                ((Appendable) builder).append(!(element instanceof CharSequence) ? element.toString() : (CharSequence) element);
                while (iterator.hasNext()) {
                    ((Appendable) builder).append(separator);
                    element = iterator.next();
                    Objects.requireNonNull(element);

                    ((Appendable) builder).append(!(element instanceof CharSequence) ? element.toString() : (CharSequence) element);
                }
            }
        } catch (IOException e) {
            // StringBuilder's append does not throw IOException, so this branch does not run in
            // practice.
            Dispatcher4.throwAssertionError(e);
        }
    }
}
