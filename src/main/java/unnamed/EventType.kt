package unnamed

/**
 * The GFP event types that carry tracker lists. [key] is the key of a type's list in the ad
 * response's event tracking object and in EventTracking.toJson.
 */
enum class EventType(val key: String) {
    ACK_IMPRESSION("ackImpressions"),
    CLICKED("clicks"),
    COMPLETED("completions"),
    MUTED("mute"),
    ATTACHED("attached"),
    RENDERED_IMPRESSION("renderedImpressions"),
    VIEWABLE_IMPRESSION("viewableImpressions"),
    LOAD_ERROR("loadErrors"),
    START_ERROR("startErrors"),
    LAZY_RENDER_MEDIA_FAILED("lazyRenderMediaFailed"),
    CLOSED("closed"),
    V_IMP_1PX("vimp1px"),
    V_IMP_100("vimp100"),
    V_IMP_100P("vimp100p"),
    BOUNCE("bounce"),
    PRIV("priv")
}
