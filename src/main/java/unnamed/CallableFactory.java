/*
 * Builds a reflective callable for a stored declaration container, name, signature and reference;
 * the variant chooses which kind is built. Variants 0 and 1 first try to resolve an indexed method
 * from the signature. They then try a static JVM field on Java classes that lack kotlin.Metadata,
 * and otherwise fall back to a descriptor-based callable for ReflectFileClass or a
 * name-and-signature callable for other containers. Variant 2 and every other value skip the first
 * two steps. The two constructors take the same values in different orders.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import kotlin.Metadata;

public final class CallableFactory implements p97 {
  /**
   * 0, 1 and 2 select their own branches; any other value takes the default branch.
   */
  public final int variant;
  public final DeclarationContainer container;
  public final String name;
  public final j2e reference;
  public final String signature;

  /**
   * Here str is the signature and str2 is the name.
   */
  public CallableFactory(
      DeclarationContainer declarationContainer,
      String str,
      String str2,
      j2e callableReference,
      int i) {
    this.variant = i;
    this.container = declarationContainer;
    this.signature = str;
    this.name = str2;
    this.reference = callableReference;
  }

  @Override
  public final Object invoke() {
    ReflectCallable lazyDelegateScope;
    ReflectCallable lazyCallable;
    ReflectCallable propertyCallable;
    ReflectCallable kotlinPropertyCallable;
    // The reference is cast to a different type in each branch, so a mismatched reference throws
    // ClassCastException.
    int i = this.variant;
    String str = this.name;
    DeclarationContainer declarationContainer = this.container;
    String str2 = this.signature;
    j2e callableReference = this.reference;
    switch (i) {
      case 0:
        BoundReference functionReference = (kwa) callableReference;
        // A match means the signature encodes an index. Capture group 1 is parsed with
        // Integer.parseInt, which throws NumberFormatException if it is not decimal digits.
        RegexMatchResult find = DeclarationContainer.URL_REGEX.find(str2);
        if (find != null) {
          return declarationContainer.findMethodByIndex(
              Integer.parseInt((String) ((MatchGroups) find.getGroups()).get(1)), str2);
        }
        // The field shortcut is tried only for Java classes without the kotlin.Metadata
        // annotation.
        if (declarationContainer instanceof JavaClassRef) {
          JavaClassRef javaClassRef = (JavaClassRef) declarationContainer;
          if (javaClassRef.jvmClass.getAnnotation(Metadata.class) == null) {
            try {
              Field findField = declarationContainer.findField(functionReference.getName());
              // A non-static field is not used; control falls through to the container-based
              // callable below.
              if (Modifier.isStatic(findField.getModifiers())) {
                return new StaticFieldGetter(
                    declarationContainer,
                    findField,
                    functionReference.getBoundReceiver(),
                    KotlinReflection.NO_RECEIVER);
              }
            } catch (Exception e) {
              // Any exception from the field lookup is swallowed. Only this exact getEntries
              // signature gets an enum-entries getter; every other signature falls through.
              if (str2.equals("getEntries()Lkotlin/enums/EnumEntries;")) {
                return new EnumEntriesGetter(javaClassRef);
              }
            }
          }
        }
        // A descriptor is looked up by name then signature only for ReflectFileClass; other
        // containers get a callable built from name and signature.
        if (declarationContainer instanceof ReflectFileClass) {
          Descriptor findDescriptor = declarationContainer.findDescriptor(str, str2);
          kotlinPropertyCallable =
              new KotlinPropertyCallable(
                  declarationContainer,
                  str2,
                  functionReference.getBoundReceiver(),
                  findDescriptor,
                  KotlinReflection.NO_RECEIVER);
        } else {
          kotlinPropertyCallable =
              new JavaMethodCallable(
                  declarationContainer, str, str2, functionReference.getBoundReceiver());
        }
        return kotlinPropertyCallable;
      case 1:
        BoundReference propertyReference = (f8c) callableReference;
        RegexMatchResult find2 = DeclarationContainer.URL_REGEX.find(str2);
        if (find2 != null) {
          return declarationContainer.findMethodByIndex(
              Integer.parseInt((String) ((MatchGroups) find2.getGroups()).get(1)), str2);
        }
        // Same shortcut as variant 0, but with no try block, so an exception from findField
        // propagates to the caller.
        if ((declarationContainer instanceof JavaClassRef)
            && ((JavaClassRef) declarationContainer).jvmClass.getAnnotation(Metadata.class)
                == null) {
          Field findField2 = declarationContainer.findField(propertyReference.getName());
          if (Modifier.isStatic(findField2.getModifiers())) {
            return new StaticPropertyGetter(
                declarationContainer,
                findField2,
                propertyReference.getBoundReceiver(),
                KotlinReflection.NO_RECEIVER);
          }
        }
        if (declarationContainer instanceof ReflectFileClass) {
          Descriptor findDescriptor2 = declarationContainer.findDescriptor(str, str2);
          propertyCallable =
              new PropertyCallable(
                  declarationContainer,
                  str2,
                  propertyReference.getBoundReceiver(),
                  findDescriptor2,
                  KotlinReflection.NO_RECEIVER);
        } else {
          propertyCallable =
              new JavaPropertyCallable(
                  declarationContainer, str, str2, propertyReference.getBoundReceiver());
        }
        return propertyCallable;
      case 2:
        BoundReference propertyReference2 = (h2e) callableReference;
        if (declarationContainer instanceof ReflectFileClass) {
          // The arguments go to findDescriptor as signature then name, the reverse of variants 0
          // and 1.
          Descriptor findDescriptor3 = declarationContainer.findDescriptor(str2, str);
          lazyCallable =
              new MutableCallable(
                  declarationContainer,
                  str,
                  propertyReference2.getBoundReceiver(),
                  findDescriptor3,
                  KotlinReflection.NO_RECEIVER);
        } else {
          lazyCallable =
              new LazyDelegateScope(
                  declarationContainer, str2, str, propertyReference2.getBoundReceiver());
        }
        return lazyCallable;
      default:
        // Reached for every variant other than 0, 1 and 2.
        BoundReference mutableMemberReference = (MutableMemberReference) callableReference;
        if (declarationContainer instanceof ReflectFileClass) {
          Descriptor findDescriptor4 = declarationContainer.findDescriptor(str2, str);
          lazyDelegateScope =
              new LazyCallable(
                  declarationContainer,
                  str,
                  mutableMemberReference.getBoundReceiver(),
                  findDescriptor4,
                  KotlinReflection.NO_RECEIVER);
        } else {
          lazyDelegateScope =
              new JavaMethodCallable2(
                  declarationContainer, str2, str, mutableMemberReference.getBoundReceiver());
        }
        return lazyDelegateScope;
    }
  }

  /**
   * Here the signature comes first and the name second-last, which differs from the other
   * constructor's order.
   */
  public CallableFactory(
      String str,
      DeclarationContainer declarationContainer,
      j2e callableReference,
      String str2,
      int i) {
    this.variant = i;
    this.signature = str;
    this.container = declarationContainer;
    this.reference = callableReference;
    this.name = str2;
  }
}
