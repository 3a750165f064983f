/*
 * Reportable UI model for a horizontal pager of posts, identified by id and always of section type
 * POLL. Equality and hashing cover id, title and posts, and toString prints all three plus the
 * section type.
 */
package unnamed;

public final class HorizontalPostsPagerUiModel extends Reportable {
  public final String id;

  public final String title;

  public final ItemList2 posts;

  public HorizontalPostsPagerUiModel(String id, String title, ItemList2 posts) {
    super();
    this.id = id;
    this.title = title;
    this.posts = posts;
  }

  @Override
  public final String getId() {
    return id;
  }

  @Override
  public final boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    if (that instanceof HorizontalPostsPagerUiModel) {
      HorizontalPostsPagerUiModel other = (HorizontalPostsPagerUiModel) that;
      // The strings are compared with areEqual and the list with posts.equals, so posts must not
      // be null here.
      if (UiComposablesKt.areEqual(id, other.id)
          && UiComposablesKt.areEqual(title, other.title)
          && posts.equals(other.posts)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // id.hashCode is called directly, so a null id throws here. The constant POLL hash is added to
    // the mixed value of id, title and posts.items.
    int a =
        StringConcat.mixHash(
            HashUtils.mixHash(id.hashCode() * 31, 31, title),
            31,
            posts.items);
    SectionType2 type = SectionType2.POLL;
    return type.hashCode() + a;
  }

  @Override
  public final String toString() {
    StringBuilder sb = StringConcat.startBuilder("HorizontalPostsPagerUiModel(id=", id, ", title=", title, ", posts=");
    sb.append(posts);
    sb.append(", sectionType=");
    SectionType2 type = SectionType2.POLL;
    sb.append(type);
    sb.append(")");
    return sb.toString();
  }
}
