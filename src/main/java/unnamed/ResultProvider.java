/*
 * Extends ResultHolder with a single accessor that returns a ResultSource.
 */
package unnamed;

public interface ResultProvider extends ResultHolder {
    ResultSource getResultSource();
}
