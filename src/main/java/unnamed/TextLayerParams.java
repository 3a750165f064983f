/*
 * Parameters for one text layer: a label, a 2D transform and a list of items. The constructor uses
 * a bitmask to fill in defaults.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TextLayerParams
{
    public final ArrayList entries;
    public final String label;
    public final float pivotX;
    public final float pivotY;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;
    public final List items;
    public final float translationX;
    public final float translationY;

    public TextLayerParams(String s, float f, float f1, float f2, float f3, float f4, float f5, 
            float f6, List list, int i)
    {
        // Each set bit in i replaces its argument with a default: an empty label, zero
        // translation, rotation and pivot, scale 1, and the empty item list. For example, i = 0x30
        // forces both scales to 1.
        if ((i & 1) != 0)
        {
            s = "";
        }
        if ((i & 2) != 0)
        {
            f = 0.0F;
        }
        if ((i & 4) != 0)
        {
            f1 = 0.0F;
        }
        if ((i & 8) != 0)
        {
            f2 = 0.0F;
        }
        if ((i & 0x10) != 0)
        {
            f3 = 1.0F;
        }
        if ((i & 0x20) != 0)
        {
            f4 = 1.0F;
        }
        if ((i & 0x40) != 0)
        {
            f5 = 0.0F;
        }
        if ((i & 0x80) != 0)
        {
            f6 = 0.0F;
        }
        if ((i & 0x100) != 0)
        {
            int flags = ListDefaults.flags;
            list = EmptyItemList.EMPTY;
        }
        // entries always starts as a new empty list, whatever the arguments are.
        ArrayList arraylist = new ArrayList();
        label = s;
        translationX = f;
        translationY = f1;
        rotation = f2;
        scaleX = f3;
        scaleY = f4;
        pivotX = f5;
        pivotY = f6;
        items = list;
        entries = arraylist;
    }
}
