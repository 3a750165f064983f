/*
 * Holds many unrelated one-argument functions in one class, chosen by `kind`: wrapping an index
 * into PIN-pad range, prefixing "#", rebuilding an editor value from saved state, setting fields
 * on config builders, reading SQLite rows, rendering a type projection with its variance, mapping
 * events, and building a text format from steps. Case 17 builds that format by creating more
 * instances with kinds 18 to 22 and 26 to 29, so it depends on those bodies. Any throwable from a
 * body leaves through sneakyThrow unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.browser.ui.view.TextAdjustView;

public final class TextFormatFunction implements Function1 {
   public final int kind;

   /**
    * The TypeInfo argument is ignored; this constructor always makes kind 12, the type-projection
    * renderer.
    */
   public TextFormatFunction(TypeInfo typeInfo) {
      this.kind = 12;
   }

   public TextFormatFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         int i = this.kind;
         Object result = null;
         Unit unit = Unit.INSTANCE;
         switch (i) {
         case 0:
            // Java's % keeps the sign, so a negative input gives a negative result. For example,
            // with 10 pad entries, 12 gives 2 and -3 gives -3.
            return ((Integer) o).intValue() % AppLockPinActivity.NUMBER_IN_PAD.size();
         case 1: {
            String text = (String) o;
            return "#".concat(text);
         }
         case 2: {
            String text = (String) o;
            return "#".concat(text);
         }
         case 3: {
            ((Integer) o).getClass();
            int level = TextAdjustView.defaultLevel;
            return unit;
         }
         case 4: {
            o.getClass();
            List list = (List) o;
            // Index 0 holds the saved text and index 1 the saved selection; FALSE or null in a
            // slot means nothing was saved there. The restore functions rebuild each value, and
            // the selection's packedValue goes into the EditorValue.
            Object first = list.get(0);
            NullableValueSaver textSaver = Savers.annotatedStringSaver;
            Boolean absent = Boolean.FALSE;
            AnnotatedString text;
            if (Intrinsics.areEqual(first, absent) || first == null) {
               text = null;
            } else {
               text = (AnnotatedString) textSaver.restore.invoke(first);
            }
            text.getClass();
            Object second = list.get(1);
            int marker = BookmarkListGroup.initMarker;
            NullableValueSaver selectionSaver = Savers.selectionSaver;
            BookmarkListGroup selection;
            if (Intrinsics.areEqual(second, absent) || second == null) {
               selection = null;
            } else {
               selection = (BookmarkListGroup) selectionSaver.restore.invoke(second);
            }
            selection.getClass();
            long packedValue = selection.packedValue;
            return new EditorValue(text, packedValue, null);
         }
         case 5: {
            ((StateValue) o).getClass();
            return unit;
         }
         case 6: {
            ConfigBuilder builder = (ConfigBuilder) o;
            builder.getClass();
            AppEnvironment.of(AppGlobals.getDaumApplication()).getClass();
            builder.appKey = "YOUR_APP_KEY";
            builder.appId = "YOUR_APP_ID";
            return unit;
         }
         case 7: {
            ConfigBuilder builder = (ConfigBuilder) o;
            builder.getClass();
            MobileAppConfigs.agoraxDefaults.invoke(builder);
            builder.mode = 2;
            builder.count = 5;
            return unit;
         }
         case 8: {
            ConfigBuilder builder = (ConfigBuilder) o;
            builder.getClass();
            builder.enabled = Boolean.FALSE;
            return unit;
         }
         case 9: {
            ((ResultBase) o).getClass();
            return unit;
         }
         case 10: {
            SqliteStatement statement = (SqliteStatement) o;
            statement.getClass();
            // Moves to the next row and returns whether one was there.
            return statement.step();
         }
         case 11: {
            SqliteStatement statement = (SqliteStatement) o;
            statement.getClass();
            IntList values = new IntList();

            // Reads column 0 of every remaining row, narrowing each long to int, then turns the
            // list into an int array; if there are no rows the array is empty.
            while (statement.step()) {
               values.add((int) statement.getLong(0));
            }

            return SqliteUtilKt.intList2IntArray(values);
         }
         case 12: {
            TypeProjection projection = (TypeProjection) o;
            projection.getClass();
            ProjectionVariance variance = projection.variance;
            // A null variance is a star projection, "*". Ordinal 0 gives the bare type, 1 adds "in
            // ", 2 adds "out "; for example ordinal 2 with "String" gives "out String". Any other
            // ordinal calls ErrorLogger.fail and returns null.
            if (variance == null) {
               result = "*";
            } else {
               TypeRef type = projection.type;
               TypeInfo typeInfo;
               if (type instanceof TypeInfo) {
                  typeInfo = (TypeInfo) type;
               } else {
                  typeInfo = null;
               }

               String rendered;
               if (typeInfo != null) {
                  rendered = typeInfo.render(true);
               } else {
                  // A type that is not a TypeInfo is printed with String.valueOf, so a null type
                  // shows as "null".
                  rendered = String.valueOf(type);
               }

               int ordinal = variance.ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal == 2) {
                        result = "out ".concat(rendered);
                     } else {
                        ErrorLogger.fail();
                     }
                  } else {
                     result = "in ".concat(rendered);
                  }
               } else {
                  result = rendered;
               }
            }

            return result;
         }
         case 13: {
            LifecycleTarget target = (LifecycleTarget) o;
            target.getClass();
            return target.value;
         }
         case 14: {
            Cursorable connection = (Cursorable) o;
            connection.getClass();
            // Reads every row of user_private_notifications. A missing column throws, and the
            // finally block closes the statement on both success and failure.
            SqliteStatement statement = connection.query("select * from user_private_notifications");
            ArrayList list;

            try {
               int idColumn = CursorUtilKt.getColumnIndexOrThrow(statement, "notification_id");
               int userColumn = CursorUtilKt.getColumnIndexOrThrow(statement, "user_id");
               list = new ArrayList<>();

               while (statement.step()) {
                  int notificationId = (int) statement.getLong(idColumn);
                  String userId = statement.getText(userColumn);
                  list.add(new PrivateNotification(notificationId, userId));
               }
            } finally {
               statement.close();
            }

            return list;
         }
         case 15: {
            BaseEvent event = (BaseEvent) o;
            event.getClass();
            // A ValueEvent gives its value, a Completion gives the Kotlin class object for
            // Completion, and any other event calls ErrorLogger.fail and yields null.
            if (event instanceof ValueEvent) {
               result = ((ValueEvent) event).value;
            } else if (event instanceof Completion) {
               result = Reflection.factory.getOrCreateKotlinClass(Completion.class);
            } else {
               ErrorLogger.fail();
            }

            return result;
         }
         case 16: {
            UserRef ref = (UserRef) o;
            ref.getClass();
            // Keys a user reference as "user:" followed by the user's id.
            return CommonHelpers.concat("user:", ref.user.id);
         }
         case 17: {
            TextBuilder builder = (TextBuilder) o;
            // Parts are added to the builder in exactly this order, so moving a line changes the
            // format that results; the nested steps are further instances of this class.
            Formatting.addGroup(builder, new Function1[]{new TextFormatFunction(26)}, new ColorProvider(1));
            Padding.apply(builder, PaddingMode.NONE);
            Formatting.addGroup(builder, new Function1[]{new ColorProvider(2)}, new ColorProvider(3));
            Formatting.addGroup(builder, new Function1[]{new ColorProvider(4)}, new TextFormatFunction(18));
            Formatting.addGroup(builder, new Function1[]{new TextFormatFunction(19)}, new TextFormatFunction(20));
            Formatting.addGroup(builder, new Function1[]{new TextFormatFunction(21)}, new TextFormatFunction(22));
            Formatting.addChar(builder, ' ');
            // mark before ':' pairs with unmark in kind 27, which runs as the step for ":0".
            builder.mark();
            Formatting.addChar(builder, ':');
            builder.ensure();
            Formatting.addStep(builder, ":0", new TextFormatFunction(27));
            Literals.append(builder, " ");
            // Two alternatives are given for the last group: "UT" (kind 28) and "Z" (the default
            // kind).
            Formatting.addGroup(builder, new Function1[]{new TextFormatFunction(28), new TextFormatFunction(29)}, new ColorProvider(0));
            return unit;
         }
         case 18: {
            TextBuilder builder = (TextBuilder) o;
            Lexicon lexicon = Lexicon.instance;
            builder.getClass();
            lexicon.getClass();
            SymbolAdapter adapter = new SymbolAdapter(lexicon);
            StepWrapper step = new StepWrapper(adapter);
            // The shared Lexicon is wrapped in a SymbolAdapter, then a StepWrapper, and added as
            // one part.
            builder.parts.add(step);
            return unit;
         }
         case 19:
            Formatting.addChar((TextBuilder) o, '-');
            return unit;
         case 20:
            Formatting.addChar((TextBuilder) o, ' ');
            return unit;
         case 21: {
            TextBuilder builder = (TextBuilder) o;
            builder.getClass();
            ArithmeticTabsProvider provider = new ArithmeticTabsProvider();
            StepWrapper step = new StepWrapper(provider);
            builder.parts.add(step);
            return unit;
         }
         case 22:
            ((TextBuilder) o).commit();
            return unit;
         case 23:
            Formatting.addChar((TextBuilder) o, ',');
            return unit;
         case 24: {
            TextBuilder builder = (TextBuilder) o;
            builder.getClass();
            Literals.append(builder, ", ");
            return unit;
         }
         case 25: {
            TextBuilder builder = (TextBuilder) o;
            TransformFormat format = (TransformFormat) Providers.formatProvider.getValue();
            builder.getClass();
            format.getClass();
            ListBackedConfig source = format.source;
            // The source of the lazily provided format is added directly as one part of this
            // builder.
            builder.parts.add(source);
            return unit;
         }
         case 26: {
            TextBuilder builder = (TextBuilder) o;
            SpacerStyle spacers = Spacers.instance;
            return unit;
         }
         case 27: {
            TextBuilder builder = (TextBuilder) o;
            Formatting.addChar(builder, ':');
            builder.unmark();
            return unit;
         }
         case 28: {
            TextBuilder builder = (TextBuilder) o;
            builder.getClass();
            Literals.append(builder, "UT");
            return unit;
         }
         default: {
            TextBuilder builder = (TextBuilder) o;
            builder.getClass();
            Literals.append(builder, "Z");
            return unit;
         }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure removes the cast to T, so the original throwable, checked or not, is thrown
      // without wrapping. The method never returns; its RuntimeException return type only lets
      // callers write `throw sneakyThrow(...)`.
      throw (T) thrown;
   }
}
