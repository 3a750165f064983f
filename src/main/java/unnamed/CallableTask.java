/*
 * Runs one of five jobs, chosen by mode, on whichever thread executes the callable. Modes 0 to 3
 * come from the five-argument constructor. They start the host's engine, require its store to be
 * initialized and run a three-string query: modes 0 and 1 call queryRecords, and modes 2 and 3
 * call queryValues. Mode 4 comes from the four-argument constructor. It may record a timing mark
 * on the request, then blocks on three futures and combines their results into a ResponseBundle.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbvk;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class CallableTask implements Callable {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object holder;

    /**
     * The caller picks the query through i. The three strings become the query arguments in the
     * same order.
     */
    public CallableTask(EngineHost engineHost, String str, String str2, String str3, int i) {
        this.mode = i;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.holder = engineHost;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        int mode = this.mode;
        Object second = this.second;
        Object third = this.third;
        Object holder = this.holder;
        Object first = this.first;
        switch (mode) {
            // Every store branch calls ensureStarted and requireInitialized before querying, so a
            // query never runs on a store that has not been set up.
            case 0:
                ServiceEngine engine = ((EngineHost) holder).engine;
                engine.ensureStarted();
                DataStore store = engine.store;
                ServiceEngine.requireInitialized(store);
                return store.queryRecords((String) first, (String) second, (String) third);
            case 1:
                ServiceEngine engine2 = ((EngineHost) holder).engine;
                engine2.ensureStarted();
                DataStore store2 = engine2.store;
                ServiceEngine.requireInitialized(store2);
                return store2.queryRecords((String) first, (String) second, (String) third);
            case 2:
                ServiceEngine engine3 = ((EngineHost) holder).engine;
                engine3.ensureStarted();
                DataStore store3 = engine3.store;
                ServiceEngine.requireInitialized(store3);
                return store3.queryValues((String) first, (String) second, (String) third);
            case 3:
                ServiceEngine engine4 = ((EngineHost) holder).engine;
                engine4.ensureStarted();
                DataStore store4 = engine4.store;
                ServiceEngine.requireInitialized(store4);
                return store4.queryValues((String) first, (String) second, (String) third);
            default:
                // The timing mark is written only when the flag is on and the request carries a
                // bundle; a null bundle skips it silently.
                FlagKey flagKey = FlagKeys.httpResponseReady;
                if (((Boolean) FlagRegistry.instance.flagReader.get(flagKey)).booleanValue()) {
                    Bundle bundle = ((zzbvk) first).l0;
                    if (bundle != null) {
                        BindingBuilder.recordTime(ComponentRegistry2.INSTANCE.clock, bundle, "http-response-ready");
                    }
                }
                FutureSlot metadataSlot = (FutureSlot) holder;
                FutureSlot jsonSlot = (FutureSlot) third;
                FutureSlot contentSlot = (FutureSlot) second;
                // Each get blocks until its future completes and throws ExecutionException if that
                // future failed. The bundle is therefore built only when content, JSON and
                // metadata are all available. In this mode the holder field carries the metadata
                // slot.
                return new ResponseBundle((ResponseContent) contentSlot.future.get(), (JSONObject) jsonSlot.future.get(), (ResponseMetadata) metadataSlot.future.get());
        }
    }

    /**
     * Mode is always 4 here, so call takes the default branch. The slots go into second, third and
     * holder in that order.
     */
    public CallableTask(zzbvk request, FutureSlot contentSlot, FutureSlot jsonSlot, FutureSlot metadataSlot) {
        this.mode = 4;
        this.first = request;
        this.second = contentSlot;
        this.third = jsonSlot;
        this.holder = metadataSlot;
    }
}
