/*
 * Routes one UI click event to a logging callback and a FeedNavigator action, and the kind fixed
 * at construction chooses both the event type expected and how it is handled. Each branch casts
 * its argument to the type its kind expects, usually hands a click-log object to sink1 first, and
 * then calls a single navigator method. Many kinds repeat the same header, receiver, modifier or
 * card-id handling with small differences in order or log type. A handled event yields
 * Done.INSTANCE. An unrecognised subtype is reported through ErrorLogger.noBranchMatched and
 * yields null.
 */
package unnamed;

public final class EventRouter implements Callback {
    /**
     * Chooses the switch branch in invoke. Any value outside 0 to 20, negatives included, takes
     * the default branch.
     */
    public final int kind;
    /**
     * Receives click-log objects. In most kinds it is invoked before the navigator, so logging
     * precedes navigation.
     */
    public final Callback sink1;
    public final FeedNavigator sink2;

    /**
     * This form fixes kind 4, the header variant that logs only profile clicks.
     */
    public EventRouter(FeedNavigator navigator, Callback callback) {
        this.kind = 4;
        this.sink2 = navigator;
        this.sink1 = callback;
    }

    public EventRouter(Callback callback, FeedNavigator navigator, int kind) {
        this.kind = kind;
        this.sink1 = callback;
        this.sink2 = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 6 assigns str. Every other branch leaves it null and never reads it.
        String str = null;
        Done done = Done.INSTANCE;
        ClickSource source = ClickSource.INSTANCE;
        FeedNavigator navigator = this.sink2;
        Callback callback = this.sink1;
        switch (this.kind) {
            case 0:
                HeaderEvent header = (HeaderEvent) obj;
                // The log is sent before the subtype check, so a header that matches neither
                // branch is still logged before null is returned.
                callback.invoke(ClickLogs.forHeaderEvent(header));
                if (header instanceof HeaderLinkClick) {
                    // The second argument to openLink is null in every header branch.
                    navigator.openLink(((HeaderLinkClick) header).link, null);
                } else {
                    if (!(header instanceof HeaderProfileClick)) {
                        // Neither known header subtype: report it and return null instead of Done.
                        ErrorLogger.noBranchMatched();
                        return null;
                    }
                    navigator.openProfile(((HeaderProfileClick) header).profileId);
                }
                return done;
            case 1:
                ContentReceiver menu = (ContentReceiver) obj;
                // Same shape as kind 0: log through ClickLogs first, then open a topic or a URL.
                callback.invoke(ClickLogs.forReceiverEvent(menu));
                if (menu instanceof TopicButtonClickEvent) {
                    navigator.openTopic(((TopicButtonClickEvent) menu).topic);
                } else {
                    if (!(menu instanceof UrlClick)) {
                        ErrorLogger.noBranchMatched();
                        return null;
                    }
                    navigator.openUrl(((UrlClick) menu).url);
                }
                return done;
            case 2:
                ModifierHolder holder = (ModifierHolder) obj;
                // forModifierEvent can return null. Then nothing is logged, but the navigation
                // below still runs.
                ContentAction c = ClickLogs.forModifierEvent(holder);
                if (c != null) {
                    callback.invoke(c);
                }
                if (holder instanceof MediaClick) {
                    MediaClick mediaClick = (MediaClick) holder;
                    // The media list and the starting index come straight from the click, with the
                    // flag set to true.
                    navigator.openMedia(mediaClick.mediaItems, mediaClick.initialIndex, true);
                } else if (holder instanceof LinkClickEvent) {
                    navigator.openUrl(((LinkClickEvent) holder).url);
                } else if (holder instanceof PollVote) {
                    PollVote pollVote = (PollVote) holder;
                    navigator.votePoll(pollVote.postId, pollVote.pollId, pollVote.itemIds);
                } else if (holder instanceof PollItemSelect) {
                    PollItemSelect pollItemSelect = (PollItemSelect) holder;
                    navigator.selectPollItem(pollItemSelect.pollId, pollItemSelect.itemId);
                } else if (holder instanceof PollCancelVote) {
                    PollCancelVote v = (PollCancelVote) holder;
                    navigator.cancelVote(v.pollId, v.votedItemId);
                } else if (holder instanceof PollShowVotersData) {
                    PollShowVotersData viewAllVoters = (PollShowVotersData) holder;
                    navigator.showVoters(viewAllVoters.postId, viewAllVoters.pollId);
                } else {
                    if (!(holder instanceof PostClick)) {
                        ErrorLogger.noBranchMatched();
                        return null;
                    }
                    // Passes false here, while the comment button in kind 7 opens the same kind of
                    // post with true.
                    navigator.openPost(((PostClick) holder).postId, false);
                }
                return done;
            case 3:
                // A bare card id serves both as the ContentCardId log payload and as the post to
                // open.
                String cardId = (String) obj;
                callback.invoke(new ContentCardId(cardId));
                navigator.openPost(cardId, false);
                return done;
            case 4:
                // Unlike kinds 0, 10, 13 and 20, a link click is not logged here, and a profile
                // click logs the fixed ProfileClickLog instead of a ClickLogs mapping.
                HeaderEvent header2 = (HeaderEvent) obj;
                if (header2 instanceof HeaderLinkClick) {
                    navigator.openLink(((HeaderLinkClick) header2).link, null);
                } else {
                    if (!(header2 instanceof HeaderProfileClick)) {
                        ErrorLogger.noBranchMatched();
                        return null;
                    }
                    // Logged only on this branch, after the type check, so an unmatched header is
                    // not logged in this kind.
                    callback.invoke(ProfileClickLog.INSTANCE);
                    navigator.openProfile(((HeaderProfileClick) header2).profileId);
                }
                return done;
            case 5:
                String cardId2 = (String) obj;
                // Same as kind 3 except that the log object is a ContentCardClick.
                callback.invoke(new ContentCardClick(cardId2));
                navigator.openPost(cardId2, false);
                return done;
            case 6:
                // Turns the optional position into text for the log. For example, index 3 logs
                // (id, "3"), and a null index logs (id, "").
                IndexedCard cardJson = (IndexedCard) obj;
                String str2 = cardJson.card.id;
                Integer num = cardJson.index;
                if (num != null) {
                    str = String.valueOf(num.intValue());
                }
                // str is still null only when the index was null, and the empty string replaces it
                // so the log never receives null.
                if (str == null) {
                    str = "";
                }
                callback.invoke(new IndexedCardClick(str2, str));
                // Opens the card id as a topic, not as a post as the other card-id kinds do.
                navigator.openTopic(str2);
                return done;
            case 7:
                SelectionHolder holder2 = (SelectionHolder) obj;
                // As in the modifier kinds, a null mapping skips logging but not the action.
                ContentAction f = ClickLogs.forSelectionEvent(holder2);
                if (f != null) {
                    callback.invoke(f);
                }
                if (holder2 instanceof DislikeButtonClick) {
                    // Dislike and like both call toggleReaction with a null second argument, so
                    // the navigator receives the same call for either button.
                    navigator.toggleReaction(((DislikeButtonClick) holder2).postId, null);
                } else if (holder2 instanceof LikeButtonClick) {
                    navigator.toggleReaction(((LikeButtonClick) holder2).postId, null);
                } else if (holder2 instanceof CommentButtonClickEvent) {
                    // true here distinguishes the comment button from a plain post click, which
                    // passes false.
                    navigator.openPost(((CommentButtonClickEvent) holder2).postId, true);
                } else if (holder2 instanceof DeleteButtonClick) {
                    navigator.deletePost(((DeleteButtonClick) holder2).postId, null);
                } else if (holder2 instanceof OptionClick) {
                    OptionClick optionClick = (OptionClick) holder2;
                    navigator.handleOption(optionClick.postId, optionClick.option);
                } else if (holder2 instanceof EditButtonClick) {
                    navigator.editPost(((EditButtonClick) holder2).postId);
                } else if (holder2 instanceof AuthorClick) {
                    navigator.openAuthor(((AuthorClick) holder2).authorId, null);
                } else if (holder2 instanceof TranslateButtonClick) {
                    navigator.translatePost(((TranslateButtonClick) holder2).postId);
                } else if (holder2 instanceof BookmarkButtonClick) {
                    navigator.bookmarkPost(((BookmarkButtonClick) holder2).postId, null);
                } else if (holder2 instanceof ReplyClick) {
                    ReplyClick replyClick = (ReplyClick) holder2;
                    String id = replyClick.id;
                    // The first argument is null, and the reply id goes last, after the comment
                    // id.
                    navigator.openReplies(null, replyClick.commentId, id);
                } else if (holder2 instanceof ReplyCountClick) {
                    ReplyCountClick replyCountClick = (ReplyCountClick) holder2;
                    String id2 = replyCountClick.id;
                    // Handled exactly like ReplyClick.
                    navigator.openReplies(null, replyCountClick.commentId, id2);
                } else if (holder2 instanceof ShareButtonClick) {
                    navigator.share(((ShareButtonClick) holder2).url);
                } else if (holder2 instanceof AiInfoClickEvent) {
                    navigator.showAiInfo();
                } else if (holder2 instanceof PaidPromotionInfoClick) {
                    navigator.showPaidPromotionInfo();
                } else if (!(holder2 instanceof PinButtonClick) && !(holder2 instanceof MuteButtonClick) && !(holder2 instanceof RepostMenuClick) && !(holder2 instanceof FollowButtonClick)) {
                    ErrorLogger.noBranchMatched();
                    return null;
                }
                return done;
            case 8:
                // Identical handling to kind 2.
                ModifierHolder holder3 = (ModifierHolder) obj;
                ContentAction c2 = ClickLogs.forModifierEvent(holder3);
                if (c2 != null) {
                    callback.invoke(c2);
                }
                if (holder3 instanceof MediaClick) {
                    MediaClick mediaClick2 = (MediaClick) holder3;
                    navigator.openMedia(mediaClick2.mediaItems, mediaClick2.initialIndex, true);
                } else if (holder3 instanceof LinkClickEvent) {
                    navigator.openUrl(((LinkClickEvent) holder3).url);
                } else if (holder3 instanceof PollVote) {
                    PollVote pollVote2 = (PollVote) holder3;
                    navigator.votePoll(pollVote2.postId, pollVote2.pollId, pollVote2.itemIds);
                } else if (holder3 instanceof PollItemSelect) {
                    PollItemSelect pollItemSelect2 = (PollItemSelect) holder3;
                    navigator.selectPollItem(pollItemSelect2.pollId, pollItemSelect2.itemId);
                } else if (holder3 instanceof PollCancelVote) {
                    PollCancelVote v7 = (PollCancelVote) holder3;
                    navigator.cancelVote(v7.pollId, v7.votedItemId);
                } else if (holder3 instanceof PollShowVotersData) {
                    PollShowVotersData viewAllVoters2 = (PollShowVotersData) holder3;
                    navigator.showVoters(viewAllVoters2.postId, viewAllVoters2.pollId);
                } else {
                    if (!(holder3 instanceof PostClick)) {
                        ErrorLogger.noBranchMatched();
                        return null;
                    }
                    navigator.openPost(((PostClick) holder3).postId, false);
                }
                return done;
            case 9:
                ContentReceiver menu2 = (ContentReceiver) obj;
                callback.invoke(ClickLogs.forReceiverEvent(menu2));
                // Same outcomes as kind 1, with the checks in the other order. The order matters
                // only for an object that is both a UrlClick and a TopicButtonClickEvent.
                if (menu2 instanceof UrlClick) {
                    navigator.openUrl(((UrlClick) menu2).url);
                } else {
                    if (!(menu2 instanceof TopicButtonClickEvent)) {
                        ErrorLogger.noBranchMatched();
                        return null;
                    }
                    navigator.openTopic(((TopicButtonClickEvent) menu2).topic);
                }
                return done;
            case 10:
                HeaderEvent header3 = (HeaderEvent) obj;
                // Identical handling to kind 0.
                callback.invoke(ClickLogs.forHeaderEvent(header3));
                if (header3 instanceof HeaderLinkClick) {
                    navigator.openLink(((HeaderLinkClick) header3).link, null);
                } else {
                    if (!(header3 instanceof HeaderProfileClick)) {
                        ErrorLogger.noBranchMatched();
                        return null;
                    }
                    navigator.openProfile(((HeaderProfileClick) header3).profileId);
                }
                return done;
            case 11:
                ModifierHolder holder4 = (ModifierHolder) obj;
                // Identical handling to kind 2.
                ContentAction c3 = ClickLogs.forModifierEvent(holder4);
                if (c3 != null) {
                    callback.invoke(c3);
                }
                if (holder4 instanceof MediaClick) {
                    MediaClick mediaClick3 = (MediaClick) holder4;
                    navigator.openMedia(mediaClick3.mediaItems, mediaClick3.initialIndex, true);
                } else if (holder4 instanceof LinkClickEvent) {
                    navigator.openUrl(((LinkClickEvent) holder4).url);
                } else if (holder4 instanceof PollVote) {
                    PollVote pollVote3 = (PollVote) holder4;
                    navigator.votePoll(pollVote3.postId, pollVote3.pollId, pollVote3.itemIds);
                } else if (holder4 instanceof PollItemSelect) {
                    PollItemSelect pollItemSelect3 = (PollItemSelect) holder4;
                    navigator.selectPollItem(pollItemSelect3.pollId, pollItemSelect3.itemId);
                } else if (holder4 instanceof PollCancelVote) {
                    PollCancelVote v9 = (PollCancelVote) holder4;
                    navigator.cancelVote(v9.pollId, v9.votedItemId);
                } else if (holder4 instanceof PollShowVotersData) {
                    PollShowVotersData viewAllVoters3 = (PollShowVotersData) holder4;
                    navigator.showVoters(viewAllVoters3.postId, viewAllVoters3.pollId);
                } else {
                    if (!(holder4 instanceof PostClick)) {
                        ErrorLogger.noBranchMatched();
                        return null;
                    }
                    navigator.openPost(((PostClick) holder4).postId, false);
                }
                return done;
            case 12:
                ContentReceiver menu3 = (ContentReceiver) obj;
                // Identical handling to kind 9.
                callback.invoke(ClickLogs.forReceiverEvent(menu3));
                if (menu3 instanceof UrlClick) {
                    navigator.openUrl(((UrlClick) menu3).url);
                } else {
                    if (!(menu3 instanceof TopicButtonClickEvent)) {
                        ErrorLogger.noBranchMatched();
                        return null;
                    }
                    navigator.openTopic(((TopicButtonClickEvent) menu3).topic);
                }
                return done;
            case 13:
                HeaderEvent header4 = (HeaderEvent) obj;
                // Identical handling to kind 0.
                callback.invoke(ClickLogs.forHeaderEvent(header4));
                if (header4 instanceof HeaderLinkClick) {
                    navigator.openLink(((HeaderLinkClick) header4).link, null);
                } else {
                    if (!(header4 instanceof HeaderProfileClick)) {
                        ErrorLogger.noBranchMatched();
                        return null;
                    }
                    navigator.openProfile(((HeaderProfileClick) header4).profileId);
                }
                return done;
            case 14:
                String cardId3 = (String) obj;
                // Same as kind 3 except that the log object is a FeedCardClick.
                callback.invoke(new FeedCardClick(cardId3));
                navigator.openPost(cardId3, false);
                return done;
            case 15:
                String cardId4 = (String) obj;
                // Identical handling to kind 3.
                callback.invoke(new ContentCardId(cardId4));
                navigator.openPost(cardId4, false);
                return done;
            case 16:
                ContentReceiver menu4 = (ContentReceiver) obj;
                // Identical handling to kind 9.
                callback.invoke(ClickLogs.forReceiverEvent(menu4));
                if (menu4 instanceof UrlClick) {
                    navigator.openUrl(((UrlClick) menu4).url);
                } else {
                    if (!(menu4 instanceof TopicButtonClickEvent)) {
                        ErrorLogger.noBranchMatched();
                        return null;
                    }
                    navigator.openTopic(((TopicButtonClickEvent) menu4).topic);
                }
                return done;
            case 17:
                ModifierHolder holder5 = (ModifierHolder) obj;
                // Same as kind 2, except that a LinkClickEvent is tested before a MediaClick.
                ContentAction c4 = ClickLogs.forModifierEvent(holder5);
                if (c4 != null) {
                    callback.invoke(c4);
                }
                if (holder5 instanceof LinkClickEvent) {
                    navigator.openUrl(((LinkClickEvent) holder5).url);
                } else if (holder5 instanceof MediaClick) {
                    MediaClick mediaClick4 = (MediaClick) holder5;
                    navigator.openMedia(mediaClick4.mediaItems, mediaClick4.initialIndex, true);
                } else if (holder5 instanceof PollVote) {
                    PollVote pollVote4 = (PollVote) holder5;
                    navigator.votePoll(pollVote4.postId, pollVote4.pollId, pollVote4.itemIds);
                } else if (holder5 instanceof PollItemSelect) {
                    PollItemSelect pollItemSelect4 = (PollItemSelect) holder5;
                    navigator.selectPollItem(pollItemSelect4.pollId, pollItemSelect4.itemId);
                } else if (holder5 instanceof PollCancelVote) {
                    PollCancelVote v13 = (PollCancelVote) holder5;
                    navigator.cancelVote(v13.pollId, v13.votedItemId);
                } else if (holder5 instanceof PollShowVotersData) {
                    PollShowVotersData viewAllVoters4 = (PollShowVotersData) holder5;
                    navigator.showVoters(viewAllVoters4.postId, viewAllVoters4.pollId);
                } else {
                    if (!(holder5 instanceof PostClick)) {
                        ErrorLogger.noBranchMatched();
                        return null;
                    }
                    navigator.openPost(((PostClick) holder5).postId, false);
                }
                return done;
            case 18:
                String cardId5 = (String) obj;
                // The log is built from the shared ClickSource.INSTANCE, not from the id, and the
                // id is then opened as a topic.
                callback.invoke(new SendClickLog(source));
                navigator.openTopic(cardId5);
                return done;
            case 19:
                String cardId6 = (String) obj;
                // Identical handling to kind 18.
                callback.invoke(new SendClickLog(source));
                navigator.openTopic(cardId6);
                return done;
            case 20:
                HeaderEvent header5 = (HeaderEvent) obj;
                // Identical handling to kind 0.
                callback.invoke(ClickLogs.forHeaderEvent(header5));
                if (header5 instanceof HeaderLinkClick) {
                    navigator.openLink(((HeaderLinkClick) header5).link, null);
                } else {
                    if (!(header5 instanceof HeaderProfileClick)) {
                        ErrorLogger.noBranchMatched();
                        return null;
                    }
                    navigator.openProfile(((HeaderProfileClick) header5).profileId);
                }
                return done;
            default:
                // Reached by every kind outside 0 to 20, and it matches kind 1: topic first, then
                // URL.
                ContentReceiver menu5 = (ContentReceiver) obj;
                callback.invoke(ClickLogs.forReceiverEvent(menu5));
                if (menu5 instanceof TopicButtonClickEvent) {
                    navigator.openTopic(((TopicButtonClickEvent) menu5).topic);
                } else {
                    if (!(menu5 instanceof UrlClick)) {
                        ErrorLogger.noBranchMatched();
                        return null;
                    }
                    navigator.openUrl(((UrlClick) menu5).url);
                }
                return done;
        }
    }
}
