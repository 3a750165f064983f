package unnamed;

/**
 * Immutable: both fields are final, and text is stored as given, including null.
 */
public final class StatusState {
  public final boolean visible;

  public final String text;

  public StatusState(final boolean visible, final String text) {
    super();
    this.visible = visible;
    this.text = text;
  }
}
