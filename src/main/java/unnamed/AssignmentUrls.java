/*
 * Holds one shared pattern that matches an `/mod/assign/view.php` path and captures its numeric
 * `id` parameter.
 */
package unnamed;

public abstract class AssignmentUrls {
    public static final KeyNormalizer ASSIGNMENT_URL_PATTERN = new KeyNormalizer("/mod/assign/view\\.php\\?(?:.*&)?id=(\\d+)(?:&|$|#)");
}
