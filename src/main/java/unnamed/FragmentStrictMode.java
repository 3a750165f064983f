/*
 * Reports fragment strict-mode violations. reportFragmentReuse builds a violation for a fragment
 * being reused under an earlier ID, logs it at debug level when FragmentManager logging is on, and
 * then looks up a policy. The lookup walks the fragment's parent chain but always ends by
 * returning the default policy.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentStrictMode {
    public static final EmptyRegistry DEFAULT_POLICY = EmptyRegistry.INSTANCE;

    public static EmptyRegistry findStrictModePolicy(Fragment fragment) {
        // Climbs through parent fragments until none is left. For an added fragment it only
        // touches the parent manager, so the chain never changes the result.
        while (fragment != null) {
            if (fragment.isAdded()) {
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                parentFragmentManager.getClass();
            }
            fragment = fragment.getParentFragment();
        }
        return DEFAULT_POLICY;
    }

    public static void logViolation(StrictModeViolation violation) {
        // Level 3 is android.util.Log.DEBUG, so the violation is logged only when FragmentManager
        // debug logging is enabled.
        if (FragmentManager.isLoggingEnabled(3)) {
            Log.d("FragmentManager", "StrictMode violation in " + violation.fragment.getClass().getName(), violation);
        }
    }

    public static final void reportFragmentReuse(Fragment fragment, String str) {
        fragment.getClass();
        str.getClass();
        // Both arguments are null-checked first, so the message always names a real fragment and a
        // real previous ID.
        StrictModeViolation violation = new FragmentTagEntry(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + str);
        logViolation(violation);
        EmptyRegistry policy = findStrictModePolicy(fragment);
        policy.getClass();
    }
}
