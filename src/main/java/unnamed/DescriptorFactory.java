/*
 * Defers one of two descriptor-building jobs until invoke is called, and kind chooses which. For
 * kind 0, first is an aliased constructor descriptor and second an annotation set. invoke then
 * builds a new aliased constructor descriptor whose receivers are rewritten through a substitutor
 * made from the alias target type. For any other kind, first is a deserialization scope and second
 * a proto node. invoke then resolves that node with the registry and name resolver held in the
 * scope's context.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DescriptorFactory implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DescriptorFactory(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                AliasedConstructorDescriptor original = (AliasedConstructorDescriptor) obj2;
                AnnotationSet annotationSet = (AnnotationSet) obj;
                AnnotationsOwner annotationsOwner = original.annotationsOwner;
                AliasDescriptor aliasDescriptor = original.aliasDescriptor;
                KeyframeList annotations = annotationSet.getAnnotations();
                int k = annotationSet.getKind();
                // When the annotation set reports a kind of zero, the job aborts with a
                // NullPointerException, because throw null raises one.
                if (k == 0) {
                    throw null;
                }
                SourceElement source = aliasDescriptor.getSource();
                source.getClass();
                FunctionDescriptorBase created = new AliasedConstructorDescriptor(annotationsOwner, aliasDescriptor, annotationSet, original, annotations, k, source);
                AliasedConstructorDescriptor.Companion.getClass();
                TypeSubstitutor substitutor = null;
                if (aliasDescriptor.getTargetClass() != null) {
                    substitutor = TypeSubstitutor.create(aliasDescriptor.getTargetType());
                }
                TypeSubstitutor substitutor2 = substitutor;
                // When the alias has no target class, no substitutor is made and invoke returns
                // null instead of a descriptor.
                if (substitutor2 == null) {
                    return null;
                }
                DescriptorKind receiver = annotationSet.receiverParameter;
                DescriptorKind substitutedReceiver = receiver != null ? receiver.substitute(substitutor2) : null;
                List<DescriptorKind> receivers = annotationSet.getReceiverParameters();
                receivers.getClass();
                // Receiver parameters are substituted in list order, so the new list lines up with
                // the original one.
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(receivers, 10));
                for (DescriptorKind item : receivers) {
                    arrayList.add(item.substitute(substitutor2));
                }
                // The new descriptor takes the alias's type parameters and visibility but the
                // original's value parameters and return type, and it is marked FINAL.
                created.initialize(null, substitutedReceiver, arrayList, aliasDescriptor.getTypeParameters(), original.getValueParameters(), original.returnType, DescriptorName.FINAL, aliasDescriptor.visibility);
                return created;
            default:
                DeserializationScope scope = (DeserializationScope) obj2;
                ProtoNode protoNode = (ProtoNode) obj;
                EventContext eventContext = scope.context;
                return ((ComponentRegistry) eventContext.first).resolver.resolve(protoNode, (NameResolver) eventContext.second);
        }
    }
}
