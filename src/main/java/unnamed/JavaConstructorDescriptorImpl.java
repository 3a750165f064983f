/*
 * Describes a Java class constructor and makes checked copies of it. createJavaConstructor builds
 * a fresh declaration with kind 1. createConstructorCopy, copyWithKind and substitute all route
 * through createCopy, which accepts only kinds 1 and 4 and carries over the stable and synthesized
 * flags. substitute also fills the copy's receiver, value parameters and return type through
 * initialize. Every null-argument failure goes through reportNull, which turns a numeric check
 * site into the matching exception message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class JavaConstructorDescriptorImpl extends AnnotationSet implements EnhanceableDescriptor {
   /**
    * Null until setStable runs; createCopy needs it to be set, so setters must be called before
    * any copy.
    */
   public Boolean stable = null;
   /**
    * Null until setSynthesized runs; both createCopy and isSynthesized fail on null.
    */
   public Boolean synthesized = null;

   /**
    * original may be null, as createJavaConstructor passes it, but null containingDeclaration,
    * annotations or source, or a kind of 0, throws through reportNull with codes 0 to 3.
    */
   public JavaConstructorDescriptorImpl(FunctionDescriptorBase containingDeclaration, JavaConstructorDescriptorImpl original, KeyframeList annotations, boolean isPrimary, int kind, LimitConstants source) {
      if (containingDeclaration == null) {
         reportNull(0);
         throw null;
      }

      if (annotations == null) {
         reportNull(1);
         throw null;
      }

      if (kind == 0) {
         reportNull(2);
         throw null;
      }

      if (source == null) {
         reportNull(3);
         throw null;
      }

      super(containingDeclaration, original, annotations, isPrimary, kind, source);
   }

   /**
    * Only containingDeclaration is checked here. A null annotations or source is caught by the
    * constructor, so it is reported with constructor codes 1 or 3 rather than codes 5 or 6.
    */
   public static JavaConstructorDescriptorImpl createJavaConstructor(FunctionDescriptorBase containingDeclaration, KeyframeList annotations, boolean isPrimary, ConstructorSource source) {
      if (containingDeclaration == null) {
         reportNull(4);
         throw null;
      }

      return new JavaConstructorDescriptorImpl(containingDeclaration, null, annotations, isPrimary, 1, source);
   }

   /**
    * Forwards versionCode as the kind and modality as the original. The visibility argument is not
    * used.
    */
   @Override
   public final AnnotationSet createConstructorCopy(int versionCode, KeyframeList annotations, SymbolCopy newOwner, FunctionDescriptor2 modality, Element visibility, LimitConstants source) {
      return this.createCopy(newOwner, modality, versionCode, annotations, source);
   }

   @Override
   public final void setStable(boolean stable) {
      this.stable = stable;
   }

   @Override
   public final void setSynthesized(boolean synthesized) {
      this.synthesized = synthesized;
   }

   @Override
   public final EnhanceableDescriptor substitute(MediaItem2 substitutor, ArrayList typeParameters, MediaItem2 returnType, Pair2 overriddenData) {
      // The copy keeps this descriptor's owner, kind, annotations and source, and has no original.
      JavaConstructorDescriptorImpl result = this.createCopy(this.getOwner(), null, this.getKind(), this.getAnnotations(), this.getSource());
      // No receiver parameter is created when substitutor is null.
      DescriptorKind newReceiverParameterType = substitutor == null ? null : ViewModelProviderHelper.createReceiverParameter(result, substitutor, EmptyMarker3.EMPTY);
      DescriptorKind newExtensionReceiverParameter = this.extensionReceiverParameter;
      List newTypeParameters = this.getTypeParameters();
      // Value parameters are rebuilt against the new result, with the given typeParameters list
      // passed to the copier.
      ArrayList newValueParameters = ValueParameterCopier.copyValueParameters(typeParameters, this.getValueParameters(), result);
      DescriptorName name = this.getName();
      VisibilityModifier visibility = this.getVisibility();
      result.initialize(newReceiverParameterType, newExtensionReceiverParameter, m76.Z, newTypeParameters, newValueParameters, returnType, name, visibility);
      // Optional extra data is stored on the copy under the pair's first element as its key.
      if (overriddenData != null) {
         result.putData((DataKey) overriddenData.first, overriddenData.second);
      }

      return result;
   }

   public final JavaConstructorDescriptorImpl createCopy(SymbolCopy newOwner, FunctionDescriptor2 original, int kind, KeyframeList annotations, LimitConstants source) {
      if (newOwner == null) {
         reportNull(7);
         throw null;
      }

      if (kind == 0) {
         reportNull(8);
         throw null;
      }

      if (annotations == null) {
         reportNull(9);
         throw null;
      }

      if (source == null) {
         reportNull(10);
         throw null;
      }

      // Only kinds 1 and 4 may be copied. Any other kind logs a message naming this descriptor,
      // the new owner and the kind, then returns null instead of throwing.
      if (kind != 1 && kind != 4) {
         MultiDispatchAdapter.reportError(new StringBuilder("Attempt at creating a constructor that is not a declaration: \ncopy from: ")
               .append(this).append("\nnewOwner: ").append(newOwner), "\nkind: ", StringConcat.kindName(kind));
         return null;
      } else {
         FunctionDescriptorBase owner = (FunctionDescriptorBase) newOwner;
         JavaConstructorDescriptorImpl originalConstructor = (JavaConstructorDescriptorImpl) original;
         if (kind == 0) {
            reportNull(13);
            throw null;
         }

         JavaConstructorDescriptorImpl result = new JavaConstructorDescriptorImpl(owner, originalConstructor, annotations, this.isPrimary, kind, source);
         // Both flags must have been set before copying
         Boolean stable = this.stable;
         // getClass() is called only so that a null Boolean throws NullPointerException before it
         // reaches the copy.
         stable.getClass();
         result.stable = stable;
         Boolean synthesized = this.synthesized;
         synthesized.getClass();
         result.synthesized = synthesized;
         return result;
      }
   }

   @Override
   public final boolean isSynthesized() {
      // Unboxing throws NullPointerException if setSynthesized was never called.
      return this.synthesized;
   }

   @Override
   public final CallableDescriptorBase copyWithKind(int versionCode, KeyframeList annotations, SymbolCopy newOwner, FunctionDescriptor2 modality, Element visibility, LimitConstants source) {
      return this.createCopy(newOwner, modality, versionCode, annotations, source);
   }

   // Throws the @NotNull violation for the given check site
   public static void reportNull(int i) {
      // Codes 11 and 18 mark a null return value: they use a two-argument message and throw
      // IllegalStateException. Every other code is a null argument: it uses three arguments and
      // throws IllegalArgumentException.
      String format = i != 11 && i != 18 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            : "@NotNull method %s.%s must not return null";
      Object[] args = new Object[i != 11 && i != 18 ? 3 : 2];
      switch (i) {
      case 1:
      case 5:
      case 9:
      case 15:
         args[0] = "annotations";
         break;
      case 2:
      case 8:
      case 13:
         args[0] = "kind";
         break;
      case 3:
      case 6:
      case 10:
         args[0] = "source";
         break;
      case 7:
      case 12:
         args[0] = "newOwner";
         break;
      case 11:
      case 18:
         args[0] = "kotlin/reflect/jvm/internal/impl/load/java/descriptors/JavaClassConstructorDescriptor";
         break;
      case 14:
         args[0] = "sourceElement";
         break;
      case 16:
         args[0] = "enhancedValueParameterTypes";
         break;
      case 17:
         args[0] = "enhancedReturnType";
         break;
      // Codes 0 and 4 fall here, since both refer to containingDeclaration.
      default:
         args[0] = "containingDeclaration";
         break;
      }

      if (i != 11) {
         if (i != 18) {
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/descriptors/JavaClassConstructorDescriptor";
         } else {
            args[1] = "enhance";
         }
      } else {
         args[1] = "createSubstitutedCopy";
      }

      // Example: reportNull(9) yields 'annotations', the class path and "createSubstitutedCopy",
      // which is the label used for createCopy's checks. reportNull(0) ends in "<init>".
      switch (i) {
      case 4:
      case 5:
      case 6:
         args[2] = "createJavaConstructor";
         break;
      case 7:
      case 8:
      case 9:
      case 10:
         args[2] = "createSubstitutedCopy";
         break;
      case 11:
      case 18:
         break;
      case 12:
      case 13:
      case 14:
      case 15:
         args[2] = "createDescriptor";
         break;
      case 16:
      case 17:
         args[2] = "enhance";
         break;
      default:
         args[2] = "<init>";
         break;
      }

      String message = String.format(format, args);
      throw i != 11 && i != 18 ? new IllegalArgumentException(message) : new IllegalStateException(message);
   }
}
