/*
 * Holds one immutable snapshot of the community post editor screen: the post kind and mode, the
 * author's profile data, the text length, a single attachment slot, topic and source search state,
 * and a set of dialog and sheet flags. A change is made by building a new instance, either through
 * the constructor or through copy$default, whose bit masks choose which fields keep their old
 * values. The derived queries read only these fields: getPostEditorType picks the screen variant,
 * hasChanges compares against the editOriginal snapshot, canAddMedia enforces the ten-item media
 * limit, and getVoteError checks vote options. equals, hashCode and toString each walk all 33
 * fields in declaration order.
 */
package net.daum.android.daum.features.community.editor;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.features.community.model.CommunityBadge;

import unnamed.d5a;
import unnamed.hmg;
import unnamed.peg;
import unnamed.q23;
import unnamed.t13;
import unnamed.u13;
import unnamed.DuplicateOptions;
import unnamed.EditOriginal;
import unnamed.EditPostMode;
import unnamed.EditorAttachment;
import unnamed.EditorMode;
import unnamed.EmptyAttachment;
import unnamed.ItemList;
import unnamed.LinkAttachment;
import unnamed.LinkAttachmentData;
import unnamed.MediaAttachment;
import unnamed.MediaItem;
import unnamed.NewPostMode;
import unnamed.OriginalPostType;
import unnamed.PostEditorType;
import unnamed.PostType;
import unnamed.QuotePreview;
import unnamed.ReplyPostType;
import unnamed.SourceSearchState;
import unnamed.TooFewOptions;
import unnamed.TopicSearchState;
import unnamed.UnconfirmedVote;
import unnamed.UploadStatus;
import unnamed.VoteAttachment;
import unnamed.VoteAttachmentData;
import unnamed.VoteDraft;
import unnamed.VoteError;
import unnamed.VoteOption;

/**
 * Every field is final and public, so an instance never changes after construction. Adding a field
 * means updating the constructor, a mask bit in copy$default, equals, hashCode and toString
 * together, or copies and comparisons will silently drop it.
 */
public final class EditorUiState {

    /**
     * Checked with instanceof OriginalPostType in getPostEditorType; any other type is treated as
     * a reply. Must be non-null, because hashCode calls postType.hashCode() directly.
     */
    public final PostType postType;

    // 생성만 하는것? or 수정
    public final EditorMode editorMode;

    /**
     * Must be non-null, because hashCode dereferences it without a null check.
     */
    public final EditorPlaceholder basePlaceholder;

    // 사용자 닉네임
    public final String myNickname;

    // 사용자 이미지
    public final String myProfileImageUrl;

    // 사용자 뱃지
    public final CommunityBadge myBadge;

    // 사용자 주요토픽
    public final String myMainTopic;

    /**
     * Read here only by equals, hashCode and toString; hasChanges compares the caller's current
     * text against editOriginal instead of this value. It must be non-null, because equals calls
     * initialContentText.equals directly.
     */
    public final String initialContentText;

    // 글자수
    public final int contentLength;

    // 이미지, 약투, 단일 링크가 저장되는 영역
    public final EditorAttachment attachment;

    // 인용리스트 용
    public final QuotePreview quotePreview;

    // 토픽 선택됨(주요토픽 선택된 이름이 아님)
    public final String selectedTopicName;

    // 검색창 검색결과창 띄우기
    public final boolean isTopicSearchVisible;

    // 더보기 영역 드롭다운 표시를 위해
    public final boolean isMoreOptionVisible;

    // AI 생성 사용  여부
    public final boolean isAiContent;

    /**
     * Part of the basic comparison in hasChanges, where it must match
     * editOriginal.hasPaidPromotion.
     */
    public final boolean hasPaidPromotion;

    /**
     * Must be non-null, because both equals and hashCode call methods on it directly.
     */
    public final TopicSearchState topicSearchState;

    // 출처입력창
    public final boolean isSourceSearchVisible;

    // 출처검색 영역 표시, 숨김 값
    public final SourceSearchState sourceSearchState;

    // 작성 중인 글이 있습니다
    public final boolean showAbandonedDraftDialog;

