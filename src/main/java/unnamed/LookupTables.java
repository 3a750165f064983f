/*
 * Holds an EnumMap and a HashMap that are passed in at construction.
 */
package unnamed;

import java.util.EnumMap;
import java.util.HashMap;

public final class LookupTables {
	public final EnumMap enumMap;
	public final HashMap hashMap;

	public LookupTables(EnumMap enumMap, HashMap map, HashMap hashMap) {
		this.enumMap = enumMap;
		this.hashMap = hashMap;
	}
}
