package unnamed

import kotlinx.serialization.KSerializer

/**
 * Reads and writes a web sub tab ([WebUiTypeResolver]'s "WEB" branch) with the serializer that the serialization plugin makes
 * for [WebSubTabResult]: tabKey and displayType required, tab optional, errorInfo never written. No file gives the web sub tab's
 * JSON: the element names are the fields' own.
 */
object WebSubTabResultSerializer : KSerializer<WebSubTabResult> by WebSubTabResult.serializer()
