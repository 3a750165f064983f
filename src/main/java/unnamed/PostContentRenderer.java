/*
 * Compose item body that draws one reply post under a parent post and passes the stored callbacks
 * to PostComposables.PostContentVariant. Every input is captured at construction. invoke receives
 * an item scope, a composer and a change-flag integer, and then either emits the content or tells
 * the composer to skip.
 */
package unnamed;

public final class PostContentRenderer implements fa7 {
    public final PostUiModel parentPost;
    public final int index;
    public final g2c modifier;
    public final PostUiModel post;
    public final ActionParams actionParams;
    public final da7 onClick;
    public final da7 onLongClick;
    public final s97 onProfileClick;
    public final s97 onLikeClick;
    public final s97 onReplyClick;
    public final s97 onMoreClick;
    public final s97 onImageClick;
    public final s97 onLinkClick;

    public PostContentRenderer(PostUiModel postUiModel, int i, g2c modifier, PostUiModel postUiModel2, ActionParams actionParams, da7 onClick, da7 onLongClick, s97 onProfileClick, s97 onLikeClick, s97 onReplyClick, s97 onMoreClick, s97 onImageClick, s97 onLinkClick) {
        this.parentPost = postUiModel;
        this.index = i;
        this.modifier = modifier;
        this.post = postUiModel2;
        this.actionParams = actionParams;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onProfileClick = onProfileClick;
        this.onLikeClick = onLikeClick;
        this.onReplyClick = onReplyClick;
        this.onMoreClick = onMoreClick;
        this.onImageClick = onImageClick;
        this.onLinkClick = onLinkClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        hxa itemScope = (hxa) obj;
        j84 composer = (j84) obj2;
        int iIntValue = (Integer) obj3;
        itemScope.getClass();
        // Only bits 1 and 16 are inspected: flags of 16 make shouldCompose false, while 0 or 17
        // make it true. P decides from this and the low bit whether to emit or fall through to S.
        boolean shouldCompose = (iIntValue & 17) != 16;
        int changedBit = iIntValue & 1;
        q84 composerImpl = (q84) composer;
        if (composerImpl.P(changedBit, shouldCompose)) {
            PostUiModel postUiModel = this.parentPost;
            // The flag is false whenever the parent still has more replies; otherwise it is true
            // only when index equals u13.j of the parent's comments.
            boolean z = postUiModel.hasMoreReplies ? false : this.index == u13.j(postUiModel.comments);
            // The chain is built inside out: the given modifier with 1.0f, then the theme
            // background colour, then the post id, action params and click handlers.
            g2c modifierApplyLabelModifierPair = ColorMath.applyLabelModifierPair(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c(this.modifier, 1.0f), ThemeLocals.getColors(composerImpl).background, dcm.a_4), this.post.id, this.actionParams, this.onClick, this.onLongClick);
            int i = PostUiModel.ZERO;
            PostComposables.PostContentVariant(0.0f, 0, 8, composerImpl, this.onProfileClick, this.onLikeClick, this.onReplyClick, this.onMoreClick, this.onImageClick, this.onLinkClick, modifierApplyLabelModifierPair, this.post, z);
        } else {
            composerImpl.S();
        }
        return aih.a;
    }
}
