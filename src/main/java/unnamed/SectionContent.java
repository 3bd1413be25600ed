/*
 * Composable column-content lambda that draws one settings text. Kind 0 shows the owner's tertiary
 * action name and any other kind its quaternary action name, each resolved through
 * StringResources. The owner is cast to SearchSettingsItem, so any other type fails at the cast.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;

public final class SectionContent implements Function3
{
	public SectionContent(SettingsItem owner, byte kind)
	{
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke(Object c, Object p1, Object p2)
	{
		switch (this.kind)
		{
			case 0:
			{
				ColumnScope scope = (ColumnScope) c;
				Composer composer = (Composer) p1;
				int intValue = (Integer) p2;
				scope.getClass();
				// When bit 0 is clear and the changed bits masked with 0x11 equal 16 (for example
				// 16 & 0x11 = 16), the composer may skip and the group end is jumped to.
				if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1))
					BasicText.draw(StringResources.resolveName(((SearchSettingsItem) this.owner).tertiaryAction, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
				else
					composer.skipToGroupEnd();
				break;
			}
			default:
			{
				ColumnScope scope = (ColumnScope) c;
				Composer composer = (Composer) p1;
				int intValue = (Integer) p2;
				scope.getClass();
				if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1))
					BasicText.draw(StringResources.resolveName(((SearchSettingsItem) this.owner).quaternaryAction, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
				else
					composer.skipToGroupEnd();
				break;
			}
		}
		return UnitValue.INSTANCE;
	}

	public final byte kind;
	public final SettingsItem owner;
}
