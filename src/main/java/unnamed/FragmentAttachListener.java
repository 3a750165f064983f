/*
 * Single-method callback that receives an androidx fragment on attachment.
 */
package unnamed;

public interface FragmentAttachListener {
   void onFragmentAttached(androidx.fragment.app.o fragment);
}
