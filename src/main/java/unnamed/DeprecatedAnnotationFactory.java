/*
 * Builds a descriptor for a deprecation annotation from three strings: a message, a replacement
 * expression and a level name. The replaceWith argument is itself a nested annotation descriptor
 * holding the expression and an empty imports array, wrapped as an annotation value inside the
 * outer descriptor. The level becomes an enum entry whose class is located from the parent and
 * name of BuiltInsRefs.kotlinPackage.
 */
package unnamed;

import java.util.Map;

public abstract class DeprecatedAnnotationFactory {
    /**
     * Argument names used as map keys in both built annotations.
     */
    public static final Element MESSAGE_KEY = Element.of("message");
    public static final Element REPLACE_WITH_KEY = Element.of("replaceWith");
    public static final Element LEVEL_KEY = Element.of("level");
    public static final Element EXPRESSION_KEY = Element.of("expression");
    public static final Element IMPORTS_KEY = Element.of("imports");

    public static final LazyTypeDescriptor createDeprecatedAnnotation(ModuleContext moduleContext, String message, String expression, String level) {
        // Throws on a null module context before any work is done.
        moduleContext.getClass();
        KClassifierRef replaceWithRef = BuiltInsRefs.replaceWith;
        Pair2[] replaceWithArgs = new Pair2[2];
        StringValue expressionValue = new StringValue(expression);
        Element expressionKey = EXPRESSION_KEY;
        replaceWithArgs[0] = new Pair2(expressionKey, expressionValue);
        BuiltinClassResolver classResolver = new BuiltinClassResolver(moduleContext, 0);
        // Imports are always empty, whatever the expression.
        ArrayValue importsValue = new ArrayValue(EmptyList.INSTANCE, classResolver);
        Element importsKey = IMPORTS_KEY;
        replaceWithArgs[1] = new Pair2(importsKey, importsValue);
        Map replaceWithMap = MapsKt.mapOf(replaceWithArgs);
        LazyTypeDescriptor replaceWithDescriptor = new LazyTypeDescriptor(moduleContext, replaceWithRef, replaceWithMap);
        KClassifierRef deprecatedRef = BuiltInsRefs.deprecated;
        Pair2[] deprecatedArgs = new Pair2[3];
        StringValue messageValue = new StringValue(message);
        Element messageKey = MESSAGE_KEY;
        deprecatedArgs[0] = new Pair2(messageKey, messageValue);
        AnnotationValue annotationValue = new AnnotationValue(replaceWithDescriptor);
        Element replaceWithKey = REPLACE_WITH_KEY;
        deprecatedArgs[1] = new Pair2(replaceWithKey, annotationValue);
        KClassifierRef levelRef = BuiltInsRefs.kotlinPackage;
        levelRef.getClass();
        Scope scope = new Scope(levelRef.getParent(), levelRef.name.getName());
        // The level string is used unchanged as the entry name; it is not checked here.
        Element levelName = Element.of(level);
        EnumValue enumValue = new EnumValue(scope, levelName);
        Element levelKey = LEVEL_KEY;
        deprecatedArgs[2] = new Pair2(levelKey, enumValue);
        return new LazyTypeDescriptor(moduleContext, deprecatedRef, MapsKt.mapOf(deprecatedArgs));
    }
}
