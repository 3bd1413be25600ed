/*
 * Immutable option set built from an ls2 builder. It adds seven boolean flags, a sparse array of
 * per-key maps and a sparse boolean array to what o4a holds. a() turns it back into a builder
 * seeded with these values, and DEFAULT is the set built from an untouched builder. equals
 * compares all of these fields, while hashCode covers only the flags and the parent's hash.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class PreviewOptions extends o4a {
    public static final PreviewOptions DEFAULT;
    public final SparseBooleanArray booleanOptions;
    public final SparseArray nestedOptions;
    public final boolean optionA;
    public final boolean optionB;
    public final boolean optionC;
    public final boolean optionD;
    public final boolean optionX;
    public final boolean optionY;
    public final boolean optionZ;

    static {
        ls2 builder = new ls2();
        DEFAULT = new PreviewOptions(builder);
        String str = uda.a;
    }

    public PreviewOptions(ls2 previewOptionsBuilder) {
        super(previewOptionsBuilder);
        this.optionX = previewOptionsBuilder.x;
        this.optionY = previewOptionsBuilder.y;
        this.optionZ = previewOptionsBuilder.z;
        this.optionA = previewOptionsBuilder.A;
        this.optionB = previewOptionsBuilder.B;
        this.optionC = previewOptionsBuilder.C;
        this.optionD = previewOptionsBuilder.D;
        // The two sparse arrays share the builder's instances rather than being rebuilt here.
        this.nestedOptions = previewOptionsBuilder.E;
        this.booleanOptions = previewOptionsBuilder.F;
    }

    @Override
    public final n4a a() {
        return new ls2(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so no other o4a type is ever equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PreviewOptions previewOptions = (PreviewOptions) obj;
        // The parent's fields and all seven flags must match before the sparse arrays are checked.
        if (super.equals(previewOptions) && this.optionX == previewOptions.optionX && this.optionY == previewOptions.optionY && this.optionZ == previewOptions.optionZ && this.optionA == previewOptions.optionA && this.optionB == previewOptions.optionB && this.optionC == previewOptions.optionC && this.optionD == previewOptions.optionD) {
            SparseBooleanArray sparseBooleanArray = this.booleanOptions;
            SparseBooleanArray sparseBooleanArray2 = previewOptions.booleanOptions;
            int size = sparseBooleanArray.size();
            // The boolean arrays must have the same size, and every key here must also occur
            // there.
            if (sparseBooleanArray2.size() == size) {
                for (int i = 0; i < size; i++) {
                    if (sparseBooleanArray2.indexOfKey(sparseBooleanArray.keyAt(i)) < 0) {
                        return false;
                    }
                }
                SparseArray sparseArray = this.nestedOptions;
                SparseArray sparseArray2 = previewOptions.nestedOptions;
                int size2 = sparseArray.size();
                if (sparseArray2.size() == size2) {
                    for (int i2 = 0; i2 < size2; i2++) {
                        // Each nested key must exist on both sides and map to maps of equal size
                        // whose entries match by Objects.equals, under which a null value equals
                        // only null.
                        int indexOfKey = sparseArray2.indexOfKey(sparseArray.keyAt(i2));
                        if (indexOfKey < 0) {
                            return false;
                        }
                        Map map = (Map) sparseArray.valueAt(i2);
                        Map map2 = (Map) sparseArray2.valueAt(indexOfKey);
                        if (map2.size() != map.size()) {
                            return false;
                        }
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            h4a key = (h4a) entry.getKey();
                            if (!map2.containsKey(key) || !Objects.equals(entry.getValue(), map2.get(key))) {
                                return false;
                            }
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The multipliers are folded powers of 31: 961 is 31 squared and 28629151 is 31 to the
        // fifth. The sparse arrays are left out of the hash, which still gives equal objects equal
        // hashes.
        return (((((((((((((((super.hashCode() + 31) * 31) + (this.optionX ? 1 : 0)) * 961) + (this.optionY ? 1 : 0)) * 961) + (this.optionZ ? 1 : 0)) * 28629151) + (this.optionA ? 1 : 0)) * 31) + (this.optionB ? 1 : 0)) * 31) + (this.optionC ? 1 : 0)) * 961) + (this.optionD ? 1 : 0)) * 31;
    }
}
