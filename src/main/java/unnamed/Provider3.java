/*
 * Component provider interface that also exposes a DataHolder2 through getRouter.
 */
package unnamed;

public interface Provider3 extends ComponentProvider {
    DataHolder2 getRouter();
}
