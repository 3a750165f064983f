package unnamed

import org.orbitmvi.orbit.syntax.Syntax

/**
 * ProfileViewModel's handling of a like that the screen made (LikeStateChanged): its result holds
 * whether the post is liked now (a failure changes nothing), and the like count of the post's
 * author moves by one when the author is the shown user.
 */
class LikeAction(
    private val result: Any?,
    private val authorId: String,
) : suspend (Syntax<ChipStyle, Nothing>) -> Unit {

    override suspend fun invoke(syntax: Syntax<ChipStyle, Nothing>) {
        val liked = result as? Boolean ?: return
        syntax.reduce(ProfileLikeReducer(authorId, liked))
    }
}
