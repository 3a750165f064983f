/*
 * Helpers that store a value into a target object by property name, used by the XML parser for
 * mapped attributes, elements and child objects. Maps take the value directly through BeanUtils.
 * For other objects, the return type of a public no-argument getter picks the path: list-typed
 * properties get the value appended, string input is converted to the getter's primitive, wrapper
 * or String type, and anything else is assigned as is. Failures inside the setters are swallowed,
 * so a property that cannot be resolved or converted is left unchanged.
 */
package net.daum.mf.common.data.xml;

import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.AbstractList;
import java.util.AbstractMap;

import net.daum.mf.common.lang.reflect.BeanUtils;
import net.daum.mf.common.lang.reflect.ReflectUtils;

/**
 * Mapping node와 Data Object 연결을 위한 Reflection 기반 유틸리티 클래스 
 *
 */
public final class DataMapperUtils {
    
    private DataMapperUtils() {}
    
    /**
     * obj에 ElementName에 해당하는 속성이 있는지 체크하고<br/>
     * 해당하는 속성이 있으면 그 속성에 대한 getter메쏘드를 반환<br/>
     * 해당하는 속성이 없으면 null 반환<br/> 
     */
    private static Method getGetterMethodType(Object obj, String elementName) {
        // The getter name is "get" plus the element name with its first letter upper-cased, e.g.
        // "title" gives getTitle and "x" gives getX. Class.getMethod finds only public methods,
        // inherited ones included, and a miss becomes null rather than an exception; a null
        // object, an empty name or "NAME$ROOT" also give null.
        Method method = null;
        if (obj != null && !TextUtils.isEmpty(elementName)) {
            if (elementName.equals("NAME$ROOT")) {
                return null;
            }
            Class<?> cls = obj.getClass();
            StringBuilder sb = new StringBuilder();
            sb.append("get").append(Character.toUpperCase(elementName.charAt(0)));
            String methodName = sb.toString();
            if (elementName.length() > 1) {
                methodName = sb.append(elementName.substring(1)).toString();
            }
            try {
                method = cls.getMethod(methodName);
            } catch (NoSuchMethodException e) {
                method = null;
            }
        }
        return method;
    }
    
    /**
     * Passing false allows exactly one retry on the leading numeric part of the text.
     */
    private static Object objectFromString(String value, Class<?> methodReturnType) {
        return objectFromString(value, methodReturnType, false);
    }
    
    /**
     * 주어진 데이터를 기반으로 map에 정의된 속성과 그값을 스태킹한다.<br>
     */
    public static void setProperty(Object object, String name, Object value) {
        // Maps take the value under the given key with no type check; a list target accepts it
        // only under the name "NAME$ARRAY", where it is appended.
        if (object instanceof AbstractMap) {
            BeanUtils.setProperty(object, name, value);
        } else if (object instanceof AbstractList && name.equals("NAME$ARRAY")) {
            setPropertyListItem((AbstractList<?>)object, value);
        } else {
            // The getter only reveals the property type; the write itself goes through BeanUtils
            // under the same name.
            Method method = DataMapperUtils.getGetterMethodType(object, name);
            if (method != null) {
                try {
                    Class<?> methodReturnType = method.getReturnType();
                    // List-typed properties are appended to rather than assigned, so repeated
                    // calls with one name accumulate items. A missing list is first created with
                    // the return type's no-argument constructor and stored, which needs a concrete
                    // type; any exception here is swallowed by the empty catch.
                    if (ReflectUtils.hasSuperclass(methodReturnType, AbstractList.class)) {
                        AbstractList<?> list = (AbstractList<?>)BeanUtils.getProperty(object, name);
                        if (list == null) {
                            list = (AbstractList<?>)methodReturnType.newInstance();
                            BeanUtils.setProperty(object, name, list);
                        }
                        setPropertyListItem(list, value);
                    } else {
                        BeanUtils.setProperty(object, name, value);
                    }
                } catch (Exception e) {}
            }
        }
    }
    
    private static void setPropertyListItem(AbstractList<?> list, Object value) {
        @SuppressWarnings("unchecked")
        AbstractList<Object> genericList = (AbstractList<Object>)list;
        genericList.add(value);
    }
    