    // 작성 중인 글을 체크하고있는 중일때
    public final boolean isDraftCheckPending;

    // 입력중 닫기 ( 작성 중인 글 저장)
    public final boolean showCloseConfirmDialog;

    // 사진 업로드중에 닫기
    public final boolean showMediaProcessingCloseDialog;

    // 임시저장 중 에러
    public final boolean showDraftSaveErrorDialog;

    /**
     * One of the dialog flags; apart from equals, hashCode and toString, no method here reads it.
     */
    public final boolean showAbandonedDraftSaveErrorDialog;

    // 저장 용량 부족
    public final boolean showStorageInsufficientDialog;

    // 투표 삭제 확인창
    public final boolean showDeleteVoteDialog;

    // 투표 기간 선택 시트 표시
    public final boolean showVotePeriodSheet;

    // 초기값
    public final EditOriginal editOriginal;

    // 등록 중 표시
    public final boolean isSubmitting;

    /**
     * No method here reads it except equals, hashCode and toString; null is allowed and hashes as
     * 0.
     */
    public final LinkAttachmentData originalLinkAttachment;

    /**
     * Same handling as originalLinkAttachment: nullable, and not read by any query method in this
     * class.
     */
    public final VoteAttachmentData originalVoteAttachment;

    /**
     * A raw List whose element type is not fixed here; it must be non-null, because hashCode calls
     * its hashCode directly.
     */
    public final List originalMediaAttachmentIds;

    /**
     * Assigns each argument as given, with no validation and no copying, so
     * originalMediaAttachmentIds keeps the caller's list reference. The non-null requirements
     * stated on the fields are not checked here; a null in one of them only fails later, in equals
     * or hashCode.
     */
    public EditorUiState(PostType postType, EditorMode editorMode, EditorPlaceholder basePlaceholder, String myNickname, String myProfileImageUrl,
                         CommunityBadge myBadge, String myMainTopic, String initialContentText, int contentLength,
                         EditorAttachment attachment, QuotePreview quotePreview, String selectedTopicName, boolean isTopicSearchVisible,
                         boolean isMoreOptionVisible, boolean isAiContent, boolean hasPaidPromotion, TopicSearchState topicSearchState,
                         boolean isSourceSearchVisible, SourceSearchState sourceSearchState, boolean showAbandonedDraftDialog,
                         boolean isDraftCheckPending, boolean showCloseConfirmDialog, boolean showMediaProcessingCloseDialog,
                         boolean showDraftSaveErrorDialog, boolean showAbandonedDraftSaveErrorDialog, boolean showStorageInsufficientDialog,
                         boolean showDeleteVoteDialog, boolean showVotePeriodSheet, EditOriginal editOriginal, boolean isSubmitting,
                         LinkAttachmentData originalLinkAttachment, VoteAttachmentData originalVoteAttachment, List originalMediaAttachmentIds) {

        this.postType = postType;
        this.editorMode = editorMode;
        this.basePlaceholder = basePlaceholder;
        this.myNickname = myNickname;
        this.myProfileImageUrl = myProfileImageUrl;
        this.myBadge = myBadge;
        this.myMainTopic = myMainTopic;
        this.initialContentText = initialContentText;
        this.contentLength = contentLength;
        this.attachment = attachment;
        this.quotePreview = quotePreview;
        this.selectedTopicName = selectedTopicName;
        this.isTopicSearchVisible = isTopicSearchVisible;
        this.isMoreOptionVisible = isMoreOptionVisible;
        this.isAiContent = isAiContent;
        this.hasPaidPromotion = hasPaidPromotion;
        this.topicSearchState = topicSearchState;
        this.isSourceSearchVisible = isSourceSearchVisible;
        this.sourceSearchState = sourceSearchState;
        this.showAbandonedDraftDialog = showAbandonedDraftDialog;
        this.isDraftCheckPending = isDraftCheckPending;
        this.showCloseConfirmDialog = showCloseConfirmDialog;
        this.showMediaProcessingCloseDialog = showMediaProcessingCloseDialog;
        this.showDraftSaveErrorDialog = showDraftSaveErrorDialog;
        this.showAbandonedDraftSaveErrorDialog = showAbandonedDraftSaveErrorDialog;
        this.showStorageInsufficientDialog = showStorageInsufficientDialog;
        this.showDeleteVoteDialog = showDeleteVoteDialog;
        this.showVotePeriodSheet = showVotePeriodSheet;
        this.editOriginal = editOriginal;
        this.isSubmitting = isSubmitting;
        this.originalLinkAttachment = originalLinkAttachment;
        this.originalVoteAttachment = originalVoteAttachment;
        this.originalMediaAttachmentIds = originalMediaAttachmentIds;
    }

