/*
 * Returns an object from get, chosen by kind. Kinds 0, 1 and 2 all pass source, which must then be
 * a Class, and the graph to ComponentFactory.create. Any other kind builds a new
 * ResourceFlowFactory from the graph and the value of source, read as Annotations and cast to
 * ResourceOptions.
 */
package unnamed;

public final class ProviderFactory implements InstanceProvider {
    public final byte kind;
    public final Object source;
    public final ComponentGraph graph;

    public ProviderFactory(Object source, ComponentGraph graph, byte kind) {
        this.kind = kind;
        this.source = source;
        this.graph = graph;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ComponentFactory.create((Class) this.source, this.graph);
            case 1:
                return ComponentFactory.create((Class) this.source, this.graph);
            case 2:
                return ComponentFactory.create((Class) this.source, this.graph);
            default:
                return new ResourceFlowFactory(this.graph, (ResourceOptions) ((Annotations) this.source).value);
        }
    }
}
