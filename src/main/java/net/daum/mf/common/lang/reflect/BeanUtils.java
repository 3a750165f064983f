package net.daum.mf.common.lang.reflect;

import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.AbstractMap;

/**
 * Java reflection을 이용해 객체의 프라퍼티를 읽고 쓰는 유틸리티.
 * <p>
 * 가급적 reflection은 사용하지 않도록 한다. 
 */
public final class BeanUtils {
	
	private BeanUtils() {}
	
	/**
	 * Bean Utilities는 이름에서 추측되듯이 특정 클래스의 프라퍼티중
	 * age 값을 얻으려면 <code>getAge()</code>로 접근하는 방식을 말한다.
	 * <p>
	 * 기본적으로 bean의 getter 메서드를 java reflection을 이용해 property값을 찾아 반환한다.
	 * @param bean 메서드를 가지고 있는 객체
	 * @param propertyName 프라퍼티 이름 (ex.myIsSelected, myInfo)
	 * @return
	 */
	public static Object getProperty(Object bean, String propertyName) {
		// java reflection!!!!!
		Object result = null;
		if (bean != null && !TextUtils.isEmpty(propertyName)) {
			Class<?> clazz = bean.getClass();
			// The first letter is upper-cased and "get" is prefixed, so "myInfo" becomes
			// "getMyInfo" and "x" becomes "getX".
			String methodName = new StringBuilder()
					.append("get")
					.append(Character.toUpperCase(propertyName.charAt(0))).toString();
			if (propertyName.length() > 1) {
				methodName = new StringBuilder().append(methodName).append(propertyName.substring(1)).toString();
			}
			// Any failure is swallowed, so null means either a null property or a lookup or invoke
			// that failed.
			try {
				result = MethodInvoker.invokeMethod(clazz, bean, methodName);
			} catch (Exception e) {
			}
		}
		return result;
	}
	
	/**
	 * 대상이 Map이면 put to map, 아니면 같은 이름의 setter 메서드를 호출한다.
	 * @param target
	 * @param propertyName
	 * @param object
	 */
	public static void setProperty(Object target, String propertyName, Object object) {
		// java reflection!!!!!
		if (target != null && !TextUtils.isEmpty(propertyName)) {
			Class<?> clazz = target.getClass();
			
			// Targets deriving from AbstractMap take the value as an entry under propertyName and
			// return without looking for a setter.
			if (ReflectUtils.hasSuperclass(clazz, AbstractMap.class)) {
				try {
					((AbstractMap<String, Object>) target).put(propertyName, object);
				} catch (Exception e) {
				}
				return;
			}
			
			String methodName = new StringBuilder()
					.append("set")
					.append(Character.toUpperCase(propertyName.charAt(0))).toString();
			if (propertyName.length() > 1) {
				methodName = new StringBuilder().append(methodName).append(propertyName.substring(1)).toString();
			}
			
			Method target_method = null;
			// Only methods declared on the class itself are searched, not inherited ones. If
			// several share the name, the last one seen wins, and getDeclaredMethods has no fixed
			// order.
			for (Method method : clazz.getDeclaredMethods()) {
				if (method.getName().equals(methodName)) {
					target_method = method;
				}
			}
			
			if (target_method == null) {
				return;
			}
			
			// Invocation failures, such as an argument of the wrong type, are swallowed and leave
			// the target unchanged.
			try {
				target_method.invoke(target, object);
			} catch (Exception e) {
			}
		}
	}
}
