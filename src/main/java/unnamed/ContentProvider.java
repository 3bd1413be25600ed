/*
 * Supplies one ConstValue through getContent, the interface's only method.
 */
package unnamed;

public interface ContentProvider {

    ConstValue getContent();
}
