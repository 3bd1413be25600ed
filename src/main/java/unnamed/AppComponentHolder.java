package unnamed;

/** Something that holds the app component: generatedComponent() returns it, built on first use. */
public interface AppComponentHolder {
    Object generatedComponent();
}
