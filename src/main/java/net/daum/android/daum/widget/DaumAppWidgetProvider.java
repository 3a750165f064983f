/*
 * Base for home-screen widget providers that exchange a color setting as JSON through the
 * AbsBuzzConfigDataProvider callbacks and build click PendingIntents for widget views.
 * onGetConfigData reads the stored color and writes JSON with empty theme fields. onSetConfigData
 * parses incoming JSON, then on the main thread stores the color under getWidgetName() and redraws
 * through the subclass's updateAppWidget. Subclasses supply the widget name, category, request
 * code and drawing, and call setOnClickPendingIntents with parallel arrays of view ids, URIs and
 * tracking values. Both directions use getWidgetName() as the color preference key, so that name
 * decides where the setting is saved and found.
 */
package net.daum.android.daum.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.buzz.AbsBuzzConfigDataProvider;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RemoteViews;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.daum.android.daum.DaumActivity;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.WidgetUtils;

import org.apache.http.util.ByteArrayBuffer;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class DaumAppWidgetProvider extends AbsBuzzConfigDataProvider {
    private static final String WIDGET_PREFERENCE_NAME = "widget_install";

    public DaumAppWidgetProvider() {
        super();
    }

    @Override
    public void onGetConfigData(Context context, final int appWidgetId, OutputStream out) {
        String buzzData = getWidgetConfigDataForBuzz(context);
        try {
            // The JSON text is encoded with the platform default charset; an IOException is logged
            // and not rethrown.
            out.write(buzzData.getBytes());
        } catch (IOException e) {
            LogUtils.error(null, e);
        }
    }

    @Override
    public boolean onSetConfigData(final Context context, final int appWidgetId, InputStream in) {
        boolean result = false;
        try {
            // The buffer is sized from in.available() and filled by one read, so the whole JSON
            // must already be available when this runs.
            ByteArrayBuffer bab = new ByteArrayBuffer(in.available());
            in.read(bab.buffer());
            String jsonConfig = new String(bab.buffer());
            JSONObject json = new JSONObject(jsonConfig);
            // A missing color key leaves DEFAULT_WIDGET_COLOR (-1), which subclasses treat as no
            // tint; for example {"color":255} yields 255, while {} yields -1.
            int color = WidgetConstants.DEFAULT_WIDGET_COLOR;
            if (json.has(WidgetConstants.WIDGET_CONFIG_DATA_COLOR)) {
                color = json.getInt(WidgetConstants.WIDGET_CONFIG_DATA_COLOR);
            }
            final int finalColor = color;
            // Saving and redrawing are posted to the main looper, so they run after this method
            // has already returned true; the result reports only that the JSON was read and
            // parsed.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                public void run() {
                    SharedPreferenceUtils.put(getWidgetName(), finalColor);
                    updateAppWidget(context, WidgetUtils.getAppWidgetManager(context), appWidgetId, finalColor);
                }
            });
            result = true;
        } catch (JSONException e) {
            LogUtils.error(null, e);
        } catch (IOException e) {
            LogUtils.error(null, e);
        }
        // False only when reading or JSON parsing failed; nothing is stored or redrawn in that
        // case.
        return result;
    }

    protected abstract String getWidgetInstalledPreferenceName();

    protected abstract String getWidgetName();

    protected abstract String getWidgetCategoryName();

    /**
     * Called after a new color is set; the implementation must build the widget's views for that
     * id and push them to the manager.
     */
    protected abstract void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId,
            int appWidgetColor);

    /**
     * Used for every PendingIntent this provider creates; distinct values keep different widgets'
     * intents apart.
     */
    protected abstract int getPendingIntentRequestCode();

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    /**
     * Defaults to the widget name; subclasses may return a separate theme key.
     */
    protected String getWidgetThemeKey() {
        return getWidgetName();
    }

    private PendingIntent getPendingIntent(Context context, String uri, String dparam, int paramType) {
        PendingIntent pendingIntent = null;
        if ("daumapps://open".equals(uri)) {
            Intent daumAppsIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (daumAppsIntent == null) {
                daumAppsIntent = DaumActivity.newIntent(context);
            }
            // With flags 0 and one request code, Intents that differ only in extras resolve to the
            // same PendingIntent, which keeps the extras it was first created with; a different
            // data URI makes them distinct.
            pendingIntent = PendingIntent.getActivity(context, getPendingIntentRequestCode(), daumAppsIntent, 0);
        } else {
            Intent intent = getIntent(uri, dparam);
            if (!TextUtils.isEmpty(uri) && uri.startsWith("daumapps://search")) {
                intent.putExtra("daFlag", paramType);
            }
            pendingIntent = PendingIntent.getActivity(context, getPendingIntentRequestCode(), intent, 0);
        }
        return pendingIntent;
    }

    /**
     * Same routing as the int variant, but a non-empty paramType is attached as the String extra
     * "DA" whatever the URI is.
     */
    private PendingIntent getPendingIntent(Context context, String uri, String dparam, String paramType) {
        PendingIntent pendingIntent = null;
        if ("daumapps://open".equals(uri)) {
            Intent daumAppsIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (daumAppsIntent == null) {
                daumAppsIntent = DaumActivity.newIntent(context);
            }
            pendingIntent = PendingIntent.getActivity(context, getPendingIntentRequestCode(), daumAppsIntent, 0);
        } else {
            Intent intent = getIntent(uri, dparam);
            if (!TextUtils.isEmpty(paramType)) {
                intent.putExtra("DA", paramType);
            }
            pendingIntent = PendingIntent.getActivity(context, getPendingIntentRequestCode(), intent, 0);
        }
        return pendingIntent;
    }

    /**
     * Carries the tracking path under "dpath", the widget parent marker, and this provider's name
     * and category.
     */
    private Intent getIntent(String uri, String dparam) {
        Intent intent = new Intent();
        intent.putExtra(WidgetConstants.WIDGET_TIARA_DPATH_NAME, dparam);
        intent.setData(Uri.parse(uri));
        intent.putExtra("net.daum.android.daum.parent", "widget");
        intent.putExtra(WidgetConstants.WIDGET_SERVICE_NAME, getWidgetName());
        intent.putExtra(WidgetConstants.WIDGET_CATEGORY_NAME, getWidgetCategoryName());
        return intent;
    }

    /**
     * Arrays are parallel and walked up to uriList.length; any shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    protected void setOnClickPendingIntents(Context context, RemoteViews views, int[] ViewIdList, String[] uriList,
            String[] dparamList, int[] daParamTypeList) {
        for (int i = 0; i < uriList.length; i++) {
            views.setOnClickPendingIntent(ViewIdList[i], getPendingIntent(context, uriList[i], dparamList[i],
                    daParamTypeList[i]));
        }
    }

    /**
     * Per view, an empty or null daParamList entry falls back to the int variant with
     * defaultDaParamType, otherwise the String variant is used; for example entries "" and "4TF"
     * take the int and the String path respectively.
     */
    public void setOnClickPendingIntents(Context context, RemoteViews views, int[] ViewIdList, String[] uriList,
            String[] dparamList, String[] daParamList, int defaultDaParamType) {
        for (int i = 0; i < uriList.length; i++) {
            if (TextUtils.isEmpty(daParamList[i])) {
                views.setOnClickPendingIntent(ViewIdList[i], getPendingIntent(context, uriList[i], dparamList[i],
                        defaultDaParamType));
            } else {
                views.setOnClickPendingIntent(ViewIdList[i], getPendingIntent(context, uriList[i], dparamList[i],
                        daParamList[i]));
            }
        }
    }

    /**
     * Theme package and id are always sent as empty strings; only the color comes from
     * preferences, defaulting to -1.
     */
    private String getWidgetConfigDataForBuzz(Context context) {
        String themePackageName = "";
        String themeId = "";

        int appWidgetColor = SharedPreferenceUtils.getInt(getWidgetName(), WidgetConstants.DEFAULT_WIDGET_COLOR);
        return convertWidgetConfigDataToJSON(themePackageName, themeId, appWidgetColor);
    }

    /**
     * Returns null if a put fails; on success the text has the keys theme_package, theme_id and
     * color.
     */
    private static String convertWidgetConfigDataToJSON(String themePkg, String themeId, int color) {
        String result = null;
        JSONObject json = new JSONObject();
        try {
            json.put(WidgetConstants.WIDGET_CONFIG_DATA_THEME_PKG, themePkg);
            json.put(WidgetConstants.WIDGET_CONFIG_DATA_THEME_ID, themeId);
            json.put(WidgetConstants.WIDGET_CONFIG_DATA_COLOR, color);
            result = json.toString();
        } catch (JSONException e) {
            LogUtils.error(null, e);
        }
        return result;
    }
}
