package unnamed;

/**
 * Adds no members of its own to Producer.
 */
public interface ProducerElement extends Producer {
}
