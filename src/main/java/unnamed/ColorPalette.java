/*
 * Maps an integer to one of the course colors, and the same value always yields the same color.
 * The palette holds each light course color as an RGB int whose alpha byte is cleared by the
 * 0xFFFFFF mask.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.text.Charsets;

public abstract class ColorPalette {
    public static final ArrayList PALETTE;

    static {
        Iterable iterable = CourseColors.lightPalette;
        ArrayList arrayList = new ArrayList(gv1.C(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(zda.i0(((mv1) it.next()).a) & 16777215));
        }
        PALETTE = arrayList;
    }

    // FNV-1a hash of the decimal form picks a stable palette entry
    public static int pickColor(int i) {
        String valueOf = String.valueOf(i);
        valueOf.getClass();
        byte[] bytes = valueOf.getBytes(Charsets.UTF_8);
        bytes.getClass();
        int i2 = -2128831035;
        for (byte b2 : bytes) {
            i2 = (i2 ^ (b2 & 255)) * 16777619;
        }
        ArrayList arrayList = PALETTE;
        // remainderUnsigned treats a negative hash as unsigned, which keeps the index in
        // 0..size-1; with 12 colors, any hash yields an index from 0 to 11.
        return ((Number) arrayList.get(Integer.remainderUnsigned(i2, arrayList.size()))).intValue();
    }
}
