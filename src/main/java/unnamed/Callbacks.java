package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The readings of the main activity's ActionController that a class-table link load takes:
 * kinds 0 and 1 are the pair MainActivityHost.openRoute records when a load starts and
 * LinkLoadStalenessCheck reads again (the signed-in student and the backend the load is for; a
 * load whose pair changed is no longer current), kind 5 is the signed-in student id the loaded
 * share code is checked against, and kind 6 is the store the shared table is imported into.
 */
public final class Callbacks implements Function0<Object> {
    public final ActionController controller;
    public final byte kind;

    public Callbacks(ActionController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
            case 5:
                return this.controller.currentStudentId();
            case 1:
                return this.controller.authSession.baseUrl();
            case 6:
                return this.controller.importedTables;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
