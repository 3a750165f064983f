/*
 * Bundle value type for arrays of one Serializable class. It reads and writes such arrays under a
 * key and compares values element by element through DeviceUtils.arraysEqual. Default values given
 * as strings are refused.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public final class SerializableArrayBundleType extends BundleValueType {
	public final Class componentClass;

	public SerializableArrayBundleType(Class clazz) {
		super(true);
		if (!Serializable.class.isAssignableFrom(clazz)) {
			Loader.failWith(clazz, " does not implement Serializable.");
			throw null;
		}
		Class arrayClass;
		try {
			// Builds the array class from the element name: for java.lang.String the descriptor is
			// [Ljava.lang.String; which resolves to String[]. That array class is what
			// componentClass holds and what getName returns.
			arrayClass = Class.forName("[L" + clazz.getName() + ";");
		} catch (ClassNotFoundException e) {
			SerializationErrors.rethrow(e);
			throw null;
		}
		this.componentClass = arrayClass;
	}

	@Override
	public final Object get(Bundle bundle, String key) {
		bundle.getClass();
		key.getClass();
		return (Serializable[]) bundle.get(key);
	}

	@Override
	public final String getName() {
		return this.componentClass.getName();
	}

	@Override
	public final Object fromString(String key) {
		throw new UnsupportedOperationException("Arrays don't support default values.");
	}

	@Override
	public final void put(Bundle bundle, String key, Object value) {
		Serializable[] serializableArr = (Serializable[]) value;
		key.getClass();
		Class arrayType = this.componentClass;
		// cast throws ClassCastException when the value is not an array of the expected class, so
		// a mismatched array is never stored.
		arrayType.cast(serializableArr);
		bundle.putSerializable(key, serializableArr);
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		// Equality requires exactly this class and the same array class, matching hashCode's use
		// of that class.
		if (object == null || !SerializableArrayBundleType.class.equals(object.getClass())) {
			return false;
		}
		SerializableArrayBundleType serializableArrayType = (SerializableArrayBundleType) object;
		Class arrayClass = this.componentClass;
		return Equality.equal(arrayClass, serializableArrayType.componentClass);
	}

	@Override
	public final boolean valuesEqual(Object object, Object object2) {
		return DeviceUtils.arraysEqual((Serializable[]) object, (Serializable[]) object2);
	}

	@Override
	public final int hashCode() {
		return this.componentClass.hashCode();
	}
}
