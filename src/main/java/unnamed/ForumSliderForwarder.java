/*
 * Forwards value-change callbacks from the CompatHolder base to the static handler of the wrapped
 * ForumSlider.
 */
package unnamed;

public final class ForumSliderForwarder extends CompatHolder {
    public final ForumSlider host;

    public ForumSliderForwarder(ForumSlider forumSlider) {
        super(forumSlider);
        this.host = forumSlider;
    }

    @Override
    public final void onValueChanged(int i, float f) {
        ForumSlider.notifyValueChanged(this.host, i, f);
    }
}
