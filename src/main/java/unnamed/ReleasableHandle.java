/*
 * Takes a token from owner.b() once at construction; a() and c() both hand that same token back
 * through owner.a, so calling both returns it twice, and e() does nothing.
 */
package unnamed;

public final class ReleasableHandle implements oy7 {
    public final e54 owner;
    public final h54 token;

    public ReleasableHandle(e54 owner) {
        this.owner = owner;
        this.token = owner.b();
    }

    @Override
    public final void a() {
        this.owner.a(this.token);
    }

    @Override
    public final void c() {
        this.owner.a(this.token);
    }

    @Override
    public final void e() {
    }
}
