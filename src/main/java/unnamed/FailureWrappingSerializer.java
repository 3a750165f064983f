package unnamed;

public final class FailureWrappingSerializer extends ResultSerializer {
   /**
    * Shared instance built with flags 0 around the companion serializer of
    * UnknownHomeHeaderAttributesIconApiModel.
    */
   public static final FailureWrappingSerializer DEFAULT = new FailureWrappingSerializer(UnknownHomeHeaderAttributesIconApiModel.Companion.serializer(), 0);

   public FailureWrappingSerializer(iia serializer, int flags) {
      super(serializer, flags);
   }

   // Wraps a decoding failure into a model instead of rethrowing it.
   @Override
   public Object onFailure(Throwable error) {
      // The returned model keeps the error, so callers receive a value in place of the thrown
      // failure.
      return new UnknownHomeHeaderAttributesIconApiModel(error);
   }
}
