/*
 * Decides overridability for a super/sub declaration pair and returns 2 or 3. Functions with
 * special names get extra checks on expect flags, on a base descriptor and, for incompatible
 * superclasses, on builtin signatures. Every other pair, and any special-named pair that passes
 * those checks, is decided by whether the parameter types mismatch.
 */
package unnamed;

import java.util.ArrayList;

public final class SubtypeChecker implements OverridabilityChecker {
    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final int checkOverride(DeclarationDescriptor pSuperDescriptor, DeclarationDescriptor pSubDescriptor, FunctionDescriptorBase pStartDescriptor) {
        pSuperDescriptor.getClass();
        pSubDescriptor.getClass();
        check: {
            // Only a class-member super paired with a non-builtin function sub, whose name appears
            // in SPECIAL_NAMES or SPECIAL_NAMES_EXTRA, enters the special checks. Anything else
            // jumps to the parameter check.
            if ((pSuperDescriptor instanceof ClassMemberDescriptor)
                    && (pSubDescriptor instanceof FunctionDescriptor2)
                    && !ModuleContext.isFromBuiltins(pSubDescriptor)) {
                int limit = BuiltinConstants.LIMIT;
                FunctionDescriptor2 subFunction = (FunctionDescriptor2) pSubDescriptor;
                NamedDescriptor namedSub = (NamedDescriptor) subFunction;
                IdentifierName name = namedSub.getName();
                name.getClass();
                if (!SpecialNames.SPECIAL_NAMES.contains(name)) {
                    ArrayList specialList = SpecialNames.SPECIAL_LIST;
                    IdentifierName sameName = namedSub.getName();
                    sameName.getClass();
                    if (!SpecialNames.SPECIAL_NAMES_EXTRA.contains(sameName)) {
                        break check;
                    }
                }
                ClassMemberDescriptor findBaseDescriptor = OverrideUtils.findBaseDescriptor((ClassMemberDescriptor) pSuperDescriptor);
                boolean superIsFunction = pSuperDescriptor instanceof FunctionDescriptor2;
                FunctionDescriptor2 functionDescriptor2 = superIsFunction ? (FunctionDescriptor2) pSuperDescriptor : null;
                // Returns 2 when the super is not a function or differs in isExpect, unless a base
                // descriptor exists and the sub is itself expect.
                if ((functionDescriptor2 == null || subFunction.isExpect() != functionDescriptor2.isExpect())
                        && (findBaseDescriptor == null || !subFunction.isExpect())) {
                    return 2;
                }
                // Applies when the start descriptor is a class, the sub has no original and the
                // base was found outside a compatible superclass. The pair then passes only if the
                // base and super are both functions, a builtin super exists, and the sub's
                // rendered signature matches the super's base descriptor.
                if ((pStartDescriptor instanceof ClassOwnerDescriptor)
                        && subFunction.getOriginal() == null
                        && findBaseDescriptor != null
                        && !OverrideUtils.isCompatibleSuperclass(pStartDescriptor, findBaseDescriptor)) {
                    if (!(findBaseDescriptor instanceof FunctionDescriptor2)
                            || !superIsFunction
                            || BuiltinConstants.findBuiltinSuper((FunctionDescriptor2) findBaseDescriptor) == null) {
                        return 2;
                    }
                    String subSignature = SignatureRenderer.render(subFunction, 2);
                    FunctionDescriptor2 superBase = ((FunctionDescriptor2) pSuperDescriptor).getBaseDescriptor();
                    superBase.getClass();
                    if (!subSignature.equals(SignatureRenderer.render(superBase, 2))) {
                        return 2;
                    }
                }
            }
        }
        // Returns 3 when the parameter types line up and 2 when they mismatch.
        if (!DatabaseComposeUtils.hasMismatchedParameterTypes(pSuperDescriptor, pSubDescriptor)) {
            return 3;
        }
        return 2;
    }
}
