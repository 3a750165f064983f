package unnamed;

/**
 * Has no members. Loading the class is what runs the setup below.
 */
public final class SdkInitializer {
    // Runs once when the class is loaded.
    static {
        BuilderHelper.prepare();
        EntryType component = ItemList3.DEFAULT;
        BuilderHelper.builderFor(PlayerLinkList.DEFAULT).build();
    }
}
