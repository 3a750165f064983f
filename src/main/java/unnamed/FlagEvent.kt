package unnamed

// The community's login prompts, sent through FlagEmitter: FlagEvent when no account is signed in,
// FlagWithPayloadEvent when the signed-in account has no active community profile yet.

data class FlagEvent(@JvmField val enabled: Boolean)

data class FlagWithPayloadEvent(@JvmField val payload: TextPayload, @JvmField val flag: Boolean)

data class TextPayload(@JvmField val text: String)

// The Kotlin forms of FlagEmitter's two suspend emitters (the decompiled Java class holds them with an explicit Continuation).

suspend fun FlagEmitter.emitFlag(value: Boolean) = sharedFlow.emit(FlagEvent(value))

suspend fun FlagEmitter.emitWithFlag(flag: Boolean) = sharedFlow.emit(FlagWithPayloadEvent(TextPayload(""), flag))
