/*
 * Two-argument composable body that lays out a text field from state handed to the constructor. It
 * builds a modifier chain from the layout state's width and the selection manager, adds a
 * TextFieldCoreModifier, and emits a node holding that chain. Inside that node it places a child
 * carrying TextFieldTextLayoutModifier. For a single-line field that is enabled and focused, and
 * whose clipboardState.i reads true, it adds two v21 pieces. The fields are only read, never
 * changed.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifier;
import androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifier;

public final class TextFieldContent extends uta implements da7 {

  public final ywg textFieldState;
  public final pzg textLayoutState;
  public final f0h selectionManager;
  public final boolean enabled;
  public final boolean focused;
  public final boolean readOnly;
  public final u9h textStyleState;
  public final gyg clipboardState;
  public final r17 scrollState;
  public final boolean singleLine;
  public final b8f visualTransformation;
  public final lzc layoutResultHolder;
  public final boolean imeEnabled;
  public final pka overflowState;
  public TextFieldContent(
      ywg textFieldState, pzg textLayoutState, f0h selectionManager,
      boolean enabled, boolean focused, boolean readOnly,
      u9h textStyleState, gyg clipboardState, r17 scrollState,
      boolean singleLine, b8f visualTransformation, lzc layoutResultHolder,
      boolean imeEnabled, pka overflowState) {
    super(2);
    this.textFieldState = textFieldState;
    this.textLayoutState = textLayoutState;
    this.selectionManager = selectionManager;
    this.enabled = enabled;
    this.focused = focused;
    this.readOnly = readOnly;
    this.textStyleState = textStyleState;
    this.clipboardState = clipboardState;
    this.scrollState = scrollState;
    this.singleLine = singleLine;
    this.visualTransformation = visualTransformation;
    this.layoutResultHolder = layoutResultHolder;
    this.imeEnabled = imeEnabled;
    this.overflowState = overflowState;
  }

  @Override public final Object invoke(Object composerObj, Object changedObj) {
    j84 composerArg = (j84) composerObj;
    int changed = ((Number) changedObj).intValue();
    q84 composer = (q84) composerArg;
    // Mask 3 with value 2 means the body is skipped only when bit 1 is set and bit 0 is clear. For
    // example, changed 2 skips, while 0 or 3 runs the body.
    if (composer.P(changed & 1, (changed & 3) != 2)) {
      // maxLines is Integer.MAX_VALUE when textFieldState is an xwg and 1 otherwise. It goes into
      // the yr7 modifier together with selectionManager.
      int maxLines = textFieldState instanceof xwg ? Integer.MAX_VALUE : 1;
      pzg textLayoutState = this.textLayoutState;
      // readerWidth is the Z field of the qs5 read from textLayoutState.f.
      float readerWidth = ((qs5) ((x3g) textLayoutState.f).getValue()).Z;

      d2c m = d2c.Z;
      g2c modifier = androidx.compose.foundation.layout.d.f(m, readerWidth, 0.0F, 2);
      f0h selectionManager = this.selectionManager;
      g2c modifier3 = acm.c(vlm.d(vlm.d(modifier, new yr7(1, maxLines, selectionManager)), new ix(selectionManager, 9)));

      boolean parentFocused = this.focused;
      boolean parentEnabled = this.enabled;

      // The first argument is true only when the field is both enabled and focused. readOnly and
      // the remaining fields are passed as given.
      g2c modifier7 =
          modifier3.v(
              new TextFieldCoreModifier(
                  parentEnabled && parentFocused,
                  readOnly,
                  textLayoutState,
                  textStyleState,
                  clipboardState,
                  scrollState,
                  singleLine,
                  visualTransformation,
                  layoutResultHolder));

      eqb policy = xx1.d(iz5.Z, true);

      int compositeKeyHash = okm.h(composer);

      m9d localMap = composer.l();
      g2c finalMod = vlm.g(composer, modifier7);

      g84.Z2.getClass();
      bn4 ctx = f84.b;
      composer.c0();

      // The node steps run in a fixed order. First c0(), then k(ctx) or l0() depending on
      // composer.S. After that come the measure policy, the local map, the key hash (written only
      // when S is true or M() differs) and finally the materialized modifier.
      if (composer.S) {
        composer.k(ctx);
      } else {
        composer.l0();
      }

      h0n.m(composer, f84.f, policy);
      h0n.m(composer, f84.e, localMap);

      kw setNode = f84.g;
      if (composer.S || !d5a.k(composer.M(), compositeKeyHash)) {
        Hashing.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setNode);
      }
      h0n.m(composer, f84.d, finalMod);

      // The inner child starts from textLayoutState.g passed through relocation a.a.
      // TextFieldTextLayoutModifier is added, built from the layout, style and selection states
      // plus imeEnabled and overflowState.
      g2c decorationRaw =
          androidx.compose.foundation.relocation.a.a(m, textLayoutState.g);

      g2c decorationMod =
          decorationRaw.v(
              new TextFieldTextLayoutModifier(
                  textLayoutState, textStyleState, selectionManager, imeEnabled,
                  overflowState));

      xx1.a(decorationMod, composer, 0);

      gyg selectionState = this.clipboardState;
      // The two v21 calls run only when singleLine, enabled and focused all hold and
      // clipboardState.i reads true. They sit in two nested groups with their own keys, and both
      // groups are closed after the second call.
      if (singleLine && parentEnabled && parentFocused && (Boolean) ((x3g) selectionState.i).getValue()) {
        composer.Y(-1320156658);
        v21.f(selectionState, composer, 0);
        composer.Y(-1320029527);
        v21.e(selectionState, composer, 0);
        composer.p(false);
        composer.p(false);
      } else {
        // The other path opens and closes an empty group under a third key.
        composer.Y(-1319893344);
        composer.p(false);
      }

      composer.p(true);
    } else {
      composer.S();
    }
    return aih.a;
  }
}
