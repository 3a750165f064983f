/*
 * Source of list data by sort type, with a shared fallback loader.
 */
package unnamed;

import java.util.List;

public interface Repository2 {

    public static final Loader fallback = new Loader(1);


    List fetchList(String sortType, boolean forceRefresh, boolean allowFallback) throws ProcessingException;

}
