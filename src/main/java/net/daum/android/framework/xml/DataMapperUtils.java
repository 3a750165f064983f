/*
 * Copies parsed XML values onto objects by reflection: each property name is turned into a public
 * getter whose return type decides how the value is stored. Maps take values directly, and
 * list-typed properties are created on demand and then appended to. The String overload first
 * converts the text to the getter's type through objectFromString. Reflection failures are logged
 * and leave the property unchanged.
 */
package net.daum.android.framework.xml;

import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.AbstractList;
import java.util.AbstractMap;

import net.daum.android.framework.util.LogUtils;
import net.daum.mf.common.lang.reflect.BeanUtils;
import net.daum.mf.common.lang.reflect.ReflectUtils;

public final class DataMapperUtils {
	private DataMapperUtils() {

	}

	/**
	 * Stores an already built value. A map parent takes it under the name directly, and a list
	 * parent given the name NAME$ARRAY gets it appended. Any other parent needs a getter: if that
	 * getter returns an AbstractList subclass the value is appended to the current list, otherwise
	 * it replaces the property.
	 */
	@SuppressWarnings("rawtypes")
	public static void setProperty(Object parent, String name, Object value) {
		if (parent instanceof AbstractMap) {
			BeanUtils.setProperty(parent, name, value);
		} else if (parent instanceof AbstractList && name.equals("NAME$ARRAY")) {
			// xml.data.entries.entry 형태가 모두 entry 인 경우
			setPropertyListItem((AbstractList) parent, value);
		} else {
			Method getter = getGetterMethodType(parent, name);
			if (getter != null) {
				try {
					Class<?> returnType = getter.getReturnType();
					if (ReflectUtils.hasSuperclass(returnType, AbstractList.class)) {
						AbstractList oldValue = (AbstractList)BeanUtils.getProperty(parent, name);
						// A missing list is created with the return type's no-arg constructor and
						// stored before the append, so repeated calls for the same name collect
						// their items in one list.
						if (oldValue == null) {
							oldValue = (AbstractList)returnType.newInstance();
							BeanUtils.setProperty(parent, name, oldValue);
						}
						setPropertyListItem(oldValue, value);
					} else {
						BeanUtils.setProperty(parent, name, value);
					}
				} catch (Exception e) {
					LogUtils.error(null, e);
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static void setPropertyListItem(@SuppressWarnings("rawtypes") AbstractList target, Object obj) {
		target.add(obj);
	}

	private static Object objectFromString(String value, Class<?> valueType) {
		return objectFromString(value, valueType, false);
	}

	/**
	 * Converts text to a primitive, wrapper or String type; any other type gives null. An
	 * integer-type parse failure triggers one retry on a cleaned token. A float or double failure
	 * reaches the outer catch and returns null. Boolean parsing never fails: any text other than
	 * true, ignoring case, gives false.
	 */
	private static Object objectFromString(String value, Class<?> valueType, boolean retry) {
		Object obj = null;
		boolean retryFlag = false;
		try {
			if (valueType.isPrimitive()) {
				if (valueType.equals(byte.class)) {
					try {
						obj = Byte.parseByte(value);
					} catch(NumberFormatException e) {
						retryFlag = true;
					}
				} else if (valueType.equals(short.class)) {
					try {
						obj = Short.parseShort(value);
					} catch(NumberFormatException e) {
						retryFlag = true;
					}
				} else if (valueType.equals(int.class)) {
					try {
						obj = Integer.parseInt(value);
					} catch(NumberFormatException e) {
						retryFlag = true;
					}
				} else if (valueType.equals(long.class)) {
					try {
						obj = Long.parseLong(value);
					} catch(NumberFormatException e) {
						retryFlag = true;
					}
				} else if (valueType.equals(boolean.class)) {
					obj = Boolean.parseBoolean(value);
				} else if (valueType.equals(float.class)) {
					obj = Float.parseFloat(value);
				} else if (valueType.equals(double.class)) {
					obj = Double.parseDouble(value);
				}
			} else {
				if (valueType.equals(String.class)) {
					obj = value;
				} else if (valueType.equals(Byte.class)) {
					try {
						obj = Byte.parseByte(value);
					} catch(NumberFormatException e) {
						retryFlag = true;
					}
				} else if (valueType.equals(Short.class)) {
					try {
						obj = Short.parseShort(value);
					} catch(NumberFormatException e) {
						retryFlag = true;
					}
				} else if (valueType.equals(Integer.class)) {
					try {
						obj = Integer.parseInt(value);
					} catch(NumberFormatException e) {
						retryFlag = true;
					}
				} else if (valueType.equals(Long.class)) {
					try {
						obj = Long.parseLong(value);
					} catch(NumberFormatException e) {
						retryFlag = true;
					}
				} else if (valueType.equals(Boolean.class)) {
					obj = Boolean.parseBoolean(value);
				} else if (valueType.equals(Float.class)) {
					obj = Float.parseFloat(value);
				} else if (valueType.equals(Double.class)) {
					obj = Double.parseDouble(value);
				}
			}
		} catch (NumberFormatException e) {
			// 실수형 변환 실패는 재시도 없이 null 을 반환한다.
		} catch (Exception e) {
			LogUtils.error(null, e);
		}
		// The retry trims the text, drops one leading plus and keeps what comes before the first
		// character that is neither a digit nor a minus. Example: " +12px" becomes "12px", splits
		// to "12" and parses to 12. "x12" gives an empty first token, which fails again and yields
		// null because retry is now true.
		if (retryFlag && !retry && obj == null) {
			String tmp = value.trim();
			if (tmp.startsWith("+")) {
				tmp = tmp.substring(1);
			}
			String[] token = tmp.split("[^-0-9]");
			if (token.length > 0) {
				obj = objectFromString(token[0], valueType, true);
			}
		}
		return obj;
	}

	/**
	 * Stores text. A non-null conversion result replaces the property, so String and numeric
	 * getters receive a typed value. When conversion gives null and the getter returns an
	 * AbstractList subclass, the raw text is appended to that list, which is created first if
	 * absent. Any other type is left untouched.
	 */
	@SuppressWarnings("rawtypes")
	public static void setProperty(Object parent, String name, String value) {
		// parent는 nullable가능. 호출자 책임으로만 해주면 됨.
		if (parent instanceof AbstractMap) {
			BeanUtils.setProperty(parent, name, value);
		} else {
			Method getter = getGetterMethodType(parent, name);
			if (getter != null) {
				try {
					Class<?> returnType = getter.getReturnType();
					Object tmp = objectFromString(value, returnType);
					if (tmp != null) {
						BeanUtils.setProperty(parent, name, tmp);
					} else if (ReflectUtils.hasSuperclass(returnType, AbstractList.class)) {
						AbstractList oldValue = (AbstractList)BeanUtils.getProperty(parent, name);
						if (oldValue == null) {
							oldValue = (AbstractList)returnType.newInstance();
							BeanUtils.setProperty(parent, name, oldValue);
						}
						setPropertyListItem(oldValue, value);
					}
				} catch (Exception e) {
					LogUtils.error(null, e);
				}
			}
		}
	}

	/**
	 * Builds the getter name by upper-casing the first character after "get", so "title" maps to
	 * getTitle and "x" to getX. getMethod sees only public methods, inherited ones included. A
	 * null parent, an empty name or the name NAME$ROOT gives null. A missing getter is logged and
	 * also gives null, so callers skip the property.
	 */
	private static Method getGetterMethodType(Object parent, String name) {
		if (parent == null || TextUtils.isEmpty(name)) {
			return null;
		}

		if (name.equals("NAME$ROOT")) {
			return null;
		} else {
			Method tmp = null;

			Class<?> clazz = parent.getClass();
			String methodName = "get" + Character.toUpperCase(name.charAt(0));
			String replaceName = (name.length() > 1) ? (methodName + name.substring(1)) : methodName;
			try {
				tmp = clazz.getMethod(replaceName);
			} catch (NoSuchMethodException e) {
				LogUtils.error(null, e);
			}
			return tmp;
		}
	}
}
