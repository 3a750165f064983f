/*
 * Immutable video content item holding id, url, title, video id and thumbnail url; it exposes the
 * first three through ContentItem2 and gives field-by-field equality, a matching hash and a string
 * form.
 */
package unnamed;

public final class YouTubeItem implements ContentItem2 {
   public final String id;
   public final String url;
   public final String title;
   public final String videoId;
   public final String thumbnailUrl;

   public YouTubeItem(String id, String url, String title, String videoId, String thumbnailUrl) {
      // Only url is null-checked; a null url fails construction with NullPointerException.
      url.getClass();
      this.id = id;
      this.url = url;
      this.title = title;
      this.videoId = videoId;
      this.thumbnailUrl = thumbnailUrl;
   }

   @Override
   public final String getId() {
      return this.id;
   }

   @Override
   public final String getUrl() {
      return this.url;
   }

   @Override
   public final String getTitle() {
      return this.title;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      else if (!(o instanceof YouTubeItem)) {
         return false;
      }
      YouTubeItem that = (YouTubeItem) o;
      // All five fields are compared with areEqual, in declaration order.
      if (!UiComposablesKt.areEqual(this.id, that.id)) return false;
      if (!UiComposablesKt.areEqual(this.url, that.url)) return false;
      if (!UiComposablesKt.areEqual(this.title, that.title)) return false;
      if (!UiComposablesKt.areEqual(this.videoId, that.videoId)) return false;
      if (!UiComposablesKt.areEqual(this.thumbnailUrl, that.thumbnailUrl)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // The hash folds the fields in the order id, url, title, videoId, thumbnailUrl, each step
      // multiplying by 31; a null id or null title adds 0.
      int result = this.id == null ? 0 : this.id.hashCode();
      result = HashUtils.hashAppend(result * 31, 31, this.url);
      String title = this.title;
      return this.thumbnailUrl.hashCode() + HashUtils.hashAppend((result + (title != null ? title.hashCode() : 0)) * 31, 31, this.videoId);
   }

   @Override
   public final String toString() {
      // The string form starts with "YouTube(" and lists all five fields by name in declaration
      // order.
      StringBuilder builder = StringConcat.builderOf("YouTube(id=", this.id, ", url=", this.url, ", title=");
      StringBuilderUtils.appendAll(builder, this.title, ", videoId=", this.videoId, ", thumbnailUrl=");
      return StringBuilderUtils.finish(builder, this.thumbnailUrl, ")");
   }
}
