package unnamed;

import java.util.ArrayList;

/**
 * An entry of a circular doubly linked list; a new entry links to itself.
 */
public final class ListNode2 {
    public final Object value;
    public ListNode2 next;
    public ListNode2 prev;

    public ArrayList items;

    /**
     * Both links start at this node, so a fresh node is a ring of one.
     */
    public ListNode2(zfd key) {
        this.next = this;
        this.prev = this;
        this.value = key;
    }

}
