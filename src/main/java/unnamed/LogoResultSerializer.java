/*
 * Result serializer for header attribute models that requires a logo UI: failures and models
 * without one both become error-carrying models.
 */
package unnamed;

public final class LogoResultSerializer extends ResultSerializer {
    /**
     * Shared instance built with the model's companion serializer and mode 0.
     */
    public static final LogoResultSerializer INSTANCE = new LogoResultSerializer(HeaderAttributeModel.Companion.serializer(), 0);

    public LogoResultSerializer(ModelSerializer serializer, int mode) {
        super(serializer, mode);
    }

    @Override
    public final Object onFailure(Throwable th) {
        return new HeaderAttributeModel(th);
    }

    @Override
    public final Object transform(Object o) {
        HeaderAttributeModel headerAttributeModel = (HeaderAttributeModel) o;
        if (headerAttributeModel.ui != null) {
            return headerAttributeModel;
        }
        // The message reads [uiType](code) LOGO is null, for example [BANNER](A1) LOGO is null.
        return new HeaderAttributeModel((Throwable)new IllegalStateException(StringConcat.concat("[", headerAttributeModel.uiType, "](", headerAttributeModel.code, ") LOGO is null")));
    }
}
