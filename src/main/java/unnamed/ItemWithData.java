/*
 * An identifiable item that also exposes a name and a PostUiModel payload.
 */
package unnamed;

public interface ItemWithData extends Identifiable {
    String getName();

    PostUiModel getData();
}
