/*
 * Immutable value pairing a post with its list of ancestor posts, with value equality over both
 * fields.
 */
package unnamed;

import java.util.List;

public final class CommunityPostDetailResponse {
	public final List ancestorPosts;
	public final CommunityPost currentPost;

	public CommunityPostDetailResponse(List ancestorPosts, CommunityPost currentPost) {
		// getClass() throws NullPointerException on a null argument, so neither field is ever
		// null, which hashCode depends on.
		ancestorPosts.getClass();
		currentPost.getClass();
		this.ancestorPosts = ancestorPosts;
		this.currentPost = currentPost;
	}

	public final boolean equals(Object object) {
		if (this == object) return true;
		if (!(object instanceof CommunityPostDetailResponse)) return false;
		CommunityPostDetailResponse that = (CommunityPostDetailResponse) object;
		if (!UiComposablesKt.areEqual(this.ancestorPosts, that.ancestorPosts)) {
			return false;
		}
		if (!UiComposablesKt.areEqual(this.currentPost, that.currentPost)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// Standard 31-based fold: the list hash times 31, plus the post hash.
		return this.currentPost.hashCode() + (ancestorPosts.hashCode() * 31);
	}

	public final String toString() {
		return "CommunityPostDetailResponseModel(ancestorPosts=" + this.ancestorPosts + ", currentPost=" + this.currentPost + ")";
	}
}
