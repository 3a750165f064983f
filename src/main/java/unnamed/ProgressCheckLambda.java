package unnamed;

public final class ProgressCheckLambda extends FunctionImpl implements Function0 {
  public final int mode;
  public final ScrollPositionState state;

  public ProgressCheckLambda(ScrollPositionState state, int i) {
    super(0);
    this.mode = i;
    this.state = state;
  }

  // Mode 0 tells whether the position is past the start, any other mode whether it is before the maximum.
  @Override
  public final Object invoke() {
    int i = this.mode;
    ScrollPositionState positionState = this.state;
    switch (i) {
      case 0:
        return Boolean.valueOf(positionState.getPosition() > 0.0f);
      default:
        // The comparison is strict, so a position exactly at the maximum reports false, just as
        // mode 0 reports false at exactly zero.
        return Boolean.valueOf(positionState.getPosition() < ((MutableFloatState) positionState.maxPosition).getFloatValue());
    }
  }
}
