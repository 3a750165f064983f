/*
 * Gathers unrelated static helpers: float packing, index checking, URL coding, null-filtering map
 * conversion, lenient boolean parsing, null-safe equality, and mapping of a realtime trend slot to
 * its UI model. The snapshot list helpers share LOCK. compareAndSetRecord updates a list record
 * under that lock only when the record's modification count still matches the expected one.
 * applyAndRetry builds on it to edit a list optimistically, and reruns its block whenever another
 * writer has advanced the count first. getReadableRecord and getCount read the same records
 * through SnapshotFunctions.
 */
package unnamed;


import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.daum.android.daum.R;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public abstract class StateUtils {
    public static final Object LOCK;
    
    static {
        LOCK = new Object();
    }
    
    public static final long packFloats(final float n, final float n2) {
        // n fills the high 32 bits and n2 the low 32, so 1.0f and 2.0f give 0x3F80000040000000.
        // The mask is needed because a negative n2 such as -1.0f has bits 0xBF800000, which would
        // sign-extend and set every high bit.
        return (long) Float.floatToRawIntBits(n) << 32 | ((long)Float.floatToRawIntBits(n2) & 0xFFFFFFFFL);
    }
    
    public static final void checkIndex(final int i, final int j) {
        // Accepts 0 through j - 1. With j = 3 the index 3 throws, and when j is 0 every index
        // throws.
        if (i < 0 || i >= j) {
            throw new IndexOutOfBoundsException("index (" + i + ") is out of bound of [0, " + j + ")");
        }
    }
    
    public static final boolean compareAndSetRecord(final ListStateRecord record, final int n, final SnapshotList c, final boolean b) {
        synchronized (StateUtils.LOCK) {
            final int modification = record.modification;
            // The write happens only if modification still equals n, the value the caller read.
            // Each success raises modification by one, and also structuralChange when b is true,
            // so a later caller still holding the old n fails.
            if (modification == n) {
                record.list = c;
                if (b) {
                    ++record.structuralChange;
                }
                record.modification = modification + 1;
                return true;
            }
            return false;
        }
    }
    
    public static String urlDecode(final String s) {
        s.getClass();
        Object decode;
        try {
            decode = URLDecoder.decode(s, "UTF-8");
        }
        catch (Throwable t) {
            decode = new Failure(t);
        }
        String s2;
        if (decode instanceof Failure) {
            s2 = "";
        }
        else {
            s2 = (String)decode;
        }
        return s2;
    }
    
    public static String urlEncode(final String s) {
        s.getClass();
        Object encode;
        try {
            // Encodes as form data, so a space becomes "+" and non-ASCII characters become UTF-8
            // percent escapes; a failure again yields an empty string.
            encode = URLEncoder.encode(s.toString(), "UTF-8");
        }
        catch (Throwable t) {
            encode = new Failure(t);
        }
        String s2;
        if (encode instanceof Failure) {
            s2 = "";
        }
        else {
            s2 = (String)encode;
        }
        return s2;
    }
    
    public static final ImmutableMapBuilder toImmutableMap(final Map map) {
        map.getClass();
        final ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder();
        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            final Object key = entry.getKey();
            final Object value = entry.getValue();
            // Entries with a null key or a null value are dropped rather than copied.
            if (key != null && value != null) {
                immutableMapBuilder.put(key, value);
            }
        }
        return immutableMapBuilder.build();
    }
    
    public static final ListStateRecord getReadableRecord(final SnapshotStateList list) {
        final ListStateRecord record = list.Z;
        record.getClass();
        return (ListStateRecord)SnapshotFunctions.readable(record, list);
    }
    
    public static final int getCount(final SnapshotStateList list) {
        final ListStateRecord record = list.Z;
        record.getClass();
        // Returns the current record's structural-change count, which compareAndSetRecord raises
        // when its flag is true.
        return ((ListStateRecord)SnapshotFunctions.current(record)).structuralChange;
    }
    
    // Applies the block to a builder of the current list and retries until the write is not lost to a concurrent change.
    public static final boolean applyAndRetry(final SnapshotStateList list, final Function1 function1) {
        while (true) {
            int modification;
            SnapshotList current;
            synchronized (StateUtils.LOCK) {
                final ListStateRecord record = list.Z;
                record.getClass();
                final ListStateRecord currentRecord = (ListStateRecord)SnapshotFunctions.current(record);
                // The count and the list are read together under LOCK, so the later
                // compare-and-set checks against the modification that belongs to this list.
                modification = currentRecord.modification;
                current = currentRecord.list;
            }
            current.getClass();
            final SnapshotListBuilder builder = current.newBuilder();
            final Object result = function1.invoke(builder);
            final SnapshotList updated = builder.build();
            // When the block leaves the list unchanged, nothing is written and the block's result
            // is returned at once.
            if (!UiComposablesKt.areEqual(updated, current)) {
                final ListStateRecord record2 = list.Z;
                record2.getClass();
                SnapshotHandle snapshot;
                boolean written;
                synchronized (SnapshotFunctions.lock) {
                    snapshot = SnapshotFunctions.currentSnapshot();
                    written = compareAndSetRecord((ListStateRecord)SnapshotFunctions.writableRecord(record2, list, snapshot), modification, updated, true);
                }
                // notifyWrite runs whether or not the write won. A lost write loops back, rereads
                // the current list and runs the block again, so function1 can run several times
                // per call.
                SnapshotFunctions.notifyWrite(snapshot, list);
                if (!written) {
                    continue;
                }
            }
            // The block's result is cast to Boolean here, so the block has to return one.
            return (Boolean)result;
        }
    }
    
    public static final boolean parseBoolean(final String s) {
        if (s != null) {
            Boolean b;
            // Accepts "true" or "false" in any case. Otherwise the text goes to
            // NumberUtils.parseIntOrNull and gives true only when that yields a value above zero;
            // null input, and text that yields no number, give false.
            if ("true".equalsIgnoreCase(s)) {
                b = Boolean.TRUE;
            }
            else if ("false".equalsIgnoreCase(s)) {
                b = Boolean.FALSE;
            }
            else {
                final Number value = NumberUtils.parseIntOrNull(s);
                if (value != null) {
                    b = value.intValue() > 0;
                }
                else {
                    b = null;
                }
            }
            if (b != null) {
                return b;
            }
        }
        return false;
    }
    
    public static final RealtimeTrendItems toUiModel(final HomeFeedRealtimeTrendSlotModel obj) {
        obj.getClass();
        final String uiType = obj.uiType;
        RealtimeTrendUiType.Companion.getClass();
        uiType.getClass();
        final Iterator iterator = RealtimeTrendUiType.entries.iterator();
        // The slot's uiType is compared with each RealtimeTrendUiType value, and a type that
        // matches none falls back to TOP.
        RealtimeTrendUiType trendType = null;
        while (iterator.hasNext()) {
            final RealtimeTrendUiType candidate = (RealtimeTrendUiType)iterator.next();
            if (candidate.value.equals(uiType)) {
                trendType = candidate;
                break;
            }
        }
        if (trendType == null) {
            trendType = RealtimeTrendUiType.TOP;
        }
        final int defaultPageSize;
        // The type's ordinal picks the default page size: 2 for ordinal 0 and 5 for ordinal 1. Any
        // other ordinal goes to ErrorLogger.throwNoWhenBranchMatched.
        switch (trendType.ordinal()) {
            case 0: {
                defaultPageSize = 2;
                break;
            }
            case 1: {
                defaultPageSize = 5;
                break;
            }
            default: {
                ErrorLogger.throwNoWhenBranchMatched();
                return null;
            }
        }
        final HomeFeedSlotKeyUiModel slotKey = HomeFeedSlotMapper.toSlotKeyUiModel(obj.key);
        final Iterable iterable = (Iterable)obj.items;
        final ArrayList list = new ArrayList<RealtimeTrendItem3>(CollectionUtils.sizeOrDefault(iterable, 10));
        for (final RealtimeTrendItem2 realtimeTrendItem2 : (Iterable<RealtimeTrendItem2>)iterable) {
            realtimeTrendItem2.getClass();
            final int rank = realtimeTrendItem2.rank;
            final String keyword = realtimeTrendItem2.keyword;
            SortOption sortOption;
            // Change ordinals 0 to 3 become UP, DOWN, NEW and STAY, and the output list keeps the
            // items' original order.
            switch (realtimeTrendItem2.change.ordinal()) {
                case 0: {
                    sortOption = SortOption.UP;
                    break;
                }
                case 1: {
                    sortOption = SortOption.DOWN;
                    break;
                }
                case 2: {
                    sortOption = SortOption.NEW;
                    break;
                }
                case 3: {
                    sortOption = SortOption.STAY;
                    break;
                }
                default: {
                    ErrorLogger.throwNoWhenBranchMatched();
                    return null;
                }
            }
            list.add(new RealtimeTrendItem3(rank, keyword, sortOption, realtimeTrendItem2.searchUrl, realtimeTrendItem2.eventCustomProps));
        }
        final ItemList2 itemList2 = new ItemList2(list);
        final String updatedAt = obj.updatedAt;
        final LocalizedText formatUpdatedAt = DateTimeUtils.formatUpdatedAt(updatedAt);
        final Long rollingIntervalMs = obj.rollingIntervalMs;
        long longValue;
        // A missing rolling interval becomes 4000 ms, and a missing page size below takes the
        // type's default chosen above.
        if (rollingIntervalMs != null) {
            longValue = rollingIntervalMs;
        }
        else {
            longValue = 4000L;
        }
        final Integer pageSize = obj.pageSize;
        int intValue;
        if (pageSize != null) {
            intValue = pageSize;
        }
        else {
            intValue = defaultPageSize;
        }
        final String serviceTitle = obj.serviceTitle;
        LocalizedText title;
        // A null or blank service title falls back to the home_realtime_trend_title string
        // resource.
        if (serviceTitle != null && !StringUtils2.isBlank(serviceTitle)) {
            title = new PlainText(serviceTitle);
        }
        else {
            title = new Resource(R.string.home_realtime_trend_title);
        }
        final boolean showRank = obj.showRank;
        final RealtimeTrendTooltipModel tooltip = obj.tooltip;
        ComposeBottomSheetModel composeBottomSheetModel3 = null;
        // Without a tooltip, the bottom sheet model stays null.
        if (tooltip != null) {
            final String message = tooltip.message;
            final String linkText = tooltip.linkText;
            final String linkUrl = tooltip.linkUrl;
            composeBottomSheetModel3 = new ComposeBottomSheetModel(message, linkText, linkUrl);
        }
        return new RealtimeTrendItems(slotKey, trendType, itemList2, updatedAt, formatUpdatedAt, longValue, intValue, title, showRank, composeBottomSheetModel3);
    }
    
    public static boolean equalsSafe(final Object o, final Object o2) {
        // Identical references, two nulls included, count as equal; otherwise a null first
        // argument gives false.
        return o == o2 || (o != null && o.equals(o2));
    }
}
