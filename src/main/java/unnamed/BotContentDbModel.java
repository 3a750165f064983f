/*
 * Serializable marker interface whose Companion constant exposes the shared serializer provider.
 */
package unnamed;

@Serializable
public interface BotContentDbModel {
    BotContentDbModelSerializerProvider Companion = BotContentDbModelSerializerProvider.instance;
}
