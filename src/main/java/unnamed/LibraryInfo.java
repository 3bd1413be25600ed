/*
 * Process-wide registry that appends each newly seen module name once to a comma-separated tag
 * string, under a class-wide lock.
 */
package unnamed;

import java.util.HashSet;

public abstract class LibraryInfo {
    public static final HashSet registeredModules = new HashSet();
    public static String versionTags = "media3.common";

    public static synchronized void registerModule(String str) {
        if (registeredModules.add(str)) {
            versionTags = versionTags + ", " + str;
        }
    }
}
