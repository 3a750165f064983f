/*
 * An action carrying snackbar data. Equality and hash code depend only on that data, so two
 * actions with equal data match as keys.
 */
package unnamed;

public final class ShowSnackbarAction implements PollKey {
  public final SnackbarDataUiModel data;

  public ShowSnackbarAction(final SnackbarDataUiModel data) {
    super();
    this.data = data;
  }

  @Override
  public final boolean equals(final Object o) {
    return this == o || (o instanceof ShowSnackbarAction && this.data.equals(((ShowSnackbarAction) o).data));
  }

  @Override
  public final int hashCode() {
    return this.data.hashCode();
  }

  @Override
  public final String toString() {
    return "ShowSnackbar(data=" + this.data + ")";
  }
}
