/*
 * Polymorphic JSON serializer for feed slots. It reads the "uiType" string of a slot object and
 * returns the serializer registered for that type, so each slot kind decodes with its own model.
 * Missing, null, malformed or unknown types fall back to FailureWrapperSerializer.DEFAULT instead
 * of throwing. All instances compare equal and share one hash.
 */
package unnamed;

public final class FeedSlotSerializer extends UiComponent {

    /**
     * The shared instance is built around the Kotlin class of HasThrowable, which the base
     * component receives as its class descriptor.
     */
    public static final FeedSlotSerializer INSTANCE =
            new FeedSlotSerializer(Reflection.factory.getOrCreateKotlinClass(HasThrowable.class));

    public FeedSlotSerializer(ClassDescriptorBase classDescriptor) {
        super(classDescriptor);
    }

    @Override
    public final KSerializer resolve(JsonElement element) {
        // A null element throws NullPointerException here, before any lookup.
        element.getClass();
        String str;
        Object value;

        // getJsonObject and getJsonPrimitive throw when the element isn't an object or "uiType"
        // isn't a primitive. For example, an array or a nested object ends up as a Failure rather
        // than escaping.
        try {
            JsonElement uiType = (JsonElement) JsonElementKt.getJsonObject(element).get("uiType");
            value = null;
            if (uiType != null) {
                JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(uiType);
                // A JSON null for "uiType" leaves the value null, which selects the fallback
                // serializer.
                if (!(primitive instanceof JsonNull)) {
                    value = primitive.getContent();
                }
            }
        } catch (Throwable th) {
            value = new Failure(th);
        }

        // A captured failure is treated exactly like a missing type.
        if (!(value instanceof Failure)) {
            str = (String) value;
        } else {
            str = null;
        }

        if (str != null) {
            // Matching is exact and case-sensitive. A numeric uiType such as 5 arrives as the text
            // "5" and reaches the default branch. {"uiType":"FEED_SLOT_TEXT"} selects
            // FeedSlotTextValidator.instance.
            switch (str) {
                case "FEED_SLOT_KEYWORDS":
                    return FeedSlotResultSerializer.INSTANCE;
                case "FEED_SLOT_LOOP":
                    return FeedSlotResultAdapter.INSTANCE;
                case "FEED_SLOT_LOGIN":
                    return ValidatedResultWrapper.INSTANCE;
                case "FEED_SLOT_END":
                    return ExceptionResponseConverter.INSTANCE;
                case "FEED_SLOT_TEXT":
                    return FeedSlotTextValidator.instance;
                case "FEED_SLOT_BIG_THUMB":
                    return FeedSlotBigThumbTransformer.instance;
                case "FEED_SLOT_THUMB":
                    return FeedSlotThumbTransformer.INSTANCE;
                case "FEED_SLOT_STOCK":
                    return FeedSlotStockSerializer.INSTANCE;
                case "FEED_SLOT_WIDGET":
                    return FeedSlotWidgetSerializer.INSTANCE;
                case "FEED_SLOT_SHORTS":
                    return FeedSlotShortsSerializer.INSTANCE;
                case "FEED_SLOT_SHORTCUT_GATEWAY":
                    return FeedSlotShortcutGatewaySerializer.INSTANCE;
                case "FEED_SLOT_REALTIME_TREND":
                    return FeedSlotRealtimeTrendSerializer.INSTANCE;
                case "FEED_SLOT_REALTIME_TREND_KEYWORDS":
                    return FeedSlotRealtimeTrendKeywordsSerializer.INSTANCE;
                case "FEED_SLOT_OPERATE_ITEM":
                    return FeedSlotOperateItemSerializer.INSTANCE;
                case "FEED_SLOT_ANCHOR":
                    return FeedSlotAnchorSerializer.INSTANCE;
                case "FEED_SLOT_MY_CHANNEL":
                    return FeedSlotMyChannelSerializer.INSTANCE;
                case "FEED_SLOT_BANNER":
                    return FeedSlotBannerSerializer.INSTANCE;
                case "FEED_SLOT_AGORAX_PARTNERS":
                    return FeedSlotAgoraxPartnersSerializer.INSTANCE;
                case "FEED_SLOT_AGORAX_CONTENT":
                    return FeedSlotAgoraxContentSerializer.INSTANCE;
                case "FEED_SLOT_AGORAX_CONTENTS_V":
                    return FeedSlotAgoraxContentsVSerializer.INSTANCE;
                case "FEED_SLOT_UPDATE":
                    return FeedSlotUpdateValidator.instance;
                case "FEED_SLOT_BREAKING_NEWS":
                    return BreakingNewsSerializer.INSTANCE;
                case "FEED_SLOT_AD_BIZ_BOARD":
                    return FeedSlotAdBizBoardSerializer.INSTANCE;
                case "FEED_SLOT_AD_BIG_THUMB":
                    return FeedSlotAdBigThumbSerializer.INSTANCE;
                case "FEED_SLOT_AI_ISSUE":
                    return FeedSlotAiIssueSerializer.INSTANCE;
                case "FEED_SLOT_LIVE_MEDIA":
                    return FeedSlotLiveMediaSerializer.INSTANCE;
                case "FEED_SLOT_WEB_VIEW":
                    return FeedSlotValidator2.DEFAULT_INSTANCE;
                case "FEED_SLOT_ISSUE":
                    return FeedSlotIssueSerializer.INSTANCE;
                case "FEED_SLOT_AD_BIZ_BOARD_MID":
                    return FeedSlotAdBizBoardMidSerializer.INSTANCE;
                case "FEED_SLOT_AD_BIG_THUMB_DA_BENCHMARK":
                    return FeedSlotAdBigThumbDaBenchmarkSerializer.INSTANCE;
                case "FEED_SLOT_AD_THUMB":
                    return FeedSlotAdThumbSerializer.INSTANCE;
                default:
                    return FailureWrapperSerializer.DEFAULT;
            }
        }

        // Reached when "uiType" is absent, JSON null or unreadable.
        return FailureWrapperSerializer.DEFAULT;
    }

    /**
     * Holds no state, so any two instances are equal. This matches the constant hashCode below.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedSlotSerializer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1266325239;
    }

    @Override
    public final String toString() {
        return "Serializer";
    }
}
