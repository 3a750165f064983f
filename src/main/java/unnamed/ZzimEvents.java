/*
 * Builds ten TrackingEvent constants once at class load, each from a TrackingEventSpec made by
 * TrackingEventsVector4.createEvent through DEFAULT's eventFactory. Every call passes a first
 * string, the category "zzim", a section and action pair such as "list"/"item" or
 * "item"/"more_del", two nulls and 48. DEFAULT must exist before the static block runs, which
 * Java's textual order of static initialization ensures here.
 */
package unnamed;

public final class ZzimEvents extends MemoryAccessor {
    /**
     * DEFAULT is declared above the static block so it is assigned first; moving it below would
     * leave DEFAULT null when the block reads DEFAULT.eventFactory.
     */
    public static final ZzimEvents DEFAULT = new ZzimEvents(8);
    public static final TrackingEvent tagList;
    public static final TrackingEvent listAll;
    public static final TrackingEvent listItem;
    public static final TrackingEvent itemMore;
    public static final TrackingEvent itemTag;
    public static final TrackingEvent itemMoreDel;
    public static final TrackingEvent itemMoreDelCancel;
    public static final TrackingEvent itemMoreDelConfirm;
    public static final TrackingEvent itemMoreTagModify;
    public static final TrackingEvent itemMoreShare;

    static {
        // The cast requires eventFactory to be a TrackingEventsVector4 at runtime; otherwise the
        // static initializer throws and ZzimEvents cannot load.
        TrackingEventSpec tagListSpec = TrackingEventsVector4.createEvent((TrackingEventsVector4) DEFAULT.eventFactory, "", "zzim",
                "tag_list", "tab", null, null, 48);
        tagList = new TrackingEvent(tagListSpec);
        TrackingEventSpec listAllSpec = TrackingEventsVector4.createEvent((TrackingEventsVector4) DEFAULT.eventFactory,
                "",
                "zzim", "list", "list_all", null, null, 48);
        listAll = new TrackingEvent(listAllSpec);
        // From here on the first argument is a Unicode-escaped string, while the section and
        // action strings stay plain.
        TrackingEventSpec listItemSpec = TrackingEventsVector4.createEvent((TrackingEventsVector4) DEFAULT.eventFactory,
                "\ucc1c_\ub9ac\uc2a4\ud2b8_\uc544\uc774\ud15c", "zzim", "list", "item", null, null, 48);
        listItem = new TrackingEvent(listItemSpec);
        TrackingEventSpec itemMoreSpec = TrackingEventsVector4.createEvent((TrackingEventsVector4) DEFAULT.eventFactory,
                "\ucc1c_\uc544\uc774\ud15c_\ub354\ubcf4\uae30", "zzim", "item", "more", null, null, 48);
        itemMore = new TrackingEvent(itemMoreSpec);
        TrackingEventSpec itemTagSpec = TrackingEventsVector4.createEvent((TrackingEventsVector4) DEFAULT.eventFactory,
                "\ucc1c_\uc544\uc774\ud15c_\ud0dc\uadf8", "zzim", "item", "tag", null, null, 48);
        itemTag = new TrackingEvent(itemTagSpec);
        // The remaining events all use section "item" and differ only in their first string and
        // action.
        TrackingEventSpec itemMoreDelSpec = TrackingEventsVector4.createEvent((TrackingEventsVector4) DEFAULT.eventFactory,
                "\ucc1c_\uc544\uc774\ud15c\ub354\ubcf4\uae30_\uc0ad\uc81c", "zzim", "item", "more_del", null, null, 48);
        itemMoreDel = new TrackingEvent(itemMoreDelSpec);
        TrackingEventSpec itemMoreDelCancelSpec = TrackingEventsVector4.createEvent((TrackingEventsVector4) DEFAULT.eventFactory,
                "\ucc1c_\uc544\uc774\ud15c\ub354\ubcf4\uae30_\uc0ad\uc81c\ucde8\uc18c", "zzim", "item", "more_del_cancel",
                null, null, 48);
        itemMoreDelCancel = new TrackingEvent(itemMoreDelCancelSpec);
        TrackingEventSpec itemMoreDelConfirmSpec = TrackingEventsVector4.createEvent((TrackingEventsVector4) DEFAULT.eventFactory,
                "\ucc1c_\uc544\uc774\ud15c\ub354\ubcf4\uae30_\uc0ad\uc81c\uc644\ub8cc", "zzim", "item", "more_del_confirm",
                null, null, 48);
        itemMoreDelConfirm = new TrackingEvent(itemMoreDelConfirmSpec);
        TrackingEventSpec itemMoreTagModifySpec = TrackingEventsVector4.createEvent((TrackingEventsVector4) DEFAULT.eventFactory,
                "\ucc1c_\uc544\uc774\ud15c\ub354\ubcf4\uae30_\ud0dc\uadf8\ud3b8\uc9d1", "zzim", "item", "more_tag_modify",
                null, null, 48);
        itemMoreTagModify = new TrackingEvent(itemMoreTagModifySpec);
        TrackingEventSpec itemMoreShareSpec = TrackingEventsVector4.createEvent((TrackingEventsVector4) DEFAULT.eventFactory,
                "\ucc1c_\uc544\uc774\ud15c\ub354\ubcf4\uae30_\uacf5\uc720", "zzim", "item", "more_share", null, null, 48);
        itemMoreShare = new TrackingEvent(itemMoreShareSpec);
    }

    /**
     * size goes straight to MemoryAccessor; DEFAULT passes 8.
     */
    public ZzimEvents(int size) {
        super(size);
    }

}
