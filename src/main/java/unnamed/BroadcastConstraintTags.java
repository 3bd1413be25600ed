/*
 * Registers a log tag when the class loads and exposes a default mode of zero.
 */
package unnamed;

public abstract class BroadcastConstraintTags {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        LogTags.tag("BrdcstRcvrCnstrntTrckr");
    }
}