    /**
     * Builds a new state that starts from editorUiState. The bits of mask (bits 0 to 31) and of
     * mask2 (bit 0) follow the field order, and a set bit keeps the old field while a clear bit
     * takes the argument. The postType and editorMode parameters are declared as ReplyPostType and
     * EditPostMode, so a replacement passed through here must be one of those types.
     */
    public static EditorUiState copy$default(EditorUiState editorUiState, ReplyPostType postType, EditPostMode editorMode,
                                             EditorPlaceholder basePlaceholder, String myNickname, String myProfileImageUrl,
                                             CommunityBadge myBadge, String myMainTopic, String initialContentText, int contentLength,
                                             EditorAttachment attachment, QuotePreview quotePreview, String selectedTopicName,
                                             boolean isTopicSearchVisible, boolean isMoreOptionVisible, boolean isAiContent,
                                             boolean hasPaidPromotion, TopicSearchState topicSearchState, boolean isSourceSearchVisible,
                                             SourceSearchState sourceSearchState, boolean showAbandonedDraftDialog,
                                             boolean isDraftCheckPending, boolean showCloseConfirmDialog,
                                             boolean showMediaProcessingCloseDialog, boolean showDraftSaveErrorDialog,
                                             boolean showAbandonedDraftSaveErrorDialog, boolean showStorageInsufficientDialog,
                                             boolean showDeleteVoteDialog, boolean showVotePeriodSheet, EditOriginal editOriginal,
                                             boolean isSubmitting, LinkAttachmentData originalLinkAttachment,
                                             VoteAttachmentData originalVoteAttachment, List originalMediaAttachmentIds,
                                             int mask, int mask2) {

        // Worked example: to change only contentLength (bit 8, value 256), pass a mask with every
        // bit set except 256 and pass mask2 = 1. Then mask & 256 is 0, so the new contentLength
        // argument is used, and every other field, including originalMediaAttachmentIds through
        // mask2, is copied from editorUiState.
        PostType newPostType = (mask & 1) != 0 ? editorUiState.postType : postType;
        EditorMode newEditorMode = (mask & 2) != 0 ? editorUiState.editorMode : editorMode;
        EditorPlaceholder newBasePlaceholder = (mask & 4) != 0 ? editorUiState.basePlaceholder : basePlaceholder;
        String newMyNickname = (mask & 8) != 0 ? editorUiState.myNickname : myNickname;
        String newMyProfileImageUrl = (mask & 16) != 0 ? editorUiState.myProfileImageUrl : myProfileImageUrl;
        CommunityBadge newMyBadge = (mask & 32) != 0 ? editorUiState.myBadge : myBadge;
        String newMyMainTopic = (mask & 64) != 0 ? editorUiState.myMainTopic : myMainTopic;
        String newInitialContentText = (mask & 128) != 0 ? editorUiState.initialContentText : initialContentText;
        int newContentLength = (mask & 256) != 0 ? editorUiState.contentLength : contentLength;
        EditorAttachment newAttachment = (mask & 512) != 0 ? editorUiState.attachment : attachment;
        QuotePreview newQuotePreview = (mask & 1024) != 0 ? editorUiState.quotePreview : quotePreview;
        String newSelectedTopicName = (mask & 2048) != 0 ? editorUiState.selectedTopicName : selectedTopicName;
        boolean newIsTopicSearchVisible = (mask & 4096) != 0 ? editorUiState.isTopicSearchVisible : isTopicSearchVisible;
        boolean newIsMoreOptionVisible = (mask & 8192) != 0 ? editorUiState.isMoreOptionVisible : isMoreOptionVisible;
        boolean newIsAiContent = (mask & 16384) != 0 ? editorUiState.isAiContent : isAiContent;
        boolean newHasPaidPromotion = (mask & 32768) != 0 ? editorUiState.hasPaidPromotion : hasPaidPromotion;
        TopicSearchState newTopicSearchState = (mask & 65536) != 0 ? editorUiState.topicSearchState : topicSearchState;
        boolean newIsSourceSearchVisible = (mask & 131072) != 0 ? editorUiState.isSourceSearchVisible : isSourceSearchVisible;
        SourceSearchState newSourceSearchState = (mask & 262144) != 0 ? editorUiState.sourceSearchState : sourceSearchState;
        boolean newShowAbandonedDraftDialog = (mask & 524288) != 0 ? editorUiState.showAbandonedDraftDialog : showAbandonedDraftDialog;
        boolean newIsDraftCheckPending = (mask & 1048576) != 0 ? editorUiState.isDraftCheckPending : isDraftCheckPending;
        boolean newShowCloseConfirmDialog = (mask & 2097152) != 0 ? editorUiState.showCloseConfirmDialog : showCloseConfirmDialog;
        boolean newShowMediaProcessingCloseDialog = (mask & 4194304) != 0 ? editorUiState.showMediaProcessingCloseDialog : showMediaProcessingCloseDialog;
        boolean newShowDraftSaveErrorDialog = (mask & 8388608) != 0 ? editorUiState.showDraftSaveErrorDialog : showDraftSaveErrorDialog;
        boolean newShowAbandonedDraftSaveErrorDialog = (mask & 16777216) != 0 ? editorUiState.showAbandonedDraftSaveErrorDialog : showAbandonedDraftSaveErrorDialog;
        boolean newShowStorageInsufficientDialog = (mask & 33554432) != 0 ? editorUiState.showStorageInsufficientDialog : showStorageInsufficientDialog;
        boolean newShowDeleteVoteDialog = (mask & 67108864) != 0 ? editorUiState.showDeleteVoteDialog : showDeleteVoteDialog;
        boolean newShowVotePeriodSheet = (mask & 134217728) != 0 ? editorUiState.showVotePeriodSheet : showVotePeriodSheet;
        EditOriginal newEditOriginal = (mask & 268435456) != 0 ? editorUiState.editOriginal : editOriginal;
        boolean newIsSubmitting = (mask & 536870912) != 0 ? editorUiState.isSubmitting : isSubmitting;
        LinkAttachmentData newOriginalLinkAttachment = (mask & 1073741824) != 0 ? editorUiState.originalLinkAttachment : originalLinkAttachment;
        // Integer.MIN_VALUE is 1 << 31, the top bit of the int, so originalVoteAttachment uses the
        // 32nd and last slot of mask.
        VoteAttachmentData newOriginalVoteAttachment = (mask & Integer.MIN_VALUE) != 0 ? editorUiState.originalVoteAttachment : originalVoteAttachment;
        // The 33rd field no longer fits in a 32-bit int, so it moves to bit 0 of mask2. A caller
        // that leaves mask2 at 0 replaces originalMediaAttachmentIds with the argument, even when
        // that argument is null.
        List newOriginalMediaAttachmentIds = (mask2 & 1) != 0 ? editorUiState.originalMediaAttachmentIds : originalMediaAttachmentIds;
        return new EditorUiState(newPostType, newEditorMode, newBasePlaceholder, newMyNickname, newMyProfileImageUrl, newMyBadge, newMyMainTopic, newInitialContentText, newContentLength, newAttachment, newQuotePreview, newSelectedTopicName, newIsTopicSearchVisible, newIsMoreOptionVisible, newIsAiContent, newHasPaidPromotion, newTopicSearchState, newIsSourceSearchVisible, newSourceSearchState, newShowAbandonedDraftDialog, newIsDraftCheckPending, newShowCloseConfirmDialog, newShowMediaProcessingCloseDialog, newShowDraftSaveErrorDialog, newShowAbandonedDraftSaveErrorDialog, newShowStorageInsufficientDialog, newShowDeleteVoteDialog, newShowVotePeriodSheet, newEditOriginal, newIsSubmitting, newOriginalLinkAttachment, newOriginalVoteAttachment, newOriginalMediaAttachmentIds);
    }

