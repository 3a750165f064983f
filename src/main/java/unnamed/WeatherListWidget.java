/*
 * Binds an hourly weather app widget with six forecast slots, each made of a time, an icon and a
 * temperature view, filled from the weather response starting just after the latest hourly entry
 * already in the past. bindSizeViews first finds that entry, calls updateViews, then walks the
 * slots in order, writing text, colors and icons into the RemoteViews and collecting spoken text
 * from two slots. The inherited transparent flag switches both the colors and the icon sets, and
 * the collected text becomes the content description of the update view.
 */
package unnamed;

import android.content.Context;
import android.widget.RemoteViews;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import net.daum.android.daum.R;

public final class WeatherListWidget extends WeatherWidgetViewBinder {
    /**
     * Two layout resources, landscape first and then portrait, returned by getLayoutIds.
     */
    public final f5d layouts = new f5d(Integer.valueOf(R.layout.view_appwidget_weather_4x2_land), Integer.valueOf(R.layout.view_appwidget_weather_4x2));
    /**
     * Six slots of view ids; their count sets how many forecast entries are shown, and slot 0 and
     * the slot at u13.j's result feed the content description.
     */
    public final List itemViews = u13.n(new WeatherItemViews[]{new WeatherItemViews(R.id.weather1_time, R.id.weather1_icon, R.id.weather1_temperature), new WeatherItemViews(R.id.weather2_time, R.id.weather2_icon, R.id.weather2_temperature), new WeatherItemViews(R.id.weather3_time, R.id.weather3_icon, R.id.weather3_temperature), new WeatherItemViews(R.id.weather4_time, R.id.weather4_icon, R.id.weather4_temperature), new WeatherItemViews(R.id.weather5_time, R.id.weather5_icon, R.id.weather5_temperature), new WeatherItemViews(R.id.weather6_time, R.id.weather6_icon, R.id.weather6_temperature)});

    public WeatherListWidget(WidgetHost widgetHost, WeatherResponse weatherResponse) {
        super(widgetHost, weatherResponse);
    }

    @Override
    public final f5d getLayoutIds() {
        return this.layouts;
    }

    @Override
    public final void bindCommonViews(Context context, RemoteViews remoteViews) {
        // Common binding is limited to click actions; weather data is written only by
        // bindSizeViews.
        bindClickActions(context, remoteViews);
    }

