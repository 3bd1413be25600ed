/*
 * Creates a Flow for the given parent FlowOwner.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;

public interface TransformerFactory {
    Flow create(FlowOwner parent);
}
