package unnamed;

public final class SerializerProvider30 {

  /**
   * Returns the shared singleton. No new serializer is created per call.
   */
  public final Serializer serializer() {
    return HomeFeedSlotIssueBreakingNewsItemSerializer.INSTANCE;
  }
}
