package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder36 {
  public SerializerHolder36() {
      super();
  }

  /**
   * Always returns the shared RedDotSerializer instance.
   */
  public final KSerializer<RedDot> serializer() {
      return RedDotSerializer.INSTANCE;
  }
}
