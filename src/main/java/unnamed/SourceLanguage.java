/*
 * Enumerates the two source languages, JAVA and KOTLIN.
 */
package unnamed;

public enum SourceLanguage {
    JAVA,
    KOTLIN
}
