/*
 * Wraps a Host; reset sets the host's state holder to state 2.
 */
package unnamed;

public final class HostWrapper {

  public HostWrapper(Host host) {
    this.host = host;
  }

  public final void reset() {
    host.stateHolder.setState(2);
  }

  public final Host host;
}
