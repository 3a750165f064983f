package unnamed

/** The schema of a message type: writes a message's fields through a writer. */
interface MessageSchemaOps {
    fun writeTo(message: Any?, writer: SwitchingDelegate)
}
