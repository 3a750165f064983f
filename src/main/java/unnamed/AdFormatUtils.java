/*
 * Holds the ad-format catalog and small helpers for showing ad-unit details. It provides a map
 * from format id to AdFormat entries, an ordered list of formats offered for selection, and a map
 * from network codes to display names. Its functions format durations, read JSON values and test
 * whether an ad unit fits a format. matchesFormat reads the id and adTypes of the AdFormat entries
 * built in the static block, so its results depend on those entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AdFormatUtils {

    public static final Map FORMAT_LABELS;

    public static final List FORMAT_LIST;
    /**
     * Eight short network codes, each mapped to the name shown for it.
     */
    public static final Map NETWORK_NAMES = MapsKt.mapOf(new Pair2("prebid", "Prebid"), new Pair2("fb", "Meta Audience Network"), new Pair2("vungle", "Vungle"), new Pair2("dt", "Digital Turbine"), new Pair2("amznhb", "Amazon"), new Pair2("cb", "Chartboost"), new Pair2("bm", "BidMachine"), new Pair2("pangle", "Pangle"));

    static {
        Pair2 banner = new Pair2("BANNER", new AdFormat("BANNER", "Banner", CollectionUtils.singletonList("BANNER"), AdViewFactories.BANNER));
        Pair2 unified = new Pair2("UNIFIED", new AdFormat("UNIFIED", "Unified", CollectionUtils.singletonList("UNIFIED"), AdViewFactories.UNIFIED));
        // NATIVE and NATIVE_SIMPLE list UNIFIED as their ad type, so in the adTypes fallback of
        // matchesFormat a unit typed UNIFIED matches UNIFIED, NATIVE and NATIVE_SIMPLE alike.
        Pair2 nativeFormat = new Pair2("NATIVE", new AdFormat("NATIVE", "Native", CollectionUtils.singletonList("UNIFIED"), AdViewFactories.NATIVE));
        Pair2 nativeSimple = new Pair2("NATIVE_SIMPLE", new AdFormat("NATIVE_SIMPLE", "Native Simple", CollectionUtils.singletonList("UNIFIED"), AdViewFactories.NATIVE_SIMPLE));
        Pair2 interstitial = new Pair2("INTERSTITIAL", new AdFormat("INTERSTITIAL", "Interstitial", CollectionUtils.singletonList("INTERSTITIAL"), FullscreenAdFactories.INTERSTITIAL));
        Pair2 rewarded = new Pair2("REWARDED", new AdFormat("REWARDED", "Rewarded Video", CollectionUtils.singletonList("REWARDED"), FullscreenAdFactories.REWARDED));
        FORMAT_LABELS = MapsKt.mapOf(banner, unified, nativeFormat, nativeSimple, interstitial, rewarded, new Pair2("INSTREAM_VIDEO", new AdFormat("INSTREAM_VIDEO", "Instream Video", CollectionUtils.singletonList("INSTREAM_VIDEO"), FullscreenAdFactories.INSTREAM_VIDEO)));
        // Only five of the seven formats are listed here; NATIVE and NATIVE_SIMPLE are reachable
        // only through FORMAT_LABELS.
        FORMAT_LIST = CollectionUtils.listOf(new AdFormat[]{(AdFormat) MapsKt.getOrImplicitDefault("BANNER", FORMAT_LABELS), (AdFormat) MapsKt.getOrImplicitDefault("UNIFIED", FORMAT_LABELS), (AdFormat) MapsKt.getOrImplicitDefault("INTERSTITIAL", FORMAT_LABELS), (AdFormat) MapsKt.getOrImplicitDefault("REWARDED", FORMAT_LABELS), (AdFormat) MapsKt.getOrImplicitDefault("INSTREAM_VIDEO", FORMAT_LABELS)});
    }

    public static final String formatMillis(long j) {
        return j + " ms";
    }

    public static final String formatSeconds(long j) {
        StringBuilder sb = new StringBuilder();
        // Integer division truncates, so 1999 ms becomes 1 whole second.
        return FragmentEffectUtils.appendLongAndText(j / 1000, " secs", sb);
    }

    /**
     * Server formats take priority: when info.formats is non-empty, adTypes is never consulted.
     * Example: formats [NATIVE] matches UNIFIED but not NATIVE_SIMPLE. With no formats and adTypes
     * [UNIFIED], NATIVE matches. Both lists empty gives false.
     */
    public static final boolean matchesFormat(AdUnitInfo info, AdFormat capability) {
        List<String> list = info.formats;
        if (!list.isEmpty()) {
            for (String serverType : list) {
                // A unified format also accepts the native variants.
                if (UiComposablesKt.areEqual(serverType, capability.id) || (capability.id.equals("UNIFIED") && CollectionUtils.listOf(new String[]{"NATIVE", "NATIVE_SIMPLE"}).contains(serverType))) {
                    return true;
                }
            }
            return false;
        }
        ArrayList list2 = info.adTypes;
        if (list2.isEmpty()) {
            return false;
        }
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            String type = (String) it.next();
            if (capability.adTypes.contains(type)) {
                return true;
            }
        }
        return false;
    }

    public static final String optString(JSONObject jSONObject, String str) {
        Object opt = jSONObject.opt(str);
        // A missing key and an explicit JSON null both yield an empty string; any other value uses
        // its toString form, so numbers come back as text.
        return (opt == null || opt == JSONObject.NULL) ? "" : opt.toString();
    }

    public static final String joinKeys(JSONObject jSONObject) {
        // An object with no keys is shown as N/A rather than as an empty string.
        if (jSONObject.length() == 0) {
            return "N/A";
        }
        Iterator<String> keys = jSONObject.keys();
        keys.getClass();
        // JsonKeyValueMapper turns each key into a line using the same object, and the lines are
        // joined with newlines.
        return SequenceUtils.joinToString(SequenceUtils.asSequence(keys), "\n", new JsonKeyValueMapper(jSONObject, 0), 30);
    }
}
