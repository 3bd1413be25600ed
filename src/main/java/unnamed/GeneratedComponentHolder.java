package unnamed;

/** An activity that holds its component. */
public interface GeneratedComponentHolder {
    Object generatedComponent();
}
