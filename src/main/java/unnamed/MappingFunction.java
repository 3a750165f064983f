/*
 * Bundles many small one-argument functions into one class, chosen by the caseIndex given at
 * construction and run in a single switch. They form groups: copying state held in a StateHolder,
 * reading SQLite rows into lists, pulling one field out of an item, and rebuilding values from
 * lists a saver stored, where false or null marks an absent entry. Any throwable, checked or not,
 * leaves invoke unchanged through rethrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MappingFunction implements UnaryFunction {
    /**
     * Chooses the branch of invoke; every value above 28 runs the shadow-restoring default branch.
     */
    public final int caseIndex;

    public MappingFunction(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object p) {
        try {
            // These nulls are the fallbacks for the restoring branches: when a saved entry is null
            // the variable stays null, and the following getClass() call throws
            // NullPointerException.
            Float floatObject = null;
            Integer integer = null;
            PackedLong secondPacked = null;
            String str = null;
            LinkStyle lastStyle = null;
            KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
            switch (this.caseIndex) {
                case 0:
                    StateHolder holder = (StateHolder) p;
                    ChipStyle chipStyle = (ChipStyle) holder.value;
                    // Copies the chip style held in the holder with false as its first value, null
                    // or 0 for the rest, and the mask argument 0xFFFF.
                    return ChipStyle.copy(chipStyle, false, null, null, null, 0L, 0L, 0L, 0L, null, null, null, null, null, null, null, null, false, 0xFFFF);
                // Branches 1, 3, 17 and 18 only null-check their argument and return
                // KotlinUnit.INSTANCE.
                case 1:
                    ((List) p).getClass();
                    return kotlinUnit;
                case 2:
                    Cursorable cursorable = (Cursorable) p;
                    cursorable.getClass();
                    // Reads every report row, newest first. Column indexes are looked up once
                    // before the loop, so a missing column fails before any row is read.
                    SqliteStatement sqliteStatement = cursorable.query("select * from reports order by time desc");
                    try {
                        int columnIndexOrThrow1 = StatementColumns.getColumnIndexOrThrow(sqliteStatement, "");
                        int columnIndexOrThrow2 = StatementColumns.getColumnIndexOrThrow(sqliteStatement, "message_id");
                        int columnIndexOrThrow3 = StatementColumns.getColumnIndexOrThrow(sqliteStatement, "service_key");
                        int columnIndexOrThrow4 = StatementColumns.getColumnIndexOrThrow(sqliteStatement, "time");
                        int columnIndexOrThrow5 = StatementColumns.getColumnIndexOrThrow(sqliteStatement, "is_system_notification_enabled");
                        int columnIndexOrThrow6 = StatementColumns.getColumnIndexOrThrow(sqliteStatement, "is_notification_channel_enabled");
                        int columnIndexOrThrow7 = StatementColumns.getColumnIndexOrThrow(sqliteStatement, "type");
                        ArrayList arrayList = new ArrayList();
                        while (sqliteStatement.step()) {
                            // The id and both enabled flags are read as longs, and any non-zero
                            // flag becomes true; an empty table gives an empty list.
                            arrayList.add(new NotificationReport((int) sqliteStatement.getLong(columnIndexOrThrow1), sqliteStatement.getText(columnIndexOrThrow2), sqliteStatement.getText(columnIndexOrThrow3), sqliteStatement.getLong(columnIndexOrThrow4), ((int) sqliteStatement.getLong(columnIndexOrThrow5)) != 0, ((int) sqliteStatement.getLong(columnIndexOrThrow6)) != 0, sqliteStatement.getText(columnIndexOrThrow7)));
                        }
                        return arrayList;
                    } finally {
                        // Closing in finally releases the statement whether the mapping succeeds
                        // or throws.
                        sqliteStatement.close();
                    }
                case 3:
                    ((ContentReceiver) p).getClass();
                    return kotlinUnit;
                case 4:
                    // Negation overflows for Integer.MIN_VALUE: -(-2147483648) stays -2147483648;
                    // branch 5 behaves the same.
                    return -((Integer) p).intValue();
                case 5:
                    return -((Integer) p).intValue();
                // Branches 6 to 9 copy the video state held in the holder. Only branch 7 passes
                // true as the second value, and branch 6 passes mask 79 where the others pass 125.
                case 6:
                    StateHolder holder2 = (StateHolder) p;
                    VideoState2 state2 = (VideoState2) holder2.value;
                    return VideoState2.copy(state2, null, false, null, false, null, null, null, 79);
                case 7:
                    StateHolder holder3 = (StateHolder) p;
                    VideoState2 state3 = (VideoState2) holder3.value;
                    return VideoState2.copy(state3, null, true, null, false, null, null, null, 125);
                case 8:
                    StateHolder holder4 = (StateHolder) p;
                    VideoState2 state4 = (VideoState2) holder4.value;
                    return VideoState2.copy(state4, null, false, null, false, null, null, null, 125);
                case 9:
                    StateHolder holder5 = (StateHolder) p;
                    VideoState2 state5 = (VideoState2) holder5.value;
                    return VideoState2.copy(state5, null, false, null, false, null, null, null, 125);
                // Branches 10 and 16 run configuration helpers on the scope and return
                // KotlinUnit.INSTANCE; branch 16 uses configureWith with a string argument.
                case 10:
                    ConfigScope configScope = (ConfigScope) p;
                    configScope.getClass();
                    ConfigBuilderKt.configure(configScope);
                    return kotlinUnit;
                case 11:
                    Cursorable cursorable2 = (Cursorable) p;
                    cursorable2.getClass();
                    // Same row-reading pattern as the reports branch, here for region rows ordered
                    // by timestamp, newest first; all five columns map straight into RegionEntity.
                    SqliteStatement sqliteStatement2 = cursorable2.query("SELECT * FROM region ORDER BY timestamp DESC");
                    try {
                        int columnIndexOrThrow7 = StatementColumns.getColumnIndexOrThrow(sqliteStatement2, "regionId");
                        int columnIndexOrThrow8 = StatementColumns.getColumnIndexOrThrow(sqliteStatement2, "name1");
                        int columnIndexOrThrow9 = StatementColumns.getColumnIndexOrThrow(sqliteStatement2, "name2");
                        int columnIndexOrThrow10 = StatementColumns.getColumnIndexOrThrow(sqliteStatement2, "name3");
                        int columnIndexOrThrow11 = StatementColumns.getColumnIndexOrThrow(sqliteStatement2, "timestamp");
                        ArrayList arrayList2 = new ArrayList();
                        while (sqliteStatement2.step()) {
                            arrayList2.add(new RegionEntity(sqliteStatement2.getText(columnIndexOrThrow7), sqliteStatement2.getText(columnIndexOrThrow8), sqliteStatement2.getText(columnIndexOrThrow9), sqliteStatement2.getText(columnIndexOrThrow10), sqliteStatement2.getLong(columnIndexOrThrow11)));
                        }
                        return arrayList2;
                    } finally {
                        sqliteStatement2.close();
                    }
                // Branches 12 to 14 return one field of the item: its label, its action or its
                // full name.
                case 12:
                    ActionItem actionItem = (ActionItem) p;
                    actionItem.getClass();
                    return actionItem.getLabel();
                case 13:
                    ActionItem actionItem2 = (ActionItem) p;
                    actionItem2.getClass();
                    return actionItem2.getAction();
                case 14:
                    RegionSuggestItem regionSuggestItem = (RegionSuggestItem) p;
                    regionSuggestItem.getClass();
                    return regionSuggestItem.fullName;
                case 15:
                    ValueWrapper valueWrapper = (ValueWrapper) p;
                    valueWrapper.getClass();
                    Descriptor descriptor = ValueDefaults.DESCRIPTOR;
                    return ValueMapping.map(valueWrapper.value);
                case 16:
                    ConfigScope configScope2 = (ConfigScope) p;
                    configScope2.getClass();
                    ConfigBuilderKt.configureWith(configScope2, "");
                    return kotlinUnit;
                case 17:
                    ((ConfigScope) p).getClass();
                    return kotlinUnit;
                case 18:
                    ((SqliteStatement) p).getClass();
                    return kotlinUnit;
                // Branch 19 wraps the map in a MapState, and branch 20 returns its argument
                // unchanged.
                case 19:
                    return new MapState((Map) p);
                case 20:
                    return p;
                case 21:
                    // Expects a list of at least four saved styles. Each entry equal to false or
                    // null becomes a null style and any other entry is rebuilt by the style saver,
                    // e.g. [s, false, null, t] gives (style(s), null, null, style(t)).
                    p.getClass();
                    Object value5 = ((List) p).get(0);
                    UnaryFunction restoreStyle = Savers.styleSaver.restore;
                    Boolean falseValue = Boolean.FALSE;
                    LinkStyle style1 = (Equality.areEqual(value5, falseValue) || value5 == null) ? null : (LinkStyle) restoreStyle.invoke(value5);
                    Object value6 = ((List) p).get(1);
                    LinkStyle style2 = (Equality.areEqual(value6, falseValue) || value6 == null) ? null : (LinkStyle) restoreStyle.invoke(value6);
                    Object value7 = ((List) p).get(2);
                    LinkStyle style3 = (Equality.areEqual(value7, falseValue) || value7 == null) ? null : (LinkStyle) restoreStyle.invoke(value7);
                    Object value8 = ((List) p).get(3);
                    LinkStyle style4 = (!Equality.areEqual(value8, falseValue) && value8 != null) ? (LinkStyle) restoreStyle.invoke(value8) : lastStyle;
                    return new SpanStyleSet(style1, style2, style3, style4);
                case 22:
                    p.getClass();
                    // Entry 1 holds the saved annotations, restored by the list saver or null when
                    // false or null. Entry 0 holds the text, which must be present or getClass()
                    // throws.
                    Object value9 = ((List) p).get(1);
                    ListSaverSpec listSaver = Savers.listSaver;
                    List list2 = (Equality.areEqual(value9, Boolean.FALSE) || value9 == null) ? null : (List) listSaver.restore.invoke(value9);
                    Object value10 = ((List) p).get(0);
                    if (value10 != null) {
                        str = (String) value10;
                    }
                    str.getClass();
                    return new AnnotatedText(list2, str);
                case 23:
                    p.getClass();
                    return new IntValue(((Integer) p).intValue());
                case 24:
                    p.getClass();
                    // Entries may be any Number; both are converted to float.
                    float floatValue = ((Number) ((List) p).get(0)).floatValue();
                    float floatValue2 = ((Number) ((List) p).get(1)).floatValue();
                    return new FloatPair(floatValue, floatValue2);
                case 25:
                    p.getClass();
                    Object defaultPair = LongPair.DEFAULT;
                    // Both entries must be non-null saved packed longs, which the long saver
                    // restores; a null entry makes the following getClass() call throw.
                    Object value13 = ((List) p).get(0);
                    PackedLongType[] packedTypes = PackedLong.TYPES;
                    UnaryFunction restoreLong = Savers.longSaver.restore;
                    Equality.areEqual(value13, Boolean.FALSE);
                    PackedLong packedLong = value13 != null ? (PackedLong) restoreLong.invoke(value13) : null;
                    packedLong.getClass();
                    long j2 = packedLong.value;
                    Object value14 = ((List) p).get(1);
                    Equality.areEqual(value14, Boolean.FALSE);
                    if (value14 != null) {
                        secondPacked = (PackedLong) restoreLong.invoke(value14);
                    }
                    secondPacked.getClass();
                    long j3 = secondPacked.value;
                    return new LongPair(j2, j3);
                case 26:
                    Object defaultCode = IntCode.DEFAULT;
                    p.getClass();
                    return new IntCode(((Integer) p).intValue());
                case 27:
                    p.getClass();
                    return new BaselineShiftValue(((Float) p).floatValue());
                case 28:
                    p.getClass();
                    // Both entries must be non-null Integers; Packing.packInts packs the pair into
                    // one long, which is then wrapped.
                    Object value15 = ((List) p).get(0);
                    Number number = value15 != null ? (Integer) value15 : null;
                    number.getClass();
                    int intValue = number.intValue();
                    Object value16 = ((List) p).get(1);
                    if (value16 != null) {
                        integer = (Integer) value16;
                    }
                    integer.getClass();
                    long packedRange = Packing.packInts(intValue, integer.intValue());
                    return new PackedRange(packedRange);
                default:
                    p.getClass();
                    Object noShadow = ShadowStyle.NONE;
                    Object value17 = ((List) p).get(0);
                    int defaultInt = ColorValue.DEFAULT_INT;
                    Boolean falseFlag = Boolean.FALSE;
                    Equality.areEqual(value17, falseFlag);
                    ColorValue color;
                    // Entry 0 is the color: false restores the unspecified color, an Integer goes
                    // through ColorMath.fromInt, and null makes the following getClass() throw.
                    if (value17 != null) {
                        if (value17.equals(falseFlag)) {
                            color = new ColorValue(ColorValue.UNSPECIFIED);
                        } else {
                            color = new ColorValue(ColorMath.fromInt((Integer) value17));
                        }
                    } else {
                        color = null;
                    }
                    color.getClass();
                    long colorBits = color.value;
                    Object value18 = ((List) p).get(1);
                    OffsetSaverSpec offsetSaver = Savers.offsetSaver;
                    Equality.areEqual(value18, falseFlag);
                    // Entry 1 is the offset, restored by the offset saver, and entry 2 is the blur
                    // radius as a Float; neither may be null.
                    OffsetValue offsetValue = value18 != null ? (OffsetValue) offsetSaver.restore.invoke(value18) : null;
                    offsetValue.getClass();
                    long offsetBits = offsetValue.packed;
                    Object value19 = ((List) p).get(2);
                    if (value19 != null) {
                        floatObject = (Float) value19;
                    }
                    floatObject.getClass();
                    float blurRadius = floatObject.floatValue();
                    return new ShadowStyle(colorBits, offsetBits, blurRadius);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable, checked or not, is thrown as
        // is. The method never returns; its RuntimeException return type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
