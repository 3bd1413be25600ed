/*
 * An esa subclass that adds display-cutout handling on top of the inherited WindowInsets field c.
 * a() builds an osa from insets whose cutout has been consumed, and h() wraps the current cutout
 * in a u03. Equality compares c, g and h, while the hash reads only c.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsApi28 extends esa {

    public WindowInsetsApi28(osa snapshot, WindowInsets insets) {
        super(snapshot, insets);
    }

    public WindowInsetsApi28(osa snapshot, WindowInsetsApi28 src) {
        super(snapshot, src);
    }

    @Override
    public osa a() {
        // consumeDisplayCutout returns a new WindowInsets, and c itself is not changed.
        return osa.c(c.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WindowInsetsApi28)) return false;
        WindowInsetsApi28 that = (WindowInsetsApi28) o;
        // Objects.equals accepts null for c or g; h is compared through dsa.L.
        return Objects.equals(c, that.c) && Objects.equals(g, that.g) && dsa.L(h, that.h);
    }

    @Override
    public u03 h() {
        DisplayCutout displayCutout = c.getDisplayCutout();
        // Returns null when the insets carry no cutout.
        return displayCutout == null ? null : new u03(displayCutout);
    }

    @Override
    public int hashCode() {
        // Hashing only c stays consistent with equals, because equal objects always have equal c.
        return c.hashCode();
    }
}
