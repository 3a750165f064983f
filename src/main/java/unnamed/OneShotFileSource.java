/*
 * Hands out its file once; every later call returns null.
 */
package unnamed;

import java.io.File;

public final class OneShotFileSource extends FileSource {
    /**
     * Set on the first takeFile call and never reset, so the instance cannot be reused.
     */
    public boolean consumed;

    public OneShotFileSource(File file) {
        super(file);
    }

    @Override
    public final File takeFile() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.file;
    }
}
