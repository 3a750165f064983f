/*
 * Treats a fragment as started when resumed, or when added, visible, attached and not past state
 * saving.
 */
package net.daum.android.daum.util;

import androidx.fragment.app.Fragment;

public class FragmentUtils
{
	public static boolean isStarted(Fragment fragment)
	{
		return fragment.isResumed() ||
				(fragment.isAdded() && !fragment.isHidden() && !fragment.isDetached() && !fragment.isStateSaved());
	}
}