    private static Object objectFromString(String value, Class<?> methodReturnType, boolean forRetryParseInt) {
        // Null results come from an unsupported type, a failed float or double parse caught by the
        // outer catch, or an integer parse that fails twice.
        Object result = null;
        boolean needToRetryParseInt = false;
        try {
            if (methodReturnType.isPrimitive()) {
                if (methodReturnType.equals(byte.class)) {
                    try {
                        result = Byte.parseByte(value);
                    } catch (NumberFormatException e) {
                        // Integer-type failures only set the flag; the fallback below runs once
                        // after the branch.
                        needToRetryParseInt = true;
                    }
                } else if (methodReturnType.equals(short.class)) {
                    try {
                        result = Short.parseShort(value);
                    } catch (NumberFormatException e) {
                        needToRetryParseInt = true;
                    }
                } else if (methodReturnType.equals(int.class)) {
                    try {
                        result = Integer.parseInt(value);
                    } catch (NumberFormatException e) {
                        needToRetryParseInt = true;
                    }
                } else if (methodReturnType.equals(long.class)) {
                    try {
                        result = Long.parseLong(value);
                    } catch (NumberFormatException e) {
                        needToRetryParseInt = true;
                    }
                } else if (methodReturnType.equals(boolean.class)) {
                    // Never fails: any text other than "true", in any letter case, becomes false.
                    result = Boolean.parseBoolean(value);
                } else if (methodReturnType.equals(float.class)) {
                    result = Float.parseFloat(value);
                } else if (methodReturnType.equals(double.class)) {
                    result = Double.parseDouble(value);
                }
            } else {
                if (methodReturnType.equals(String.class)) {
                    result = value;
                } else if (methodReturnType.equals(Byte.class)) {
                    try {
                        result = Byte.parseByte(value);
                    } catch (NumberFormatException e) {
                        needToRetryParseInt = true;
                    }
                } else if (methodReturnType.equals(Short.class)) {
                    try {
                        result = Short.parseShort(value);
                    } catch (NumberFormatException e) {
                        needToRetryParseInt = true;
                    }
                } else if (methodReturnType.equals(Integer.class)) {
                    try {
                        result = Integer.parseInt(value);
                    } catch (NumberFormatException e) {
                        needToRetryParseInt = true;
                    }
                } else if (methodReturnType.equals(Long.class)) {
                    try {
                        result = Long.parseLong(value);
                    } catch (NumberFormatException e) {
                        needToRetryParseInt = true;
                    }
                } else if (methodReturnType.equals(Boolean.class)) {
                    result = Boolean.parseBoolean(value);
                } else if (methodReturnType.equals(Float.class)) {
                    result = Float.parseFloat(value);
                } else if (methodReturnType.equals(Double.class)) {
                    result = Double.parseDouble(value);
                }
            }
        } catch (Exception e) {}
        
        // 정수 파싱 실패 시 앞쪽의 숫자 부분만 잘라 한 번 더 시도
        if (needToRetryParseInt && forRetryParseInt == false) {
            String tempValue = value.trim();
            if (tempValue.startsWith("+")) {
                tempValue = tempValue.substring(1);
            }
            // Worked examples: " 42px" trims to "42px", splits on every character other than '-'
            // or a digit, and its first token "42" parses as 42; "+7 items" loses the "+" and
            // gives 7.
            String[] tokens = tempValue.split("[^-0-9]");
            if (tokens.length > 0) {
                // The recursive call passes true, so a second failure, e.g. "300" for a byte or
                // "x5" whose first token is empty, ends with null instead of retrying again.
                result = objectFromString(tokens[0], methodReturnType, true);
            }
        }
        return result;
    }
    
    /**
     * 주어진 데이터를 기반으로 map에 정의된 속성과 그값을 스태킹한다.
     * 지원하는 데이터타입은 모든 primitive 타입과 이것들에 대한 wrapper 타입, String 타입이다.
     */
    public static void setProperty(Object object, String name, String value) {
        // Maps get the raw string with no conversion.
        if (object instanceof AbstractMap) {
            BeanUtils.setProperty(object, name, value);
        } else {
            Method method = DataMapperUtils.getGetterMethodType(object, name);
            if (method != null) {
                try {
                    Class<?> methodReturnType = method.getReturnType();
                    Object result = objectFromString(value, methodReturnType);
                    // A non-null conversion is assigned. A null one only has an effect for
                    // list-typed properties, where the raw string is appended, so unparseable text
                    // leaves a scalar property untouched.
                    if (result != null) {
                        BeanUtils.setProperty(object, name, result);
                    } else {
                        if (ReflectUtils.hasSuperclass(methodReturnType, AbstractList.class)) {
                            AbstractList<?> list = (AbstractList<?>)BeanUtils.getProperty(object, name);
                            if (list == null) {
                                list = (AbstractList<?>)methodReturnType.newInstance();
                                BeanUtils.setProperty(object, name, list);
                            }
                            setPropertyListItem(list, value);
                        }
                    }
                } catch (Exception e) {}
            }
        }
    }
}
