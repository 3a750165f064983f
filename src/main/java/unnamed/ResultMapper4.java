/*
 * Packs many small one-argument mappings into one Function class, with the index fixed at
 * construction selecting the mapping; any index above 24 falls to the last branch. The branches
 * cast, unwrap or wrap their input. Some pass a value through, some return a fixed string or null
 * after logging, some drop null list entries, and others build action or subscription objects.
 * Index 23 creates an index-24 instance to map each entry of a media period's list.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public final class ResultMapper4 implements Function {
    public final int index;

    public ResultMapper4(int i) {
        this.index = i;
    }

    @Override // unnamed.Function
    public final Object apply(Object obj) {
        String str;
        switch (this.index) {
            case 0:
                // Indices 0 and 1 both pass the input through as an AdSignal, so an input of
                // another type fails with ClassCastException.
                return (AdSignal) obj;
            case 1:
                return (AdSignal) obj;
            case 2:
                JSONObject jSONObject = (JSONObject) obj;
                ArrayList arrayList3 = NativeAdAdapter.SHARED_LIST;
                // optString gives an empty string when the "nas" key is absent.
                return jSONObject.optString("nas");
            case 3:
                Exception exc = (Exception) obj;
                ArrayList arrayList4 = NativeAdAdapter.SHARED_LIST;
                // The exception is logged with an empty message and mapped to null.
                AdLogger.error("", exc);
                return null;
            case 4:
                Throwable th2 = (Throwable) obj;
                FlagRegistry flagRegistry = Flags.REGISTRY;
                // The error is reported only while the flag is on; either way the result is the
                // fixed failure marker.
                if (((Boolean) AdFlag.REPORT_ATTESTATION_ERRORS.getValue()).booleanValue()) {
                    ComponentRegistry2.INSTANCE.requestQueue.logException("prepareClickUrl.attestation1", th2);
                }
                return "failure_click_attok";
            case 5:
                String str5 = (String) obj;
                List list = AdRequestLogger.sharedRegistry;
                return null;
            case 6:
                Throwable th3 = (Throwable) obj;
                // Same failure marker as index 4, without reporting.
                return "failure_click_attok";
            case 7:
                List list2 = (List) obj;
                return new ScopedSubscriptions(list2);
            case 8:
                Subscription subscription = (Subscription) obj;
                return new ScopedSubscriptions(subscription);
            case 9:
                List<ResultEntry> list3 = (List) obj;
                ArrayList arrayList5 = new ArrayList();
                // Null entries are dropped into a new list, so [a, null, b] maps to [a, b].
                for (ResultEntry resultEntry : list3) {
                    if (resultEntry != null) {
                        arrayList5.add(resultEntry);
                    }
                }
                return arrayList5;
            case 10:
                List<ComponentEntry> list4 = (List) obj;
                ArrayList arrayList6 = new ArrayList();
                for (ComponentEntry componentEntry : list4) {
                    if (componentEntry != null) {
                        arrayList6.add(componentEntry);
                    }
                }
                return arrayList6;
            case 11:
                ResultValue resultValue = (ResultValue) obj;
                // Returns a one-element list holding the future built from the value.
                return Collections.singletonList(MediaFutures.immediateFuture(resultValue));
            case 12:
                ArrayList arrayList7 = (ArrayList) obj;
                // An empty list is replaced by null, so the action carries either a non-empty list
                // or none.
                if (true != arrayList7.isEmpty()) {
                    return new AdTypesBundleAction(1, arrayList7);
                }
                return new AdTypesBundleAction(1, null);
            case 13:
                LabeledCount labeledCount2 = (LabeledCount) obj;
                return new PairAction(labeledCount2.label, labeledCount2.count, 0);
            case 14:
                String str6 = (String) obj;
                return new StringAction(str6, 4);
            case 15:
                return new BundleAction(4, (Bundle) obj);
            case 16:
                String str7 = (String) obj;
                return new StringAction(str7, 5);
            case 17:
                return null;
            case 18:
                return (SignalValue) obj;
            case 19:
                str = ((IdPair) obj).primaryId;
                // A null or empty id maps to "". While the debug lock is on, a non-empty id is
                // swapped for a fixed placeholder.
                if (TextUtils.isEmpty(str)) {
                    return "";
                }
                return DebugLock.isEnabled() ? "fakeForAdDebugLog" : str;
            case 20:
                str = ((IdPair) obj).secondaryId;
                // Same rule as index 19, applied to the secondary id.
                if (TextUtils.isEmpty(str)) {
                    return "";
                }
                return DebugLock.isEnabled() ? "fakeForAdDebugLog" : str;
            case 21:
                HandlerFactory handlerFactory = (HandlerFactory) obj;
                return new HandlerAdapter(handlerFactory);
            case 22:
                Extractor3 extractor3 = (Extractor3) obj;
                extractor3.getClass();
                return extractor3.getClass().getSimpleName();
            case 23:
                MediaPeriod mediaPeriod = (MediaPeriod) obj;
                EntryList entryList = mediaPeriod.getEntryList();
                ResultMapper4 resultMapper4 = new ResultMapper4(24);
                // The list's entries go through transform with an index-24 mapper, which reads
                // each Table's content, and the result is copied with ImmutableCopies.copyOf.
                return ImmutableCopies.copyOf(HomeFeedSlotMapper.transform(entryList.entries, resultMapper4));
            case 24:
                Table table = (Table) obj;
                EntryList defaultList = EntryList.DEFAULT;
                return table.content;
            default:
                TaggedStringPair taggedStringPair = (TaggedStringPair) obj;
                int code = FieldDescriptor2.CODE;
                // Any other index joins tag and value around ": ", so tag "id" and value "7" give
                // "id: 7".
                return StringBuilderUtils.concat(taggedStringPair.tag, ": ", taggedStringPair.value);
        }
    }
}
