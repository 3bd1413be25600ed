/*
 * Supplier selected by kind. Kinds 0 to 4 create the today light and dark, next-class light and
 * dark, and library shortcut widget receivers. Kind 5 yields the float 0, and any other kind
 * throws IllegalStateException.
 */
package unnamed;

import androidx.work.Worker;

import org.landevia.app.tigerduck.widget.LibraryShortcutWidget;
import org.landevia.app.tigerduck.widget.receivers.NextClassDarkWidget;
import org.landevia.app.tigerduck.widget.receivers.NextClassLightWidget;
import org.landevia.app.tigerduck.widget.receivers.TodayDarkWidget;
import org.landevia.app.tigerduck.widget.receivers.TodayLightWidget;
import kotlin.jvm.functions.Function0;

public final class WidgetFactory implements Function0
{
	public WidgetFactory(Worker worker)
	{
		// The Worker constructor sets kind 6, so invoke on such an instance always throws.
		this.kind = 6;
	}

	public WidgetFactory(byte kind)
	{
		this.kind = kind;
	}

	@Override
	public final Object invoke()
	{
		switch (this.kind)
		{
			case 0:
				return new TodayLightWidget();
			case 1:
				return new TodayDarkWidget();
			case 2:
				return new NextClassLightWidget();
			case 3:
				return new NextClassDarkWidget();
			case 4:
				return new LibraryShortcutWidget();
			case 5:
				return Float.valueOf(0.0F);
			default:
				throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
		}
	}
	public final byte kind;
}
