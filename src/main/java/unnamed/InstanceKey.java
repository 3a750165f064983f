/*
 * Pairs an Android Context with a name string; a shared static HashMap, instances, sits alongside.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class InstanceKey {

	public static final HashMap instances = new HashMap();

	public final Context context;
	public final String name;

	public InstanceKey(Context context, String tag) {
		this.context = context;
		this.name = tag;
	}
}
