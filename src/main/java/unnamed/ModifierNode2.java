/*
 * A node exposing its next node and a replaceable GlanceModifier.
 */
package unnamed;

import androidx.glance.GlanceModifier;

public interface ModifierNode2 {
	public ModifierNode2 getNext();

	public GlanceModifier getModifier();

	public void setModifier(GlanceModifier modifier2);
}
