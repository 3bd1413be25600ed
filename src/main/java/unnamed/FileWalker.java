/*
 * Sequence whose iterator depends on kind. Kinds 0, 1 and 2 hand the walker to FileTreeIterator2,
 * FlatteningIterator or WalkIterator. Any other kind walks a FileTree to the end, sorts what it
 * found with the stored comparator and iterates that list. source and filter carry whatever the
 * chosen iterator needs.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class FileWalker implements Sequence {
    public final byte kind;
    public final Object source;
    public final Object filter;
    public FileWalker(java.io.File start, TreeDirection direction) {
        super();
        this.kind = (byte) 0;
        // Throws NullPointerException on a null start before anything is stored.
        start.getClass();
        this.source = start;
        this.filter = direction;
    }
    public FileWalker(Object source, Object filter, byte kind) {
        super();
        this.kind = kind;
        this.source = source;
        this.filter = filter;
    }
    public FileWalker(MultiIterable source, Function1 transform) {
        super();
        this.kind = (byte) 1;
        FlatteningDefaults defaults = FlatteningDefaults.INSTANCE;
        this.source = source;
        this.filter = transform;
    }
    @Override
    public final java.util.Iterator iterator() {
        switch (this.kind) {
            case 0: return new FileTreeIterator2(this);
            case 1: return new FlatteningIterator(this);
            case 2: return new WalkIterator(this);
            // Runs eagerly on each iterator() call. source must be a FileTree and filter a
            // CourseNameComparator, or the casts throw ClassCastException. The returned iterator
            // walks a fresh snapshot list.
            default: {
                FileTree fileTree = (FileTree) this.source;
                java.util.ArrayList strings = new java.util.ArrayList();
                FileTreeWalker fileTreeWalker = new FileTreeWalker(fileTree);
                while (true) {
                    boolean result = fileTreeWalker.hasNext();
                    if (!result) break;
                    java.lang.Object element = fileTreeWalker.next();
                    strings.add(element);
                }
                Object filter = this.filter;
                CollectionSorter.sortWith(strings, (CourseNameComparator) filter);
                return strings.iterator();
            }
        }
    }
}
