/*
 * Checks whether a JavaMethodMember overrides a base member once generics are erased, returning 1
 * for a match and 3 otherwise. Only a member with no type parameters and no basic problem against
 * the base is examined. If any parameter, return or receiver type has type arguments and is not
 * raw, the answer is 3. Otherwise the base member is substituted through an ErasingSubstitution,
 * stripped of its type parameters and checked again with OverrideChecker.DEFAULT. getStrength
 * always reports 2.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class SubtypeChecker2 implements SubtypeCondition {
    @Override
    public final int getStrength() {
        return 2;
    }

    @Override
    public final int checkSubtype(CallableMember baseMember, CallableMember member, OwnerClass ownerClass) {
        if (member instanceof JavaMethodMember) {
            FunctionMember method = (JavaMethodMember) member;
            if (((Collection) method.getTypeParameters()).isEmpty()) {
                OverrideOutcome basicProblem = OverrideChecker.findBasicProblem(baseMember, member);
                // A null problem counts the same as result 0, meaning no basic problem was found.
                if ((basicProblem != null ? basicProblem.getResult() : 0) == 0) {
                    List valueParameters = method.getValueParameters();
                    IterableAdapter parameters = new IterableAdapter((Iterable) valueParameters, 1);
                    MappedSequence parameterTypes = new MappedSequence(parameters, MappingFunctions.VALUE_PARAMETER_TYPE);
                    MediaItem2 returnType = method.returnType;
                    // Parameter types, the return type and, below, the receiver type are chained
                    // lazily into one sequence for the raw-type scan.
                    FlattenedSequence withReturnType = endcallhandler2.flatten(ArraySequences.ofArray(new SimpleIterable[]{parameterTypes, new IterableAdapter(returnType, 4)}));
                    ReceiverParameter receiver = method.receiverParameter;
                    // A missing receiver adds no element, so only parameters and the return type
                    // are scanned.
                    Iterable receiverTypes = (Iterable) CollectionUtils.listOfNotNull(receiver != null ? receiver.getType() : null);
                    FlattenedSequence signatureTypes = endcallhandler2.flatten(ArraySequences.ofArray(new SimpleIterable[]{withReturnType, new IterableAdapter(receiverTypes, 1)}));
                    FlatteningIterator iterator = new FlatteningIterator(signatureTypes);
                    while (iterator.hasNext()) {
                        MediaItem2 type = (MediaItem2) iterator.next();
                        // A parameterized type that is not raw leaves the result undecided
                        if (!((Collection) type.getArguments()).isEmpty() && !(type.unwrap() instanceof RawTypeRef)) {
                            return 3;
                        }
                    }
                    ErasingSubstitution substitution = new ErasingSubstitution();
                    CallableMember erased = (CallableMember) baseMember.substitute(new TypeSubstitutor(substitution));
                    // If substitution yields nothing, no match can be shown, so the answer is 3.
                    if (erased == null) {
                        return 3;
                    }
                    if (erased instanceof SimpleFunctionMember) {
                        SimpleFunctionMember function = (SimpleFunctionMember) erased;
                        // Type parameters are dropped so the erased base can be compared with a
                        // member that has none.
                        if (!((Collection) function.getTypeParameters()).isEmpty()) {
                            erased = function.newCopyBuilder().clearTypeParameters().build();
                        }
                    }
                    int result = OverrideChecker.DEFAULT.check(erased, member, false).getResult();
                    // A result of 0 is treated as missing and throws NullPointerException.
                    if (result == 0) {
                        throw new NullPointerException();
                    }
                    // Only a result whose mapped ordinal is 1 counts as a match; every other
                    // outcome gives 3.
                    if (OverrideResultMapping.ORDINALS[EnumOrdinals.ordinalOf(result)] == 1) {
                        return 1;
                    }
                    return 3;
                }
            }
        }
        // Any member that is not a JavaMethodMember, or that fails the checks above, gives 3.
        return 3;
    }
}
