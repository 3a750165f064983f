package unnamed

/** One source of message schemas, as a composite source lists them (the second protobuf runtime's info factory). */
interface SchemaSource
