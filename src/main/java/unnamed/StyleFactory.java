/*
 * Shares one default Style(0), while createStyle returns a new Style(6) on each call.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class StyleFactory {
	
	public static final Style defaultStyle = new Style(0);

	@NonNull
	public static final Style createStyle() {
		return new Style(6);
	}
}
