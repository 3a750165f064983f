/*
 * Builds and fills the RemoteViews of an app-widget weather card from one WeatherResponse, leaving
 * layout choice and size-specific binding to subclasses. The constructor reads refresh and
 * transparency bits from the host options and builds a table from view id to color resources,
 * which applyTextColor consults for every colored text view. createRemoteViews inflates a layout
 * and runs the two abstract binders. updateViews writes region, sky icon, temperatures, the
 * comparison with yesterday and either a special report or dust readings, and bindClickActions
 * attaches or clears the tap intents. getContentDescription uses the same static helpers as
 * updateViews (getTemperatureRange, getSpecialReports, createDustInfo, formatTemperature), so the
 * spoken text uses the same data as the drawn views.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.RemoteViews;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import net.daum.android.daum.R;
import net.daum.android.daum.appwidget.weather.AppWidgetWeatherUpdateReceiver;
import net.daum.android.daum.ui.appwidget.weather.configure.RegionSettingActivity;

/**
 * All instance fields are final and set once in the constructor, so a binder reflects a single
 * options snapshot and a single response; a new binder is needed whenever either changes.
 */
public abstract class WeatherWidgetViewBinder {
    /**
     * May be null; updateViews and bindClickActions then do nothing, and getContentDescription
     * returns an empty string.
     */
    public final WeatherResponse weather;
    public final boolean refreshing;
    public final boolean transparent;
    // View id -> (normal color, transparent color)
    public final inb textColors;

    /**
     * Called by createRemoteViews after bindSizeViews, on the same RemoteViews instance.
     */
    public abstract void bindCommonViews(Context context, RemoteViews remoteViews);

    public abstract void bindSizeViews(Context context, RemoteViews remoteViews);

    /**
     * createRemoteViews reads the Z field of the result as the preview layout and a0 as the normal
     * layout.
     */
    public abstract f5d getLayoutIds();

    public WeatherWidgetViewBinder(WidgetHost host, WeatherResponse weather) {
        this.weather = weather;
        int options = host.options;
        // Bit 8 marks a refresh in progress and bit 16 (0x10) a transparent background; for
        // example options 24 sets both flags, and options 16 sets only transparent.
        this.refreshing = (options & 8) == 8;
        this.transparent = (options & 0x10) == 16;
        inb colors = new inb();
        colors.put(R.id.region, new f5d(Integer.valueOf(R.color.appwidget_weather_text), Integer.valueOf(R.color.appwidget_weather_text_transparency)));
        colors.put(R.id.temperature, new f5d(Integer.valueOf(R.color.appwidget_weather_text), Integer.valueOf(R.color.appwidget_weather_text_transparency)));
        colors.put(R.id.min_temperature, new f5d(Integer.valueOf(R.color.appwidget_weather_min_temperature), Integer.valueOf(R.color.appwidget_weather_min_temperature_transparency)));
        colors.put(R.id.temperature_divider, new f5d(Integer.valueOf(R.color.appwidget_weather_divider), Integer.valueOf(R.color.appwidget_weather_divider_transparency)));
        // Both entries name the same resource, so the maximum temperature keeps one color in both
        // modes.
        colors.put(R.id.max_temperature, new f5d(Integer.valueOf(R.color.appwidget_weather_max_temperature), Integer.valueOf(R.color.appwidget_weather_max_temperature)));
        colors.put(R.id.weather_description, new f5d(Integer.valueOf(R.color.appwidget_weather_description_text), Integer.valueOf(R.color.appwidget_weather_description_text_transparency)));
        colors.put(R.id.weather_description_divider, new f5d(Integer.valueOf(R.color.appwidget_weather_divider), Integer.valueOf(R.color.appwidget_weather_divider_transparency)));
        colors.put(R.id.weather_compare_to_yesterday, new f5d(Integer.valueOf(R.color.appwidget_weather_description_text), Integer.valueOf(R.color.appwidget_weather_description_text_transparency)));
        colors.put(R.id.no_weather_description, new f5d(Integer.valueOf(R.color.appwidget_weather_empty), Integer.valueOf(R.color.appwidget_weather_empty_transparency)));
        colors.put(R.id.fine_dust, new f5d(Integer.valueOf(R.color.appwidget_weather_description_text), Integer.valueOf(R.color.appwidget_weather_description_text_transparency)));
        colors.put(R.id.fine_dust_divider, new f5d(Integer.valueOf(R.color.appwidget_weather_divider), Integer.valueOf(R.color.appwidget_weather_divider_transparency)));
        colors.put(R.id.ultra_fine_dust, new f5d(Integer.valueOf(R.color.appwidget_weather_description_text), Integer.valueOf(R.color.appwidget_weather_description_text_transparency)));
        colors.put(R.id.no_fine_dust, new f5d(Integer.valueOf(R.color.appwidget_weather_empty), Integer.valueOf(R.color.appwidget_weather_empty_transparency)));
        this.textColors = colors.b();
    }

