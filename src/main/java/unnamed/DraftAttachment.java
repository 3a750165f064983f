package unnamed;

/**
 * What a saved draft carries besides its text: a link, a quote, a vote, media, or nothing.
 * DraftRepository switches over exactly these cases when it stores a draft, so the set is sealed.
 */
public abstract sealed class DraftAttachment permits LinkHolder, Quote, MediaBody, PollBody, EmptyBody {
}
