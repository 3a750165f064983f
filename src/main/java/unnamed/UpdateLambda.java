/*
 * A two-argument lambda that captures the parameters of one ContentLayoutKt.c call and replays
 * them on invoke. It takes the Composer from the first argument, ignores the second, and returns
 * KotlinUnit.INSTANCE. The slot functions, modifier and mapper are passed through unchanged.
 */
package unnamed;

public final class UpdateLambda
    extends Lambda
    implements BinaryInvoker {
  public final SessionState source;
  public final String title;
  public final Modifier2 handler;
  public final PositionMapper cache;
  public final Function1 firstSlot;
  public final Function1 secondSlot;
  public final Function1 thirdSlot;
  public final Function1 fourthSlot;
  public final Function1 fifthSlot;
  public final int flags;
  public final int mask;
  
  public UpdateLambda(
      SessionState sessionState,
      String title,
      Modifier2 modifier,
      PositionMapper positionMapper,
      Function1 function1,
      Function1 function12,
      Function1 function13,
      Function1 function14,
      Function1 function15,
      int i,
      int i2
  ) {
    super(2);
    this.source = sessionState;
    this.title = title;
    this.handler = modifier;
    this.cache = positionMapper;
    this.firstSlot = function1;
    this.secondSlot = function12;
    this.thirdSlot = function13;
    this.fourthSlot = function14;
    this.fifthSlot = function15;
    this.flags = i;
    this.mask = i2;
  }
  
  @Override
  public final Object invoke(Object arg1, Object arg2) {
      // The low bit of the stored flags is set before ChangedFlagsUtil.j, so flags 6 becomes 7;
      // mask goes through unchanged.
      ContentLayoutKt.c(
          this.source,
          this.title,
          this.handler,
          this.cache,
          this.firstSlot,
          this.secondSlot,
          this.thirdSlot,
          this.fourthSlot,
          this.fifthSlot,
          (Composer) arg1,
          ChangedFlagsUtil.j(this.flags | 1),
          this.mask);
  return KotlinUnit.INSTANCE;
  }
}
