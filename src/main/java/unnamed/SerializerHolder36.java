package unnamed;

public final class SerializerHolder36 {
  public SerializerHolder36() {
      super();
  }

  /**
   * Always returns the shared SerializerImpl36 instance.
   */
  public final Serializer serializer() {
      return SerializerImpl36.INSTANCE;
  }
}
