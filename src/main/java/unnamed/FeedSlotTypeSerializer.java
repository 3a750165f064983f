/*
 * Chooses the serializer for a feed slot from the "uiType" string inside the element being
 * decoded, and falls back to ResultWrapperSerializer when it cannot. All instances compare equal
 * and share one constant hash code, so any two are interchangeable as keys. INSTANCE is built from
 * ThrowableHolder's class, passed through yme.a.b to the base class.
 */
package unnamed;

public final class FeedSlotTypeSerializer extends qba {
    public static final FeedSlotTypeSerializer INSTANCE = new FeedSlotTypeSerializer(yme.a.b(ThrowableHolder.class));

    @Override
    public final iia c(zba uiTypeValue) {
        Object str;
        uiTypeValue.getClass();
        // The element is read as an object through bca.e and its "uiType" entry is turned into a
        // primitive. A qca primitive yields null; any other yields its b() content. Any Throwable
        // thrown here is wrapped in mwe and then treated as a missing type.
        try {
            zba uiTypeValue2 = (zba) bca.e(uiTypeValue).get("uiType");
            if (uiTypeValue2 != null) {
                zca primitive = bca.f(uiTypeValue2);
                str = !(primitive instanceof qca) ? primitive.b() : null;
            } else {
                str = null;
            }
        } catch (Throwable th) {
            str = new mwe(th);
        }
        if (str instanceof mwe) {
            str = null;
        }
        String str2 = (String) str;
        if (str2 != null) {
            // Each known uiType maps to one fixed serializer instance. For example,
            // "FEED_SLOT_WIDGET_LOTTO" returns LottoSlotValidator.VALIDATOR. A null, missing or
            // unrecognized value drops through to ResultWrapperSerializer.SERIALIZER.
            switch (str2) {
                case "FEED_SLOT_WIDGET_COMMUNITYISSUE":
                    return FeedSlotWidgetSerializer.INSTANCE;
                case "FEED_SLOT_WIDGET_DISASTER":
                    return DisasterResultTransformer.INSTANCE;
                case "FEED_SLOT_WIDGET_EXCHANGE":
                    return ExchangeSlotSerializer.INSTANCE;
                case "FEED_SLOT_WIDGET_LIVE":
                    return WidgetResultSerializer.SERIALIZER;
                case "FEED_SLOT_WIDGET_NUMBERMEMORY":
                    return NumberMemorySlotSerializer.INSTANCE;
                case "FEED_SLOT_WIDGET_LOTTO":
                    return LottoSlotValidator.VALIDATOR;
                case "FEED_SLOT_WIDGET_QUIZONNEWS":
                    return FeedSlotValidator.INSTANCE;
                case "FEED_SLOT_WIDGET_TABLE":
                    return FeedWidgetValidator.instance;
                case "FEED_SLOT_WIDGET_CATSEARCH":
                    return CatSearchSlotSerializer.INSTANCE;
                case "FEED_SLOT_WIDGET_FORTUNE":
                    return FortuneSlotSerializer.INSTANCE;
                case "FEED_SLOT_WIDGET_WEATHER":
                    return WeatherSlotSerializer.INSTANCE;
                case "FEED_SLOT_WIDGET_WEB_VIEW":
                    return WebViewSlotSerializer.instance;
                case "FEED_SLOT_WIDGET_STOCK":
                    return StockSlotSerializer.INSTANCE;
                case "FEED_SLOT_WIDGET_NOW_TALK":
                    return NowTalkSlotSerializer.INSTANCE;
                case "FEED_SLOT_WIDGET_SPORTS":
                    return SportsSlotSerializer.INSTANCE;
            }
        }
        return ResultWrapperSerializer.SERIALIZER;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedSlotTypeSerializer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -559564237;
    }

    @Override
    public final String toString() {
        return "Serializer";
    }

    public FeedSlotTypeSerializer(pga baseClass) {
        super(baseClass);
    }
}
