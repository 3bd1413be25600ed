package unnamed;

/** The clip of the class-table widget's grid: its corners rounded by radius dp (0 for square ones). */
public final class ClipShape {
    public final float radius;

    public ClipShape(float radius) {
        this.radius = radius;
    }
}
