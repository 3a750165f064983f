/*
 * Three constants naming a member kind: function, property, or field in a Java class.
 */
package unnamed;

public enum MemberKind
{
    FUNCTION,
    PROPERTY,
    FIELD_IN_JAVA_CLASS;
}
