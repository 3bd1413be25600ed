/*
 * Contract for objects that hand out a MenuModel through getMenu.
 */
package unnamed;

public interface CourseMenuHolder {
    MenuModel getMenu();
}
