/*
 * Lazily computes parts of a reflected Kotlin callable as a Function0 thunk bound to one
 * KCallableImpl, with the integer variant choosing what to build. Variants 0 and 1 pass the
 * callable's parameters, receiver type and forced caller to CallerFactory, 2 resolves the return
 * type, 3 builds a caller through ReflectionCalls, and 4 looks up a backing Java field. Any other
 * value returns the caller method's return type. Variant 2 creates a variant-5 instance of this
 * class and hands it on as a fallback supplier.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class KotlinReflectionLambda implements Function0 {
    public final int variant;
    public final KCallableImpl callable;

    public KotlinReflectionLambda(KCallableImpl kCallableImpl, int variant) {
        this.variant = variant;
        this.callable = kCallableImpl;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Caller defaultCaller = null;
        KotlinReflectionLambda returnTypeLambda = null;
        Object result = null;
        KCallableImpl kCallableImpl = this.callable;
        switch (variant) {
            case 0:
                {
                    PropertyData propertyData = kCallableImpl.data;
                    ArrayList parameters = propertyData.parameters;
                    TypeNode receiverType = propertyData.receiverType;
                    // callerSource.getValue() forces the lazily held caller; the final true is the
                    // only difference from the bound-receiver branch of variant 1, which passes
                    // false.
                    Caller caller = (Caller) kCallableImpl.callerSource.getValue();
                    return CallerFactory.create(kCallableImpl, parameters, receiverType, EmptyList.INSTANCE, caller, true);
                }
            case 1:
                {
                    List list;
                    // Without a bound receiver, the callable's own parameter list is returned as
                    // is.
                    if (SuspendHelper.hasBoundReceiver(kCallableImpl)) {
                        PropertyData propertyData = kCallableImpl.data;
                        ArrayList parameters = propertyData.parameters;
                        TypeNode receiverType = propertyData.receiverType;
                        Caller caller = (Caller) kCallableImpl.callerSource.getValue();
                        list = CallerFactory.create(kCallableImpl, parameters, receiverType, EmptyList.INSTANCE, caller, false);
                    } else {
                        list = kCallableImpl.getParameters();
                    }
                    return list;
                }
            case 2:
                {
                    TypeNode returnType = kCallableImpl.data.returnType;
                    // A missing return type is reported through throwUninitializedProperty before
                    // any class loader is looked up.
                    if (returnType == null) {
                        UiComposablesKt.throwUninitializedProperty("returnType");
                        throw null;
                    }
                    ClassLoader loader = ClassLoaderUtils.loaderFor(kCallableImpl.container.getJavaClass());
                    Caller caller = (Caller) kCallableImpl.callerSource.getValue();
                    // Only non-synthetic callables get a variant-5 thunk, which reaches the
                    // default branch and yields the caller method's return type; synthetic
                    // callables pass null.
                    if (!CallableUtils.isSynthetic(kCallableImpl)) {
                        returnTypeLambda = new KotlinReflectionLambda(kCallableImpl, 5);
                        result = returnTypeLambda;
                    }
                    return CallerResolver.resolveCaller(returnType, loader, caller, returnTypeLambda, 4);
                }
            case 3:
                {
                    ClassContainer classContainer = kCallableImpl.container;
                    BoundContainer boundContainer;
                    // Only a BoundContainer can supply a default caller; any other container
                    // passes null on to createCaller.
                    if (classContainer instanceof BoundContainer) {
                        boundContainer = (BoundContainer) classContainer;
                    } else {
                        boundContainer = null;
                    }
                    if (boundContainer != null) {
                        defaultCaller = ((CallerDefaults) boundContainer.defaultsSource.getValue()).getDefaultCaller();
                        result = defaultCaller;
                    }
                    Caller emptyCaller = Caller.EMPTY;
                    // The class loader comes from the container's Java class, so type lookups
                    // resolve through the loader that defined it.
                    return ReflectionCalls.createCaller(kCallableImpl.data.origin, defaultCaller, kCallableImpl, ClassLoaderUtils.loaderFor(classContainer.getJavaClass()));
                }
            case 4:
                {
                    // Synthetic callables skip the field lookup and return null.
                    boolean synthetic = CallableUtils.isSynthetic(kCallableImpl);
                    PropertyData propertyData = kCallableImpl.data;
                    if (!synthetic) {
                        DeclarationContainer container = kCallableImpl.container;
                        propertyData.getClass();
                        JvmPropertySignature signature = DateTimeUtils.toSummaryModel(propertyData).fieldSignature;
                        // A null field signature also leaves the result null.
                        if (signature != null) {
                            // Only ReflectFileClass containers are searched, by field name through
                            // getDeclaredField; other containers go to
                            // UnknownFieldException.unsupported with the container, the
                            // declaration name and the call mode.
                            if (container instanceof ReflectFileClass) {
                                Class javaClass = ((ReflectFileClass) container).jvmClass;
                                try {
                                    result = javaClass.getDeclaredField(signature.name);
                                } catch (NoSuchFieldException e) {
                                    // a missing field leaves the result null
                                }
                            } else {
                                UnknownFieldException.unsupported(new StringBuilder("javaField is only supported for top-level properties for now: ")
                                        .append(container), propertyData.declarationName, kCallableImpl.callMode);
                            }
                        }
                    }
                    return result;
                }
            default:
                // Reached by variant 5, as created in variant 2, and by any other unlisted value.
                return kCallableImpl.getCallerMethod().getReturnType();
        }
    }
}
