/*
 * Immutable record that ties a JSON property name to its value adapter, reflective property,
 * optional constructor parameter and index. Equality, hashing and text are all based on these
 * values.
 */
package unnamed;

public final class PropertyBinding {
    public final JsonValueAdapter adapter;
    public final String jsonName;
    public final ConstructorParameter parameter;
    public final ReflectiveProperty property;
    public final int propertyIndex;

    public PropertyBinding(
            String str,
            JsonValueAdapter jsonAdapter,
            ReflectiveProperty reflectiveProperty,
            ConstructorParameter constructorParameter,
            int i
    ) {
        // jsonName must be non-null; getClass throws NullPointerException otherwise.
        str.getClass();
        this.jsonName = str;
        this.adapter = jsonAdapter;
        this.property = reflectiveProperty;
        this.parameter = constructorParameter;
        this.propertyIndex = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropertyBinding)) {
            return false;
        }
        PropertyBinding propertyBinding = (PropertyBinding) obj;
        // adapter and property are compared with equals, so they must be non-null. parameter is
        // the one field that hashCode allows to be null.
        return UiComposablesKt.areEqual(this.jsonName, propertyBinding.jsonName) && this.adapter.equals(propertyBinding.adapter) && this.property.equals(propertyBinding.property) && UiComposablesKt.areEqual(this.parameter, propertyBinding.parameter) && this.propertyIndex == propertyBinding.propertyIndex;
    }

    @Override
    public final int hashCode() {
        // Uses the standard 31-multiplier chain in field order: jsonName, adapter, property,
        // parameter (0 when null), then propertyIndex.
        int iHashCode = (this.property.hashCode() + ((this.adapter.hashCode() + (this.jsonName.hashCode() * 31)) * 31)) * 31;
        ConstructorParameter constructorParameter = this.parameter;
        return Integer.hashCode(this.propertyIndex) + ((iHashCode + (constructorParameter == null ? 0 : constructorParameter.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // Produces Binding(jsonName=..., adapter=..., property=..., parameter=...,
        // propertyIndex=N); the helper appends the index followed by the closing parenthesis.
        return StringBuilderUtils.appendIntAndChar(new StringBuilder("Binding(jsonName=").append(this.jsonName)
                .append(", adapter=").append(this.adapter).append(", property=").append(this.property)
                .append(", parameter=").append(this.parameter).append(", propertyIndex="), this.propertyIndex, ')');
    }
}
