package unnamed.browserui;

/** A function reference the browser's sheets hand on as their dismiss action. */
public interface FunctionAdapter {
}
