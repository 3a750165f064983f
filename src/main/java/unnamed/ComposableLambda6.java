/*
 * Restart lambda for one of three composables sharing the signature (model, modifier, content,
 * composer, flags), chosen by caseIndex. invoke calls the chosen composable with the stored
 * arguments and returns KotlinUnit.
 */
package unnamed;

public final class ComposableLambda6 implements BinaryInvoker {
  public final int caseIndex;
  public final kqh model;
  public final Modifier2 modifier;
  public final Function1 content;
  public final int flags;

  public ComposableLambda6(kqh model, Modifier2 modifier, Function1 content, int flags, int caseIndex) {
    this.caseIndex = caseIndex;
    this.model = model;
    this.modifier = modifier;
    this.content = content;
    this.flags = flags;
  }

  @Override
  public Object invoke(Object composer, Object i) {
    KotlinUnit unit = KotlinUnit.INSTANCE;
    int caseIndex = this.caseIndex;
    switch (caseIndex) {
      case 0:
        // Bit 1 is OR-ed into the stored flags before ChangedFlags.update; index 0 and 1 have
        // their own branch, any other index falls to the default.
        ProfileUnblockButtonKt.ProfileUnblockButton(this.model, this.modifier, this.content, (Composer) composer, ChangedFlags.update(this.flags | 1));
        return unit;
      case 1:
        ItemCardComponents.render(this.model, this.modifier, this.content, (Composer) composer, ChangedFlags.update(this.flags | 1));
        return unit;
      default:
        ItemListComponents.render(this.model, this.modifier, this.content, (Composer) composer, ChangedFlags.update(this.flags | 1));
        return unit;
    }
  }
}
