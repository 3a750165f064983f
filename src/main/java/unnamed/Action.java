/*
 * Resolves typed flag values and hands out collector slots, two separate jobs that reuse the same
 * four fields. getValue reads a key under NasFlags.LOCK from up to three sources: the saved
 * bundle, SharedPreferences and the defaults bundle. It may then write back to SharedPreferences.
 * acquireSlot and releaseSlot hold the lock on this and manage a growable slot array, a
 * round-robin start index and an optional CounterStateFlow that getOrCreateFlow creates.
 * keyOrSlots is cast to String in the lookup and to FlowSlot[] in the allocator, so one instance
 * can serve only one of the two roles. Subclasses supply parsing, loading, saving and slot
 * creation.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.coroutines.Continuation;

/*
 * The fields serve two uses: the flag lookup (default value, key, source bits, write mode)
 * and the slot allocator (subscription counter, slot array, slot count, next slot index).
 */
public abstract class Action implements ValueProvider9 {

    /**
     * In the allocator this counts acquired slots: acquireSlot adds one and releaseSlot subtracts
     * one.
     */
    public int flags;

    /**
     * In the allocator this is the index where the next search starts; releaseSlot resets it to 0
     * when the count drops to zero.
     */
    public int nextSlot;

    /**
     * In the allocator the array starts null, is created by the first acquireSlot and doubles in
     * length when it is full.
     */
    public Serializable keyOrSlots;

    /**
     * In the lookup this is returned whenever no enabled source yields a value, and it may be
     * null.
     */
    public Object defaultOrCounter;

    /**
     * Throws IllegalStateException before NasFlags is initialized. The lookup and any write-back
     * run under one lock, so the check and the write cannot interleave with another caller. The
     * first non-null source wins. For example, with flags = 6, a key absent from preferences but
     * present in the defaults bundle gives the defaults value.
     */
    public Object getValue() {
        Object value;
        synchronized (NasFlags.LOCK) {
            if (!NasFlags.initialized) {
                throw new IllegalStateException("NasFlags is not initialized.");
            }
            SharedPreferences preferences = null;

            // Source bits: 1 = saved bundle, 2 = shared preferences, 4 = defaults bundle
            lookup:
            {
                if ((flags & 1) == 1) {
                    Bundle bundle = NasFlags.savedBundle;
                    // Checking containsKey first means an absent key gives null rather than
                    // whatever the parser returns for a missing entry.
                    if (!bundle.containsKey((String) this.keyOrSlots)) {
                        bundle = null;
                    }
                    value = bundle != null ? parseFromBundle(bundle) : null;
                    if (value != null) {
                        // A saved-bundle hit skips both later sources but still reaches the
                        // write-back step below.
                        break lookup;
                    }
                }
                if ((flags & 2) == 2) {
                    SharedPreferences sharedPreferences = NasFlags.sharedPreferences;
                    if (sharedPreferences == null) {
                        UiComposablesKt.throwUninitializedProperty("sharedPreferences");
                        // Reached only if the helper returns; throwing null then raises
                        // NullPointerException, so execution never goes on with missing
                        // preferences.
                        throw null;
                    }
                    if (!sharedPreferences.contains((String) this.keyOrSlots)) {
                        sharedPreferences = null;
                    }
                    value = sharedPreferences != null ? loadFromPrefs(sharedPreferences) : null;
                } else {
                    value = null;
                }
                if (value == null) {
                    // The defaults bundle is read only when the first two stages both produced
                    // null.
                    if ((flags & 4) == 4) {
                        Bundle bundle2 = NasFlags.defaultsBundle;
                        if (!bundle2.containsKey((String) this.keyOrSlots)) {
                            bundle2 = null;
                        }
                        value = bundle2 != null ? loadFromBundle(bundle2) : null;
                    } else {
                        value = null;
                    }
                }
            }

            Object defaultValue = this.defaultOrCounter;
            int mode = this.nextSlot;
            // Write mode: 1 = store the default when missing, 2 = store the found value when missing,
            // 3 = keep the preferences in sync with the found value
            if (value != null) {
                // Mode 2 writes only when preferences lack the key, so a stored value is never
                // overwritten. A value found in preferences is therefore never written again.
                if (mode == 2) {
                    SharedPreferences sharedPreferences = NasFlags.sharedPreferences;
                    if (sharedPreferences == null) {
                        UiComposablesKt.throwUninitializedProperty("sharedPreferences");
                        throw null;
                    }
                    if (!sharedPreferences.contains((String) this.keyOrSlots)) {
                        preferences = sharedPreferences;
                    }
                    if (preferences != null) {
                        saveToPrefs(preferences, value);
                    }
                } else if (mode == 3) {
                    SharedPreferences sharedPreferences = NasFlags.sharedPreferences;
                    if (sharedPreferences == null) {
                        UiComposablesKt.throwUninitializedProperty("sharedPreferences");
                        throw null;
                    }
                    // Mode 3 rewrites only when the stored value differs from the resolved one, so
                    // a value read from preferences triggers no write.
                    if (!UiComposablesKt.areEqual(loadFromPrefs(sharedPreferences), value)) {
                        SharedPreferences sharedPreferences2 = NasFlags.sharedPreferences;
                        if (sharedPreferences2 == null) {
                            UiComposablesKt.throwUninitializedProperty("sharedPreferences");
                            throw null;
                        }
                        saveToPrefs(sharedPreferences2, value);
                    }
                }
            } else {
                // Mode 1 persists the default only when nothing was found and preferences lack the
                // key.
                if (mode == 1) {
                    SharedPreferences sharedPreferences = NasFlags.sharedPreferences;
                    if (sharedPreferences == null) {
                        UiComposablesKt.throwUninitializedProperty("sharedPreferences");
                        throw null;
                    }
                    if (!sharedPreferences.contains((String) this.keyOrSlots)) {
                        preferences = sharedPreferences;
                    }
                    if (preferences != null) {
                        saveToPrefs(preferences, defaultValue);
                    }
                }
                // The default is returned in every mode when no source had the key.
                value = defaultValue;
            }
        }
        return value;
    }

