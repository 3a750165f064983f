/*
 * Picks which server environment the app talks to and maps it to host names. A lazily created
 * singleton fixes the type on first access. Production builds always use production. Other builds
 * read an int from private shared preferences, defaulting to alpha for alpha builds and beta
 * otherwise. setServerTypeApp changes the in-memory type and persists it for the next start, and
 * the host getters check the build flag first, so production builds get production hosts whatever
 * type is stored.
 */
package net.daum.android.daum;

import android.content.Context;
import android.content.SharedPreferences;

import net.daum.android.framework.app.AppContextHolder;

public final class EnvironmentType {
    /**
     * Preference file and key holding the persisted type as an int.
     */
    private static final String PREF_ENVIROMENT_TYPE = "net.daum.android.daum.env.type";
    private static final String KEY_TYPE_APP = "key.type.app";

    private static final String HOST_APP_ALPHA = "app-alpha.example";
    private static final String HOST_APP_BETA = "app-beta.example";
    private static final String HOST_APP_PRODUCTION = "apps.example";

    /**
     * Alpha and beta resolve to the same host here.
     */
    private static final String HOST_PRADA_ALPHA = "portal-test.example";
    private static final String HOST_PRADA_BETA = "portal-test.example";
    private static final String HOST_PRADA_PRODUCTION = "portal.example";

    /**
     * Only two search hosts exist; beta falls through to production in getSearchHost.
     */
    private static final String HOST_M_SEARCH_ALPHA = "search-test.example";
    private static final String HOST_M_SEARCH_PRODUCTION = "search.example";

    private static final String URI_M_TOP_PRODUCTION = "http://portal.example/";

    /**
     * These ints are what gets persisted, and the constructor's literal defaults 0 and 1 match
     * alpha and beta, so renumbering them would misread stored values.
     */
    public static final int TYPE_ALPHA = 0;
    public static final int TYPE_BETA = 1;
    public static final int TYPE_PRODUCTION = 2;

    private int serverType;


    /**
     * Runs once, from InstanceHolder; in non-production builds it reads preferences, so
     * AppContextHolder must already hold a context.
     */
    private EnvironmentType() {
        if (ApplicationMeta.isProduction()) {
            serverType = TYPE_PRODUCTION;
        } else {
            serverType = readEnvTypeFromPref(KEY_TYPE_APP, ApplicationMeta.isAlpha() ? 0 : 1);
        }
    }

    /**
     * Returns defaultEnvType when no value has been saved under the key yet.
     */
    private static int readEnvTypeFromPref(String key, int defaultEnvType) {
        Context context = AppContextHolder.getContext();
        SharedPreferences pref = context.getSharedPreferences(PREF_ENVIROMENT_TYPE, Context.MODE_PRIVATE);
        return pref.getInt(key, defaultEnvType);
    }

    private static void saveEnvTypeFromPref(String key, int envType) {
        Context context = AppContextHolder.getContext();
        SharedPreferences pref = context.getSharedPreferences(PREF_ENVIROMENT_TYPE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(key, envType);
        // apply writes asynchronously; setServerTypeApp has already updated the field, so reads
        // see the new type at once.
        edit.apply();
    }

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and JVM class initialization
     * guarantees that happens once.
     */
    private static class InstanceHolder {
        private static final EnvironmentType INSTANCE = new EnvironmentType();
    }

    public static EnvironmentType getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public boolean isAlpha() {
        return serverType == TYPE_ALPHA;
    }

    public boolean isBeta() {
        return serverType == TYPE_BETA;
    }

    public boolean isProduction() {
        return serverType == TYPE_PRODUCTION;
    }

    @Override
    public String toString() {
        // Produces for example "server type(beta)"; a type outside 0..2 leaves only "server
        // type(".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("server type(");
        if (isAlpha()) {
            stringBuilder.append("alpha)");
        } else if (isBeta()) {
            stringBuilder.append("beta)");
        } else if (isProduction()) {
            stringBuilder.append("product)");
        }
        return stringBuilder.toString();
    }

    /**
     * No range check: any int is stored and persisted, and values other than 1 or 2 act as alpha
     * in getAppHost and getPradaHost.
     */
    public void setServerTypeApp(int environmentType) {
        this.serverType = environmentType;
        saveEnvTypeFromPref(KEY_TYPE_APP, environmentType);
    }

    /**
     * Example in a non-production build: serverType 1 gives the beta app host, 2 production,
     * anything else alpha.
     */
    public String getAppHost() {
        if (ApplicationMeta.isProduction()) {
            return HOST_APP_PRODUCTION;
        }

        if (serverType == TYPE_PRODUCTION) {
            return HOST_APP_PRODUCTION;
        } else if (serverType == TYPE_BETA) {
            return HOST_APP_BETA;
        } else {
            return HOST_APP_ALPHA;
        }
    }

    public String getPradaHost() {
        if (ApplicationMeta.isProduction()) {
            return HOST_PRADA_PRODUCTION;
        }

        if (serverType == TYPE_PRODUCTION) {
            return HOST_PRADA_PRODUCTION;
        } else if (serverType == TYPE_BETA) {
            return HOST_PRADA_BETA;
        } else {
            return HOST_PRADA_ALPHA;
        }
    }

    /**
     * Only TYPE_ALPHA gets the test search host; beta and any other value use production.
     */
    public String getSearchHost() {
        if (ApplicationMeta.isProduction()) {
            return HOST_M_SEARCH_PRODUCTION;
        }

        if (serverType == TYPE_ALPHA) {
            return HOST_M_SEARCH_ALPHA;
        } else {
            return HOST_M_SEARCH_PRODUCTION;
        }
    }

    public static String getDaumMobileTopUrl() {
        // The production top page is used for every environment.
        return URI_M_TOP_PRODUCTION;
    }
}
