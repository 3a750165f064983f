/*
 * Supplies the shared BotLinkDbModelSerializer instance through serializer().
 */
package unnamed;

public final class BotLinkDbModelCompanion {

    public final Serializer serializer() {
        return BotLinkDbModelSerializer.INSTANCE;
    }
}
