/*
 * Exposes a java.lang.reflect.Method through the ReflectedMember and TypeParametric interfaces. It
 * turns the method's generic return type, parameters and type variables into the program's
 * type-token and parameter wrappers. getMember returns the wrapped method, and each query reads
 * the reflection data again on every call.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

public final class ReflectedMethod extends ReflectedMember implements TypeParametric {
    public final Method method;

    public ReflectedMethod(Method method) {
        super();
        this.method = method;
    }

    @Override // unnamed.ReflectedMember
    public final Member getMember() {
        return this.method;
    }

    /**
     * Picks a token by the shape of the generic return type. A primitive Class such as int gives
     * PrimitiveTypeToken, and that check runs first. A GenericArrayType such as List<String>[] or
     * an array Class such as int[] gives ArrayTypeToken, and a WildcardType gives
     * WildcardTypeToken. Anything else, including plain classes, parameterized types and type
     * variables, falls to ClassTypeToken.
     */
    public final TypeToken getReturnType() {
        TypeToken arrayTypeToken;
        Type genericReturnType = this.method.getGenericReturnType();
        boolean z = genericReturnType instanceof Class;
        if (z) {
            Class cls = (Class) genericReturnType;
            if (cls.isPrimitive()) {
                return new PrimitiveTypeToken(cls);
            }
        }
        if (!(genericReturnType instanceof GenericArrayType)) {
            if (z) {
                Class cls2 = (Class) genericReturnType;
                if (cls2.isArray()) {
                    arrayTypeToken = new ArrayTypeToken(genericReturnType);
                    return arrayTypeToken;
                }
            }
            arrayTypeToken = genericReturnType instanceof WildcardType ? new WildcardTypeToken((WildcardType) genericReturnType) : new ClassTypeToken(genericReturnType);
        } else {
            arrayTypeToken = new ArrayTypeToken(genericReturnType);
        }
        return arrayTypeToken;
    }

    /**
     * Generic parameter types, their annotations and the varargs flag all come from the same
     * Method, so buildValueParameters receives consistent per-parameter arrays.
     */
    public final List getValueParameters() {
        Method method = this.method;
        Type[] genericParameterTypes = method.getGenericParameterTypes();
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        return buildValueParameters(genericParameterTypes, parameterAnnotations, method.isVarArgs());
    }

    /**
     * Wraps each type variable in declaration order into a list pre-sized to the count; a method
     * without type parameters yields an empty list.
     */
    @Override // unnamed.TypeParametric
    public final ArrayList getTypeParameters() {
        TypeVariable[] typeParameters = this.method.getTypeParameters();
        ArrayList arrayList = new ArrayList(typeParameters.length);
        for (TypeVariable typeVariable : typeParameters) {
            arrayList.add(new ReflectTypeVariable(typeVariable));
        }
        return arrayList;
    }
}
