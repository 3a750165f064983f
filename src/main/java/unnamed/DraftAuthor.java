package unnamed;

/** Whether a draft is a new post or a reply to a post; DraftRepository stores "post" or "reply". */
public abstract sealed class DraftAuthor permits PostAuthor, ReplyData {
}
