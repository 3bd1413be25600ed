/*
 * Holds a set of mutable properties with defaults and records which of them have changed. Each
 * setter compares the new value with the stored one and, only when they differ, stores it and ORs
 * its own bit into p. a() restores every property and then sets p to 0, so a reset leaves no
 * change bits. b() and i0() forward to W0.
 */
package unnamed;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.LayoutDirection;

public final class f28 implements fw2 {
    public float J0;
    public float K0;
    public float N0;
    public float O0;
    public boolean S0;
    public float Z;
    public wi3 Z0;
    /** Bit set of the properties changed since the last reset. */
    public int p;
    /**
     * Bits in p: q 1, X 2, Y 4, Z 8, J0 0x10, K0 0x20, L0 0x40, M0 0x80, N0 0x200, O0 0x400, P0
     * 0x800, Q0 0x1000, R0 0x2000, S0 0x4000, T0 0x8000, Y0 0x80000, V0 0x100000.
     */
    public float q = 1.0F;
    public float X = 1.0F;
    public float Y = 1.0F;
    public long L0 = -72057594037927936L;
    public long M0 = -72057594037927936L;
    public float P0 = 8.0F;
    public long Q0 = di3.h(0.5F, 0.5F);
    public Shape R0 = v50.X0;
    public int T0 = 0;
    public long U0 = 9205357640488583168L;
    public s05 V0 = s05.a;
    public fw2 W0 = ff3.q();
    public LayoutDirection X0 = LayoutDirection.Ltr;
    public byte Y0 = 3;

    /** Restores every property to its default and clears the change flags. */
    public final void a() {
        j(1.0F);
        k(1.0F);
        c(1.0F);
        t(0.0F);
        u(0.0F);
        n(0.0F);
        d(-72057594037927936L);
        p(-72057594037927936L);
        g(0.0F);
        i(0.0F);
        e(8.0F);
        s(di3.h(0.5F, 0.5F));
        o(v50.X0);
        f(false);
        if (Y0 != 3) {
            p |= 0x80000;
            Y0 = 3;
        }
        if (T0 != 0) {
            p |= 0x8000;
            T0 = 0;
        }
        s05 a = s05.a;
        if (!st4.t(V0, a)) {
            p |= 0x100000;
            V0 = a;
        }
        // U0 and Z0 are reset without a change bit, and the final p = 0 discards the bits the
        // setters above have just raised.
        U0 = 9205357640488583168L;
        Z0 = null;
        p = 0;
    }

    @Override
    public final float b() {
        // W0 starts as ff3.q(), so this result follows whatever W0 currently holds.
        return W0.b();
    }

    /**
     * Float setters compare with ==, so switching between 0.0F and -0.0F is not flagged, while NaN
     * never equals itself and is flagged on every call.
     */
    public final void c(float f) {
        if (Y == f) {
            return;
        }
        p |= 4;
        Y = f;
    }

    public final void d(long l) {
        // Long values are compared through q8a.a, and the bit is raised only when it reports a
        // difference.
        if (!q8a.a(L0, l)) {
            p |= 0x40;
            L0 = l;
        }
    }

    public final void e(float f) {
        if (P0 == f) {
            return;
        }
        p |= 0x800;
        P0 = f;
    }

    public final void f(boolean z) {
        if (S0 != z) {
            p |= 0x4000;
            S0 = z;
        }
    }

    public final void g(float f) {
        if (N0 == f) {
            return;
        }
        p |= 0x200;
        N0 = f;
    }

    public final void i(float f) {
        if (O0 == f) {
            return;
        }
        p |= 0x400;
        O0 = f;
    }

    @Override
    public final float i0() {
        return W0.i0();
    }

    public final void j(float q) {
        if (this.q == q) {
            return;
        }
        p |= 1;
        this.q = q;
    }

    public final void k(float f) {
        if (X == f) {
            return;
        }
        p |= 2;
        X = f;
    }

    public final void n(float f) {
        if (K0 == f) {
            return;
        }
        p |= 0x20;
        K0 = f;
    }

    public final void o(Shape hx) {
        if (!st4.t(R0, hx)) {
            p |= 0x2000;
            R0 = hx;
        }
    }

    public final void p(long l) {
        if (!q8a.a(M0, l)) {
            p |= 0x80;
            M0 = l;
        }
    }

    public final void s(long l) {
        if (!f5a.a(Q0, l)) {
            p |= 0x1000;
            Q0 = l;
        }
    }

    public final void t(float f) {
        if (Z == f) {
            return;
        }
        p |= 8;
        Z = f;
    }

    public final void u(float f) {
        if (J0 == f) {
            return;
        }
        p |= 0x10;
        J0 = f;
    }
}