    /**
     * Resolves the editor variant in three steps. A non-original post gives REPLY. An original
     * post in any mode other than NewPostMode gives ORIGINAL_EDIT. A new original post gives
     * ORIGINAL_MEDIA_PROCESSING while a media upload is processing, and ORIGINAL_DRAFT otherwise.
     */
    public final PostEditorType getPostEditorType() {
        boolean isOriginal = this.postType instanceof OriginalPostType;
        PostEditorType replyType = PostEditorType.REPLY;

        if (!isOriginal) {
            return replyType;
        }

        // The mode is checked only after postType, so a reply is always REPLY whatever its
        // editorMode.
        EditorMode mode = this.editorMode;
        if (!(mode instanceof NewPostMode)) {
            return PostEditorType.ORIGINAL_EDIT;
        }

        return isMediaProcessing() ? PostEditorType.ORIGINAL_MEDIA_PROCESSING : PostEditorType.ORIGINAL_DRAFT;
    }

    /**
     * True only when the attachment slot holds a MediaAttachment whose status is
     * UploadStatus.PROCESSING. For an empty, link or vote attachment, the status becomes null and
     * the comparison yields false.
     */
    public final boolean isMediaProcessing() {
        EditorAttachment current = this.attachment;
        MediaAttachment media = current instanceof MediaAttachment ? (MediaAttachment) current : null;

        return (media != null ? media.status : null) == UploadStatus.PROCESSING;
    }