    public abstract Object loadFromBundle(Bundle bundle);

    public abstract Object loadFromPrefs(SharedPreferences sharedPreferences);

    public abstract Object parseFromBundle(Bundle bundle);

    public abstract void saveToPrefs(SharedPreferences sharedPreferences, Object obj);

    /**
     * If the count has reached the array length, the array doubles; for example, length 2 with two
     * acquired slots grows to 4, giving the scan empty positions. The scan starts at nextSlot,
     * wraps to 0 at the end, fills null entries with createSlot and stops at the first slot whose
     * tryAcquire succeeds. The counter is bumped only after the lock is released.
     */
    public FlowSlot acquireSlot() {
        FlowSlot slot;
        CounterStateFlow counter;
        synchronized (this) {
            FlowSlot[] slots = (FlowSlot[]) this.keyOrSlots;
            if (slots == null) {
                slots = createSlotArray();
                this.keyOrSlots = slots;
            } else if (this.flags >= slots.length) {
                FlowSlot[] grownSlots = Arrays.copyOf(slots, slots.length * 2);
                this.keyOrSlots = grownSlots;
                slots = grownSlots;
            }
            int index = this.nextSlot;
            do {
                slot = slots[index];
                if (slot == null) {
                    slot = createSlot();
                    slots[index] = slot;
                }
                index++;
                if (index >= slots.length) {
                    index = 0;
                }
            } while (!slot.tryAcquire(this));
            // The next search starts just after the acquired slot, spreading use across the array.
            this.nextSlot = index;
            this.flags++;
            counter = (CounterStateFlow) this.defaultOrCounter;
        }
        if (counter != null) {
            counter.increment(1);
        }
        return slot;
    }

    public abstract FlowSlot createSlot();

    public abstract FlowSlot[] createSlotArray();

    /**
     * Decrements the count and drains the slot's continuations while holding the lock. Each
     * non-null continuation is then resumed with Unit after the lock is released, and the counter,
     * if any, drops by one.
     */
    public void releaseSlot(FlowSlot flowSlot) {
        CounterStateFlow counter;
        Continuation[] continuations;
        synchronized (this) {
            int remaining = this.flags - 1;
            this.flags = remaining;
            counter = (CounterStateFlow) this.defaultOrCounter;
            if (remaining == 0) {
                this.nextSlot = 0;
            }
            continuations = flowSlot.drain(this);
        }
        for (Continuation continuation : continuations) {
            if (continuation != null) {
                continuation.resumeWith(KotlinUnit.INSTANCE);
            }
        }
        if (counter != null) {
            counter.increment(-1);
        }
    }

    /**
     * The flow is created lazily under the same lock that changes flags. It starts at the current
     * count, so slots acquired earlier are included and later acquire and release calls adjust it
     * by plus or minus one.
     */
    public CounterStateFlow getOrCreateFlow() {
        CounterStateFlow counterStateFlow;
        synchronized (this) {
            counterStateFlow = (CounterStateFlow) this.defaultOrCounter;
            if (counterStateFlow == null) {
                int i = this.flags;
                counterStateFlow = new CounterStateFlow(1, Integer.MAX_VALUE, ga2.DROP_OLDEST);
                counterStateFlow.initialize(i);
                this.defaultOrCounter = counterStateFlow;
            }
        }
        return counterStateFlow;
    }
}
