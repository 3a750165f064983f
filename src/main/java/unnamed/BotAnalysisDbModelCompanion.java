/*
 * Supplies the serializer for the sealed BotAnalysisDbModel type, pairing its four subclasses with
 * their serializers so that a stored value is read back as the right variant. The subclass array
 * and the serializer array are matched by position, so a new variant needs an entry at the same
 * index in both.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class BotAnalysisDbModelCompanion {
    public static final BotAnalysisDbModelCompanion INSTANCE = new BotAnalysisDbModelCompanion();

    public final Serializer serializer() {
        return new SealedClassSerializer("net.daum.android.daum.core.database.bot.model.BotAnalysisDbModel", Reflection.factory.createClassType(BotAnalysisDbModel.class), new ClassDescriptorBase[]{Reflection.factory.createClassType(BotAnalysisDbModelVariant1.class), Reflection.factory.createClassType(BotAnalysisDbModelVariant2.class), Reflection.factory.createClassType(BotAnalysisDbModelVariant3.class), Reflection.factory.createClassType(BotAnalysisDbModelVariant4.class)}, new Serializer[]{BotAnalysisDbModelVariant1Serializer.INSTANCE, BotAnalysisDbModelVariant2Serializer.INSTANCE, BotAnalysisDbModelVariant3Serializer.INSTANCE, BotAnalysisDbModelVariant4Serializer.INSTANCE}, new Annotation[0]);
    }
}
