/*
 * Exposes a shared BookHandler, built with argument 0, as an interface constant.
 */
package unnamed;

public interface Defaults {

    BookHandler DEFAULT_ACTION = new BookHandler(0);

}
