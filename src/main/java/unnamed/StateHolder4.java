/*
 * Holds one CameraStreamMap, created in the constructor and never replaced.
 */
package unnamed;

public final class StateHolder4 {

    public final CameraStreamMap state;

    public StateHolder4(){
        this.state = new CameraStreamMap((byte) 10);
    }

}
