/*
 * Converts decoded HeaderPayload responses. A payload whose header is null becomes an error
 * payload, and errors raised while decoding are wrapped as error payloads too.
 */
package unnamed;

public final class HeaderNullCheck extends ResponseConverter {
   public static final HeaderNullCheck INSTANCE = new HeaderNullCheck(HeaderPayload.Companion.serializer(), 0);

   public HeaderNullCheck(KSerializer serializer, int mode) {
      super(serializer, mode);
   }

   @Override
   public final Object transform(Object result) {
      HeaderPayload payload = (HeaderPayload)result;
      if (payload.header == null) {
         // The message names the payload's label and URL. A label "a" and URL "b" give "[a](b)
         // HEADER is null".
         IllegalStateException error = new IllegalStateException(StringConcat.join("[", payload.label, "](", payload.url, ") HEADER is null"));
         payload = new HeaderPayload(error);
      }

      return payload;
   }

   @Override
   public final Object fromError(Throwable error) {
      return new HeaderPayload(error);
   }
}
