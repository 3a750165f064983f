/*
 * Composable that renders each ContentRange of a RichText through that range's own content
 * function. Each range goes inside a layout node that uses the flow-row measure policy. It follows
 * the restart-group protocol. It works out dirty flags from changed and skips the body when both
 * arguments are unchanged. It then registers a LambdaInvoker that reruns the call with the same
 * arguments. tabContentSpec is a static pair of two EmptyItems.
 */
package unnamed;

import java.util.List;

public abstract class TabContentRenderer {
   public static final Pair2 tabContentSpec;

   public static final void renderTabContent(RichText text, List list, UiComposer composer, int changed) {
      UiComposerImpl composerImpl = (UiComposerImpl)composer;
      composerImpl.startRestartGroup(-1794596951);
      int dirty;
      // Mask 6 holds the text's state. When the caller gives no information, the composer is
      // asked: 4 means changed and 2 means same. Mask 48 does the same for the list, with 32
      // meaning changed and 16 meaning same.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composerImpl.changedInstance(list) ? 32 : 16;
      }

      // 18 is 16|2, so with both arguments reported unchanged and the low bit clear, dirty & 19
      // equals 18 and the body may be skipped.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         for(int index = 0; index < list.size(); ++index) {
            ContentRange range = (ContentRange)list.get(index);
            ContentFunction content = (ContentFunction)range.content;
            int start = range.start;
            int end = range.end;
            IndexedMeasurePolicy measurePolicy = IndexedMeasurePolicy.FLOW_ROW;
            int compositeKey = SearchBoxComposables.currentCompositionKey(composerImpl);
            ScopeHolder3 locals = composerImpl.currentLocals();
            Modifier2 modifier = ModifierHelper.materialize(composerImpl, ColorValue.INSTANCE);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 nodeFactory = Keys.CONSTRUCTOR;
            // A new node is created while inserting. Otherwise the existing node at this position
            // is reused.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
               composerImpl.createNode(nodeFactory);
            } else {
               composerImpl.useNode();
            }

            JsonErrorsKt.updateState(composerImpl, Keys.SET_MEASURE_POLICY, measurePolicy);
            JsonErrorsKt.updateState(composerImpl, Keys.SET_LOCALS, locals);
            KeyHashSetter keySetter = Keys.SET_KEY_HASH;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids redundant updates.
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), compositeKey)) {
               Hashing.updateCompositeKey(compositeKey, composerImpl, compositeKey, keySetter);
            }

            JsonErrorsKt.updateState(composerImpl, Keys.SET_MODIFIER, modifier);
            // Each content function receives only the slice of the text between the range's start
            // and end.
            content.invoke(text.subSequence(start, end).text, composerImpl, 0);
            composerImpl.endNode(true);
         }
      } else {
         composerImpl.skipToGroupEnd();
      }

      RestartScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // endRestartGroup returns null when no restart is needed. Otherwise the listener reruns
         // this function with the original changed flags.
         scope.listener = new LambdaInvoker(text, list, changed, 1);
      }
   }

   static {
      EmptyItems empty = EmptyItems.INSTANCE;
      tabContentSpec = new Pair2(empty, empty);
   }
}
