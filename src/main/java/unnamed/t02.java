/*
 * Declares thirteen methods over long positions, float matrices and other t02 instances; no
 * behaviour is defined here.
 */
package unnamed;

public interface t02 {
    void C(float[] matrix);

    long D(t02 source, long position);

    void G(t02 source, float[] matrix);

    Observer H(t02 source, boolean clip);

    long K();

    long M(long position);

    boolean V();

    long c(long position);

    long h(long position);

    long j(long position);

    t02 l();

    long r(t02 source, long position);

    long u(long position);
}
