/*
 * Declares two int-to-int mappings, decode and encode, for implementers to supply.
 */
package unnamed;

public interface IndexMapper {
    int decode(int i);

    int encode(int i);
}
