/*
 * Annotation that carries a required tag and an integer encoding, which defaults to DEFAULT.
 */
package unnamed;

public @interface a5e {
    z4e intEncoding() default z4e.DEFAULT;
    
    int tag();
}
