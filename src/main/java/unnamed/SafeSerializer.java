/*
 * Singleton ResultSerializer for ValidatedResult. A failure becomes a ValidatedResult that wraps
 * the throwable, and decoded values pass through transform. All instances count as equal and share
 * one constant hash.
 */
package unnamed;

public final class SafeSerializer extends ResultSerializer {
    public static final SafeSerializer INSTANCE = new SafeSerializer(ValidatedResult.Companion.serializer(), 0);

    @Override
    public final Object onFailure(Throwable throwable) {
        return new ValidatedResult(throwable);
    }

    // Replaces a decoded value without keyword or landing URL by a failure.
    @Override
    public final Object transform(Object obj) {
        ValidatedResult validatedResult = (ValidatedResult) obj;
        // The keyword is checked first, so when both fields are blank the message names the
        // keyword.
        String str = StringUtils2.isBlank(validatedResult.keyword) ? "keyword is blank" : StringUtils2.isBlank(validatedResult.landingUrl) ? "landingUrl is blank" : null;
        if (str == null) {
            return validatedResult;
        }
        IllegalStateException exception = new IllegalStateException(str);
        // The decoded fields are dropped, and only the exception is carried on.
        return new ValidatedResult(exception);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SafeSerializer);
    }

    @Override
    public final int hashCode() {
        return 816323898;
    }

    @Override
    public final String toString() {
        return "SafeSerializer";
    }

    public SafeSerializer(KSerializer kSerializer, int i) {
        super(kSerializer, i);
    }
}
