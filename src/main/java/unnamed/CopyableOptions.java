/*
 * Holds a flag and a count and copies both fields through clone.
 */
package unnamed;

public final class CopyableOptions implements Cloneable {

    public boolean flag;


    public int count;


    @Override
    public CopyableOptions clone() {
        try {
            return (CopyableOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            ErrorLogger.reportUnreachable();
            return null;
        }
    }
}
