package unnamed

/** A main tab's badge from the tab configuration (RedDot is one); its id is stored once the tab was seen. */
interface RawPayload {
    val id: String
}
