/*
 * Builds the polymorphic serializer for the bot content database models by pairing four subclass
 * types with their serializers under one base type.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class BotContentDbModelSerializerProvider {
    
    /**
     * Shared instance, created in the static initializer.
     */
    public static final BotContentDbModelSerializerProvider instance;

    /**
     * A new SealedClassSerializer is built on every call; nothing is cached here.
     */
    public final Serializer serializer() {
        
        TypeFactory descriptor0 = Reflection.instance;
        ClassDescriptorBase descriptor = descriptor0.createClassType(ChannelConfig.class);
        // The type array and the serializer array are parallel, so entry i of one must describe
        // entry i of the other. Adding a subclass means adding to both arrays at the same index
        // and growing both lengths.
        ClassDescriptorBase[] descriptors = new ClassDescriptorBase[4];
        descriptors[0] = descriptor0.createClassType(BotAccordionContentDbModel.class);
        descriptors[1] = descriptor0.createClassType(BotAnalysisContentDbModel.class);
        descriptors[2] = descriptor0.createClassType(BotLinkListContentDbModel.class);
        descriptors[3] = descriptor0.createClassType(BotMenusContentDbModel.class);
        Serializer[] serializers = new Serializer[4];
        serializers[0] = BotAccordionContentDbModelSerializer.INSTANCE;
        serializers[1] = BotAnalysisContentSerializer.INSTANCE;
        serializers[2] = BotLinkListContentDbModelSerializer.INSTANCE;
        serializers[3] = BotMenusContentDbModelSerializer.INSTANCE;

        // No annotations are attached to the base type.
        Annotation[] annotations = new Annotation[0];
        SealedClassSerializer serializer = new SealedClassSerializer("net.daum.android.daum.core.database.bot.model.BotContentDbModel", descriptor, descriptors, serializers, annotations);

        return serializer;
    }

    static {
        BotContentDbModelSerializerProvider provider = new BotContentDbModelSerializerProvider();
        instance = provider;
    }
}
