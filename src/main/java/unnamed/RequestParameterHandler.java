/*
 * Applies one method parameter's argument to an HTTP request draft, chosen by kind: kind 0 copies
 * every name and value of a HeaderList into the draft's headers, and any other kind sets the
 * relative URL. A null argument in either branch throws a parameter error that names the method
 * and parameter index.
 */
package unnamed;

import java.lang.reflect.Method;

public final class RequestParameterHandler extends ArgumentHandler {
   public final int kind;
   public final Method method;
   public final int paramIndex;

   public RequestParameterHandler(Method method, int paramIndex, int kind) {
      super();
      this.kind = kind;
      this.method = method;
      this.paramIndex = paramIndex;
   }

   @Override
   public final void apply(HttpRequestDraft requestBuilder, Object arg) {
      int kind = this.kind;
      int index = 0;
      int paramIndex = this.paramIndex;
       Method method = this.method;
       switch (kind) {
          case 0: {
              HeaderList headers = (HeaderList) arg;
              if (headers == null) {
                 throw ReflectionErrors.parameterError(method, paramIndex, "Headers parameter must not be null.");
              }

              HeaderListBuilder headerBuilder = requestBuilder.headers;
              headerBuilder.getClass();
               int size = headers.size();
               // Adds headers by index from 0 up to size, so duplicate names are kept in their
               // order and an empty list adds nothing.
               for (; index < size; ++index) {
                   SuspendHelper.addLenient(headerBuilder, headers.name(index), headers.value(index));
               }
          } break;
          default: {
              if (arg == null) {
                 throw ReflectionErrors.parameterError(method, paramIndex, "@Url parameter is null.");
              }

              // The argument's toString becomes the relative URL, so any non-null object is
              // accepted.
              requestBuilder.relativeUrl = arg.toString();
          }
       }

   }
}
