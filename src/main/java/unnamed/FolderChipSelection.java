/*
 * Value holder pairing an AccountKey2 selection with a FolderKind, with equality, hashing and text
 * all built from both fields.
 */
package unnamed;

public final class FolderChipSelection {
    public final AccountKey2 selection;
    public final FolderKind kind;

    public FolderChipSelection(AccountKey2 selection, FolderKind kind) {
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FolderChipSelection) {
                FolderChipSelection other = (FolderChipSelection)obj;
                // selection is dereferenced without a null check, so equals and hashCode require
                // it non-null; kind is compared with != by reference.
                if (!this.selection.equals(other.selection) || this.kind != other.kind) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.selection.hashCode();
        result *= 31;
        FolderKind currentKind = this.kind;
        int kindHash;
        // A null kind hashes as 0, which keeps hashCode consistent with equals treating two null
        // kinds as equal.
        if (currentKind == null) {
            kindHash = 0;
        } else {
            kindHash = currentKind.hashCode();
        }
        return result + kindHash;
    }

    @Override
    public final String toString() {
        return "FolderChip(selection=" + this.selection + ", kind=" + this.kind + ")";
    }
}
