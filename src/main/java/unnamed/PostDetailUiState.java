/*
 * Immutable screen state for a post detail view. It holds three post lists, the current post and
 * the one being submitted, sort and chip states for refresh and paging, the viewer's login and
 * profile data, and a set of flags and counters. Updates go through copy, which builds a new
 * instance and takes each field either from the old state or from its argument, according to a
 * bitmask. equals and hashCode cover all twenty-three fields in constructor order, so any changed
 * field makes the new state unequal to the old one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PostDetailUiState {
    public static final int $stable;
    /**
     * Must be non-null, like comments, recommendedPosts, myUserId and myNickname. equals and
     * hashCode dereference these directly, but the constructor does not check them.
     */
    public final ItemList2 ancestorPosts;
    /**
     * Nullable, like submissionPost, submissionPostState, myProfileImageUrl and
     * writeRestrictedMessage; equals and hashCode handle null for these fields.
     */
    public final PostUiModel currentPost;
    public final ItemList2 comments;
    public final ItemList2 recommendedPosts;
    public final PostUiModel submissionPost;
    public final SubmissionState submissionPostState;
    /**
     * equals compares this field with == rather than equals(), so two distinct but equal instances
     * make the states unequal.
     */
    public final FeedSortType sortOrderType;
    public final ChipState refreshState;
    public final ChipState loadMoreState;
    public final boolean isLoggedIn;
    public final boolean isCreatedAgoraProfile;
    public final String myUserId;
    public final String myNickname;
    public final String myProfileImageUrl;
    public final boolean shouldActivateMiniEditor;
    public final boolean showDraftSaveErrorDialog;
    /**
     * An int rather than a flag, so changing its value alone is enough to make a copied state
     * compare unequal to its source.
     */
    public final int clearMiniEditorTrigger;
    public final boolean scrollToCurrentPostTrigger;
    public final boolean hasMorePages;
    public final boolean isShowAncestorPostButtonVisible;
    public final boolean isShowGuideTooltip;
    /**
     * canWrite and writeRestrictedMessage are independent fields; nothing here clears the message
     * when canWrite is true, or ties either one to isLoggedIn.
     */
    public final boolean canWrite;
    public final String writeRestrictedMessage;

    static {
        $stable = 0;
        int i = PostUiModel.$stable;
    }

    /**
     * Stores every argument as given; the lists are kept by reference and no field is derived from
     * another.
     */
    public PostDetailUiState(ItemList2 ancestorPosts, PostUiModel currentPost, ItemList2 comments, ItemList2 recommendedPosts, PostUiModel submissionPost, SubmissionState submissionPostState, FeedSortType sortOrderType, ChipState refreshState, ChipState loadMoreState, boolean isLoggedIn, boolean isCreatedAgoraProfile, String myUserId, String myNickname, String myProfileImageUrl, boolean shouldActivateMiniEditor, boolean showDraftSaveErrorDialog, int clearMiniEditorTrigger, boolean scrollToCurrentPostTrigger, boolean hasMorePages, boolean isShowAncestorPostButtonVisible, boolean isShowGuideTooltip, boolean canWrite, String writeRestrictedMessage) {
        // Only these three parameters are null-checked; getClass on null throws
        // NullPointerException before any field is set.
        sortOrderType.getClass();
        refreshState.getClass();
        loadMoreState.getClass();
        this.ancestorPosts = ancestorPosts;
        this.currentPost = currentPost;
        this.comments = comments;
        this.recommendedPosts = recommendedPosts;
        this.submissionPost = submissionPost;
        this.submissionPostState = submissionPostState;
        this.sortOrderType = sortOrderType;
        this.refreshState = refreshState;
        this.loadMoreState = loadMoreState;
        this.isLoggedIn = isLoggedIn;
        this.isCreatedAgoraProfile = isCreatedAgoraProfile;
        this.myUserId = myUserId;
        this.myNickname = myNickname;
        this.myProfileImageUrl = myProfileImageUrl;
        this.shouldActivateMiniEditor = shouldActivateMiniEditor;
        this.showDraftSaveErrorDialog = showDraftSaveErrorDialog;
        this.clearMiniEditorTrigger = clearMiniEditorTrigger;
        this.scrollToCurrentPostTrigger = scrollToCurrentPostTrigger;
        this.hasMorePages = hasMorePages;
        this.isShowAncestorPostButtonVisible = isShowAncestorPostButtonVisible;
        this.isShowGuideTooltip = isShowGuideTooltip;
        this.canWrite = canWrite;
        this.writeRestrictedMessage = writeRestrictedMessage;
    }

    /**
     * Bit k of defaultMask, counting from 0 in parameter order, keeps the old state's field in
     * place of the argument: bit 0 is ancestorPosts and bit 22 is writeRestrictedMessage. To
     * change only hasMorePages (bit 18, 262,144), set every other bit: 8,388,607 minus 262,144
     * gives 8,126,463.
     */
    public static PostDetailUiState copy(PostDetailUiState postDetailUiState, ItemList2 itemList2, PostUiModel postUiModel, ItemList2 itemList22, ItemList2 itemList23, PostUiModel postUiModel2, SubmissionState submissionState, FeedSortType sortOrderType, ChipState refreshState, ChipState loadMoreState, boolean z, boolean z2, String myUserId, String myNickname, String myProfileImageUrl, boolean z3, boolean z4, int clearMiniEditorTrigger, boolean z5, boolean hasMorePages, boolean isShowAncestorPostButtonVisible, boolean isShowGuideTooltip, boolean canWrite, String str, int defaultMask) {
        // When the bit is clear, the argument is used as given, even if null, so callers must pass
        // real values for every field they don't mask.
        ItemList2 ancestorPosts = (defaultMask & 1) != 0 ? postDetailUiState.ancestorPosts : itemList2;
        PostUiModel currentPost = (defaultMask & 2) != 0 ? postDetailUiState.currentPost : postUiModel;

        ItemList2 comments = (defaultMask & 4) != 0 ? postDetailUiState.comments : itemList22;
        ItemList2 recommendedPosts = (defaultMask & 8) != 0 ? postDetailUiState.recommendedPosts : itemList23;
        PostUiModel submissionPost = (defaultMask & 16) != 0 ? postDetailUiState.submissionPost : postUiModel2;
        SubmissionState submissionPostState = (defaultMask & 32) != 0 ? postDetailUiState.submissionPostState : submissionState;
        FeedSortType sortOrderType2 = (defaultMask & 64) != 0 ? postDetailUiState.sortOrderType : sortOrderType;
        ChipState refreshState2 = (defaultMask & 128) != 0 ? postDetailUiState.refreshState : refreshState;
        ChipState loadMoreState2 = (defaultMask & 256) != 0 ? postDetailUiState.loadMoreState : loadMoreState;
        boolean isLoggedIn = (defaultMask & 512) != 0 ? postDetailUiState.isLoggedIn : z;
        boolean isCreatedAgoraProfile = (defaultMask & 1024) != 0 ? postDetailUiState.isCreatedAgoraProfile : z2;
        String myUserId2 = (defaultMask & 2048) != 0 ? postDetailUiState.myUserId : myUserId;
        String myNickname2 = (defaultMask & 4096) != 0 ? postDetailUiState.myNickname : myNickname;
        String myProfileImageUrl2 = (defaultMask & 8192) != 0 ? postDetailUiState.myProfileImageUrl : myProfileImageUrl;
        boolean shouldActivateMiniEditor = (defaultMask & 16384) != 0 ? postDetailUiState.shouldActivateMiniEditor : z3;
        boolean showDraftSaveErrorDialog = (defaultMask & 32768) != 0 ? postDetailUiState.showDraftSaveErrorDialog : z4;
        int clearMiniEditorTrigger2 = (defaultMask & 65536) != 0 ? postDetailUiState.clearMiniEditorTrigger : clearMiniEditorTrigger;
        boolean scrollToCurrentPostTrigger = (defaultMask & 131072) != 0 ? postDetailUiState.scrollToCurrentPostTrigger : z5;
        boolean hasMorePages2 = (defaultMask & 262144) != 0 ? postDetailUiState.hasMorePages : hasMorePages;
        boolean isShowAncestorPostButtonVisible2 = (defaultMask & 524288) != 0 ? postDetailUiState.isShowAncestorPostButtonVisible : isShowAncestorPostButtonVisible;
        boolean isShowGuideTooltip2 = (defaultMask & 1048576) != 0 ? postDetailUiState.isShowGuideTooltip : isShowGuideTooltip;
        boolean canWrite2 = (defaultMask & 2097152) != 0 ? postDetailUiState.canWrite : canWrite;
        // The last bit, 4,194,304 = 2^22, covers the twenty-third field, so a mask of 8,388,607,
        // with all 23 bits set, yields a field-for-field copy.
        String writeRestrictedMessage2 = (defaultMask & 4194304) != 0 ? postDetailUiState.writeRestrictedMessage : str;
        // These checks run after the merge, so they test the chosen values. A null source state
        // still throws here even when the mask took nothing from it.
        postDetailUiState.getClass();
        sortOrderType2.getClass();
        refreshState2.getClass();
        loadMoreState2.getClass();
        // A new instance is returned every time, even when the mask keeps every field and the
        // result equals the source.
        return new PostDetailUiState(ancestorPosts, currentPost, comments, recommendedPosts, submissionPost, submissionPostState, sortOrderType2, refreshState2, loadMoreState2, isLoggedIn, isCreatedAgoraProfile, myUserId2, myNickname2, myProfileImageUrl2, shouldActivateMiniEditor, showDraftSaveErrorDialog, clearMiniEditorTrigger2, scrollToCurrentPostTrigger, hasMorePages2, isShowAncestorPostButtonVisible2, isShowGuideTooltip2, canWrite2, writeRestrictedMessage2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PostDetailUiState) {
                PostDetailUiState postDetailUiState = (PostDetailUiState) obj;
                // The checks stop at the first field that differs. The five non-null fields call
                // equals directly and throw NullPointerException if null on this side, while the
                // nullable ones go through Intrinsics.areEqual.
                if (this.ancestorPosts.equals(postDetailUiState.ancestorPosts) && Intrinsics.areEqual(this.currentPost, postDetailUiState.currentPost) && this.comments.equals(postDetailUiState.comments) && this.recommendedPosts.equals(postDetailUiState.recommendedPosts) && Intrinsics.areEqual(this.submissionPost, postDetailUiState.submissionPost) && Intrinsics.areEqual(this.submissionPostState, postDetailUiState.submissionPostState) && this.sortOrderType == postDetailUiState.sortOrderType && Intrinsics.areEqual(this.refreshState, postDetailUiState.refreshState) && Intrinsics.areEqual(this.loadMoreState, postDetailUiState.loadMoreState) && this.isLoggedIn == postDetailUiState.isLoggedIn && this.isCreatedAgoraProfile == postDetailUiState.isCreatedAgoraProfile && this.myUserId.equals(postDetailUiState.myUserId) && this.myNickname.equals(postDetailUiState.myNickname) && Intrinsics.areEqual(this.myProfileImageUrl, postDetailUiState.myProfileImageUrl) && this.shouldActivateMiniEditor == postDetailUiState.shouldActivateMiniEditor && this.showDraftSaveErrorDialog == postDetailUiState.showDraftSaveErrorDialog && this.clearMiniEditorTrigger == postDetailUiState.clearMiniEditorTrigger && this.scrollToCurrentPostTrigger == postDetailUiState.scrollToCurrentPostTrigger && this.hasMorePages == postDetailUiState.hasMorePages && this.isShowAncestorPostButtonVisible == postDetailUiState.isShowAncestorPostButtonVisible && this.isShowGuideTooltip == postDetailUiState.isShowGuideTooltip && this.canWrite == postDetailUiState.canWrite && Intrinsics.areEqual(this.writeRestrictedMessage, postDetailUiState.writeRestrictedMessage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A multiply-by-31 chain over all fields in constructor order. The three lists hash
        // through their items field, nullable fields count as 0, and Boolean.hashCode gives 1231
        // for true and 1237 for false.
        int h = this.ancestorPosts.items.hashCode();
        h = h * 31 + (this.currentPost == null ? 0 : this.currentPost.hashCode());
        h = h * 31 + this.comments.items.hashCode();
        h = h * 31 + this.recommendedPosts.items.hashCode();
        h = h * 31 + (this.submissionPost == null ? 0 : this.submissionPost.hashCode());
        h = h * 31 + (this.submissionPostState == null ? 0 : this.submissionPostState.hashCode());
        h = h * 31 + this.sortOrderType.hashCode();
        h = h * 31 + this.refreshState.hashCode();
        h = h * 31 + this.loadMoreState.hashCode();
        h = h * 31 + Boolean.hashCode(this.isLoggedIn);
        h = h * 31 + Boolean.hashCode(this.isCreatedAgoraProfile);
        h = h * 31 + this.myUserId.hashCode();
        h = h * 31 + this.myNickname.hashCode();
        h = h * 31 + (this.myProfileImageUrl == null ? 0 : this.myProfileImageUrl.hashCode());
        h = h * 31 + Boolean.hashCode(this.shouldActivateMiniEditor);
        h = h * 31 + Boolean.hashCode(this.showDraftSaveErrorDialog);
        h = h * 31 + Integer.hashCode(this.clearMiniEditorTrigger);
        h = h * 31 + Boolean.hashCode(this.scrollToCurrentPostTrigger);
        h = h * 31 + Boolean.hashCode(this.hasMorePages);
        h = h * 31 + Boolean.hashCode(this.isShowAncestorPostButtonVisible);
        h = h * 31 + Boolean.hashCode(this.isShowGuideTooltip);
        h = h * 31 + Boolean.hashCode(this.canWrite);
        return h * 31 + (this.writeRestrictedMessage == null ? 0 : this.writeRestrictedMessage.hashCode());
    }

    @Override
    public final String toString() {
        // Labels follow constructor order.
        return "PostDetailUiState(ancestorPosts=" + this.ancestorPosts + ", currentPost=" + this.currentPost + ", comments=" + this.comments
                + ", recommendedPosts=" + this.recommendedPosts + ", submissionPost=" + this.submissionPost + ", submissionPostState="
                + this.submissionPostState + ", sortOrderType=" + this.sortOrderType + ", refreshState=" + this.refreshState + ", loadMoreState="
                + this.loadMoreState + ", isLoggedIn=" + this.isLoggedIn + ", isCreatedAgoraProfile=" + this.isCreatedAgoraProfile + ", myUserId="
                + this.myUserId + ", myNickname=" + this.myNickname + ", myProfileImageUrl=" + this.myProfileImageUrl + ", shouldActivateMiniEditor="
                + this.shouldActivateMiniEditor + ", showDraftSaveErrorDialog=" + this.showDraftSaveErrorDialog + ", clearMiniEditorTrigger="
                + this.clearMiniEditorTrigger + ", scrollToCurrentPostTrigger=" + this.scrollToCurrentPostTrigger + ", hasMorePages=" + this.hasMorePages
                + ", isShowAncestorPostButtonVisible=" + this.isShowAncestorPostButtonVisible + ", isShowGuideTooltip=" + this.isShowGuideTooltip
                + ", canWrite=" + this.canWrite + ", writeRestrictedMessage=" + this.writeRestrictedMessage + ")";
    }
}
