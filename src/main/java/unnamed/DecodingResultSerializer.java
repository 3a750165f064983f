/*
 * Subclass of ResultSerializer for HomeThemeImageApiModel that overrides two hooks: onFailure
 * wraps a thrown error in an error-carrying model, and transform checks an already decoded model.
 */
package unnamed;

/**
 * decoder 또는 defaultImageUrl이 비어 있으면 오류를 담은 HomeThemeImageApiModel로 대체하는 Serializer
 */
public final class DecodingResultSerializer extends ResultSerializer {
    public static final DecodingResultSerializer SERIALIZER = new DecodingResultSerializer(HomeThemeImageApiModel.Companion.serializer(), 0);

    public DecodingResultSerializer(KSerializer<HomeThemeImageApiModel> serializer, int i) {
        super(serializer, i);
    }

    @Override
    public final Object onFailure(Throwable error) {
        return new HomeThemeImageApiModel(error);
    }

    @Override
    public final Object transform(Object value) {
        HomeThemeImageApiModel apiModel = (HomeThemeImageApiModel) value;
        apiModel.getClass();
        String errorMsg = null;

        // decoder is checked first, so when both fields are blank the message names decoder;
        // isBlank also counts whitespace-only strings as blank.
        if (StringsKt.isBlank(apiModel.decoder)) {
            errorMsg = "decoder is blank";
        } else if (StringsKt.isBlank(apiModel.defaultImageUrl)) {
            errorMsg = "defaultImageUrl is blank";
        }

        if (errorMsg != null) {
            IllegalStateException exception = new IllegalStateException(errorMsg);
            return new HomeThemeImageApiModel(exception);
        }

        return apiModel;
    }
}
