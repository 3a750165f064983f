/*
 * Polymorphic JSON deserializer for ErrorInfo that picks a concrete serializer from the uiType
 * field of the incoming object. A uiType of exactly WEB selects WebSubTabResultSerializer. Any
 * other value, a missing or null field, or content that is not an object falls back to the
 * UnknownSubTabApiModel serializer.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public final class WebUiTypeResolver extends JsonContentPolymorphicSerializer<ErrorInfo> {
   /**
    * Single shared instance bound to the ErrorInfo class.
    */
   public static final WebUiTypeResolver INSTANCE = new WebUiTypeResolver(Reflection.getOrCreateKotlinClass(ErrorInfo.class));

   @Override
   public final DeserializationStrategy<ErrorInfo> selectDeserializer(JsonElement uiTypeValue) {
      uiTypeValue.getClass();
      Object missing = null;
      Object uiType;
      // Exceptions from non-object content or a non-primitive uiType are kept as a failure value,
      // which is not a String and so selects the unknown serializer.
      try {
         JsonElement uiTypeEntry = JsonElementKt.getJsonObject(uiTypeValue).get("uiType");
         if (uiTypeEntry != null) {
            JsonPrimitive serialValue = JsonElementKt.getJsonPrimitive(uiTypeEntry);
            // A JSON null counts as missing rather than as the text null.
            if (!(serialValue instanceof JsonNull)) {
               uiType = serialValue.getContent();
            } else {
               uiType = null;
            }
         } else {
            uiType = null;
         }
      } catch (Throwable e) {
         uiType = ResultKt.createFailure(e);
      }

      return Intrinsics.areEqual((String) (uiType instanceof String ? uiType : missing), "WEB") ? (DeserializationStrategy) WebSubTabResultSerializer.INSTANCE : (DeserializationStrategy) UnknownSubTabApiModel.Companion.serializer();
   }

   public WebUiTypeResolver(KClass<ErrorInfo> descriptor) {
      super(descriptor);
   }
}
