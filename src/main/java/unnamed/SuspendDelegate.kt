package unnamed

import javax.inject.Inject

class SuspendDelegate {
	val delegate: DraftRepository

	/** The community tab's (the component's DraftAction(draftRepository, 1)). */
	@Inject constructor(delegate: DraftRepository) : this(delegate, 1)

	constructor(delegate: DraftRepository, kind: Int) {
		// Every kind stores the same repository, so kind has no effect.
		when (kind) {
			1 -> this.delegate = delegate
			2 -> this.delegate = delegate
			else -> this.delegate = delegate
		}
	}

	suspend fun execute() = delegate.fetchDraft(DraftTarget)

	suspend fun executeWith(input: DraftInput) = delegate.saveDraft(DraftTarget, input)

	// The community tab's link intents (CommunityTabViewModel): a draft use case has nothing to open them with, and no sender and no
	// body stand in the first commit.
	fun openProfile(userId: String) {}

	fun openHashtag(tag: String) {}

	fun openWriter(boardId: String, category: String?, isNotice: Boolean, title: String?, body: String?) {}

	fun openSearch(query: String, scope: String?) {}

	fun openTagSearch(query: String, scope: String?) {}

	fun showDialog(title: String?, message: String?, dialog: String) {}

	fun openComment(boardId: String, postId: String) {}
}
