package unnamed

/** The payload that a named ExtraData carries. */
class Payload
