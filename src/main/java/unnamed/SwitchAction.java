/*
 * Bundles many small one-argument actions into one class: invoke casts its argument to what the
 * branch for kind expects, performs that branch's work and returns a result or
 * KotlinUnit.INSTANCE. Several kinds, such as 0, 9, 11 and 15, ignore the argument entirely and
 * just return KotlinUnit.INSTANCE. Any Throwable raised by a branch, checked or not, leaves invoke
 * unchanged through sneakyThrow.
 */
package unnamed;

import java.util.Map;

public final class SwitchAction implements s97 {
   /**
    * Chosen once at construction; any kind not listed runs the default branch.
    */
   public final int kind;

   public SwitchAction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         switch (this.kind) {
            case 0:
               return KotlinUnit.INSTANCE;
            case 1: {
               GraphicsLayerState layer = (GraphicsLayerState) o;
               // Sets the layer's compositing strategy to 1; kind 6 does exactly the same.
               layer.setCompositingStrategy(1);
               return KotlinUnit.INSTANCE;
            }
            case 2: {
               AnimationScope scope = (AnimationScope) o;
               // Kinds 2, 3, 10, 13 and 14 differ only in the amount passed to Bindings.animateBy:
               // -1, -3, -4, -1.3 and -1.1.
               Bindings.animateBy(scope, -1.0F);
               return KotlinUnit.INSTANCE;
            }
            case 3: {
               AnimationScope scope = (AnimationScope) o;
               Bindings.animateBy(scope, -3.0F);
               return KotlinUnit.INSTANCE;
            }
            case 4: {
               AnimationScope scope = (AnimationScope) o;
               Bindings.animateIn(scope);
               return KotlinUnit.INSTANCE;
            }
            case 5: {
               AnimationScope scope = (AnimationScope) o;
               Bindings.animateOut(scope);
               return KotlinUnit.INSTANCE;
            }
            case 6: {
               GraphicsLayerState layer = (GraphicsLayerState) o;
               layer.setCompositingStrategy(1);
               return KotlinUnit.INSTANCE;
            }
            case 7: {
               Float position = (Float) o;
               // Wraps the incoming Float in a FloatAnimationSpec with PairConstants.firstPair, a
               // null third argument and 12, and returns a FadeAnimator instead of Unit.
               return new FadeAnimator(new FloatAnimationSpec(position, PairConstants.firstPair, null, 12));
            }
            case 8: {
               AnimationScope scope = (AnimationScope) o;
               Bindings.animateOut(scope);
               return KotlinUnit.INSTANCE;
            }
            case 9:
               return KotlinUnit.INSTANCE;
            case 10: {
               AnimationScope scope = (AnimationScope) o;
               Bindings.animateBy(scope, -4.0F);
               return KotlinUnit.INSTANCE;
            }
            case 11:
               return KotlinUnit.INSTANCE;
            case 12: {
               AnimationScope scope = (AnimationScope) o;
               Bindings.animateOut(scope);
               return KotlinUnit.INSTANCE;
            }
            case 13: {
               AnimationScope scope = (AnimationScope) o;
               Bindings.animateBy(scope, -1.3F);
               return KotlinUnit.INSTANCE;
            }
            case 14: {
               AnimationScope scope = (AnimationScope) o;
               Bindings.animateBy(scope, -1.1F);
               return KotlinUnit.INSTANCE;
            }
            case 15:
               return KotlinUnit.INSTANCE;
            case 16: {
               CommunityFeedTopicUiModel topic = (CommunityFeedTopicUiModel) o;
               return Texts.concat("item:", topic.id);
            }
            case 17:
               return KotlinUnit.INSTANCE;
            case 18:
               return KotlinUnit.INSTANCE;
            case 19: {
               sw2 builder = (sw2) o;
               IndexedSupplier primitive = new IndexedSupplier(3);
               // Registers five named entries on the builder, each with a DeferredDescriptor over
               // an IndexedSupplier indexed 3 through 7, in the same order as the names.
               sw2.a(builder, "JsonPrimitive", new DeferredDescriptor(primitive));
               IndexedSupplier jsonNull = new IndexedSupplier(4);
               sw2.a(builder, "JsonNull", new DeferredDescriptor(jsonNull));
               IndexedSupplier literal = new IndexedSupplier(5);
               sw2.a(builder, "JsonLiteral", new DeferredDescriptor(literal));
               IndexedSupplier object = new IndexedSupplier(6);
               sw2.a(builder, "JsonObject", new DeferredDescriptor(object));
               IndexedSupplier array = new IndexedSupplier(7);
               sw2.a(builder, "JsonArray", new DeferredDescriptor(array));
               return KotlinUnit.INSTANCE;
            }
            case 20: {
               EffectLayerConfig config = (EffectLayerConfig) o;
               config.blend = true;
               config.filter = true;
               config.clip = true;
               config.shadow = true;
               return KotlinUnit.INSTANCE;
            }
            case 21: {
               Map.Entry entry = (Map.Entry) o;
               String key = (String) entry.getKey();
               Object value = entry.getValue();
               StringBuilder builder = new StringBuilder();
               // Produces key:value, with the key passed through StringEscaper.appendQuoted and
               // the value through StringBuilder.append, so a null value appears as null.
               StringEscaper.appendQuoted(key, builder);
               builder.append(':');
               builder.append(value);
               return builder.toString();
            }
            case 22: {
               Cursorable database = (Cursorable) o;
               // Removes every row of historyKeyword; the statement is closed in finally even when
               // step throws.
               SqliteStatement statement = database.query("DELETE FROM historyKeyword");

               try {
                  statement.step();
               } finally {
                  statement.close();
               }

               return KotlinUnit.INSTANCE;
            }
            case 23:
               return KotlinUnit.INSTANCE;
            case 24:
               return KotlinUnit.INSTANCE;
            case 25: {
               AnimationScope scope = (AnimationScope) o;
               // Kinds 25, 26 and 27 are identical, each calling Bindings.animateTo with 0.
               Bindings.animateTo(scope, 0);
               return KotlinUnit.INSTANCE;
            }
            case 26: {
               AnimationScope scope = (AnimationScope) o;
               Bindings.animateTo(scope, 0);
               return KotlinUnit.INSTANCE;
            }
            case 27: {
               AnimationScope scope = (AnimationScope) o;
               Bindings.animateTo(scope, 0);
               return KotlinUnit.INSTANCE;
            }
            case 28: {
               StateHolder2 holder = (StateHolder2) o;
               // Kind 28 passes an empty string as the second argument and 30 as the last, while
               // the default passes null and 15; both pass false and two nulls in between.
               return QueryUiState.copyWith((QueryUiState) holder.state, "", false, null, null, 30);
            }
            default: {
               StateHolder2 holder = (StateHolder2) o;
               return QueryUiState.copyWith((QueryUiState) holder.state, null, false, null, null, 15);
            }
         }
      } catch (Throwable t) {
         // Rethrows without wrapping, so callers see the branch's original exception type.
         throw sneakyThrow(t);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the throwable is thrown as is; the RuntimeException
      // return type only lets callers write throw sneakyThrow(t).
      throw (T) thrown;
   }
}
