package unnamed;

public final class ObservableHolder2 extends kha implements rha {

    /**
     * One qha for the holder's lifetime; f() always returns this instance.
     */
    public final qha viewModelStore = new qha();

    public ObservableHolder2() {

    }

    @Override
    public final void d() {
        viewModelStore.a();
    }

    @Override
    public final qha f() {
        return viewModelStore;
    }
}
