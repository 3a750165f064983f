/*
 * Interface extending SymbolCopy for lookups by KClassifierRef, item listing, keyed collection
 * with a Function1, state access and resolution by key.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface SearchResultRepository2 extends SymbolCopy {

    LookupResult findById(KClassifierRef id);

    List getItems();

    ModuleContext getState();

    Collection collectItems(KClassifierRef key, Function1 block);

    boolean isSameAs(SearchResultRepository2 other);

    Object resolve(ResolveKey kind);
}
