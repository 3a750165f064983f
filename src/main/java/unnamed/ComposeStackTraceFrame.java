/*
 * Frame record holding only a nullable group offset. The constructor ignores its first argument,
 * and equals and toString work only with the offset.
 */
package unnamed;

public final class ComposeStackTraceFrame {
    public final Integer groupOffset;

    public ComposeStackTraceFrame(SharedPrefsHolder sharedPrefsHolder, Integer num) {
        this.groupOffset = num;
    }

    public final boolean equals(Object obj) {
        if(this == obj){
            return true;
        }else{
            if(!(obj instanceof ComposeStackTraceFrame)){
                return false;
            }else{
                ComposeStackTraceFrame composerStackTraceFrame = (ComposeStackTraceFrame) obj;
                if(!ObjectChecks.areEqual(null, null)){
                    return false;
                }else{
                    // Equal only when the other object is a ComposeStackTraceFrame and
                    // ObjectChecks.areEqual accepts both offsets.
                    if(!ObjectChecks.areEqual(this.groupOffset, composerStackTraceFrame.groupOffset)){
                        return false;
                    }else{
                        return true;
                    }
                }
            }
        }
    }

    public final int hashCode(){
        throw null;
    }

    public final String toString(){
        // The text always shows sourceInfo=null followed by the offset, for example
        // ComposeStackTraceFrame(sourceInfo=null, groupOffset=12).
        StringBuilder sb = new StringBuilder("ComposeStackTraceFrame(sourceInfo=");
        sb.append((Object) null);
        sb.append(", ");
        sb.append("groupOffset=");
        sb.append(this.groupOffset);
        sb.append(')');
        return sb.toString();
    }
}