    // 초기값과 비교해 변경된 내용이 있는지
    public final boolean hasChanges(String currentContentText) {
        // With no editOriginal snapshot there is nothing to compare against, so the state reports
        // no changes at all, even if text was typed.
        EditOriginal original = this.editOriginal;
        if (original == null) {
            return false;
        }

        // The caller's live text, the selected topic, the AI flag and the paid-promotion flag are
        // compared with the snapshot first. The text and topic go through d5a.k, and the two
        // booleans use ==. Any mismatch counts as a change before attachments are looked at.
        boolean sameBasics = d5a.k(currentContentText, original.contentText) &&
                d5a.k(this.selectedTopicName, original.topicName) &&
                this.isAiContent == original.isAiContent &&
                this.hasPaidPromotion == original.hasPaidPromotion;

        if (!sameBasics) {
            return true;
        }

        // Past this point the basics match, so the result depends only on how the attachment slot
        // compares with the snapshot's attachment.
        EditorAttachment current = this.attachment;
        EditorAttachment initial = original.attachment;
        // Media is compared by the ordered list of item ids, not by the item objects. Example: ids
        // [a, b] against [b, a] fail ArrayList.equals, so reordering photos counts as a change,
        // while swapping one item for another with the same id does not.
        if (current instanceof MediaAttachment) {
            if (!(initial instanceof MediaAttachment)) {
                return true;
            }
            MediaAttachment currentMedia = (MediaAttachment) current;
            ItemList list = currentMedia.mediaItems;
            ArrayList arrayList = new ArrayList(u13.f(list, 10));

            for (MediaItem next : (List<MediaItem>) list.items) arrayList.add(next.getId());

            MediaAttachment initialMedia = (MediaAttachment) initial;
            ItemList list2 = initialMedia.mediaItems;
            ArrayList arrayList2 = new ArrayList(u13.f(list2, 10));

            for (MediaItem next2 : (List<MediaItem>) list2.items) arrayList2.add(next2.getId());

            return !arrayList.equals(arrayList2);
        }
        // Links are compared by URL alone, so other link fields that differ from the snapshot do
        // not count as a change.
        if (current instanceof LinkAttachment) {
            if (!(initial instanceof LinkAttachment)) return true;
            LinkAttachment currentLink = (LinkAttachment) current;
            LinkAttachment initialLink = (LinkAttachment) initial;

            return !d5a.k(currentLink.link.getUrl(), initialLink.link.getUrl());
        }

        // When both the current and the initial attachment are votes, the result is false whatever
        // the option texts are. A vote replacing another kind of attachment counts as a change.
        // Any other current kind, such as EmptyAttachment, is compared with the initial attachment
        // through d5a.k.
        if (current instanceof VoteAttachment) {
            if (!(initial instanceof VoteAttachment)) return true;
        } else if (!d5a.k(current, initial)) return true;

        return false;
    }