    /**
     * The layout is picked by the preview flag; size-specific views are bound before the common
     * ones, so bindCommonViews can rely on whatever bindSizeViews has set.
     */
    public final RemoteViews createRemoteViews(Context context, int appWidgetId, boolean preview) {
        RemoteViews result = new RemoteViews(context.getPackageName(), ((Number) (preview ? getLayoutIds().Z : getLayoutIds().a0)).intValue());
        bindSizeViews(context, result);
        bindCommonViews(context, result);
        return result;
    }

    /**
     * Writes data into views that already exist in remoteViews; with no weather nothing is
     * touched. Every visibility and color is set on each call, so the same RemoteViews can be
     * refilled after the data changes.
     */
    public final void updateViews(Context context, RemoteViews remoteViews) {
        WeatherResponse weather = this.weather;
        if (weather == null) {
            return;
        }
        CurrentWeather current = weather.current;
        boolean transparent = this.transparent;
        // Used wherever a value is missing: an absent min or max temperature and a dust reading of
        // "-".
        int emptyColor = transparent ? context.getColor(R.color.appwidget_weather_empty_transparency) : context.getColor(R.color.appwidget_weather_empty);
        remoteViews.setInt(R.id.background, "setBackgroundResource", transparent ? R.drawable.bg_appwidget_box_transparency : R.drawable.bg_appwidget_box);
        RegionInfo region = weather.location;
        String str;
        if (region != null) {
            str = region.regionName;
        } else {
            str = null;
        }
        // An empty region name is treated like a missing one and shown as "-".
        if (str == null || str.length() == 0) {
            str = null;
        }
        remoteViews.setTextViewText(R.id.region, str == null ? "-" : str);
        // The label describes the region-setting action rather than the region name, matching the
        // click that bindClickActions binds to R.id.region.
        remoteViews.setContentDescription(R.id.region, context.getString(R.string.weather_region_setting));
        applyTextColor(remoteViews, context, R.id.region);
        // The argument order is left, top, right, bottom, so the icon sits to the right of the
        // region text; the drawable depends on transparency.
        remoteViews.setTextViewCompoundDrawables(R.id.region, 0, 0, transparent ? 2131231651 : 2131231650, 0);
        String specialFlag;
        if (current != null) {
            specialFlag = current.special;
        } else {
            specialFlag = null;
        }
        boolean special;
        // special is true only when the flag is non-empty and d5a.k accepts it against "Y"; the
        // flag is uppercased first with the default locale, so a lowercase "y" is compared in
        // uppercase form.
        if (specialFlag != null && specialFlag.length() != 0) {
            String flag;
            String upperFlag;
            if (current != null && (flag = current.special) != null) {
                upperFlag = flag.toUpperCase(Locale.getDefault());
            } else {
                upperFlag = null;
            }
            special = d5a.k(upperFlag, "Y");
        } else {
            special = false;
        }
        // A missing sky code becomes "0", which matches no case and falls to the default branch,
        // so it gets the same icon as code "1".
        String sky = current == null ? null : current.sky;
        if (sky == null) {
            sky = "0";
        }
        int imageResource;
        // The two switches hold the transparent and the normal icon sets. Only codes 1, 2, 3, 5,
        // 6, 10, 13 and 16 have a separate special variant; the other codes ignore the special
        // flag.
        if (transparent) {
            switch (sky) {
                case "2":
                    imageResource = special ? 2131231667 : 2131231665;
                    break;
                case "3":
                    imageResource = special ? 2131231671 : 2131231669;
                    break;
                case "4":
                    imageResource = 2131231673;
                    break;
                case "5":
                    imageResource = special ? 2131231677 : 2131231675;
                    break;
                case "6":
                    imageResource = special ? 2131231681 : 2131231679;
                    break;
                case "7":
                    imageResource = 2131231683;
                    break;
                case "8":
                    imageResource = 2131231685;
                    break;
                case "9":
                    imageResource = 2131231687;
                    break;
                case "10":
                    imageResource = special ? 2131231691 : 2131231689;
                    break;
                case "11":
                    imageResource = 2131231693;
                    break;
                case "12":
                    imageResource = 2131231695;
                    break;
                case "13":
                    imageResource = special ? 2131231699 : 2131231697;
                    break;
                case "14":
                    imageResource = 2131231701;
                    break;
                case "15":
                    imageResource = 2131231703;
                    break;
                case "16":
                    imageResource = special ? 2131231707 : 2131231705;
                    break;
                case "17":
                    imageResource = 2131231709;
                    break;
                case "18":
                    imageResource = 2131231711;
                    break;
                case "19":
                    imageResource = 2131231713;
                    break;
                case "20":
                    imageResource = 2131231715;
                    break;
                // Also reached by "0" and by any code outside the listed ones.
                case "1":
                default:
                    imageResource = special ? 2131231663 : 2131231661;
                    break;
            }
        } else {
            switch (sky) {
                case "2":
                    imageResource = special ? 2131231668 : 2131231666;
                    break;
                case "3":
                    imageResource = special ? 2131231672 : 2131231670;
                    break;
                case "4":
                    imageResource = 2131231674;
                    break;
                case "5":
                    imageResource = special ? 2131231678 : 2131231676;
                    break;
                case "6":
                    imageResource = special ? 2131231682 : 2131231680;
                    break;
                case "7":
                    imageResource = 2131231684;
                    break;
                case "8":
                    imageResource = 2131231686;
                    break;
                case "9":
                    imageResource = 2131231688;
                    break;
                case "10":
                    imageResource = special ? 2131231692 : 2131231690;
                    break;
                case "11":
                    imageResource = 2131231694;
                    break;
                case "12":
                    imageResource = 2131231696;
                    break;
                case "13":
                    imageResource = special ? 2131231700 : 2131231698;
                    break;
                case "14":
                    imageResource = 2131231702;
                    break;
                case "15":
                    imageResource = 2131231704;
                    break;
                case "16":
                    imageResource = special ? 2131231708 : 2131231706;
                    break;
                case "17":
                    imageResource = 2131231710;
                    break;
                case "18":
                    imageResource = 2131231712;
                    break;
                case "19":
                    imageResource = 2131231714;
                    break;
                case "20":
                    imageResource = 2131231716;
                    break;
                case "1":
                default:
                    imageResource = special ? 2131231664 : 2131231662;
                    break;
            }
        }
        remoteViews.setImageViewResource(R.id.weather_icon, imageResource);
        // parseRoundedInt yields null for a missing or unparsable value, which formatTemperature
        // renders as "-".
        remoteViews.setTextViewText(R.id.temperature, formatTemperature(context, NumberParser.parseRoundedInt(current == null ? null : current.temperature)));
        applyTextColor(remoteViews, context, R.id.temperature);
        // The range is built by getTemperatureRange with the minimum as Z and the maximum as a0;
        // either may be null.
        f5d range = getTemperatureRange(weather);
        Object maxTemperature = range.a0;
        Object minTemperature = range.Z;
        remoteViews.setTextViewText(R.id.min_temperature, formatTemperature(context, (Integer) minTemperature));
        remoteViews.setTextViewText(R.id.max_temperature, formatTemperature(context, (Integer) maxTemperature));
        // A missing value keeps "-" text and is drawn in emptyColor instead of its table color.
        if (minTemperature == null) {
            remoteViews.setTextColor(R.id.min_temperature, emptyColor);
        } else {
            applyTextColor(remoteViews, context, R.id.min_temperature);
        }
        applyTextColor(remoteViews, context, R.id.temperature_divider);
        if (maxTemperature == null) {
            remoteViews.setTextColor(R.id.max_temperature, emptyColor);
        } else {
            applyTextColor(remoteViews, context, R.id.max_temperature);
        }
        boolean refreshing = this.refreshing;
        // Visibility 0 is VISIBLE and 8 is GONE, so exactly one of the progress indicator and the
        // refresh button is shown.
        remoteViews.setViewVisibility(R.id.progress, refreshing ? 0 : 8);
        remoteViews.setViewVisibility(R.id.refresh_button, !refreshing ? 0 : 8);
        remoteViews.setContentDescription(R.id.refresh_layout, context.getString(R.string.weather_refresh));
        // Example: a value of 3 passes 3 with one word, -2 passes Math.abs(-2) = 2 with the other
        // word, and 0 picks the "same" string; a missing value leaves the text empty.
        Integer compareToYesterday = NumberParser.parseRoundedInt(current == null ? null : current.compareToYesterday);
        String comparedText;
        if (compareToYesterday != null) {
            int compareValue = compareToYesterday.intValue();
            if (compareValue == 0) {
                comparedText = context.getString(R.string.weather_temperature_compared_to_yesterday_same);
            } else if (compareValue > 0) {
                comparedText = context.getString(R.string.weather_widget_temperature_compared_to_yesterday, compareToYesterday, "높음");
            } else {
                comparedText = context.getString(R.string.weather_widget_temperature_compared_to_yesterday, Integer.valueOf(Math.abs(compareValue)), "낮음");
            }
        } else {
            comparedText = "";
        }
        String description = current == null ? null : current.description;
        // && binds tighter than ||, so the area is shown when the description is non-empty or the
        // comparison is non-empty; if only the comparison exists, the description view still gets
        // the missing or empty description.
        if (description != null && description.length() != 0 || comparedText.length() != 0) {
            remoteViews.setViewVisibility(R.id.weather_description_area, 0);
            remoteViews.setViewVisibility(R.id.no_weather_description, 8);
            remoteViews.setTextViewText(R.id.weather_description, description);
            remoteViews.setTextViewText(R.id.weather_compare_to_yesterday, comparedText);
        } else {
            remoteViews.setViewVisibility(R.id.weather_description_area, 8);
            remoteViews.setViewVisibility(R.id.no_weather_description, 0);
        }
        // Colors are applied whichever branch ran, so hidden views already carry the right colors
        // when a later update shows them.
        applyTextColor(remoteViews, context, R.id.weather_description);
        applyTextColor(remoteViews, context, R.id.weather_description_divider);
        applyTextColor(remoteViews, context, R.id.weather_compare_to_yesterday);
        applyTextColor(remoteViews, context, R.id.no_weather_description);
        // createDustInfo returns "-" as the value when no reading is found; the comparisons below
        // depend on that placeholder.
        DustInfo fineDust = createDustInfo(context, weather, DustType.FINE_DUST);
        String fineDustValue = fineDust.value;
        DustInfo ultraFineDust = createDustInfo(context, weather, DustType.ULTRA_FINE_DUST);
        String ultraFineDustValue = ultraFineDust.value;
        SpecialReport specialReport = (SpecialReport) t13.O(getSpecialReports(weather));
        String reportText;
        if (specialReport == null) {
            reportText = null;
        } else {
            reportText = context.getString(R.string.weather_text_special_report_description, specialReport.specialReportType, specialReport.reportStrength);
        }
        String specialReportText = "";
        if (reportText != null) {
            specialReportText = reportText;
        }
        // A special report takes precedence and hides both dust views; otherwise the empty
        // placeholder appears only when both readings are "-", and in every other case both values
        // are shown.
        if (specialReportText.length() > 0) {
            remoteViews.setViewVisibility(R.id.fine_dust_area, 8);
            remoteViews.setViewVisibility(R.id.no_fine_dust, 8);
            remoteViews.setViewVisibility(R.id.special_report, 0);
            remoteViews.setTextViewText(R.id.special_report, specialReportText);
        } else if (fineDustValue.equals("-") && ultraFineDustValue.equals("-")) {
            remoteViews.setViewVisibility(R.id.fine_dust_area, 8);
            remoteViews.setViewVisibility(R.id.no_fine_dust, 0);
            remoteViews.setViewVisibility(R.id.special_report, 8);
        } else {
            remoteViews.setViewVisibility(R.id.fine_dust_area, 0);
            remoteViews.setViewVisibility(R.id.no_fine_dust, 8);
            remoteViews.setViewVisibility(R.id.special_report, 8);
            remoteViews.setTextViewText(R.id.fine_dust_value, fineDustValue);
            remoteViews.setTextViewText(R.id.ultra_fine_dust_value, ultraFineDustValue);
            int fineDustColor;
            // A single missing reading keeps the area visible; for example fine "35" with
            // ultra-fine "-" shows both, the second in emptyColor.
            if (fineDustValue.equals("-")) {
                fineDustColor = emptyColor;
            } else {
                fineDustColor = fineDust.getColor(context, transparent);
            }
            remoteViews.setTextColor(R.id.fine_dust_value, fineDustColor);
            remoteViews.setTextColor(R.id.ultra_fine_dust_value, ultraFineDustValue.equals("-") ? emptyColor : ultraFineDust.getColor(context, transparent));
        }
        applyTextColor(remoteViews, context, R.id.fine_dust);
        applyTextColor(remoteViews, context, R.id.fine_dust_divider);
        applyTextColor(remoteViews, context, R.id.ultra_fine_dust);
        applyTextColor(remoteViews, context, R.id.no_fine_dust);
    }

