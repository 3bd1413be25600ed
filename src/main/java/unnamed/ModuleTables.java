/*
 * Builds TABLES once from three a57 values, each keying a module type string to a nested a57 of
 * two strings, via ts5.d0.
 */
package unnamed;

import java.util.Map;

public abstract class ModuleTables {
    public static final Map TABLES;

    static {
        a57[] pairs = new a57[3];
        pairs[0] = new a57("resource", new a57("mod_resource_view_resource", "resourceid"));
        pairs[1] = new a57("folder", new a57("mod_folder_view_folder", "folderid"));
        pairs[2] = new a57("url", new a57("mod_url_view_url", "urlid"));
        TABLES = ts5.d0(pairs);
    }
}
