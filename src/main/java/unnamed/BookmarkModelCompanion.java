/*
 * Hands out the single shared BookmarkModelSerializer instance for bookmark models.
 */
package unnamed;

public final class BookmarkModelCompanion {
    public final Serializer serializer() {
        return BookmarkModelSerializer.INSTANCE;
    }
}
