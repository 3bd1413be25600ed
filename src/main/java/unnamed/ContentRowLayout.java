/*
 * Holds the arguments of one content-row call so it can run later as a two-argument callback.
 * invoke passes the stored values, plus the composer handle it gets as its first argument, to
 * Launcher.contentRow and returns the unit value.
 */
package unnamed;

public final class ContentRowLayout implements TwoArgFunction {
	public final CourseBlock courseBlock;
	public final String firstText;
	public final WidgetColors colors;
	public final float floatParam;
	public final int intParam;
	public final String secondText;
	public final int changed;
	public final byte defaultFlags;

	public ContentRowLayout(CourseBlock courseBlock, String firstText, WidgetColors wc, float floatParam, int intParam, String secondText, int changed, int defaultFlags) {
		this.courseBlock = courseBlock;
		this.firstText = firstText;
		this.colors = wc;
		this.floatParam = floatParam;
		this.intParam = intParam;
		this.secondText = secondText;
		this.changed = changed;
		// Narrowed to a byte, so only the low eight bits of defaultFlags are kept.
		this.defaultFlags = (byte) defaultFlags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// The lowest bit of the stored changed mask is set before it goes through
		// ChangedBits.update; the second invoke argument is not used.
		Launcher.contentRow(this.courseBlock, this.firstText, this.colors, this.floatParam, this.intParam, this.secondText, (ComposerHandle) obj, ChangedBits.update(this.changed | 1), this.defaultFlags);
		return UnitValue.INSTANCE;
	}
}
