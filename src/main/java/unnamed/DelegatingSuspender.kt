package unnamed

class DelegatingSuspender(
    val delegate: DraftRepository,
    // Variant selector; every variant keeps the same delegate.
    kind: Int,
) {
    /**
     * Both calls always use AbandonedDraftKey, whatever kind was passed.
     */
    suspend fun runDelegate() = delegate.abandonDraft(AbandonedDraftKey)

    suspend fun runDelegateWith(draft: DraftInput) = delegate.saveDraft(
        AbandonedDraftKey,
        draft
    )
}
