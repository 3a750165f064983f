/*
 * Holds one shared classifier reference for java.lang.Class, built once at class load.
 */
package unnamed;

public abstract class ClassTypes {
    public static final KClassifierRef CLASS_TYPE = new KClassifierRef("java.lang.Class");
}
