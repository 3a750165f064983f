/*
 * Annotation descriptor with no source element. Its value-argument map is held in a
 * LazyAnnotations built from the storage found on the server response's ad configs.
 * getAllValueArguments reads it through StorageDelegates.getValue, using the single PROPERTIES
 * reference.
 */
package unnamed;

import java.util.Map;

public final class LazyAnnotationDescriptor extends AbstractAnnotationDescriptor {
    public static final ExtensionHost[] PROPERTIES = {new PropertyReference2(LazyAnnotationDescriptor.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0)};
    public final LazyAnnotations allValueArguments;

    public LazyAnnotationDescriptor(Context context, ServerResponse serverResponse) {
        super(serverResponse, context, SourceElements.NO_SOURCE);
        AnnotationsOwner annotations = (AnnotationsOwner) ((AdConfigsHolder) serverResponse.adConfigs).storage;
        ProviderLambda provider = new ProviderLambda(this, 25);
        // getClass throws NullPointerException if the storage is null, before the holder is built.
        annotations.getClass();
        this.allValueArguments = new LazyAnnotations(annotations, provider);
    }

    @Override
    public final Map getAllValueArguments() {
        ExtensionHost property = PROPERTIES[0];
        return (Map) StorageDelegates.getValue(this.allValueArguments, property);
    }
}
