/*
 * Static helpers. One runs attestation for a named mechanism, one wraps a two-argument function in
 * a coroutine-backed iterator, and two convert API models into UI models. The menu conversion
 * returns null unless the label, at least one usable menu, a non-empty user message and a
 * non-empty title are all present.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class OmidAttestationUtils {
    /**
     * Shared composable lambdas built once at class load, each wrapping a slot renderer selected
     * by index under its own fixed key.
     */
    public static final ComposableLambda2 SLOT_CONTENT_15 = new ComposableLambda2(-1710118284, new ComposeSlotRenderer(15), false);
    public static final ComposableLambda2 SLOT_CONTENT_16 = new ComposableLambda2(-991040916, new ComposeSlotRenderer(16), false);

    public static void runAttestation(Context context, String str, ArrayHandler handler) {
        try {
            // A null context or a null or blank mechanism name ends the call with no work and no
            // logging.
            if (context == null || str == null || str.trim().isEmpty()) {
                return;
            }
            AttestationManager manager = AttestationManager.getInstance(context);
            manager.getClass();
            AttestationMechanism mechanism = (AttestationMechanism) AttestationManager.serviceRegistry.get(str);
            // An unregistered mechanism counts as inactive, so no client is created for it.
            boolean isActive = mechanism != null ? mechanism.isActive() : false;
            if (isActive) {
                AttestationClient client = PostTypeParser.createClient(context, str);
                if (client != null) {
                    client.attest(handler);
                }
            }
        } catch (Exception e) {
            // Any exception from the registry, client creation or attest is logged and swallowed.
            // The caller gets no failure signal, and the handler may never be called.
            Log.e("OMIDLIB", "Error during attestation with mechanism: ".concat(str), e);
        }
    }

    public static CoroutineIterator createOmidSession(BinaryInvoker function2) {
        CoroutineIterator iterator = new CoroutineIterator();
        // The iterator is passed for both trailing arguments, and the new coroutine is stored as
        // its next step before the iterator is returned.
        iterator.nextStep = TypeUtils.createCoroutine(function2, iterator, iterator);
        return iterator;
    }

    public static final BotMenusModel buildVerificationModel(BotMenusApiModel json) {
        List menuList;
        BotMenuModel effectParamScheme;
        json.getClass();
        String str = json.label;
        if (str != null) {
            List list = json.menus;
            if (list != null) {
                Iterable iterable = list;
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    BotMenuApiModel item = (BotMenuApiModel) it.next();
                    // Null entries and entries whose params convert to null are dropped; a missing
                    // item label becomes an empty string instead.
                    if (item != null) {
                        String str2 = item.label;
                        if (str2 == null) {
                            str2 = "";
                        }
                        BotQuickReplyModel modelConvertParams = UiHelper.convertParams(item);
                        effectParamScheme = modelConvertParams != null ? new BotMenuModel(modelConvertParams, str2) : null;
                    } else {
                        effectParamScheme = null;
                    }
                    if (effectParamScheme != null) {
                        arrayList.add(effectParamScheme);
                    }
                }
                // An empty list counts the same as a missing one, so menus whose entries all drop
                // out produce null.
                menuList = arrayList.isEmpty() ? null : arrayList;
            } else {
                menuList = null;
            }
            if (menuList != null) {
                String str3 = json.scenarioId;
                // Only scenarioId defaults to empty. An empty userMessage or title is set to null,
                // which makes the method return null.
                if (str3 == null) {
                    str3 = "";
                }
                String str4 = json.userMessage;
                if (str4 != null) {
                    if (!(str4.length() > 0)) {
                        str4 = null;
                    }
                    if (str4 != null) {
                        String str5 = json.title;
                        if (str5 != null) {
                            if (!(str5.length() > 0)) {
                                str5 = null;
                            }
                            if (str5 != null) {
                                return new BotMenusModel(str, str3, str4, str5, menuList);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public static final MainTabModel toAdSessionModel(MainTabApiModel model) {
        model.getClass();
        // model.scheme and its params are read without null checks, while a missing subTabsScheme
        // maps to null.
        return new MainTabModel(ComposeUtilsKt2.toTabType(model.type), new MainTabScheme(new TabParams(model.scheme.params.primary, model.scheme.params.secondary), model.scheme.subTabsScheme != null ? SubTabMapper.toModel(model.scheme.subTabsScheme) : null));
    }
}
