/*
 * Returns one of the owner's three services by kind: 0 gives calendar, 1 gives profile, and any
 * other value gives mail. get() is called on the chosen provider on every invoke.
 */
package unnamed;

public final class ServiceProviderSwitch implements NoArgFunction {
    public final byte kind;
    public final ServiceHolder owner;

    public ServiceProviderSwitch(ServiceHolder owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final var owner = this.owner;
        switch (kind) {
            case 0:
                return owner.calendarService.get();
            case 1:
                return owner.profileService.get();
            default:
                return owner.mailService.get();
        }
    }
}
