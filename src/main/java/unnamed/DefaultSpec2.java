/*
 * A SpecBase subclass that adds nothing; its constructor only forwards SpecParams.
 */
package unnamed;

public final class DefaultSpec2 extends SpecBase {

    public DefaultSpec2(SpecParams spec) {
        super(spec);
    }
}
