/*
 * Builds a zero-argument task whose `invoke` does one of two jobs, chosen by `mode`. Mode 0 places
 * a layout host's lookahead placeable at a packed offset in a placement scope and returns Unit.
 * Any other mode serializes an ad request into a JSON string. The constructor's arguments are read
 * differently by each branch: `context` is a `LayoutOwner` or a `RequestBuilder`, `payload` is a
 * `TextInputSession` or a list of ad formats, and the long is the offset or the request timeout.
 * Any throwable from either branch is rethrown unchecked through `sneakyThrow`.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdRequestTask extends Lambda implements Function0 {
    /**
     * Selects the branch in `invoke`: 0 runs placement, and every other value builds the JSON
     * request.
     */
    public final int mode;
    public final Object context;
    public final Object payload;
    /**
     * Mode 0 passes this to `Placement.placeAtOffset` as the offset. Other modes write it as
     * `requestTimeoutMillis`.
     */
    public final long timeoutMillis;

    /**
     * The parameter names do not match the fields: `modifier` goes to `context`, `state` to
     * `payload` and `density` to `timeoutMillis`. The base gets 0, matching the zero-argument
     * `invoke`.
     */
    public AdRequestTask(Object modifier, Object state, long density, int mode) {
        super(0);
        this.mode = mode;
        this.context = modifier;
        this.payload = state;
        this.timeoutMillis = density;
    }

    @Override
    public final Object invoke() {
        try {
            Placement scope = null;
            int currentParams = this.mode;
            long timeoutMillis = this.timeoutMillis;
            Object payload = this.payload;
            Object context = this.context;
            switch (currentParams) {
                case 0 :
                    MeasureState node = ((LayoutOwner) context).measureState;
                    // When the node is neither attached nor ready, the lookahead delegate's
                    // placement is used. Otherwise the host coordinator's own placement is used.
                    // Either path leaves `scope` null when a coordinator or delegate is missing.
                    if(!ArrayUtils2.isAttached(node.node) && !node.ready) {
                        NodeCoordinator coordinator = node.getHost().coordinator;
                        if (coordinator != null) {
                            LookaheadCoordinator lookahead = coordinator.getLookaheadDelegate();
                            if (lookahead != null) {
                                scope = lookahead.placement;
                            }
                        }
                    } else {
                        NodeCoordinator parentCoordinator = node.getHost().coordinator;
                        if (parentCoordinator != null) {
                            scope = parentCoordinator.placement;
                        }
                    }
                    // This is the fallback when no coordinator supplied a scope. `payload` must
                    // then be a `TextInputNode`, or the cast throws `ClassCastException`.
                    if (scope == null) {
                        scope = ((TextInputNode)((TextInputSession)payload)).getPlacementScope();
                    }

                    Placeable placeable = node.getHost().getLookaheadDelegate();
                    // Null check: a host without a lookahead delegate throws
                    // `NullPointerException` here, before anything is placed.
                    placeable.getClass();
                    Placement.placeAtOffset(scope, placeable, timeoutMillis);

                    return KotlinUnit.INSTANCE;
                default:
                    // This is never set to true, so the request always reports `isCustomTimeout`
                    // as false.
                    boolean isCustomTimeout = false;
                    JSONObject jSONObject = new JSONObject();
                    RequestBuilder requestBuilder = (RequestBuilder) context;
                    List adFormats = (List) payload;
                    // Seventeen key/value pairs in a fixed order. The keys paired with literal
                    // null, such as `currentPageUrl` and `vsi`, survive the filter below only if
                    // their key is in `excludedKeys`.
                    Pair[] pairs = new Pair[17];
                    AdRequestParams adRequestParams = requestBuilder.params;
                    String adUnitId = adRequestParams.adUnitId;
                    Pair pair = new Pair("adUnitId", adUnitId);
                    LinkedHashMap customParams = adRequestParams.customParams;
                    Pair pairA = new Pair("customParam", customParams);
                    Pair pairC = new Pair("currentPageUrl", null);
                    Pair pairD = new Pair("refererPageUrl", null);
                    LinkedHashSet keywords = adRequestParams.keywords;
                    Pair pairE = new Pair("keywords", keywords);
                    LinkedHashMap prebidParams = adRequestParams.prebidParams;
                    Pair pairF = new Pair("prebidParam", prebidParams);
                    LinkedHashSet adDuplicationKeys = adRequestParams.adDuplicationKeys;
                    Pair pairG = new Pair("adDuplicationKeys", adDuplicationKeys);
                    LinkedHashSet advertiserDomains = adRequestParams.advertiserDomains;
                    Pair pairH = new Pair("advertiserDomains", advertiserDomains);
                    Pair pairI = new Pair("apsParam", null);
                    Pair pairJ = new Pair("contentInfo", null);
                    Pair pairK = new Pair("vsi", null);
                    Pair pairL = new Pair("vri", null);
                    Pair pairM = new Pair("vcl", null);
                    Pair pairN = new Pair("vsd", null);
                    Pair pairO = new Pair("vrr", null);
                    LinkedHashMap rewardCustomParams = adRequestParams.rewardCustomParams;
                    Pair pairP = new Pair("rewardCustomParam", rewardCustomParams);
                    Pair pairQ = new Pair("userToken", null);

                    pairs[0] = pair;
                    pairs[1] = pairA;
                    pairs[2] = pairC;
                    pairs[3] = pairD;
                    pairs[4] = pairE;
                    pairs[5] = pairF;
                    pairs[6] = pairG;
                    pairs[7] = pairH;
                    pairs[8] = pairI;
                    pairs[9] = pairJ;
                    pairs[10] = pairK;
                    pairs[11] = pairL;
                    pairs[12] = pairM;
                    pairs[13] = pairN;
                    pairs[14] = pairO;
                    pairs[15] = pairP;
                    pairs[16] = pairQ;

                    Map map = MapsKt.mapOf(pairs);
                    Map jsonMap = new LinkedHashMap();
                    // Entries whose key is in `excludedKeys` are copied unconditionally, even when
                    // null or empty. Every other entry is dropped when its value is null, an empty
                    // collection, an empty map or a zero-length char sequence. For example, an
                    // empty `keywords` set or an `adUnitId` of "" is left out of `adParam`.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (!AdRequestParams.excludedKeys.contains(entry.getKey())) {
                            Object value = entry.getValue();
                            boolean isNestedStructureEmpty =
                                    ((value instanceof Collection) && ((Collection) value).isEmpty())
                                            || ((value instanceof Map) && ((Map) value).isEmpty())
                                            || ((value instanceof CharSequence) && ((CharSequence) value).length() == 0);

                            if (isNestedStructureEmpty || (value == null)) {
                                continue;
                            }
                        }
                        jsonMap.put(entry.getKey(), entry.getValue());
                    }
                    JSONObject adParam = new JSONObject(jsonMap);
                    jSONObject.put("adParam", adParam);
                    // The mediator type list always holds the single entry "BANNER". The ad
                    // formats come from `payload` unchanged.
                    List mediatorTypes = CollectionUtils.listOf("BANNER");
                    JSONArray jSONArray = new JSONArray(mediatorTypes);
                    jSONObject.put("mediatorTypes", jSONArray);
                    JSONArray jSONArray2 = new JSONArray(adFormats);
                    jSONObject.put("adFormats", jSONArray2);
                    jSONObject.put("requestTimeoutMillis", timeoutMillis);
                    jSONObject.put("isCustomTimeout", isCustomTimeout);
                    String string = jSONObject.toString();
                    // Null check on the serialized result before returning it as the task's value.
                    string.getClass();
                    return string;
            }
        } catch (Throwable throwable) {
            // Every failure in either branch surfaces unwrapped, including checked exceptions,
            // because `sneakyThrow` hides them from the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // `T` erases to `Throwable`, so this cast never fails at runtime and the original object
        // is thrown as is. The `RuntimeException` return type only lets callers write `throw
        // sneakyThrow(...)` so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
