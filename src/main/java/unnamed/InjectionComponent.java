package unnamed;

/** The app component as the receivers see it: it injects a BootReceiver. */
public interface InjectionComponent {
}
