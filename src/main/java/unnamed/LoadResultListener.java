/*
 * Callback interface that receives one LoadResult through a single method.
 */
package unnamed;

public interface LoadResultListener {
    void onResult(LoadResult context);
}
