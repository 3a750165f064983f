/*
 * Stateless static mappers that turn model values into display values. They cover styles,
 * timestamps and dates, span counts, typed extensions taken from containers, and API lists turned
 * into UI item lists. Each method reads only its arguments, plus the clock and default locale for
 * the time helpers.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import net.daum.android.daum.R;
import net.daum.android.daum.core.network.model.community.CommunityUserInfoApiModel;

public abstract class DateTimeUtils {
   /**
    * A null kind maps to -1, and unknown table entries fall through to DEFAULT. The case numbers
    * come from the SwitchMaps table, not from ordinals directly. Each getClass call null-checks
    * the chosen constant.
    */
   public static final VisibilityModifier toStyle(StyleKind kind) {
      switch (kind == null ? -1 : SwitchMaps.$SwitchMap$unnamed$StyleKind[kind.ordinal()]) {
         case 1: {
            VisibilityModifier modifier = VisibilityModifiers.PRIMARY;
            modifier.getClass();
            return modifier;
         }
         case 2: {
            VisibilityModifier modifier = VisibilityModifiers.DEFAULT;
            modifier.getClass();
            return modifier;
         }
         case 3: {
            VisibilityModifier modifier = VisibilityModifiers.SECONDARY;
            modifier.getClass();
            return modifier;
         }
         case 4: {
            VisibilityModifier modifier = VisibilityModifiers.TERTIARY;
            modifier.getClass();
            return modifier;
         }
         case 5: {
            VisibilityModifier modifier = VisibilityModifiers.ACCENT;
            modifier.getClass();
            return modifier;
         }
         case 6: {
            VisibilityModifier modifier = VisibilityModifiers.SUBTLE;
            modifier.getClass();
            return modifier;
         }
         default: {
            VisibilityModifier modifier = VisibilityModifiers.DEFAULT;
            modifier.getClass();
            return modifier;
         }
      }
   }

   public static LocalizedText formatUpdatedAt(String updatedAt) {
      // This check sits outside the try, so a null updatedAt throws NullPointerException instead
      // of returning empty text.
      updatedAt.getClass();
      try {
         // Parsing into LocalDateTime drops the offset and keeps the clock fields as written. Hour
         // 0 is not in the 1 to 5 range, so 00:15 prints as 00:15, while 03:40 prints as 01:00.
         LocalDateTime time = LocalDateTime.parse(updatedAt, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
         int hour = time.getHour();
         int minute = time.getMinute();
         String timeText;
         // Early-morning times are shown as 01:00.
         if (1 <= hour && hour < 6) {
            timeText = "01:00";
         } else {
            timeText = String.format(Locale.getDefault(), "%02d:%02d",
                  Arrays.copyOf(new Object[]{Integer.valueOf(hour), Integer.valueOf(minute)}, 2));
         }

         LocalDate today = LocalDate.now();
         LocalDate updatedDate = time.toLocalDate();
         // Counts whole days from the parsed date to today's system date. A value of 0, 1 or 2
         // gets a day label with the time as its argument. Three or more days, or a future date
         // (negative), gives the bare time text.
         long daysAgo = ChronoUnit.DAYS.between(updatedDate, today);
         if (daysAgo == 0L) {
            return new StringResource(R.string.base_time_today, timeText);
         }

         if (daysAgo == 1L) {
            return new StringResource(R.string.base_time_yesterday, timeText);
         }

         if (daysAgo == 2L) {
            return new StringResource(R.string.base_time_day_before_yesterday, timeText);
         }

         return new PlainText(timeText);
      } catch (Exception e) {
         // Any parse or formatting exception is logged with the input, and the result is empty
         // plain text.
         LogUtils.logError("failed to parse updatedAt: ".concat(updatedAt), e);
         return new PlainText("");
      }
   }

   public static String formatDate(String millis) {
      Object result;
      try {
         Object[] parts = new Object[3];
         Calendar calendar = Calendar.getInstance();
         // A null or non-numeric string throws NumberFormatException here. That Throwable is
         // caught and stored as a ResultFailure rather than propagated.
         calendar.setTimeInMillis(Long.parseLong(millis));
         Locale locale = Locale.getDefault();
         // Calendar fields 1, 2 and 5 are YEAR, the zero-based MONTH (hence +1) and DAY_OF_MONTH.
         // A month field of 0 prints as 01, and the output ends with a trailing dot.
         parts[0] = calendar.get(1);
         parts[1] = calendar.get(2) + 1;
         parts[2] = calendar.get(5);
         result = String.format(locale, "%d.%02d.%02d.", Arrays.copyOf(parts, 3));
      } catch (Throwable e) {
         result = new ResultFailure(e);
      }

      return (String) (pwe.a(result) != null ? "" : result);
   }

   /**
    * Null-checks the container and the type descriptor, then casts the entry that
    * ExtensionLookup.find returns for that type. A value of another class makes the cast throw.
    * The next three mappers follow the same pattern.
    */
   public static final ListValueHolder toQuoteModel(QuoteContainer container) {
      container.getClass();
      TypeDescriptor type = ListValueHolder.TYPE;
      type.getClass();
      return (ListValueHolder) ExtensionLookup.find(container.extensions, type);
   }

   public static final ClassTypeProvider toChartModel(ChartContainer container) {
      container.getClass();
      TypeDescriptor type = ClassTypeProvider.TYPE;
      type.getClass();
      return (ClassTypeProvider) ExtensionLookup.find(container.extensions, type);
   }

   /**
    * Unlike the other lookups, this one searches the node's handlers rather than its extensions.
    */
   public static final DetailModel toDetailModel(ContentNode node) {
      node.getClass();
      TypeDescriptor type = DetailModel.TYPE;
      type.getClass();
      return (DetailModel) ExtensionLookup.find(node.handlers, type);
   }

   public static final SummaryModel toSummaryModel(SummaryContainer container) {
      container.getClass();
      TypeDescriptor type = SummaryModel.TYPE;
      type.getClass();
      return (SummaryModel) ExtensionLookup.find(container.extensions, type);
   }

   /**
    * Table index 1 gives 1, 2 gives 2, 3 gives 3 and 4 gives 4. A null kind (-1) or any other
    * index gives 1.
    */
   public static final int toSpanCount(FieldKind kind) {
      int index;
      if (kind == null) {
         index = -1;
      } else {
         index = SwitchMaps.$SwitchMap$unnamed$FieldKind[kind.ordinal()];
      }

      if (index != 1) {
         int count = 2;
         if (index != 2) {
            count = 3;
            if (index != 3) {
               count = 4;
               if (index != 4) {
                  return 1;
               }
            }
         }

         return count;
      }

      return 1;
   }

   public static final UserListViewModel toViewModel(UserListScrollModel model) {
      String nextCursor = model.nextCursor;
      List users = model.users;
      // More pages are flagged only when this page has users and a cursor. An empty page with a
      // cursor reports none.
      boolean hasMore = !((Collection) users).isEmpty() && nextCursor != null;
      Iterable iterable = (Iterable) users;
      ArrayList authors = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
      // Users are mapped one by one in list order, and the list is presized from the source.
      for (CommunityUserInfoApiModel author : (Iterable<CommunityUserInfoApiModel>) iterable) {
         authors.add(UserMapper.toModel(author));
      }

      return new UserListViewModel(nextCursor, authors, hasMore);
   }

   public static final ArrayList toNewsItems(List items) {
      items.getClass();
      Iterable iterable = (Iterable) items;
      ArrayList newsItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
      // Each raw item becomes a NewsItem(id, title) in input order. A null element throws at its
      // getClass check.
      for (RawNewsItem item : (Iterable<RawNewsItem>) iterable) {
         item.getClass();
         String title = item.title;
         int id = item.id;
         newsItems.add(new NewsItem(id, title));
      }

      return newsItems;
   }
}
