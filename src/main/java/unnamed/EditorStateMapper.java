/*
 * Builds the next editor UI state from a draft community post, an attachment, a title text and a
 * category. The mapper is applied to a StateHolder2 whose value is the current EditorUiState.
 * invoke derives a quote, a media reference, poll content and excerpt data from the draft and the
 * attachment. It then returns a copy of that state with those values set through
 * EditorUiState.copy$default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import net.daum.android.daum.features.community.editor.EditorUiState;
import net.daum.android.daum.features.community.editor.EditorViewModel;

public final class EditorStateMapper implements Transform {
    public final int category;
    public final Attachment attachment;
    public final CommunityPost draft;
    public final boolean hideLinks;
    public final String text;

    /**
     * hideLinks is used only to decide whether the draft's poll is carried into the new state.
     */
    public EditorStateMapper(String str, CommunityPost communityPost, Attachment attachment, int i, EditorViewModel editorViewModel, boolean z) {
        this.text = str;
        this.draft = communityPost;
        this.attachment = attachment;
        this.category = i;
        this.hideLinks = z;
    }

    @Override
    public final Object invoke(Object o) {
        // The incoming object must be a StateHolder2 holding an EditorUiState; any other type
        // fails the cast.
        StateHolder2 mutate = (StateHolder2) o;
        EditorUiState editorUiState = (EditorUiState) mutate.value;
        ContentTitle contentTitle = new ContentTitle(this.text);
        CommunityPost communityPost = this.draft;
        String authorNickname = communityPost.authorNickname;
        DraftContent draftContent = communityPost.draftContent;
        CommunityTopicModel communityTopicModel = communityPost.topic;
        String str = communityTopicModel != null ? communityTopicModel.name : null;
        Attachment attachment = this.attachment;
        QuotePost quotePost = null;
        // A quote preview is built only when the draft carries a quote and the attachment is an
        // EditorMessage, and it takes the profile image URL from the current state; otherwise
        // quotePost stays null.
        if (draftContent != null) {
            CommunityPostAttachmentQuoteModel communityPostAttachmentQuoteModel = draftContent.quote;
            if (communityPostAttachmentQuoteModel != null && attachment instanceof EditorMessage) {
                quotePost = MediaMapperKt.toPageModel(communityPostAttachmentQuoteModel, ((EditorUiState) mutate.value).myProfileImageUrl);
            }
        }
        boolean hasPaidPromotion = communityPost.hasPaidPromotion;
        boolean isAIGenerated = communityPost.isAIGenerated;
        LinkPreviewItem linkPreviewItem = attachment instanceof LinkPreviewItem ? (LinkPreviewItem) attachment : null;
        MediaRef mediaRef;
        // A media reference exists only for a link preview whose item has a non-null id; the
        // item's subtype picks the source type, so a YouTubeItem with an id gives MediaRef(id,
        // YOUTUBE).
        if (linkPreviewItem != null) {
            ContentItem2 contentItem2 = linkPreviewItem.preview;
            String id = contentItem2.getId();
            if (id != null) {
                // Forces EditorViewModel's static initialization.
                Set set = EditorViewModel.allowedVideoMimeTypes;
                SourceType sourceType;
                if (contentItem2 instanceof YouTubeItem) {
                    sourceType = SourceType.YOUTUBE;
                } else if (contentItem2 instanceof DaumNewsItem) {
                    sourceType = SourceType.DAUM_NEWS;
                } else {
                    // For any other subtype WhenBranches.noMatch is called, and if it returns,
                    // invoke returns null instead of a new state.
                    if (!(contentItem2 instanceof UnknownSource)) {
                        WhenBranches.noMatch();
                        return null;
                    }
                    sourceType = SourceType.NONE;
                }
                mediaRef = new MediaRef(id, sourceType);
            } else {
                mediaRef = null;
            }
        } else {
            mediaRef = null;
        }
        PollContent pollContent = null;
        // When hideLinks is true the poll is dropped even if the draft has one. For example, a
        // draft poll with three options yields a PollContent with three PollOption2 entries in the
        // same order only when hideLinks is false.
        DraftContent linkedDraft = !this.hideLinks ? draftContent : null;
        if (linkedDraft != null) {
            PollData pollData = linkedDraft.poll;
            if (pollData != null) {
                int kind = pollData.kind;
                Iterable options = (Iterable) pollData.options;
                // The capacity comes from CollectionUtils.sizeOrDefault, with 10 passed as the
                // default.
                ArrayList arrayList2 = new ArrayList<>(CollectionUtils.sizeOrDefault(options, 10));
                for (PollOptionData pollOptionData : (Iterable<PollOptionData>) options) {
                    arrayList2.add(new PollOption2(pollOptionData.text, pollOptionData.id));
                }
                pollContent = new PollContent(kind, pollData.title, arrayList2);
            }
        }
        ExcerptAttachment excerptAttachment = attachment instanceof ExcerptAttachment ? (ExcerptAttachment) attachment : null;
        ItemList2 itemList2;
        List arrayList;
        // Excerpts are converted with toData only for an ExcerptAttachment with a non-null list.
        // An attachment of any other kind yields EmptyItems.INSTANCE, while an empty excerpt list
        // yields an empty ArrayList.
        if (excerptAttachment != null && (itemList2 = excerptAttachment.excerpts) != null) {
            ArrayList destination = new ArrayList<>(CollectionUtils.sizeOrDefault(itemList2, 10));
            arrayList = destination;
            for (ExcerptItem excerptItem : (List<ExcerptItem>) itemList2.items) {
                destination.add(excerptItem.toData());
            }
        } else {
            arrayList = null;
        }
        List list3 = arrayList == null ? EmptyItems.INSTANCE : arrayList;
        // ContentState records the author nickname, the topic name, the attachment and the
        // promotion and AI flags as they stand at this point.
        ContentState contentState = new ContentState(communityPost.authorNickname, communityTopicModel != null ? communityTopicModel.name : null, attachment, communityPost.hasPaidPromotion, communityPost.isAIGenerated);
        // The values built above go into copy$default together with 805253245 and 0, and the
        // remaining positions hold null or false.
        return EditorUiState.copy$default(editorUiState, null, contentTitle, null, null, null, null, null, authorNickname, this.category, attachment,
                quotePost, str, false, false, hasPaidPromotion, isAIGenerated, null, false, null, false, false, false, false, false, false, false, false,
                false, contentState, false, mediaRef, pollContent, list3, 805253245, 0);
    }
}
