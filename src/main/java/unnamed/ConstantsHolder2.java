/*
 * Holds one shared ActionProvider, built once when the class loads, around an ActionRouter.
 */
package unnamed;

public abstract class ConstantsHolder2 {
    public static final ActionProvider sharedScope = new ActionProvider(new ActionRouter(CourseComposeHelpers.SharedEmptyObject, (byte) 11), (byte) 0);
}
