/*
 * Stateless class exposing one eagerly created shared instance.
 */
package unnamed;

public final class SingletonHolder {

  public static final SingletonHolder INSTANCE = new SingletonHolder();
}
