package unnamed;

/** An activity that holds its component. */
public interface ComponentHolder {
    Object generatedComponent();
}
