/*
 * Fills a set once, at class load, with strings normalised by AsciiStrings.toUpperAscii, so any
 * lookup must pass its key through the same upper-casing.
 */
package unnamed;

import java.util.HashSet;

public abstract class HashedKeySet {
    /**
     * Raw HashSet; strings that become equal after upper-casing share a single entry.
     */
    public static final HashSet KEYS = new HashSet<>();

    static {
        for(final String string : new String[]{
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            "", 
            ""
        }) {
            // Each entry is upper-cased before it is added, so membership ignores the ASCII case
            // of the listed strings.
            HashedKeySet.KEYS.add(AsciiStrings.toUpperAscii(string));
        }
    }
}
