/*
 * Contract for turning a MappingSource into a result object.
 */
package unnamed;

public interface Mapper {
   Object map(MappingSource source);
}
