/*
 * Sets of HTML file extensions and of web extensions.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class WebFileTypes {
   public static final Set HTML_EXTENSIONS = ArrayOps.toSet(new String[]{"html", "htm", "shtml", "xhtml", "mht", "mhtml"});
   /**
    * Built from HTML_EXTENSIONS, so it must stay declared after it for static initialization.
    */
   public static final LinkedHashSet WEB_EXTENSIONS = SetUtils.plus((Set) HTML_EXTENSIONS, "svg");
}
