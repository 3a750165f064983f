/*
 * Function descriptor backed by a deserialized ContentNode. The name, parameter lists and
 * return-type node are read straight from the node. Modifier flags and visibility come from
 * ReceiverUtils flag fields applied to the node. The receiver parameter and return type are built
 * by LazyTypeComputation objects and cached through LazyFactory in PUBLICATION mode, so that work
 * waits until first use. copy builds a new descriptor over the same node and signature with a new
 * owner and origin.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DeserializedFunctionDescriptor extends FunctionDescriptorBase {
    public final ContentNode node;
    public final KSerializerLazy receiverTypeLazy;
    public final KSerializerLazy returnTypeLazy;

    public DeserializedFunctionDescriptor(
            @NotNull ExtensionHost containingDeclaration,
            @NotNull String signature,
            Object boundReceiver,
            @NotNull ContentNode proto,
            @NotNull DescriptorOrigin original
    ) {
        super(containingDeclaration, signature, boundReceiver, original);
        this.node = proto;

        // The two computations take the same pair in swapped order: the owner comes first here and
        // the descriptor comes first below. Keep that order, since the argument order is the only
        // difference between the two.
        LazyTypeComputation v2Func = new LazyTypeComputation(containingDeclaration, this);
        receiverTypeLazy = LazyFactory.lazyOf(ThreadSafetyMode.PUBLICATION, v2Func);

        LazyTypeComputation func = new LazyTypeComputation(this, containingDeclaration);

        returnTypeLazy = LazyFactory.lazyOf(ThreadSafetyMode.PUBLICATION, func);
    }

    @Override
    public ReceiverParameter getReceiverParameter() {
        return (ReceiverParameter) receiverTypeLazy.getValue();
    }
    @Override public List getTypeParameterNodes() {
        return node.typeParameters;
    }
    @Override public List getValueParameterNodes() {
        return node.valueParameters;
    }

    @Override
    public ReflectedType getReturnType() {
        return (ReflectedType) returnTypeLazy.getValue();
    }

    @Override public TypeNode getReturnTypeNode() { return node.returnType; }
    @Override public String getName() { return node.name; }
    @Override public boolean isConstructor() { return false; }

    @Override
    public Visibility getVisibility() {
        // Reads the visibility flag using the property entry at index 22 and maps it to
        // Visibility. The other flag getters read the same way, each with its own index into
        // ReceiverUtils.properties.
        return VisibilityMapper.toVisibility((ProtoVisibility) ReceiverUtils.visibilityFlag.getValue(node, ReceiverUtils.properties[22]));
    }

    @Override
    public boolean isInline() {
        return ReceiverUtils.inlineFlag.isSet(node, ReceiverUtils.properties[26]);
    }
    @Override
    public boolean isInfix() {
        return ReceiverUtils.infixFlag.isSet(node, ReceiverUtils.properties[25]);
    }
    @Override
    public boolean isOperator() {
        return ReceiverUtils.operatorFlag.isSet(node, ReceiverUtils.properties[24]);
    }
    @Override
    public boolean isExternal() {
        return ReceiverUtils.externalFlag.isSet(node, ReceiverUtils.properties[28]);
    }
    @Override
    public boolean isSuspend() {
        return ReceiverUtils.suspendFlag.isSet(node, ReceiverUtils.properties[29]);
    }

    @Override
    public Modality getModality() {
        return (Modality) ReceiverUtils.modalityFlag.getValue(node, ReceiverUtils.properties[23]);
    }

    @Override
    public CallableMember copy(@NotNull ExtensionHost newOwner, @NotNull DescriptorOrigin source) {
        // The copy keeps the node and signature but uses NO_RECEIVER in place of this descriptor's
        // bound receiver.
        return new DeserializedFunctionDescriptor(newOwner, signature, NoReceiver.NO_RECEIVER, node, source);
    }

    @Override
    public MemberSignature getSignature() {
        MemberSignature signature = ToolTipPopupHelper.toDetailModel(node).method;
        // A missing method signature is reported to UnknownFieldException.reportMissing with this
        // descriptor; if that call returns normally, null is returned.
        if (signature == null)
            UnknownFieldException.reportMissing("No signature for function: ", this);
        return signature;
    }
}
