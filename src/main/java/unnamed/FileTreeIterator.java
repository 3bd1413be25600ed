/*
 * Walks only one level of a file tree: the first call returns the root, and later calls return the
 * root's direct children one at a time. The children are listed lazily on the second call, and
 * null signals the end.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends AbstractTreeIterator {
    public File[] children;
    public int childIndex;
    public boolean rootVisited;

    public FileTreeIterator(File root) {
        super(root);
    }

    @Override
    public final File nextFile() {
        File[] files;
        boolean z = this.rootVisited;
        File file = this.root;
        // rootVisited makes the root the result of the first call only, even when the root is not
        // a directory.
        if (!z) {
            this.rootVisited = true;
            return file;
        } else {
            File[] fileArr = this.children;
            // Once listed, children stays fixed, so files added later are not seen.
            if (fileArr != null && this.childIndex >= fileArr.length) {
                return null;
            }
            // When listFiles gives null (the root is not a directory or cannot be read), children
            // stays null, so each later call lists again and returns null. An empty array is
            // stored and then hits the bounds check above.
            if (fileArr == null) {
                File[] listFiles = file.listFiles();
                this.children = listFiles;
                if (listFiles == null || listFiles.length == 0) {
                    return null;
                }
            }
            files = this.children;
            files.getClass();
            int i = this.childIndex;
            this.childIndex = i + 1;
            return files[i];
        }
    }
}
