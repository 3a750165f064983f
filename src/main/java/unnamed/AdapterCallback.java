/*
 * Declares one callback, onAttach, that receives a single argument of the recyclerview q type.
 */
package unnamed;

public interface AdapterCallback {
    void onAttach(androidx.recyclerview.widget.q qVar);
}
