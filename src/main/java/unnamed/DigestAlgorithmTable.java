/*
 * Static initialization sets DEFAULT_VALUE to 0, reads jk6.a, and fills a local HashMap that maps
 * seven digest algorithm names to separate e32 instances, each built from byte 20.
 */
package unnamed;

import java.util.HashMap;

public abstract class DigestAlgorithmTable {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        HashMap map = new HashMap();
        b0 ignored = jk6.a;
        map.put("SHA256", new e32((byte) 20));
        map.put("SHA512", new e32((byte) 20));
        map.put("SHAKE128", new e32((byte) 20));
        map.put("SHAKE256", new e32((byte) 20));
        map.put("SHA256/192", new e32((byte) 20));
        map.put("SHAKE256/256", new e32((byte) 20));
        map.put("SHAKE256/192", new e32((byte) 20));
    }
}