    /**
     * A media slot accepts more items only when it is not blocked and holds fewer than 10.
     * Example: 9 items gives 10 - 9 = 1 > 0, which is true, and 10 items gives 0, which is false.
     * Any other attachment allows media only when the slot equals EmptyAttachment.INSTANCE, so a
     * link or a vote blocks adding media.
     */
    public final boolean canAddMedia() {
        EditorAttachment current = this.attachment;
        if (current instanceof MediaAttachment) {
            if (((MediaAttachment) current).isAddingBlocked()) return false;

            MediaAttachment media = current instanceof MediaAttachment ? (MediaAttachment) current : null;
            ItemList list = media != null ? media.mediaItems : null;

            // 미디어는 최대 10개까지 첨부
            return 10 - (list != null ? list.items.size() : 0) > 0;
        }

        // This case is reached only for non-media attachments, because the media branch above
        // always returns.
        return d5a.k(current, EmptyAttachment.INSTANCE);
    }

    /**
     * Compares all 33 fields in declaration order. Nullable fields go through d5a.k. myNickname,
     * initialContentText, topicSearchState and sourceSearchState call equals on this side, so
     * those four must be non-null on the receiver.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EditorUiState)) return false;

        EditorUiState editorUiState = (EditorUiState) other;
        return d5a.k(this.postType, editorUiState.postType) &&
                d5a.k(this.editorMode, editorUiState.editorMode) &&
                d5a.k(this.basePlaceholder, editorUiState.basePlaceholder) &&
                this.myNickname.equals(editorUiState.myNickname) &&
                d5a.k(this.myProfileImageUrl, editorUiState.myProfileImageUrl) &&
                d5a.k(this.myBadge, editorUiState.myBadge) &&
                d5a.k(this.myMainTopic, editorUiState.myMainTopic) &&
                this.initialContentText.equals(editorUiState.initialContentText) &&
                this.contentLength == editorUiState.contentLength &&
                d5a.k(this.attachment, editorUiState.attachment) &&
                d5a.k(this.quotePreview, editorUiState.quotePreview) &&
                d5a.k(this.selectedTopicName, editorUiState.selectedTopicName) &&
                this.isTopicSearchVisible == editorUiState.isTopicSearchVisible &&
                this.isMoreOptionVisible == editorUiState.isMoreOptionVisible &&
                this.isAiContent == editorUiState.isAiContent &&
                this.hasPaidPromotion == editorUiState.hasPaidPromotion &&
                this.topicSearchState.equals(editorUiState.topicSearchState) &&
                this.isSourceSearchVisible == editorUiState.isSourceSearchVisible &&
                this.sourceSearchState.equals(editorUiState.sourceSearchState) &&
                this.showAbandonedDraftDialog == editorUiState.showAbandonedDraftDialog &&
                this.isDraftCheckPending == editorUiState.isDraftCheckPending &&
                this.showCloseConfirmDialog == editorUiState.showCloseConfirmDialog &&
                this.showMediaProcessingCloseDialog == editorUiState.showMediaProcessingCloseDialog &&
                this.showDraftSaveErrorDialog == editorUiState.showDraftSaveErrorDialog &&
                this.showAbandonedDraftSaveErrorDialog == editorUiState.showAbandonedDraftSaveErrorDialog &&
                this.showStorageInsufficientDialog == editorUiState.showStorageInsufficientDialog &&
                this.showDeleteVoteDialog == editorUiState.showDeleteVoteDialog &&
                this.showVotePeriodSheet == editorUiState.showVotePeriodSheet &&
                d5a.k(this.editOriginal, editorUiState.editOriginal) &&
                this.isSubmitting == editorUiState.isSubmitting &&
                d5a.k(this.originalLinkAttachment, editorUiState.originalLinkAttachment) &&
                d5a.k(this.originalVoteAttachment, editorUiState.originalVoteAttachment) &&
                d5a.k(this.originalMediaAttachmentIds, editorUiState.originalMediaAttachmentIds);
    }

    // 투표 항목 검사: 빈 항목을 제외하고 2개 미만이거나 중복이 있으면 오류
    public final VoteError getVoteError(boolean confirmed) {
        // Returns null when no vote is attached, so a null result means either that there is no
        // vote or that the vote passed every check.
        EditorAttachment current = this.attachment;
        VoteAttachment voteAttachment = current instanceof VoteAttachment ? (VoteAttachment) current : null;

        VoteDraft vote = voteAttachment != null ? voteAttachment.vote : null;
        if (vote == null) {
            return null;
        }

        // Each option text is passed through peg.u0 and turned into a String. An option is counted
        // only if that result is non-empty.
        ItemList options = vote.options;
        ArrayList arrayList = new ArrayList(u13.f(options, 10));

        for (VoteOption option : (List<VoteOption>) options.items) {
            arrayList.add(peg.u0(option.text).toString());
        }

        ArrayList filled = new ArrayList();
        for (Object text : arrayList) {
            if (((String) text).length() > 0) {
                filled.add(text);
            }
        }

        // The checks run in a fixed order: too few options first, then duplicates, then
        // confirmation. Example: options "A" and "" leave one filled entry, so TooFewOptions is
        // returned and the duplicate check never runs.
        if (filled.size() < 2) return TooFewOptions.INSTANCE;
        // A size mismatch between filled and t13.D0(filled) is reported as DuplicateOptions; the
        // list has already passed the two-option minimum by this point.
        if (filled.size() != t13.D0(filled).size()) return DuplicateOptions.INSTANCE;
        // Valid options still produce UnconfirmedVote until the caller passes confirmed = true.
        // Only a confirmed vote with valid options returns null.
        return !confirmed ? UnconfirmedVote.INSTANCE : null;
    }

    /**
     * Folds all 33 fields in the same order as equals, multiplying by 31 between steps, so equal
     * states hash alike. Nullable fields contribute 0 when null. postType, editorMode,
     * basePlaceholder, attachment, topicSearchState, sourceSearchState and
     * originalMediaAttachmentIds are dereferenced directly and must be non-null.
     */
    @Override
    public final int hashCode() {
        int result = this.postType.hashCode() * 31;
        result = (this.editorMode.hashCode() + result) * 31;
        result = hmg.f((this.basePlaceholder.hashCode() + result) * 31, 31, this.myNickname);
        String profileImageUrl = this.myProfileImageUrl;
        result = (result + (profileImageUrl == null ? 0 : profileImageUrl.hashCode())) * 31;
        CommunityBadge badge = this.myBadge;
        result = (result + (badge == null ? 0 : badge.hashCode())) * 31;
        String mainTopic = this.myMainTopic;
        result = hmg.f((result + (mainTopic == null ? 0 : mainTopic.hashCode())) * 31, 31, this.initialContentText);
        result = q23.b(this.contentLength, result, 31);
        result = (this.attachment.hashCode() + result) * 31;
        QuotePreview quote = this.quotePreview;
        result = (result + (quote == null ? 0 : quote.hashCode())) * 31;
        String topicName = this.selectedTopicName;
        result = hmg.g(hmg.g(hmg.g(hmg.g((result + (topicName == null ? 0 : topicName.hashCode())) * 31,
                31, this.isTopicSearchVisible), 31, this.isMoreOptionVisible), 31, this.isAiContent), 31, this.hasPaidPromotion);
        result = hmg.g((this.topicSearchState.hashCode() + result) * 31, 31, this.isSourceSearchVisible);
        // The nine dialog and sheet flags are folded in their declaration order. Changing this
        // order changes hash values but not equality, as long as every field stays included.
        result = hmg.g(hmg.g(hmg.g(hmg.g(hmg.g(hmg.g(hmg.g(hmg.g(hmg.g((this.sourceSearchState.hashCode() + result) * 31,
                                                                31, this.showAbandonedDraftDialog), 31, this.isDraftCheckPending),
                                                31, this.showCloseConfirmDialog), 31, this.showMediaProcessingCloseDialog),
                                31, this.showDraftSaveErrorDialog), 31, this.showAbandonedDraftSaveErrorDialog),
                        31, this.showStorageInsufficientDialog), 31, this.showDeleteVoteDialog),
                31, this.showVotePeriodSheet);

        EditOriginal original = this.editOriginal;
        result = hmg.g((result + (original == null ? 0 : original.hashCode())) * 31, 31, this.isSubmitting);

        LinkAttachmentData linkAttachment = this.originalLinkAttachment;
        result = (result + (linkAttachment == null ? 0 : linkAttachment.hashCode())) * 31;

        VoteAttachmentData voteAttachment = this.originalVoteAttachment;
        result = (result + (voteAttachment != null ? voteAttachment.hashCode() : 0)) * 31;
        // The last field is added without a trailing * 31, which ends the chain.
        return this.originalMediaAttachmentIds.hashCode() + result;
    }

