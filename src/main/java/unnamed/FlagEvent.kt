package unnamed

// The community's login prompts, sent through FlagEmitter: FlagEvent when no account is signed in,
// FlagWithPayloadEvent when the signed-in account has no active community profile yet.

data class FlagEvent(@JvmField val enabled: Boolean)

data class FlagWithPayloadEvent(@JvmField val payload: TextPayload, @JvmField val flag: Boolean)

data class TextPayload(@JvmField val text: String)
