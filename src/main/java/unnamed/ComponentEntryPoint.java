package unnamed;

/** The app component as code outside the injected classes (composables, view models) sees it. */
public interface ComponentEntryPoint {
}
