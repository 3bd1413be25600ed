package unnamed;

/**
 * One suggested way in the empty-classroom demo: its label, the room the student starts in, the
 * leg from there, the leg to the free room, and that room.
 */
public final class RouteOption {
    public final BilingualText label;
    public final String startRoom;
    public final Tab fromTab;
    public final Tab toTab;
    public final String endRoom;

    public RouteOption(BilingualText label, String startRoom, Tab fromTab, Tab toTab, String endRoom) {
        this.label = label;
        this.startRoom = startRoom;
        this.fromTab = fromTab;
        this.toTab = toTab;
        this.endRoom = endRoom;
    }
}
