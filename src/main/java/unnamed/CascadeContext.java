package unnamed;

/**
 * What an element's own background does to the background state its content inherits in a mail
 * body (InterpolatedState.interpolate): IDLE, no background of its own (the state passes through);
 * FINISHED, a background whose colour cannot be read, such as an image (the state is marked
 * unknown); or a WrappedSource holding the background colour and its opacity as a Keyframe.
 */
public interface CascadeContext {
    CascadeContext IDLE = new Marker("IDLE");
    CascadeContext FINISHED = new Marker("FINISHED");

    /** One of the two states without a colour. */
    final class Marker implements CascadeContext {
        private final String name;

        Marker(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
