/*
 * Contract for turning a character sequence, together with an AdapterHandler, into an Iterator.
 */
package unnamed;

import java.util.Iterator;

public interface Splitter {
    Iterator split(AdapterHandler adapterHandler, CharSequence charSequence);
}
