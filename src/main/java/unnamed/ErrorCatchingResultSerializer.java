/*
 * Serializer for ErrorCatchingResult that turns a decoding failure into a result holding the
 * error. It also checks each decoded result for a config and a non-blank default icon tint color,
 * and returns an error result instead when either check fails.
 */
package unnamed;

public final class ErrorCatchingResultSerializer extends ResultSerializer {
   public static final ErrorCatchingResultSerializer INSTANCE = new ErrorCatchingResultSerializer(ErrorCatchingResult.Companion.serializer(), 0);

   @Override
   public final Object onFailure(Throwable error) {
      return new ErrorCatchingResult(error);
   }

   @Override
   public final Object transform(Object value) {
      ErrorCatchingResult result = (ErrorCatchingResult) value;
      result.getClass();

      // Tags each error message with the result's label and url, as "[label](url) ...".
      String prefix = "[" + result.label + "](" + result.url + ")";
      UiConfig config = result.config;
      if (config == null) {
         IllegalStateException exception = new IllegalStateException(prefix.concat(" SEARCH_SPECIAL is null"));
         return new ErrorCatchingResult(exception);
      }

      String message;
      if (StringUtils2.isBlank(config.attributes.defaultIconTintColor)) {
         message = prefix.concat(" attributes.defaultIconTintColor is blank");
      } else {
         message = null;
      }

      // A non-null message means the tint check failed; otherwise the decoded result passes
      // through unchanged.
      if (message != null) {
         IllegalStateException exception = new IllegalStateException(message);
         return new ErrorCatchingResult(exception);
      }
      return result;
   }

   public ErrorCatchingResultSerializer(Serializer serializer, int i) {
      super(serializer, i);
   }
}
