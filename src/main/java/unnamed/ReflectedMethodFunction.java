/*
 * Wraps a reflected Java method as a callable, answering name, parameter, signature and varargs
 * queries straight from the Method and computing type parameters, return type and annotations
 * lazily on first use. Each lazy value is built by a ReflectedMethodInitializer given this object
 * and a selector 0, 1 or 2. It never reports a suspend function or an extension receiver.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class ReflectedMethodFunction extends ReflectedCallable {
    public final KSerializerLazy typeParameters;

    public final KSerializerLazy lazyReturnType;

    public final KSerializerLazy lazyAnnotations;

    public ReflectedMethodFunction(CallableContainer callable, Method method, Object receiver, TypeContext objectType) {
        super(callable, method, receiver, objectType);
        // getClass() on each argument is a null check: a null container or type context throws
        // NullPointerException here, after the superclass constructor has run.
        callable.getClass();
        objectType.getClass();

        this.typeParameters = LazyFactory.create(ThreadSafetyMode.PUBLICATION, new ReflectedMethodInitializer(this, 0));

        this.lazyReturnType = LazyFactory.create(ThreadSafetyMode.PUBLICATION, new ReflectedMethodInitializer(this, 1));

        this.lazyAnnotations = LazyFactory.create(ThreadSafetyMode.PUBLICATION, new ReflectedMethodInitializer(this, 2));
    }

    public final Method getJavaMethod() {
        Member m = this.member;
        m.getClass();
        return (Method) m;
    }

    @Override
    public final String getName() {
        String s = this.member.getName();
        s.getClass();
        return s;
    }

    @Override
    public final ReflectedType getReturnType() {
        return (ReflectedType) this.lazyReturnType.getValue();
    }

    @Override
    public final Class[] getParameterClasses() {
        Class[] parameterTypes = this.getJavaMethod().getParameterTypes();
        parameterTypes.getClass();
        return parameterTypes;
    }

    @Override
    public final String getSignature() {
        return JvmSignatures.describe(this.getJavaMethod());
    }

    @Override
    public final Type[] getGenericParameters() {
        Type[] genericParameterTypes = this.getJavaMethod().getGenericParameterTypes();
        genericParameterTypes.getClass();
        return genericParameterTypes;
    }

    @Override
    public final boolean isSuspendFunction() {
        return false;
    }

    @Override
    public final boolean hasVarArgs() {
        return this.getJavaMethod().isVarArgs();
    }

    @Override
    public final CallableHandle getAnnotations() {
        return (CallableHandle) this.lazyAnnotations.getValue();
    }

    @Override
    public final CallableHandle getExtensionReceiver() {
        return null;
    }

    @Override
    public final TypeVariable[] getTypeParameters() {
        // The lazy value is null-checked before the cast, so a missing type-parameter array fails
        // here rather than at the caller.
        Object value = this.typeParameters.getValue();
        value.getClass();
        return (TypeVariable[]) value;
    }

    @Override
    public final ReflectedMember createCopy(CallableContainer container, TypeContext types) {
        container.getClass();
        types.getClass();
        // The copy keeps the same Method but is bound to NoReceiver.NO_RECEIVER with the new
        // container and types, so any receiver of this instance is not carried over.
        return new ReflectedMethodFunction(container, this.getJavaMethod(), NoReceiver.NO_RECEIVER, types);
    }
}
