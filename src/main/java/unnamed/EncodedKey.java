/*
 * Gives access to a key's encoded bytes through getEncoded.
 */
package unnamed;

public interface EncodedKey {

    public byte[] getEncoded();
}
