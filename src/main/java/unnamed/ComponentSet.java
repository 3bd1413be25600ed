/*
 * Bundles a d59 built from the given ui with seven SwitchFunction1 instances, each tagged with its
 * slot number 0 through 6. All eight are created once in the constructor and held in final fields.
 */
package unnamed;

public final class ComponentSet {
    public final d59 factory;
    public final SwitchFunction1 slot0;
    public final SwitchFunction1 slot1;
    public final SwitchFunction1 slot2;
    public final SwitchFunction1 slot3;
    public final SwitchFunction1 slot4;
    public final SwitchFunction1 slot5;
    public final SwitchFunction1 slot6;

    public ComponentSet(ui source) {
        factory = new d59(source);
        slot0 = new SwitchFunction1((byte) 0);
        slot1 = new SwitchFunction1((byte) 1);
        slot2 = new SwitchFunction1((byte) 2);
        slot3 = new SwitchFunction1((byte) 3);
        slot4 = new SwitchFunction1((byte) 4);
        slot5 = new SwitchFunction1((byte) 5);
        slot6 = new SwitchFunction1((byte) 6);
    }
}
