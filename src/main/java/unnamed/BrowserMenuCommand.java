package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The browser menu's find (1), print (2) and reload (any other action): each dismisses the menu
 * first, then runs the browser's reference. Moved out of BrowserMenuAction (its actions 1, 2 and the
 * default), whose action 0 reopens the page.
 */
public final class BrowserMenuCommand implements Function0 {
    public final byte action;
    public final Function0 dismissMenu;
    public final BrowserActions actions;

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 1:
                {
                    BrowserActions actions = this.actions;
                    Function0 dismissMenu = this.dismissMenu;
                    BrowserActionRef call = new BrowserActionRef(0, actions, BrowserActions.class, "startFind", "startFind()V",
                            0, (byte) 8);
                    dismissMenu.invoke();
                    call.invoke();
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    BrowserActions actions = this.actions;
                    Function0 dismissMenu = this.dismissMenu;
                    BrowserActionRef call = new BrowserActionRef(0, actions, BrowserActions.class, "print", "print()V", 0,
                            (byte) 9);
                    dismissMenu.invoke();
                    call.invoke();
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    BrowserActions actions = this.actions;
                    Function0 dismissMenu = this.dismissMenu;
                    BrowserActionRef call = new BrowserActionRef(0, actions, BrowserActions.class, "reload", "reload()V", 0,
                            (byte) 4);
                    dismissMenu.invoke();
                    call.invoke();
                    return UnitValue.INSTANCE;
                }
        }
    }

    /**
     * Constructor for choosing any action by its byte.
     */
    public BrowserMenuCommand(BrowserActions actions, Function0 dismissMenu, byte action) {
        this.action = action;
        this.actions = actions;
        this.dismissMenu = dismissMenu;
    }
}
