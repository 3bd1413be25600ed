/*
 * Named pair of rulers: a base one under the given name and a maximum one under the name plus "
 * maximum". toString returns only the name.
 */
package unnamed;

public final class NamedMetric implements ConstantsHolder3 {
    public final String name;
    public final RectRulers baseMetric;
    public final RectRulers maximumMetric;

    public NamedMetric(String name) {
        this.name = name;
        this.baseMetric = new RectRulers(name);
        this.maximumMetric = new RectRulers(name.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
