/*
 * API model for a home-feed slot widget. It comes either from deserialization through the bitmask
 * constructor or as a failure carrying only a throwable. equals, hashCode and toString cover all
 * five fields, so two failures differ when their throwables differ.
 */
package unnamed;

@Serializable2
public final class HomeFeedSlotWidgetApiModel
    implements HasThrowable
{
    public static final SettingsCompanion Companion = new SettingsCompanion();
    public final String name;
    public final String code;
    public final String uiType;
    public final SlotWidgetUi ui;
    public final Throwable throwable;

    /**
     * Failure instance: all data fields are null and uiType keeps its default.
     */
    public HomeFeedSlotWidgetApiModel(Throwable throwable)
    {
        name = null;
        code = null;
        uiType = "FEED_SLOT_WIDGET";
        ui = null;
        this.throwable = throwable;
    }

    /**
     * Each bit of i says whether the matching argument was present. Absent fields get null, or the
     * default for uiType. For example, i = 5 (bits 1 and 4) keeps name and uiType and nulls code
     * and ui.
     */
    public HomeFeedSlotWidgetApiModel(int i, String s, String s1, String s2, SlotWidgetUi slotwidgetui)
    {
        if ((i & 1) == 0)
        {
            name = null;
        } else
        {
            name = s;
        }
        if ((i & 2) == 0)
        {
            code = null;
        } else
        {
            code = s1;
        }
        if ((i & 4) == 0)
        {
            uiType = "FEED_SLOT_WIDGET";
        } else
        {
            uiType = s2;
        }
        if ((i & 8) == 0)
        {
            ui = null;
        } else
        {
            ui = slotwidgetui;
        }
        // A deserialized instance never carries a throwable.
        throwable = null;
    }

    @Override
    public final Throwable getThrowable()
    {
        return throwable;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof HomeFeedSlotWidgetApiModel))
        {
            return false;
        }
        obj = (HomeFeedSlotWidgetApiModel)obj;
        // Fields are compared in declaration order, null-aware, and the first mismatch returns
        // false.
        if (!Equality.areEqual(name, ((HomeFeedSlotWidgetApiModel) (obj)).name))
        {
            return false;
        }
        if (!Equality.areEqual(code, ((HomeFeedSlotWidgetApiModel) (obj)).code))
        {
            return false;
        }
        if (!Equality.areEqual(uiType, ((HomeFeedSlotWidgetApiModel) (obj)).uiType))
        {
            return false;
        }
        if (!Equality.areEqual(ui, ((HomeFeedSlotWidgetApiModel) (obj)).ui))
        {
            return false;
        }
        return Equality.areEqual(throwable, ((HomeFeedSlotWidgetApiModel) (obj)).throwable);
    }

    @Override
    public final int hashCode()
    {
        int i;
        int j;
        int k;
        // The hash is the usual 31-multiplier fold over name, code, uiType, ui and throwable, with
        // null counting as 0.
        if (name == null)
        {
            i = 0;
        } else
        {
            i = name.hashCode();
        }
        i *= 31;
        if (code == null)
        {
            j = 0;
        } else
        {
            j = code.hashCode();
        }
        k = Hashing.combineHash((i + j) * 31, 31, uiType);
        if (ui == null)
        {
            i = 0;
        } else
        {
            // ui contributes the hash of its value field rather than its own hashCode.
            i = ui.value.hashCode();
        }
        i = (i + k) * 31;
        if (throwable != null)
        {
            k = throwable.hashCode();
        } else
        {
            k = 0;
        }
        return i + k;
    }

    @Override
    public final String toString()
    {
        // The output reads like HomeFeedSlotWidgetApiModel(name=..., code=..., uiType=..., ui=...,
        // throwable=...).
        StringBuilder stringbuilder = StringConcat.startBuilder("HomeFeedSlotWidgetApiModel(name=", name, ", code=", code, ", uiType=");
        stringbuilder.append(uiType);
        stringbuilder.append(", ui=");
        stringbuilder.append(ui);
        stringbuilder.append(", throwable=");
        return BooleanStringHelper.appendAndBuild(stringbuilder, throwable, ")");
    }
}
