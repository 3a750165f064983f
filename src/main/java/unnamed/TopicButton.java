/*
 * Titled item whose title is a single required string, with equality, hash and text form all based
 * on that string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TopicButton implements TitledItem {

    public final String layer1;

    public TopicButton(String str) {
        // getClass() makes a null title fail here with NullPointerException, so every instance
        // holds a non-null title.
        str.getClass();
        this.layer1 = str;
    }

    @Override
    public final String getTitle() {
        return this.layer1;
    }

    public final boolean equals(Object obj) {
        if(obj instanceof TopicButton){
            // Equal only to another TopicButton with an equal title.
            if(!Intrinsics.areEqual(this.layer1, ((TopicButton)obj).layer1)){
                return false;
            }else{
                return true;
            }
        }else{
            return false;
        }
    }

    public final int hashCode() {
        return this.layer1.hashCode();
    }

    public final String toString() {
        return "TopicBtn(layer1=" + this.layer1 + ")";
    }
}