    /**
     * Prints every field in declaration order as name=value pairs, including the nickname and
     * profile image URL, so logging this string exposes that profile data.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EditorUiState(postType=");

        sb.append(this.postType);
        sb.append(", editorMode=");
        sb.append(this.editorMode);
        sb.append(", basePlaceholder=");
        sb.append(this.basePlaceholder);
        sb.append(", myNickname=");
        sb.append(this.myNickname);
        sb.append(", myProfileImageUrl=");
        sb.append(this.myProfileImageUrl);
        sb.append(", myBadge=");
        sb.append(this.myBadge);
        sb.append(", myMainTopic=");
        sb.append(this.myMainTopic);
        sb.append(", initialContentText=");
        sb.append(this.initialContentText);
        sb.append(", contentLength=");
        sb.append(this.contentLength);
        sb.append(", attachment=");
        sb.append(this.attachment);
        sb.append(", quotePreview=");
        sb.append(this.quotePreview);
        sb.append(", selectedTopicName=");
        sb.append(this.selectedTopicName);
        sb.append(", isTopicSearchVisible=");
        sb.append(this.isTopicSearchVisible);
        sb.append(", isMoreOptionVisible=");
        sb.append(this.isMoreOptionVisible);
        sb.append(", isAiContent=");
        sb.append(this.isAiContent);
        sb.append(", hasPaidPromotion=");
        sb.append(this.hasPaidPromotion);
        sb.append(", topicSearchState=");
        sb.append(this.topicSearchState);
        sb.append(", isSourceSearchVisible=");
        sb.append(this.isSourceSearchVisible);
        sb.append(", sourceSearchState=");
        sb.append(this.sourceSearchState);
        sb.append(", showAbandonedDraftDialog=");
        sb.append(this.showAbandonedDraftDialog);
        sb.append(", isDraftCheckPending=");
        sb.append(this.isDraftCheckPending);
        sb.append(", showCloseConfirmDialog=");
        sb.append(this.showCloseConfirmDialog);
        sb.append(", showMediaProcessingCloseDialog=");
        sb.append(this.showMediaProcessingCloseDialog);
        sb.append(", showDraftSaveErrorDialog=");
        sb.append(this.showDraftSaveErrorDialog);
        sb.append(", showAbandonedDraftSaveErrorDialog=");
        sb.append(this.showAbandonedDraftSaveErrorDialog);
        sb.append(", showStorageInsufficientDialog=");
        sb.append(this.showStorageInsufficientDialog);
        sb.append(", showDeleteVoteDialog=");
        sb.append(this.showDeleteVoteDialog);
        sb.append(", showVotePeriodSheet=");
        sb.append(this.showVotePeriodSheet);
        sb.append(", editOriginal=");
        sb.append(this.editOriginal);
        sb.append(", isSubmitting=");
        sb.append(this.isSubmitting);
        sb.append(", originalLinkAttachment=");
        sb.append(this.originalLinkAttachment);
        sb.append(", originalVoteAttachment=");
        sb.append(this.originalVoteAttachment);
        sb.append(", originalMediaAttachmentIds=");
        sb.append(this.originalMediaAttachmentIds);
        sb.append(")");
        return sb.toString();
    }
}
