package unnamed

/**
 * Composition local that is read before a text input session is started; a session is only
 * started while it holds no value.
 */
val LocalTextInputService: StaticLocalKey<Any?> = StaticLocalKey { null }

/**
 * Starts a text input session with the owner of this node and runs [block] in it.
 *
 * Must be called from an attached node. When [LocalTextInputService] holds a value,
 * [rejectInputSession] is called instead.
 */
suspend fun TextInputModifierNode.establishTextInputSession(
    block: suspend TextInputSession.() -> Nothing
) {
    // A detached node fails here with IllegalStateException, before the owner or layout node is
    // looked up.
    check(this.node.isAttached) { "establishTextInputSession called from an unattached node" }
    val textInputNode = requireOwner()
    val localValues = requireLayoutNode().compositionLocals
    if (localValues.valueOf(LocalTextInputService) == null) {
        startInputSession(textInputNode, block)
    } else {
        // No session is started, and block never runs.
        rejectInputSession()
    }
}

/** Runs [block] in a text input session started by [owner]. */
suspend fun startInputSession(
    owner: NodeOwner,
    block: suspend TextInputSession.() -> Nothing,
): Nothing = (owner as OwnerView).textInputSession(block)
