package unnamed;

/**
 * Single-method mapping from a modifier and an alignment to a new modifier.
 */
public interface PairMapper {
    Modifier3 transform(Modifier3 arg0, BiasAlignment arg1);
}