    @Override
    public final void bindSizeViews(Context context, RemoteViews remoteViews) {
        WeatherResponse weatherResponse = this.weather;
        // Without a weather response nothing is written, and the views keep whatever they already
        // show.
        if (weatherResponse == null) {
            return;
        }
        List list = weatherResponse.hourlyWeathers;
        // One timestamp serves both the past-entry search and each slot's Calendar, so every
        // comparison uses the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        Calendar now = Calendar.getInstance(Locale.KOREA);
        now.setTimeInMillis(currentTimeMillis);
        // Index of the latest entry whose time has already passed, or -1.
        int currentIndex = -1;
        if (list != null) {
            // Walks backwards from the end, so the first entry found before now is the last such
            // entry in list order.
            ListIterator listIterator = list.listIterator(list.size());
            while (listIterator.hasPrevious()) {
                HourlyWeather entry = (HourlyWeather) listIterator.previous();
                String dateTime = entry != null ? entry.dateTime : null;
                // A null entry or a missing time becomes an empty string, and when the parser
                // gives no date the entry is skipped.
                if (dateTime == null) {
                    dateTime = "";
                }
                Date date = DateParser.parse(dateTime);
                if (date != null && now.getTime().after(date)) {
                    // After previous(), nextIndex() equals the index of the element just returned:
                    // with 24 entries, stopping on entry 9 gives 9.
                    currentIndex = listIterator.nextIndex();
                    break;
                }
            }
        }
        int size = list != null ? list.size() : 0;
        // Called before the slot loop, so any value it sets on a slot view is overwritten by the
        // loop below.
        updateViews(context, remoteViews);
        List itemViews = this.itemViews;
        // Spoken text of the first slot (str) and of the slot at u13.j(itemViews) (str2); each
        // stays empty if no slot matches its position.
        String str = "";
        String str2 = "";
        int i2 = 0;
        for (Object item : itemViews) {
            WeatherItemViews weatherItemViews = (WeatherItemViews) item;
            // Entries following the current one, capped at the last entry.
            int i = -1;
            // Slot n shows entry currentIndex + n + 1, capped at the last index: currentIndex 9
            // with 24 entries gives 10 to 15, and currentIndex 20 gives 21, 22, 23, 23, 23, 23. If
            // the last entry is already past, every slot repeats it, and with no past entry every
            // slot asks for index -1.
            if (currentIndex != -1) {
                i = currentIndex + i2 + 1;
                int lastIndex = size - 1;
                if (i > lastIndex) {
                    i = lastIndex;
                }
            }
            HourlyWeather hourlyWeather = list != null ? (HourlyWeather) t13.P(i, list) : null;
            // A fresh Calendar is made for each slot and moved to the entry time only when parsing
            // succeeds; HOUR_OF_DAY (0 to 23) then fills the time label, and otherwise the label
            // is a dash.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(currentTimeMillis);
            Date date = DateParser.parse(hourlyWeather != null ? hourlyWeather.dateTime : null);
            String string;
            if (date != null) {
                calendar.setTimeInMillis(date.getTime());
                string = context.getString(R.string.weather_next_hour_desc, Integer.valueOf(calendar.get(Calendar.HOUR_OF_DAY)));
            } else {
                string = "-";
            }
            // Runs even when the slot has no entry, in which case the parser receives null.
            String formatTemperature = WeatherWidgetViewBinder.formatTemperature(context, TemperatureParser.parse(hourlyWeather != null ? hourlyWeather.temperature : null));
            String str3 = hourlyWeather != null ? hourlyWeather.weatherText : null;
            if (str3 == null) {
                str3 = "";
            }
            // The spoken text for each slot joins the time label, the weather text (empty when
            // missing) and the formatted temperature with ", ".
            String str4 = string + ", " + str3 + ", " + formatTemperature;
            if (i2 == 0) {
                str = str4;
            } else if (i2 == u13.j(itemViews)) {
                str2 = str4;
            }
            remoteViews.setTextViewText(weatherItemViews.timeViewId, string);
            boolean transparent = this.transparent;
            // The time and temperature colors each have a transparent variant, picked by the same
            // flag that picks the icon set.
            remoteViews.setTextColor(weatherItemViews.timeViewId, context.getColor(transparent ? R.color.appwidget_weather_list_time_transparency : R.color.appwidget_weather_list_time));
            int iconViewId = weatherItemViews.iconViewId;
            String iconCode = hourlyWeather != null ? hourlyWeather.iconCode : null;
            String upperCase = null;
            // The variant flag is upper-cased in the default locale, and only "Y" turns variant
            // icons on; a missing flag or entry leaves them off.
            if (hourlyWeather != null && hourlyWeather.iconVariantFlag != null) {
                upperCase = hourlyWeather.iconVariantFlag.toUpperCase(Locale.getDefault());
            }
            boolean useVariantIcon = "Y".equals(upperCase);
            // A missing code becomes "0" because switching on a null String throws
            // NullPointerException; "0" has no case of its own and takes the default icon.
            if (iconCode == null) {
                iconCode = "0";
            }
            // Icon resource depends on the transparency setting, the weather code and the variant flag.
            int iconRes;
            // Codes 2, 3, 5, 6, 10, 13, 16 and unlisted codes pick one of two resources by the
            // variant flag, while codes 4, 7, 8, 9, 11, 12, 14, 15 and 17 to 20 ignore it. The
            // non-transparent table mirrors this one case for case, so a code added to one table
            // needs its counterpart in the other.
            if (transparent) {
                switch (iconCode) {
                    case "2":
                        iconRes = useVariantIcon ? 2131231723 : 2131231721;
                        break;
                    case "3":
                        iconRes = useVariantIcon ? 2131231727 : 2131231725;
                        break;
                    case "4":
                        iconRes = 2131231729;
                        break;
                    case "5":
                        iconRes = useVariantIcon ? 2131231733 : 2131231731;
                        break;
                    case "6":
                        iconRes = useVariantIcon ? 2131231737 : 2131231735;
                        break;
                    case "7":
                        iconRes = 2131231739;
                        break;
                    case "8":
                        iconRes = 2131231741;
                        break;
                    case "9":
                        iconRes = 2131231743;
                        break;
                    case "10":
                        iconRes = useVariantIcon ? 2131231747 : 2131231745;
                        break;
                    case "11":
                        iconRes = 2131231749;
                        break;
                    case "12":
                        iconRes = 2131231751;
                        break;
                    case "13":
                        iconRes = useVariantIcon ? 2131231755 : 2131231753;
                        break;
                    case "14":
                        iconRes = 2131231757;
                        break;
                    case "15":
                        iconRes = 2131231759;
                        break;
                    case "16":
                        iconRes = useVariantIcon ? 2131231763 : 2131231761;
                        break;
                    case "17":
                        iconRes = 2131231765;
                        break;
                    case "18":
                        iconRes = 2131231767;
                        break;
                    case "19":
                        iconRes = 2131231769;
                        break;
                    case "20":
                        iconRes = 2131231771;
                        break;
                    default:
                        iconRes = useVariantIcon ? 2131231719 : 2131231717;
                        break;
                }
            } else {
                switch (iconCode) {
                    case "2":
                        iconRes = useVariantIcon ? 2131231724 : 2131231722;
                        break;
                    case "3":
                        iconRes = useVariantIcon ? 2131231728 : 2131231726;
                        break;
                    case "4":
                        iconRes = 2131231730;
                        break;
                    case "5":
                        iconRes = useVariantIcon ? 2131231734 : 2131231732;
                        break;
                    case "6":
                        iconRes = useVariantIcon ? 2131231738 : 2131231736;
                        break;
                    case "7":
                        iconRes = 2131231740;
                        break;
                    case "8":
                        iconRes = 2131231742;
                        break;
                    case "9":
                        iconRes = 2131231744;
                        break;
                    case "10":
                        iconRes = useVariantIcon ? 2131231748 : 2131231746;
                        break;
                    case "11":
                        iconRes = 2131231750;
                        break;
                    case "12":
                        iconRes = 2131231752;
                        break;
                    case "13":
                        iconRes = useVariantIcon ? 2131231756 : 2131231754;
                        break;
                    case "14":
                        iconRes = 2131231758;
                        break;
                    case "15":
                        iconRes = 2131231760;
                        break;
                    case "16":
                        iconRes = useVariantIcon ? 2131231764 : 2131231762;
                        break;
                    case "17":
                        iconRes = 2131231766;
                        break;
                    case "18":
                        iconRes = 2131231768;
                        break;
                    case "19":
                        iconRes = 2131231770;
                        break;
                    case "20":
                        iconRes = 2131231772;
                        break;
                    default:
                        iconRes = useVariantIcon ? 2131231720 : 2131231718;
                        break;
                }
            }
            remoteViews.setImageViewResource(iconViewId, iconRes);
            remoteViews.setTextViewText(weatherItemViews.temperatureViewId, formatTemperature);
            remoteViews.setTextColor(weatherItemViews.temperatureViewId, context.getColor(transparent ? R.color.appwidget_weather_text_transparency : R.color.appwidget_weather_text));
            // i2 is the slot position that drives the entry offset and the choice of spoken text.
            i2++;
        }
        // Fills weather_big_content_description with the base description plus the two collected
        // slot texts and sets the result on the update view.
        remoteViews.setContentDescription(R.id.update, context.getString(R.string.weather_big_content_description, getContentDescription(context), str, str2));
    }
}
