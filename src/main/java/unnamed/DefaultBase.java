package unnamed;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;

/**
 * Non-final and declares no members, so all behaviour comes from GroupAdapter.
 */
public class DefaultBase extends GroupAdapter<GroupieViewHolder> {

}
