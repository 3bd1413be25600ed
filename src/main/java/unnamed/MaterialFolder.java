/*
 * A folder entry among material items that pairs a MoodleMaterial with a file count. Its equality,
 * hash code and text form are all built from both fields, so it behaves as a plain value.
 */
package unnamed;

import org.landevia.app.tigerduck.network.model.moodle.MoodleMaterial;

public final class MaterialFolder implements MaterialItem {
    public final MoodleMaterial material;
    public final int fileCount;

    // Touches MoodleMaterial's companion when this class is initialized.
    static {
        MoodleMaterial.Companion companion = MoodleMaterial.Companion;
    }

    public MaterialFolder(MoodleMaterial material, int fileCount) {
        this.material = material;
        this.fileCount = fileCount;
    }
    
    @Override
    public final MoodleMaterial getMaterial() {
        return this.material;
    }
    
    @Override
    public final boolean equals(Object o) {

        // Equal to itself, or to another MaterialFolder with an equal material and the same
        // fileCount; null and any other type give false.
        if (this != o) {
            if (o instanceof MaterialFolder) {
                MaterialFolder folder = (MaterialFolder) o;
                if (this.material.equals(folder.material)) {
                    if (this.fileCount == folder.fileCount) {
                        return true;
                    }
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a material hash of 2 and a fileCount of 5 give 2*31+5 = 67.
        return Integer.hashCode(this.fileCount) + (material.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Folder(material=" + this.material + ", fileCount=" + this.fileCount + ")";
    }
}
