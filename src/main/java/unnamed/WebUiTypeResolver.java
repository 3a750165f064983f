package unnamed;

public final class WebUiTypeResolver extends UiComponent {
   public static final WebUiTypeResolver INSTANCE = new WebUiTypeResolver(ClassReflection.factory.getOrCreateKotlinClass(ErrorInfo.class));

   @Override
   public final Serializer resolveType(UiTypeValue uiTypeValue) {
      uiTypeValue.getClass();
      Object missing = null;
      Object uiType;
      try {
         UiTypeValue uiTypeEntry = (UiTypeValue) UiTypes.toMap(uiTypeValue).get("uiType");
         if (uiTypeEntry != null) {
            SerialValue serialValue = UiTypes.toSerialValue(uiTypeEntry);
            if (!(serialValue instanceof SerialNullValue)) {
               uiType = serialValue.getValue();
            } else {
               uiType = null;
            }
         } else {
            uiType = null;
         }
      } catch (Throwable e) {
         // A failure while reading the entry is kept as a failure and then treated the same as a
         // missing uiType.
         uiType = new FailureResult(e);
      }

      return UiComposablesKt.areEqual((String) (!(uiType instanceof FailureResult) ? uiType : missing), "WEB") ? WebTypeSerializer.INSTANCE : OtherTypeSerializer.INSTANCE;
   }

   public WebUiTypeResolver(ClassDescriptorBase descriptor) {
      super(descriptor);
   }
}
