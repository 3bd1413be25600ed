/*
 * An IdentifiedRequest subtype that adds nothing and passes its UUID, descriptor and source set
 * straight to the superclass.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class UuidKeyedRecord extends IdentifiedRequest {
    public UuidKeyedRecord(UUID id, RequestSpec descriptor, Set sources) {
        super(id, descriptor, sources);
    }
}
