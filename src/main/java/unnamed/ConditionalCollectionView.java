/*
 * Wraps a source whose type depends on kind: kind 0 treats it as an ArrayList and answers g only
 * for keys it contains, while other kinds treat it as a Map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class ConditionalCollectionView extends geh {

	public final int kind;
	public final Object source;

	public ConditionalCollectionView(Object source, int kind) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public boolean a() {
		switch (kind) {
			case 1:
				return false;
			default:
				return super.a();
		}
	}

	@Override
	public boolean e() {
		switch (kind) {
			case 1:
				// Only kind 1 overrides a and e; every other kind uses the superclass result.
				return ((Map) source).isEmpty();
			default:
				return super.e();
		}
	}

	@Override
	public final dfh g(eeh key) {
		switch (kind) {
			case 0:
				// The source must match kind: an ArrayList for kind 0, a Map for any other kind.
				ArrayList arrayList = (ArrayList) source;
				if (arrayList.contains(key)) {
					return pfh.j((xeh) key.z());
				}
				return null;
			default:
				return (dfh) ((Map) source).get(key);
		}
	}
}
