/*
 * A single shared callable-reference object: given a ParameterInfo, it returns whether that
 * parameter declares a default value, boxed as a Boolean.
 */
package unnamed;

public final class DeclaresDefaultValueFunction extends CallableReferenceWrapper implements s97 {
    public static final DeclaresDefaultValueFunction DECLARES_DEFAULT_VALUE = new DeclaresDefaultValueFunction(1, ParameterInfo.class, "declaresDefaultValue", "declaresDefaultValue()Z", 0);

    @Override
    public final Object invoke(Object obj) {
        ParameterInfo p0 = (ParameterInfo) obj;
        // A null argument throws NullPointerException before the query runs.
        p0.getClass();
        return Boolean.valueOf(p0.declaresDefaultValue());
    }

    public DeclaresDefaultValueFunction(int i, Class owner, String name, String descriptor, int i2) {
        super(i, owner, name, descriptor, i2);
    }
}
