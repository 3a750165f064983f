package unnamed;

/**
 * This interface is serialized through WebUiTypeResolver.
 */
@WithSerializer(with = WebUiTypeResolver.class)
public interface ErrorInfo {

    ErrorInfoCompanion Companion = ErrorInfoCompanion.INSTANCE;

    String getKey();

    Throwable getError();
}
