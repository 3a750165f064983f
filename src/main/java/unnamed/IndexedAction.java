/*
 * No-argument callback that sends one fixed action event to action and then runs callback, with
 * the event chosen by index. Every branch calls action before callback and returns Unit. Indexes 2
 * and 4 both send SharedActionEvent. Index 5 and any value outside 0 to 5 send DefaultActionEvent.
 */
package unnamed;

public final class IndexedAction implements NoArgFunction {
   public final int index;
   public final SingleArgFunction action;
   public final NoArgFunction callback;

   /**
    * Parameter order puts callback before action, unlike the field order.
    */
   public IndexedAction(int index, NoArgFunction callback, SingleArgFunction action) {
      this.index = index;
      this.action = action;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      int index = this.index;
      Object result;
      SingleArgFunction action;
      NoArgFunction callback;
      // Mapping is 0 Primary, 1 Secondary, 2 and 4 Shared, 3 Alternate, and 5 or anything else
      // Default; for example, index 7 sends DefaultActionEvent and then runs callback.
      switch(index) {
      case 0:
         action = this.action;
         callback = this.callback;
         action.invoke(PrimaryActionEvent.INSTANCE);
         callback.invoke();
         result = KotlinUnit.INSTANCE;
         break;
      case 1:
         action = this.action;
         callback = this.callback;
         action.invoke(SecondaryActionEvent.INSTANCE);
         callback.invoke();
         result = KotlinUnit.INSTANCE;
         break;
      case 2:
         action = this.action;
         callback = this.callback;
         action.invoke(SharedActionEvent.INSTANCE);
         callback.invoke();
         result = KotlinUnit.INSTANCE;
         break;
      case 3:
         action = this.action;
         callback = this.callback;
         action.invoke(AlternateActionEvent.INSTANCE);
         callback.invoke();
         result = KotlinUnit.INSTANCE;
         break;
      case 4:
         action = this.action;
         callback = this.callback;
         action.invoke(SharedActionEvent.INSTANCE);
         callback.invoke();
         result = KotlinUnit.INSTANCE;
         break;
      case 5:
         action = this.action;
         callback = this.callback;
         action.invoke(DefaultActionEvent.INSTANCE);
         callback.invoke();
         result = KotlinUnit.INSTANCE;
         break;
      default:
         action = this.action;
         callback = this.callback;
         action.invoke(DefaultActionEvent.INSTANCE);
         callback.invoke();
         result = KotlinUnit.INSTANCE;
      }

      return result;
   }
}
