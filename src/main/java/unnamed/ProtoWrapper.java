/*
 * Passes its constructor argument unchanged to ProtoMessage and adds no members.
 */
package unnamed;

public final class ProtoWrapper extends ProtoMessage {
   public ProtoWrapper(androidx.glance.appwidget.protobuf.g message) {
      super(message);
   }
}
