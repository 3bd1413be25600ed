package unnamed;

/**
 * A store of one user's data that sign-out empties (read bulletins, cached club activity...).
 */
public interface Clearable {
    void clear();
}
