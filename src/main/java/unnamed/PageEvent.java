package unnamed;

/** An event a login page driver hands to the page (LoginPageDriver.dispatchEvents); no member is called. */
public interface PageEvent {
}
