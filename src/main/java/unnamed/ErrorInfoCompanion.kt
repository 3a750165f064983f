package unnamed

import kotlinx.serialization.KSerializer

/** ErrorInfo's companion: its serializer, where kotlinx looks for a Java type's one. */
object ErrorInfoCompanion {
    fun serializer(): KSerializer<ErrorInfo> = WebUiTypeResolver.INSTANCE
}
