/*
 * ProtoSerializerBase subclass that only forwards the protobuf object.
 */
package unnamed;

public final class WidgetProtoSerializer extends ProtoSerializerBase {
    public WidgetProtoSerializer(androidx.glance.appwidget.protobuf.g proto) {
        super(proto);
    }
}
