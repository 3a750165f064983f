/*
 * Stores the nine arguments of one CommentEditorUi.EditorFooter call so the call can be repeated
 * later. invoke casts its first argument to j84, ignores the second, and forwards every stored
 * value plus an adjusted changed mask to EditorFooter, then returns aih.a. The fields are final,
 * so each repeat uses the same state, keyword, image loader, callbacks and modifier that were
 * captured at construction.
 */
package unnamed;

public final class SearchSuggestContentLambda implements da7 {
    public final int $$changed;
    public final BannerLoader $ListHeaderImages;
    public final p97 $onCommunityItemClick;
    public final p97 $onHeaderItemClick;
    public final p97 $onLastItemVisible;
    public final s97 $onSearchKeywordClick;
    public final g2c $listModifier;
    public final kyg $state;
    public final String $keyword;

    public SearchSuggestContentLambda(kyg state, String keyword, BannerLoader listHeaderImages, p97 onCommunityItemClick, p97 onHeaderItemClick, p97 onLastItemVisible, s97 onSearchKeywordClick, g2c listModifier, int changed) {
        this.$state = state;
        this.$keyword = keyword;
        this.$ListHeaderImages = listHeaderImages;
        this.$onCommunityItemClick = onCommunityItemClick;
        this.$onHeaderItemClick = onHeaderItemClick;
        this.$onLastItemVisible = onLastItemVisible;
        this.$onSearchKeywordClick = onSearchKeywordClick;
        this.$listModifier = listModifier;
        this.$$changed = changed;
    }

    @Override  // unnamed.da7
    public Object invoke(Object composerObject, Object changedObject) {
        j84 composer = (j84)composerObject;
        // Bit 0 is forced on in the stored mask before i2n.j transforms it; for example a stored
        // 0x30 becomes 0x31 before the call.
        int updatedChanged = i2n.j(this.$$changed | 1);
        CommentEditorUi.EditorFooter(this.$state, this.$keyword, this.$ListHeaderImages, this.$onCommunityItemClick, this.$onHeaderItemClick, this.$onLastItemVisible, this.$onSearchKeywordClick, this.$listModifier, composer, updatedChanged);
        return aih.a;
    }
}