    /**
     * Binds three tap targets: R.id.update opens a weather search, R.id.region opens region
     * settings, and R.id.refresh_layout broadcasts a refresh.
     */
    public final void bindClickActions(Context context, RemoteViews remoteViews) {
        WeatherResponse weather = this.weather;
        if (weather == null) {
            return;
        }
        String encoded = null;
        // While refreshing, the final three calls remove all three handlers, so taps do nothing
        // until a later bind with refreshing false.
        if (!this.refreshing) {
            Intent update = new Intent();
            update.putExtra("net.daum.android.daum.parent", "appwidget");
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is required when an activity is
            // started from a context that is not an activity, as with a widget click.
            update.addFlags(268435456);
            StringBuilder url = new StringBuilder();
            RegionInfo region = weather.location;
            // With no region all four parts are null and are all dropped by the filter below.
            Iterable addresses = (Iterable) u13.n(new String[]{region != null ? region.area1 : null, region != null ? region.area2 : null,
                    region != null ? region.area3 : null, region != null ? region.area4 : null});
            ArrayList areas = new ArrayList<>();
            for (Object address : addresses) {
                String area = (String) address;
                if (area != null && area.length() != 0) {
                    areas.add(address);
                }
            }
            // Each non-empty area is followed by a space, and the fixed search word is appended
            // last; for example area1 "A" and area2 "B" with the rest empty give "A B " plus that
            // word.
            for (String area : (ArrayList<String>) areas) {
                url.append(area);
                url.append(" ");
            }
            String query = url.append("날씨").toString();
            String link;
            if (query.length() == 0) {
                link = "exampleapps://search";
            } else {
                // The search URL text is URL-encoded as UTF-8 and passed as the url parameter of
                // the in-app web deep link.
                SearchUrlBuilder searchUrl = new SearchUrlBuilder();
                searchUrl.query = query;
                String searchUrlText = searchUrl.toString();
                try {
                    encoded = URLEncoder.encode(searchUrlText, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    LogUtils.error(null, e);
                }
                link = TextConcat.concat("exampleapps://web?url=", encoded);
            }
            update.setData(Uri.parse(link));
            update.putExtra("dpath", "weather search");
            update.putExtra("DA", "4WH");
            // Request codes 0, 2 and 3 keep the three PendingIntents distinct. FLAG_UPDATE_CURRENT
            // replaces the extras of an existing matching PendingIntent, and FLAG_IMMUTABLE stops
            // the receiver of the PendingIntent from filling in or changing the intent.
            remoteViews.setOnClickPendingIntent(R.id.update, PendingIntent.getActivity(context, 0, update, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            Intent region2 = new Intent(context, RegionSettingActivity.class);
            region2.putExtra("net.daum.android.daum.parent", "appwidget");
            region2.putExtra("dpath", "weather region setting");
            remoteViews.setOnClickPendingIntent(R.id.region, PendingIntent.getActivity(context, 2, region2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            // The explicit component and package send the broadcast only to the app's own
            // AppWidgetWeatherUpdateReceiver. Update type 3, widget id 0 and transparency false
            // are fixed, whatever this binder's own state.
            Intent refresh = new Intent("net.daum.android.daum.action.APPWIDGET_WEATHER_UPDATE");
            refresh.setComponent(new ComponentName(context, AppWidgetWeatherUpdateReceiver.class));
            refresh.putExtra("appwidget.weather.update.type", 3);
            refresh.putExtra("appWidgetId", 0);
            refresh.putExtra("appwidget.transparency", false);
            refresh.setPackage(context.getPackageName());
            refresh.putExtra("net.daum.android.daum.parent", "appwidget");
            refresh.putExtra("dpath", "weather refresh");
            remoteViews.setOnClickPendingIntent(R.id.refresh_layout, PendingIntent.getBroadcast(context, 3, refresh, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            return;
        }
        remoteViews.setOnClickPendingIntent(R.id.update, null);
        remoteViews.setOnClickPendingIntent(R.id.region, null);
        remoteViews.setOnClickPendingIntent(R.id.refresh_layout, null);
    }

    /**
     * Builds one accessibility sentence from region, description, current, min and max
     * temperature, and either the special report or the two dust values; missing parts become "-".
     */
    public final String getContentDescription(Context context) {
        WeatherResponse weather = this.weather;
        if (weather == null) {
            return "";
        }
        CurrentWeather current = weather.current;
        f5d range = getTemperatureRange(weather);
        Integer minTemperature = (Integer) range.Z;
        Integer maxTemperature = (Integer) range.a0;
        RegionInfo regionInfo = weather.location;
        String region;
        if (regionInfo != null) {
            region = regionInfo.regionName;
        } else {
            region = null;
        }
        if (region == null || region.length() == 0) {
            region = null;
        }
        String regionText = region == null ? "-" : region;
        String description;
        if (current != null) {
            description = current.description;
            if (description != null) {
                // A description that peg.W accepts is replaced by "-", as is a null one or one
                // with no current weather.
                if (peg.W(description)) {
                    description = null;
                }
                if (description == null) {
                    description = "-";
                }
            } else {
                description = "-";
            }
        } else {
            description = "-";
        }
        String temperatureText = formatTemperature(context, NumberParser.parseRoundedInt(current == null ? null : current.temperature));
        String minTemperatureText = formatTemperature(context, minTemperature);
        String maxTemperatureText = formatTemperature(context, maxTemperature);
        SpecialReport specialReport = (SpecialReport) t13.O(getSpecialReports(weather));
        String dustDescription;
        // When a special report exists its sentence replaces the dust sentence, matching the
        // precedence that updateViews uses for the visible area.
        if (specialReport == null || (dustDescription = context.getString(R.string.weather_text_special_report_description, specialReport.specialReportType,
                specialReport.reportStrength)) == null) {
            // Both dust values may be "-" when no readings exist; they come from the same
            // createDustInfo calls that updateViews uses.
            dustDescription = context.getString(R.string.weather_fine_dust_description, createDustInfo(context, weather, DustType.FINE_DUST).value,
                    createDustInfo(context, weather, DustType.ULTRA_FINE_DUST).value);
        }
        return context.getString(R.string.weather_content_description, regionText, description, temperatureText, minTemperatureText, maxTemperatureText, dustDescription);
    }

    /**
     * Sets the color resource stored for viewId: the transparent entry when transparent is set,
     * the normal entry otherwise.
     */
    public final void applyTextColor(RemoteViews remoteViews, Context context, int viewId) {
        Object colorRes;
        try {
            // A missing entry throws, and the catch below turns any failure into an mwe instance,
            // so the color is set only when a resource id was found.
            f5d colors = (f5d) textColors.get(viewId);
            if (colors == null) {
                throw new IllegalArgumentException();
            }
            colorRes = ((Number) (transparent ? colors.a0 : colors.Z)).intValue();
        } catch (Throwable th) {
            colorRes = new mwe(th);
        }
        if (!(colorRes instanceof mwe)) {
            remoteViews.setTextColor(viewId, context.getColor(((Number) colorRes).intValue()));
        }
    }

    /**
     * Example: 23 becomes "23" and null becomes "-"; either is inserted into the
     * weather_widget_temperature string.
     */
    public static String formatTemperature(Context context, Integer temperature) {
        String value;
        if (temperature == null || (value = String.valueOf(temperature.intValue())) == null) {
            value = "-";
        }
        return context.getString(R.string.weather_widget_temperature, value);
    }

    /**
     * Returns the day's minimum and maximum temperature as Integers, each null when no value can
     * be found.
     */
    public static f5d getTemperatureRange(WeatherResponse weather) {
        List daily = weather.daily;
        CurrentWeather current = weather.current;
        DailyForecast selected;
        // Pick the forecast for the current date, else the latest one that has already started.
        search: {
            if (daily != null) {
                Calendar now = Calendar.getInstance();
                // Walks from the last entry down and runs both tests at each index, so a later
                // entry whose date has already passed is chosen before an earlier exact date
                // match. Example: with three entries, current.date matching index 1 and index 2
                // already in the past, index 2 is chosen.
                for (int i = daily.size() - 1; -1 < i; i--) {
                    String currentDate;
                    if (current != null) {
                        currentDate = current.date;
                    } else {
                        currentDate = null;
                    }
                    // The match on current.date is tried only when that date is non-empty;
                    // otherwise only the passed-date test applies.
                    if (currentDate != null && currentDate.length() != 0) {
                        String date = current != null ? current.date : null;
                        DailyForecast item = (DailyForecast) daily.get(i);
                        if (d5a.k(date, item != null ? item.date : null)) {
                            selected = (DailyForecast) daily.get(i);
                            break search;
                        }
                    }
                    DailyForecast candidate = (DailyForecast) daily.get(i);
                    Date parsed = DateParser.parse(candidate != null ? candidate.date : null);
                    // after() is strict, so an entry is taken only once its parsed time is earlier
                    // than now; entries whose date fails to parse are skipped.
                    if (parsed != null && now.getTime().after(parsed)) {
                        selected = (DailyForecast) daily.get(i);
                        break search;
                    }
                }
            }
            // Reached when daily is null or no entry passes either test.
            selected = null;
        }
        Integer minParse = NumberParser.parseRoundedInt(selected != null ? selected.minTemp : null);
        Integer maxParse = NumberParser.parseRoundedInt(selected != null ? selected.maxTemp : null);
        int maxValue;
        int minValue;
        aih rangeFound;
        // Both bounds must parse; if only one does, both are discarded and the range is rebuilt
        // from today's entries below.
        if (minParse != null && maxParse != null) {
            maxValue = maxParse.intValue();
            minValue = minParse.intValue();
            rangeFound = aih.a;
        } else {
            rangeFound = null;
            // Sentinels that any real value replaces through Math.min and Math.max, and that map
            // back to null at the end.
            minValue = Integer.MAX_VALUE;
            maxValue = Integer.MIN_VALUE;
        }
        // Without both values, derive the range from today's entries.
        if (rangeFound == null) {
            Calendar todayCal = Calendar.getInstance();
            // Calendar fields 11, 12, 13 and 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND,
            // and 6 is DAY_OF_YEAR, so the window runs from local midnight up to, but not
            // including, the next midnight.
            todayCal.set(11, 0);
            todayCal.set(12, 0);
            todayCal.set(13, 0);
            todayCal.set(14, 0);
            long today = todayCal.getTimeInMillis();
            todayCal.add(6, 1);
            long tomorrow = todayCal.getTimeInMillis();
            List forecasts = weather.daily;
            if (forecasts != null) {
                for (DailyForecast forecast : (List<DailyForecast>) forecasts) {
                    String date;
                    if (forecast != null) {
                        date = forecast.date;
                    } else {
                        date = null;
                    }
                    if (date != null && date.length() != 0) {
                        Date parsed = DateParser.parse(date);
                        Long parsedMillis;
                        if (parsed != null) {
                            parsedMillis = parsed.getTime();
                        } else {
                            parsedMillis = null;
                        }
                        if (parsedMillis != null) {
                            long millis = parsedMillis;
                            // Example: three entries in today's window with temperatures 3, 7 and
                            // 5 give min 3 and max 7; entries with no parsable temperature are
                            // ignored.
                            if (today <= millis && millis < tomorrow) {
                                Integer temperature = NumberParser.parseRoundedInt(forecast.temperature);
                                if (temperature != null) {
                                    int value = temperature.intValue();
                                    minValue = Math.min(value, minValue);
                                    maxValue = Math.max(value, maxValue);
                                }
                            }
                        }
                    }
                }
            }
        }
        // An unchanged sentinel means no value was found, e.g. with no entries inside today's
        // window both results are null and both are shown as "-".
        Integer mintmp = minValue == Integer.MAX_VALUE ? null : Integer.valueOf(minValue);
        Integer maxtmp = maxValue != Integer.MIN_VALUE ? Integer.valueOf(maxValue) : null;
        return new f5d(mintmp, maxtmp);
    }

    /**
     * Returns the special reports that pass filterDivision, in the order given by the two sorts;
     * updateViews and getContentDescription take one report from this list through t13.O.
     */
    public static List getSpecialReports(WeatherResponse weather) {
        List specialReports = weather.specialReports;
        List result = m76.Z;
        // A null list is replaced by m76.Z, which is also returned when nothing survives the
        // filter.
        Iterable reports = (Iterable) (specialReports == null ? result : specialReports);
        ep6 nonNullReports = ygf.g(new xb0(reports, 1));
        // Wraps SpecialReportCompanion.filterDivision as the predicate that ep6 applies to the
        // reports.
        j filterDivision = new j(1, SpecialReport.Companion, SpecialReportCompanion.class, "filterDivision",
                "filterDivision(Lnet/daum/android/daum/core/network/model/weather/WeatherApiModel$SpecialReport;)Z", 0,
                2);
        ep6 filtered = new ep6(nonNullReports, true, filterDivision);
        // The list is sorted with TabComparator(8), copied into sorted and sorted again with
        // TabComparator(9), so the order of the two sorts matters.
        TabComparator firstOrder = new TabComparator(8);
        TabComparator secondOrder = new TabComparator(9);
        ArrayList sorted = new ArrayList<>();
        List list = ygf.p(filtered);
        w13.x(list, firstOrder);
        for (Object next : (ArrayList) list) {
            sorted.add(next);
        }
        w13.x(sorted, secondOrder);
        Iterator iterator = sorted.iterator();
        // An empty result keeps m76.Z, one element goes through u13.m, and two or more are copied
        // into a new ArrayList.
        if (iterator.hasNext()) {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                result = u13.m(first);
            } else {
                ArrayList copy = new ArrayList<>();
                copy.add(first);
                while (iterator.hasNext()) {
                    copy.add(iterator.next());
                }
                result = copy;
            }
        }
        return result;
    }

    /**
     * Returns the display data for one air-quality kind, using the current reading or, failing
     * that, today's forecast for the current half of the day.
     */
    public static DustInfo createDustInfo(Context context, WeatherResponse weather, DustType dustType) {
        int hour = Calendar.getInstance().get(11);
        // Calendar field 11 is HOUR_OF_DAY (0 to 23), so afternoon is true from 12 onward; for
        // example 11 selects the morning forecast and 12 the afternoon one.
        boolean afternoon = !(hour >= 0 && hour < 12);
        AirQuality airQuality;
        // Cases are keyed by the DustType ordinal, so the order of the DustType constants must
        // match these cases; each case passes its own title string and icon.
        switch (dustType.ordinal()) {
            case 0:
                airQuality = weather.airQuality;
                return createDustItem(airQuality == null ? null : airQuality.combine, context, dustType, afternoon, R.string.combine_air, 2131231637);
            case 1:
                airQuality = weather.airQuality;
                return createDustItem(airQuality == null ? null : airQuality.fineDust, context, dustType, afternoon, R.string.fine_dust, 2131231638);
            case 2:
                airQuality = weather.airQuality;
                return createDustItem(airQuality == null ? null : airQuality.ultraFineDust, context, dustType, afternoon, R.string.ultra_fine_dust, 2131231640);
            case 3:
                airQuality = weather.airQuality;
                return createDustItem(airQuality == null ? null : airQuality.ultraviolet, context, dustType, afternoon, R.string.ultraviolet, 2131231641);
            case 4:
                airQuality = weather.airQuality;
                return createDustItem(airQuality == null ? null : airQuality.yellowDust, context, dustType, afternoon, R.string.yellow_dust, 2131231642);
            case 5:
                airQuality = weather.airQuality;
                return createDustItem(airQuality == null ? null : airQuality.ozone, context, dustType, afternoon, R.string.ozone, 2131231639);
            default:
                // Any other ordinal is logged through ErrorLogger and returns null.
                ErrorLogger.logUnreachable();
                return null;
        }
    }

    /**
     * Turns one AirInfo into a DustInfo, using "-" for any missing value or grade.
     */
    public static DustInfo createDustItem(AirInfo airInfo, Context context, DustType dustType, boolean afternoon, int title, int icon) {
        AirInfoItem item;
        // Prefer the current reading, otherwise today's morning or afternoon forecast.
        if (airInfo != null) {
            item = airInfo.now;
            if (item == null) {
                AirInfoItem forecast;
                if (afternoon) {
                    forecast = airInfo.todayPm;
                } else {
                    forecast = airInfo.todayAm;
                }
                if (forecast != null) {
                    // The forecast is copied into a new AirInfoItem with null as the fourth
                    // constructor argument; its name, label, value, time and text are kept.
                    item = new AirInfoItem(forecast.name, forecast.label, forecast.value, null, forecast.time, forecast.text);
                } else {
                    item = null;
                }
            }
        } else {
            item = null;
        }
        String label = context.getResources().getString(title);
        String value;
        // value and grade fall back to "-" independently; updateViews compares the value with "-"
        // to decide which dust views to show.
        if (item == null || (value = item.value) == null) {
            value = "-";
        }
        String grade;
        if (item == null || (grade = item.grade) == null) {
            grade = "-";
        }
        // True whenever an item was found, even if its value or grade fell back to "-".
        boolean hasItem = item != null;
        // The icon drawable is loaded from resources on each call; icon comes from the resource id
        // passed by createDustInfo.
        Drawable image = context.getDrawable(icon);
        String itemLabel = item != null ? item.label : null;
        return new DustInfo(label, value, grade, hasItem, image, dustType, itemLabel);
    }
}
