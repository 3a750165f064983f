/*
 * Contract for a keyed lookup that returns an entry for a string key and reports whether it is
 * ready to answer.
 */
package unnamed;

public interface LookupSource {
    Cursorable findEntry(String key);

    boolean isReady();
}
