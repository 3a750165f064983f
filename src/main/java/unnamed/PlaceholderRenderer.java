/*
 * Shared change operation whose render does nothing but skip the slot writer to the end of the
 * current group.
 */
package unnamed;

public final class PlaceholderRenderer extends ChangeOperation {
  public static final PlaceholderRenderer INSTANCE;

  @Override
  public final void render(MessageReader reader, NodeApplier context, GroupSlotWriter itemView, AdLogger index, OperationErrorInfo root) {
    itemView.skipToGroupEnd();
  }

  static {
    INSTANCE = new PlaceholderRenderer(0, 0, 3);
  }

  public PlaceholderRenderer(int i, int i2, int i3) {
    super(i, i2, i3);
  }
}
