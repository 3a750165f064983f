/*
 * Composable content for one home feed slot. When invoked with a dismiss callback, a composer and
 * change flags, it reports the slot key through onSlotClick and then renders the tooltip card with
 * the stored feed state, visibility state and actions. If the composer says the group can be
 * skipped, it skips it instead.
 */
package unnamed;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class HomeFeedSlotContent implements fa7 {
   public final da7 actions;
   public final HomeFeedSlotKeyUiModel slotKey;
   public final s97 visibleState;
   public final s97 onSlotClick;
   public final n78 feedState;

   public HomeFeedSlotContent(s97 onSlotClick, HomeFeedSlotKeyUiModel slotKey, n78 feedState, s97 visibleState, da7 actions) {
      this.onSlotClick = onSlotClick;
      this.slotKey = slotKey;
      this.feedState = feedState;
      this.visibleState = visibleState;
      this.actions = actions;
   }

   @Override
   public Object invoke(Object dismissArg, Object composerArg, Object changedArg) {
      p97 onDismiss = (p97)dismissArg;
      j84 composer = (j84)composerArg;
      int changed = (Integer)changedArg;
      // If the low bits of changed are clear, it records 4 when composer.h(onDismiss) is true and
      // 2 otherwise.
      if ((changed & 6) == 0) {
         changed |= ((q84)composer).h(onDismiss) ? 4 : 2;
      }

      q84 composerImpl = (q84)composer;
      // P decides whether the body runs; when it returns false, S skips the group.
      if (composerImpl.P(changed & 1, (changed & 19) != 18)) {
         this.onSlotClick.invoke(this.slotKey);
         // Shifting left by 9 and masking with 7168 moves the onDismiss flag bits into the slot
         // the callee expects, and 64 is ORed in; for example, changed 4 gives 2048 & 7168 = 2048,
         // then 2048 | 64 = 2112.
         HomeFeedTooltipKt.renderTooltipCard(null, this.slotKey, this.feedState, onDismiss, this.visibleState, this.actions, composerImpl, changed << 9 & 7168 | 64);
      } else {
         composerImpl.S();
      }

      return aih.a;
   }
}
