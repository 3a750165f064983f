/*
 * Zero-argument factory that builds one storage object for the given Context, chosen by the kind
 * fixed at construction. Kind 0 builds an a0f, and kinds 6 and 8 hand a fixed file name to n0n.e.
 * Every other kind hands a lowercased area name to rxm.O.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class StorageFactory implements p97 {
   /**
    * Selects the switch case in invoke; any value outside 0 to 9 falls to the default.
    */
   public final int kind;
   public final Context context;

   public StorageFactory(Context context, int i) {
      this.kind = i;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      int i = this.kind;
      Context context = this.context;
      String str;
      switch (i) {
         case 0:
            return new a0f(context);
         case 1:
            // Locale.ROOT keeps the result independent of the device locale, so "Push" always
            // becomes "push".
            String strLowerCase = "Push".toLowerCase(Locale.ROOT);
            strLowerCase.getClass();
            return rxm.O(context, strLowerCase);
         case 2:
            String strLowerCase12 = "Community".toLowerCase(Locale.ROOT);
            strLowerCase12.getClass();
            return rxm.O(context, strLowerCase12);
         case 3:
            String strLowerCase2 = "AppConfiguration".toLowerCase(Locale.ROOT);
            strLowerCase2.getClass();
            return rxm.O(context, strLowerCase2);
         case 4:
            String strLowerCase3 = "Bot".toLowerCase(Locale.ROOT);
            strLowerCase3.getClass();
            return rxm.O(context, strLowerCase3);
         case 5:
            String strLowerCase4 = "Main".toLowerCase(Locale.ROOT);
            strLowerCase4.getClass();
            return rxm.O(context, strLowerCase4);
         case 6:
            // A fixed file name, not a lowercased area name, is passed here, and the same holds
            // for kind 8.
            return n0n.e(context, "update_info.pb");
         case 7:
            String strLowerCase5 = "Scheme".toLowerCase(Locale.ROOT);
            strLowerCase5.getClass();
            return rxm.O(context, strLowerCase5);
         case 8:
            return n0n.e(context, "sub_tabs");
         case 9:
            str = "AppSettings".toLowerCase(Locale.ROOT);
            str.getClass();
            return rxm.O(context, str);
         // Reached for kind 10 and any other unlisted value, including negatives, giving
         // "browser".
         default:
            str = "Browser".toLowerCase(Locale.ROOT);
            str.getClass();
            return rxm.O(context, str);
      }
   }
}
