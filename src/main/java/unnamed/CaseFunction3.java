/*
 * Renders one of six composable pieces chosen by type, all sharing the onClick callback given at
 * construction. invoke casts the receiver to the scope or callback type its case expects and reads
 * the changed flags from the third argument. It then passes the lowest flag bit and a render
 * decision to impl.P: when that returns true the case emits its nodes, otherwise it calls impl.S.
 * Case 0 builds a tooltip from a column holding three rows, cases 1, 2 and 4 build a single
 * button, box or item, and case 3 and the default delegate to helpers. Every branch returns aih.a.
 */
package unnamed;

import androidx.compose.foundation.layout.VerticalAlignElement;

import net.daum.android.daum.R;

public final class CaseFunction3 implements fa7 {
   /**
    * Selects the branch in invoke: 0 to 4 each have a case, and any other value, negative ones
    * included, falls to the default cancel button.
    */
   public final int type;
   /**
    * Shared by every branch: case 0 puts it on the detail row, case 1 wraps it in the remembered
    * click action, and the others hand it to their helper or item.
    */
   public final p97 onClick;

   public CaseFunction3(int type, p97 onClick) {
      this.type = type;
      this.onClick = onClick;
   }

   /**
    * Called with the receiver, the composer and the changed flags boxed as an Integer; a receiver
    * of the wrong type throws ClassCastException before anything is emitted.
    */
   @Override
   public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
      int type = this.type;
      // OR-ed into changed in case 0 when impl.h(dismiss) returns false; 4 is OR-ed instead when
      // it returns true.
      int unchanged = 2;
      // Compared with the result of impl.M(); a match makes the case build and store a new click
      // action.
      x4c empty = i84.a;
      d2c modifier = d2c.Z;
      p97 onClick = this.onClick;
      aih unit = aih.a;
      // Only read by the default case, where it makes the render test yield false.
      boolean disabled = false;
      switch (type) {
         // Tooltip explaining the AI news summary and the history features.
         case 0:
            {
               z31 iconAlignment = iz5.j0;
               p97 dismiss = (p97) receiver;
               j84 composer = (j84) composerObject;
               int changed = (Integer) changedObject;
               // A null dismiss throws NullPointerException here, before any node is opened.
               dismiss.getClass();
               // When neither bit of mask 6 is set, one of them is filled in from impl.h(dismiss):
               // changed 0 becomes 4 if it returns true, else 2, and changed 6 is left as it is.
               if ((changed & 6) == 0) {
                  changed |= ((q84) composer).h(dismiss) ? 4 : unchanged;
               }
               // Render is false only when bits 16 and 2 are set and bit 1 is clear: changed 18
               // gives false, while 19, 2 or 4 give true.
               boolean render = (changed & 0x13) != 18;
               int forced = changed & 1;
               q84 impl = (q84) composer;
               if (impl.P(forced, render)) {
                  g2c tooltipModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.p(hr2.f(modifier,
                        hr2.e(impl), true), 240.0F), null, 3), 16.0F);
                  p23 columnPolicy = o23.a(za0.c, iz5.l0, impl, 0);
                  int columnKey = okm.h(impl);
                  m9d columnLocals = impl.l();
                  g2c columnModifier = vlm.g(impl, tooltipModifier);
                  g84.Z2.getClass();
                  bn4 nodeFactory = f84.b;
                  // Opens the outer column. Each node in this case is opened the same way:
                  // impl.c0, then impl.k(nodeFactory) when impl.S is true or impl.l0 otherwise,
                  // then the measure policy, locals, key hash and modifier setters. The node stays
                  // open until a matching impl.p(true).
                  impl.c0();
                  if (impl.S) {
                     impl.k(nodeFactory);
                  } else {
                     impl.l0();
                  }
                  kw setMeasurePolicy = f84.f;
                  h0n.m(impl, setMeasurePolicy, columnPolicy);
                  kw setLocals = f84.e;
                  h0n.m(impl, setLocals, columnLocals);
                  kw setKeyHash = f84.g;
                  // sm4.x with setKeyHash runs only when impl.S is true or impl.M() and columnKey
                  // fail the d5a.k test; the same guard repeats for each row.
                  if (impl.S || !d5a.k(impl.M(), columnKey)) {
                     sm4.x(columnKey, impl, columnKey, setKeyHash);
                  }
                  kw setModifier = f84.d;
                  h0n.m(impl, setModifier, columnModifier);
                  // Header row: summary icon, 5-unit spacer, title, 8-unit spacer and close icon,
                  // with each child's modifier ending in VerticalAlignElement(iconAlignment).
                  g2c headerModifier = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
                  z31 rowAlignment = iz5.i0;
                  ua0 arrangement = za0.a;
                  b1f headerPolicy = z0f.a(arrangement, rowAlignment, impl, 0);
                  int headerKey = okm.h(impl);
                  m9d headerLocals = impl.l();
                  g2c headerMaterialized = vlm.g(impl, headerModifier);
                  impl.c0();
                  if (impl.S) {
                     impl.k(nodeFactory);
                  } else {
                     impl.l0();
                  }
                  h0n.m(impl, setMeasurePolicy, headerPolicy);
                  h0n.m(impl, setLocals, headerLocals);
                  if (impl.S || !d5a.k(impl.M(), headerKey)) {
                     sm4.x(headerKey, impl, headerKey, setKeyHash);
                  }
                  h0n.m(impl, setModifier, headerMaterialized);
                  g2c summaryIconModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.k(modifier,
                        18.0F), 1.0F, 2.0F).v(new VerticalAlignElement(iconAlignment));
                  d5d summaryIcon = wim.r(R.drawable.ic_bot_tooltip_ai_news_summary, 0, impl);
                  long summaryIconColor = ThemeHolder.a(impl).c0;
                  dvm.a(summaryIcon, null, summaryIconModifier, null, null, 0.0F, new p61(summaryIconColor, 5), impl, 48, 56);
                  Spacers.a(5.0F, impl, 6);
                  g2c titleModifier = c1f.a(modifier, 1.0F).v(new VerticalAlignElement(iconAlignment));
                  String title = rdm.g(R.string.bot_tooltip_ai_news_summary_title, impl);
                  f0h baseStyle = f0h.d;
                  long titleSize = omm.h(15);
                  a57 titleWeight = a57.g0;
                  izg.b(title, titleModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        f0h.a(baseStyle, ThemeHolder.a(impl).z, titleSize, titleWeight, null, 0L, 0, 0L, null, null, 16777208), impl, 0, 0, 65532);
                  Spacers.a(8.0F, impl, 6);
                  g2c closeModifier = androidx.compose.foundation.layout.d.k(modifier, 16.0F).v(new VerticalAlignElement(iconAlignment));
                  // True only when the dismiss bits (mask 14) equal 4: changed 4 or 5 gives true,
                  // and 2 or 6 gives false. sy0(1, dismiss) is rebuilt and stored when this holds
                  // or the slot is empty, and the stored one is reused otherwise.
                  int dismissChanged = (changed & 0xe) == 4 ? 1 : 0;
                  Object closeAction = impl.M();
                  // Remember the close action until the dismiss callback changes.
                  if (dismissChanged != 0 || closeAction == empty) {
                     closeAction = new sy0(1, dismiss);
                     impl.i0(closeAction);
                  }
                  // The close icon itself is the clickable target and carries the close content
                  // description, unlike the summary and clock icons, which pass null.
                  g2c closeClickable = androidx.compose.foundation.a.e(closeModifier, false, null, null, (p97) closeAction, 7);
                  d5d closeIcon = wim.r(R.drawable.ic_close_long, 0, impl);
                  long closeIconColor = ThemeHolder.a(impl).f0;
                  p61 closeTint = new p61(closeIconColor, 5);
                  dvm.a(closeIcon, rdm.g(R.string.bot_tooltip_close_content_description, impl), closeClickable, null, null, 0.0F,
                        closeTint, impl, 0, 56);
                  // Closes the header row opened above.
                  impl.p(true);
                  Spacers.c(8.0F, impl, 6);
                  g2c descriptionModifier = androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(modifier,
                        1.0F), null, 3);
                  String description = rdm.g(R.string.bot_tooltip_ai_news_summary_description, impl);
                  long descriptionSize = omm.h(15);
                  izg.b(description, descriptionModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        f0h.a(baseStyle, ThemeHolder.a(impl).z, descriptionSize, null, null, 0L, 0, 0L, null, null, 16777212), impl, 48, 0, 65532);
                  Spacers.c(12.0F, impl, 6);
                  // d5n.b, given ThemeHolder.a(impl).X and placed between two 12-unit spacers,
                  // separates the summary block from the history block.
                  d5n.b(null, 1.0F, ThemeHolder.a(impl).X, impl, 48, 1);
                  Spacers.c(12.0F, impl, 6);
                  // History row: clock icon, 4-unit spacer and history title; it has no close icon
                  // and is closed right after its title.
                  g2c historyModifier = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
                  b1f historyPolicy = z0f.a(arrangement, rowAlignment, impl, 0);
                  int historyKey = okm.h(impl);
                  m9d historyLocals = impl.l();
                  g2c historyMaterialized = vlm.g(impl, historyModifier);
                  impl.c0();
                  if (impl.S) {
                     impl.k(nodeFactory);
                  } else {
                     impl.l0();
                  }
                  h0n.m(impl, setMeasurePolicy, historyPolicy);
                  h0n.m(impl, setLocals, historyLocals);
                  if (impl.S || !d5a.k(impl.M(), historyKey)) {
                     sm4.x(historyKey, impl, historyKey, setKeyHash);
                  }
                  h0n.m(impl, setModifier, historyMaterialized);
                  g2c clockIconModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.k(modifier,
                        18.0F), 1.0F).v(new VerticalAlignElement(iconAlignment));
                  d5d clockIcon = wim.r(R.drawable.ic_clock, 0, impl);
                  long clockIconColor = ThemeHolder.a(impl).c0;
                  dvm.a(clockIcon, null, clockIconModifier, null, null, 0.0F, new p61(clockIconColor, 5), impl, 48, 56);
                  Spacers.a(4.0F, impl, 6);
                  g2c historyTitleModifier = androidx.compose.foundation.layout.d.c(modifier, 1.0F).v(new VerticalAlignElement(iconAlignment));
                  String historyTitle = rdm.g(R.string.bot_tooltip_history_title, impl);
                  long historyTitleSize = omm.h(15);
                  izg.b(historyTitle, historyTitleModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        f0h.a(baseStyle, ThemeHolder.a(impl).z, historyTitleSize, titleWeight, null, 0L, 0, 0L, null, null, 16777208), impl, 0, 0, 65532);
                  impl.p(true);
                  Spacers.c(8.0F, impl, 6);
                  g2c historyDescriptionModifier = androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(modifier,
                        1.0F), null, 3);
                  String historyDescription = rdm.g(R.string.bot_tooltip_history_description, impl);
                  long historyDescriptionSize = omm.h(15);
                  izg.b(historyDescription, historyDescriptionModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        f0h.a(baseStyle, ThemeHolder.a(impl).z, historyDescriptionSize, null, null, 0L, 0, 0L, null, null, 16777212), impl, 48, 0, 65532);
                  Spacers.c(8.0F, impl, 6);
                  // The detail row is clickable with onClick passed directly, with no remembered
                  // wrapper as in case 1, and its policy uses iconAlignment and flag 48 rather
                  // than rowAlignment and 0.
                  g2c detailModifier = CommonUtils.x(modifier, false, new pye(0), onClick, 7);
                  b1f detailPolicy = z0f.a(arrangement, iconAlignment, impl, 48);
                  int detailKey = okm.h(impl);
                  m9d detailLocals = impl.l();
                  g2c detailMaterialized = vlm.g(impl, detailModifier);
                  impl.c0();
                  if (impl.S) {
                     impl.k(nodeFactory);
                  } else {
                     impl.l0();
                  }
                  h0n.m(impl, setMeasurePolicy, detailPolicy);
                  h0n.m(impl, setLocals, detailLocals);
                  if (impl.S || !d5a.k(impl.M(), detailKey)) {
                     sm4.x(detailKey, impl, detailKey, setKeyHash);
                  }
                  h0n.m(impl, setModifier, detailMaterialized);
                  izg.b(rdm.g(R.string.bot_tooltip_detail, impl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, null,
                        f0h.a(baseStyle, ThemeHolder.a(impl).H, omm.h(15), a57.d0, null, 0L, 0, 0L, null, null, 16777208), impl, 0, 0,
                        65534);
                  Spacers.a(2.0F, impl, 6);
                  g2c chevronModifier = androidx.compose.foundation.layout.d.m(modifier, 8.0F, 16.0F);
                  d5d chevronIcon = wim.r(R.drawable.ic_chevron_right_tight_12x24, 0, impl);
                  long chevronColor = jn.S;
                  dvm.a(chevronIcon, null, chevronModifier, null, null, 0.0F, new p61(chevronColor, 5), impl, 432, 56);
                  // The first call closes the detail row and the second the outer column, so the
                  // four c0 openings in this case meet four p(true) closings.
                  impl.p(true);
                  impl.p(true);
               } else {
                  impl.S();
               }
               return unit;
            }
         // Button that moves the conversation to the bottom.
         case 1:
            {
               ry scope = (ry) receiver;
               j84 composer = (j84) composerObject;
               int changed = (Integer) changedObject;
               scope.getClass();
               // The other cases test mask 17: render is false only for bit 16 set with bit 1
               // clear, so changed 16 gives false while 17 or 0 gives true.
               boolean render = (changed & 0x11) != 16;
               int forced = changed & 1;
               q84 impl = (q84) composer;
               if (impl.P(forced, render)) {
                  g2c buttonModifier = oql.d(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.k(modifier,
                        64.0F), 10.0F), new m0f(0.0F, 1), ThemeHolder.b(impl).b);
                  pye role = new pye(0);
                  // The click action sy0(2, onClick) is remembered and rebuilt only when
                  // impl.f(onClick) returns true or the slot value equals empty.
                  boolean onClickChanged = impl.f(onClick);
                  Object clickAction = impl.M();
                  if (onClickChanged || clickAction == empty) {
                     clickAction = new sy0(2, onClick);
                     impl.i0(clickAction);
                  }
                  g2c clickableModifier = CommonUtils.x(buttonModifier, false, role, (p97) clickAction, 7);
                  dvm.a(wim.r(R.drawable.ic_bot_page_down, 0, impl), rdm.g(R.string.bot_move_to_bottom, impl), clickableModifier,
                        null, null, 0.0F, null, impl, 0, 120);
               } else {
                  impl.S();
               }
               return unit;
            }
         // Network error view with a retry action.
         case 2:
            {
               hxa itemScope = (hxa) receiver;
               j84 composer = (j84) composerObject;
               int changed = (Integer) changedObject;
               itemScope.getClass();
               boolean render = (changed & 0x11) != 16;
               int forced = changed & 1;
               q84 impl = (q84) composer;
               if (impl.P(forced, render)) {
                  // Box whose modifier takes ThemeLocals.a(impl).a, dcm.a_4 and a 40-unit value,
                  // holding only the error view; it is opened and closed like the case 0 nodes.
                  g2c boxModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(modifier,
                        ThemeLocals.a(impl).a, dcm.a_4), 0.0F, 40.0F, 1);
                  eqb boxPolicy = xx1.d(iz5.Z, false);
                  int boxKey = okm.h(impl);
                  m9d boxLocals = impl.l();
                  g2c boxMaterialized = vlm.g(impl, boxModifier);
                  g84.Z2.getClass();
                  bn4 nodeFactory = f84.b;
                  impl.c0();
                  if (impl.S) {
                     impl.k(nodeFactory);
                  } else {
                     impl.l0();
                  }
                  h0n.m(impl, f84.f, boxPolicy);
                  h0n.m(impl, f84.e, boxLocals);
                  kw setKeyHash = f84.g;
                  if (impl.S || !d5a.k(impl.M(), boxKey)) {
                     sm4.x(boxKey, impl, boxKey, setKeyHash);
                  }
                  h0n.m(impl, f84.d, boxMaterialized);
                  StringResource message = new StringResource(R.string.error_screen_network_message);
                  g2c errorModifier = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
                  // this.onClick and the local onClick are the same reference, so either could be
                  // passed here.
                  ErrorStateViews.c(message, this.onClick, errorModifier, null, false, impl, 24960);
                  impl.p(true);
               } else {
                  impl.S();
               }
               return unit;
            }
         // The whole body is CommonUtils.a called with onClick; no node is opened here, so there
         // is nothing to close.
         case 3:
            {
               hxa itemScope = (hxa) receiver;
               j84 composer = (j84) composerObject;
               int changed = (Integer) changedObject;
               itemScope.getClass();
               boolean render = (changed & 0x11) != 16;
               int forced = changed & 1;
               q84 impl = (q84) composer;
               if (impl.P(forced, render)) {
                  CommonUtils.a(0, impl, onClick, null);
               } else {
                  impl.S();
               }
               return unit;
            }
         // System push notification setting item.
         case 4:
            {
               r23 columnScope = (r23) receiver;
               j84 composer = (j84) composerObject;
               int changed = (Integer) changedObject;
               columnScope.getClass();
               boolean render = (changed & 0x11) != 16;
               int forced = changed & 1;
               q84 impl = (q84) composer;
               if (impl.P(forced, render)) {
                  pye role = new pye(0);
                  // The whole item is clickable with onClick and role pye(0), and it is built on
                  // d2c.Z rather than on the received column scope.
                  g2c itemModifier = androidx.compose.foundation.a.e(d2c.Z, false, null, role, this.onClick, 3);
                  ComposeScreen.f(new StringResource(R.string.push_notification_system), itemModifier,
                        new StringResource(R.string.push_notification_system_desc), 0.0F, false, false, sil.a_4, impl,
                        1572864, 56);
               } else {
                  impl.S();
               }
               return unit;
            }
         // Cancel button of the vote duration editor.
         default:
            {
               hxa itemScope = (hxa) receiver;
               j84 composer = (j84) composerObject;
               int changed = (Integer) changedObject;
               itemScope.getClass();
               // Because disabled is false, this reads the same as the other cases: false only for
               // bit 16 set and bit 1 clear.
               boolean render = (changed & 0x11) != 16 ? true : disabled;
               int forced = changed & 1;
               q84 impl = (q84) composer;
               if (impl.P(forced, render)) {
                  ErrorScreenHelpers.c(rdm.g(R.string.editor_vote_duration_cancel, impl), false, this.onClick, null, true, impl, 24624, 8);
               } else {
                  impl.S();
               }
               return unit;
            }
      }
   }
}
