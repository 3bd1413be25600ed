/*
 * d ignores density and parentData and returns this node itself.
 */
package unnamed;

public final class g15 extends q26 implements d67 {
    public Object S0;

    @Override
    public final Object d(fw2 density, Object parentData) {
        return this;
    }
}
