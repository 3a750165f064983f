package unnamed

class SuspendDelegate {
	val delegate: DraftRepository

	constructor(delegate: DraftRepository, kind: Int) {
		// Every kind stores the same repository, so kind has no effect.
		when (kind) {
			1 -> this.delegate = delegate
			2 -> this.delegate = delegate
			else -> this.delegate = delegate
		}
	}

	suspend fun execute() = delegate.fetchDraft(RootDraftTarget)

	suspend fun executeWith(input: DraftInput) = delegate.saveDraft(RootDraftTarget, input)
}
