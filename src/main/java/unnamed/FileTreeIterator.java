/*
 * Walks one directory level: each direct child is returned in listing order, then the directory
 * itself, then null from then on. Progress between calls is kept in the cursor and flag fields.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends FileTreeBase {
    public boolean rootReturned;
    public File[] children;
    public int index;
    public boolean childrenFailed;

    public FileTreeIterator(File file) {
        super(file);
    }

    // Returns the children first, then the directory itself, then null.
    @Override
    public final File nextFile() {
        // Lists children once, on the first call. If listFiles returns null (the root is not a
        // directory, or an I/O error occurred), the failure flag stops further attempts and only
        // the root is returned.
        if (!this.childrenFailed && this.children == null) {
            File[] listFiles = this.root.listFiles();
            this.children = listFiles;
            if (listFiles == null) {
                this.childrenFailed = true;
            }
        }
        File[] fileArr = this.children;
        if (fileArr != null && this.index < fileArr.length) {
            File file = fileArr[this.index];
            this.index++;
            return file;
        } else if (this.rootReturned) {
            return null;
        } else {
            this.rootReturned = true;
            return this.root;
        }
    }
}
