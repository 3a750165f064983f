/*
 * Models a function descriptor that is never external, inline or suspend and is always an
 * operator, built with the name OperatorNames.INVOKE. Substitution first runs the base
 * substitution. It then reads a parameter name from each value parameter's type. If any such name
 * differs from the parameter's current name, it copies the parameters with those names and
 * substitutes once more through the base class with the new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SubstitutedFunctionDescriptor extends FunctionDescriptorBase {

    @Override 
    public final boolean isExternal() {
        return false;
    }

    @Override 
    public final boolean isInline() {
        return false;
    }

    @Override 
    public final boolean isSuspend() {
        return false;
    }

    public SubstitutedFunctionDescriptor(SymbolCopy parent, SubstitutedFunctionDescriptor original, int kind, boolean isMember) {
        super(parent, original, EmptyMarker3.EMPTY, OperatorNames.INVOKE, kind, LimitConstants.LIMIT);
        this.isOperator = true;
        // The isMember argument is stored in hasDefault and passed on to every substituted copy.
        this.hasDefault = isMember;
        this.isRequired = false;
    }

    @Override 
    public final FunctionDescriptorImpl createSubstitutedCopy(int kind, KeyframeList keyframeList, SymbolCopy symbolCopy, FunctionDescriptor2 functionDescriptor2, Element element, LimitConstants limitConstants) {
        // throw null raises a NullPointerException, so a kind of 0 is rejected and copies need a
        // non-zero kind.
        if (kind == 0) {
            throw null;
        }
        // The copy keeps this descriptor's hasDefault and reuses the given original, which must
        // itself be a SubstitutedFunctionDescriptor.
        return new SubstitutedFunctionDescriptor(symbolCopy, (SubstitutedFunctionDescriptor) functionDescriptor2, kind, this.hasDefault);
    }

    @Override 
    public final FunctionDescriptorImpl substitute(CopyBuilder copyBuilder) {
        SubstitutedFunctionDescriptor substituted = (SubstitutedFunctionDescriptor) super.substitute(copyBuilder);
        FunctionDescriptorImpl descriptor = substituted;
        // A null from the base substitution is passed straight through.
        if (descriptor == null) {
            return null;
        }
        List list = descriptor.getValueParameters();
        Iterable parameters = (Iterable) list;
        // With no parameters there is nothing to rename.
        if (parameters instanceof Collection && ((Collection) parameters).isEmpty()) {
            return descriptor;
        }
        // Nothing to rename unless some parameter type carries a parameter name
        Iterator iterator = parameters.iterator();
        KotlinType type;
        do {
            if (!iterator.hasNext()) {
                return descriptor;
            }
            type = ((ValueParameter) iterator.next()).getType();
        } while (FunctionTypes.extractParameterName(type) == null);
        // One name is extracted per parameter, null where the type carries none, so the name list
        // matches the parameter list in length.
        Iterable typedParameters = (Iterable) descriptor.getValueParameters();
        ArrayList parameterNames = new ArrayList(CollectionUtils.collectionSizeOrDefault(typedParameters, 10));
        for (ValueParameter parameter : (Iterable<ValueParameter>) typedParameters) {
            KotlinType parameterType = parameter.getType();
            parameterNames.add(FunctionTypes.extractParameterName(parameterType));
        }
        // With equal list lengths the shift is 0, and each name is then looked up by the
        // parameter's own index.
        int indexShift = descriptor.getValueParameters().size() - parameterNames.size();
        if (indexShift == 0) {
            List list2 = descriptor.getValueParameters();
            // When every extracted name already equals the parameter's name, the descriptor is
            // returned as is and the second substitution is skipped.
            ArrayList pairs = ListUtils.zip(parameterNames, (Iterable) list2);
            if (pairs.isEmpty()) {
                return descriptor;
            }
            Iterator iterator2 = pairs.iterator();
            Pair pair;
            do {
                if (!iterator2.hasNext()) {
                    return descriptor;
                }
                pair = (Pair) iterator2.next();
            } while (UiComposablesKt.areEqual((Element) pair.first, ((ValueParameter) pair.second).getName()));
        }
        Iterable iterable = (Iterable) descriptor.getValueParameters();
        ArrayList renamedParameters = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (ValueParameter parameter : (Iterable<ValueParameter>) iterable) {
            Element name = parameter.getName();
            int index = parameter.index;
            // Example: with shift 0, the parameter at index 2 takes parameterNames[2] when that is
            // non-null and otherwise keeps its own name; a negative index also keeps the name.
            int nameIndex = index - indexShift;
            if (nameIndex >= 0) {
                Element newName = (Element) parameterNames.get(nameIndex);
                if (newName != null) {
                    name = newName;
                }
            }
            // Each copy is attached to the substituted descriptor and keeps its original index.
            renamedParameters.add(parameter.copy(substituted, name, index));
        }
        CopyBuilder builder = descriptor.newCopyBuilder(Substitutor.EMPTY);
        boolean hasMissingName = false;
        // hasSynthesizedParameterNames is true when at least one parameter type yielded no name.
        for (Object parameterName : parameterNames) {
            if (parameterName == null) {
                hasMissingName = true;
                break;
            }
        }
        builder.hasSynthesizedParameterNames = hasMissingName;
        builder.valueParameters = renamedParameters;
        // Setting original ties the renamed copy back to the same original descriptor as the first
        // substitution.
        builder.original = substituted.getOriginalDescriptor();
        return substituted.superSubstitute(builder);
    }

    /**
     * Calls the base substitute directly, bypassing this class's override, so the final step does
     * not run the renaming again and recurse.
     */
    private FunctionDescriptorImpl superSubstitute(CopyBuilder copyBuilder) {
        return super.substitute(copyBuilder);
    }
}
