/*
 * Function1 with two behaviours, chosen by the constructor that built it, stored in caseIndex and
 * dispatched in invoke. Case 0 builds a comment thread for a post through
 * AgoraRepository.buildThread and adds that user's replies when a user key is given. Case 1
 * reports a profile user to a callback, then forwards a link click. The generic fields hold
 * different things in each case, so every cast must match the constructor used.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

public final class PredicateFunction implements Function1 {
    public final int caseIndex;
    public final Object target;
    public final String key;
    public final Object payload;
    public final Object extra;

    public PredicateFunction(String key, AgoraRepository repo, LinkedHashMap commentByIdMap, List postList) {
        caseIndex = 0;
        this.key = key;
        this.target = repo;
        this.payload = commentByIdMap;
        this.extra = postList;
    }

    public PredicateFunction(Function1 userV2RepoCallback, String userId, UserUiModel userEntity, EditorEventListener linkClicked) {
        caseIndex = 1;
        this.target = userV2RepoCallback;
        this.key = userId;
        this.payload = userEntity;
        this.extra = linkClicked;
    }

    @Override
    public Object invoke(Object o) {
        switch (caseIndex) {
            case 0: return invokeCase0((PostNode) o);
            // Any caseIndex other than 0 runs case 1.
            default: return invokeCase1((UserUiModel) o);
        }
    }

    private CommunityPost invokeCase0(PostNode node) {
        CommunityPost result;
        if (key == null) {
            // Without a user key, the thread gets an empty reply list.
            result = AgoraRepository.buildThread((AgoraRepository) target, node, EmptyList.INSTANCE, null, null, (LinkedHashMap<String, PostNode>) payload, 0, 22);
        } else {
            // Replies by this user to the node, excluding ones the user deleted.
            ArrayList<PostNode> list = new ArrayList<>();
            for (PostNode p : (List<PostNode>) extra) {
                AgoraUserEntity owner = p.user;
                ContentEntity content = p.content;
                // A reply qualifies when its author id equals key, its parent id equals the node's
                // id and its parsed status is not USER_DELETED. A reply with no user never
                // matches.
                if (key.equals(owner != null ? owner.id : null)
                        && ObjectUtils.areEqual(content.parentId, node.content.id)
                        && StatusParser.parse(content.status) != RemoteStatus.USER_DELETED
                ) {
                    list.add(p);
                }
            }
            // Keeps the first reply for each content id and drops later duplicates, keeping their
            // order for the sort.
            HashSet<Object> existingIds = new HashSet<>();
            ArrayList<PostNode> dedupList = new ArrayList<>();
            for (PostNode r : list) {
                Object id = r.content.id;
                if (existingIds.add(id)) {
                    dedupList.add(r);
                }
            }
            List<PostNode> sorted = ListUtils.sortedWith(dedupList, new TabComparator(19));
            result = AgoraRepository.buildThread((AgoraRepository) target, node, sorted, null, null, (LinkedHashMap<String, PostNode>) payload, 0, 22);
        }
        return result;
    }

    private KotlinUnit invokeCase1(UserUiModel userUiModel) {
        // The profile user gets key plus the stored model's nickname and id, while the link click
        // uses the id of the model passed to invoke.
        UserUiModel userEntity = (UserUiModel) payload;
        ((Function1) target).invoke(new ProfileUser(key, userEntity.nickName, userEntity.userId));
        ((EditorEventListener) extra).onLinkClicked(userUiModel.userId);
        return KotlinUnit.INSTANCE;
    }
}
