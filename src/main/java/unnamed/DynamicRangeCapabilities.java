/*
 * Declares read-only queries for a camera's supported dynamic range profiles, both overall and for
 * a given jy5 value.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public interface DynamicRangeCapabilities {
   Set getSupportedProfiles();

   DynamicRangeProfiles getDynamicRangeProfiles();

   Set getProfilesForConfig(jy5 config);
}
