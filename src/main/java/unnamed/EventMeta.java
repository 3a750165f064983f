/*
 * Holds nine optional string attributes of an event and compares them by value. A presence bit
 * mask decides which constructor arguments are kept, leaving the rest null. equals, hashCode and
 * toString read all nine fields in the same order.
 */
package unnamed;

@WithSerializer
public final class EventMeta {

  public final String id;
  
  public final String type;
  
  public final String name;
  
  /** 카테고리 이름 */
  public final String category;
  
  /** 카테고리 ID */
  public final String categoryId;
  
  /** 제공자 이름 */
  public final String provider;
  
  /** 제공자 ID */
  public final String providerId;
  
  /** 작성자 이름 */
  public final String author;
  
  /** 작성자 ID */
  public final String authorId;

  /** Each bit of presentFields marks whether the matching value was supplied; unset values become null. */
  public EventMeta(
          String id, String type,
          String name, String category, String categoryId,
          String provider, String providerId,
          String author, int presentFields, String authorId) {
    // Bits follow field order, from id at 1 to authorId at 0x100. For example, presentFields 5
    // keeps id and name and leaves the other seven null, even when their arguments are non-null.
    if ((presentFields & 1) == 0) {
      this.id = null;
    } else {
      this.id = id;
    }
    if ((presentFields & 2) == 0) {
      this.type = null;
    } else {
      this.type = type;
    }
    if ((presentFields & 4) == 0) {
      this.name = null;
    } else {
      this.name = name;
    }
    if ((presentFields & 8) == 0) {
      this.category = null;
    } else {
      this.category = category;
    }
    if ((presentFields & 0x10) == 0) {
      this.categoryId = null;
    } else {
      this.categoryId = categoryId;
    }
    if ((presentFields & 0x20) == 0) {
      this.provider = null;
    } else {
      this.provider = provider;
    }
    if ((presentFields & 0x40) == 0) {
      this.providerId = null;
    } else {
      this.providerId = providerId;
    }
    if ((presentFields & 0x80) == 0) {
      this.author = null;
    } else {
      this.author = author;
    }
    if ((presentFields & 0x100) == 0) {
      // This branch returns early, so the final assignment runs only when bit 0x100 is set.
      this.authorId = null;
      return;
    }
    this.authorId = authorId;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof EventMeta)) {
      return false;
    }
    EventMeta other = (EventMeta) obj;
    // Fields are compared pairwise with areEqual in declaration order, and the first mismatch ends
    // the check.
    return UiComposablesKt.areEqual(this.id, other.id)
            && UiComposablesKt.areEqual(this.type, other.type)
            && UiComposablesKt.areEqual(this.name, other.name)
            && UiComposablesKt.areEqual(this.category, other.category)
            && UiComposablesKt.areEqual(this.categoryId, other.categoryId)
            && UiComposablesKt.areEqual(this.provider, other.provider)
            && UiComposablesKt.areEqual(this.providerId, other.providerId)
            && UiComposablesKt.areEqual(this.author, other.author)
            && UiComposablesKt.areEqual(this.authorId, other.authorId);
  }

  @Override
  public final int hashCode() {
    String id = this.id;
    // Each field's hash, 0 for null, is added and the running sum multiplied by 31, and authorId
    // is added without a final multiply. With only id set, the result is id.hashCode() times 31 to
    // the eighth power, in int arithmetic that can wrap.
    int result = (id == null ? 0 : id.hashCode()) * 31;
    String type = this.type;
    result = (result + (type == null ? 0 : type.hashCode())) * 31;
    String name = this.name;
    result = (result + (name == null ? 0 : name.hashCode())) * 31;
    String category = this.category;
    result = (result + (category == null ? 0 : category.hashCode())) * 31;
    String categoryId = this.categoryId;
    result = (result + (categoryId == null ? 0 : categoryId.hashCode())) * 31;
    String provider = this.provider;
    result = (result + (provider == null ? 0 : provider.hashCode())) * 31;
    String providerId = this.providerId;
    result = (result + (providerId == null ? 0 : providerId.hashCode())) * 31;
    String author = this.author;
    result = (result + (author == null ? 0 : author.hashCode())) * 31;
    String authorId = this.authorId;
    return result + (authorId != null ? authorId.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "EventMeta(id=" + this.id + ", type=" + this.type + ", name=" + this.name + ", category=" + this.category + ", categoryId=" + this.categoryId + ", provider=" + this.provider + ", providerId=" + this.providerId + ", author=" + this.author + ", authorId=" + this.authorId + ")";
  }

  /**
   * Created once when the class is initialized and shared by every caller.
   */
  public static final EventMetaCompanion Companion = new EventMetaCompanion();

}
