/*
 * Runs one of four fixed jobs against a HomeViewModel, chosen by the mode given at construction.
 * Mode 0 flushes pending uploads with true, mode 1 with false, and mode 2 sets pendingState to
 * null. Any other mode launches a HomeViewModelAction in the view model's scope, and every path
 * returns the shared UnitValue.
 */
package unnamed;

public final class ActionRunnable implements Action {
    public final int mode;
    public final HomeViewModel owner;

    public ActionRunnable(HomeViewModel homeViewModel, int i) {
        this.mode = i;
        this.owner = homeViewModel;
    }

    @Override
    public final Object run() {
        int i = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        HomeViewModel homeViewModel = this.owner;
        switch (i) {
            case 0:
                homeViewModel.flushPendingUploads(true);
                return unit;
            case 1:
                homeViewModel.flushPendingUploads(false);
                return unit;
            case 2:
                homeViewModel.pendingState.set(null);
                return unit;
            default:
                CoroutineLauncher.launch(Objects2.scopeOf(homeViewModel), null, null, new HomeViewModelAction(homeViewModel, null, 6), 3);
                return unit;
        }
    }
}
