/*
 * Holds a browser command whose action code, chosen at construction, decides what invoke does with
 * the stored URL. invoke always returns the shared unit value. Codes 0, 3 and 6 load the URL in
 * the browser, and 1 and 5 share it as text. Code 2 lets the activity's override check decide
 * before loading, 4 passes it to openUrlOrMailto in "system" mode, and every other code uses the
 * saved browser preference. Codes 2 to 5 close the link menu first, while 6 and the default close
 * the link sheet.
 */
package unnamed;

import org.landevia.app.tigerduck.ui.screen.browser.InAppBrowserActivity;
import kotlin.jvm.functions.Function0;

public final class BrowserAction implements Function0
{
	public BrowserAction(byte action, BrowserActions browser, String url)
	{
		this.action = action;
		this.browser = browser;
		this.url = url;
	}

	@Override
	public final Object invoke()
	{
		byte action = this.action;
		UnitValue unitValue = UnitValue.INSTANCE;
		String url = this.url;
		BrowserActions browser = this.browser;
		switch (action)
		{
			case 0:
			{
				browser.loadUrl(url);
				break;
			}
			case 1:
			{
				browser.shareText(url);
				break;
			}
			case 2:
			{
				browser.activity.pageState.linkMenu.setValue(null);
				browser.getClass();
				InAppBrowserActivity activity = browser.activity;
				// The page loads in place only when the override check declines the URL.
				if (!activity.shouldOverrideLoad(url, true))
				{
					activity.load(url);
				}
				break;
			}
			case 3:
			{
				browser.activity.pageState.linkMenu.setValue(null);
				browser.loadUrl(url);
				break;
			}
			case 4:
			{
				browser.activity.pageState.linkMenu.setValue(null);
				InAppBrowserActivity activity = browser.activity;
				AppUtils.openUrlOrMailto(activity, url, "system");
				break;
			}
			case 5:
			{
				browser.activity.pageState.linkMenu.setValue(null);
				browser.shareText(url);
				break;
			}
			case 6:
			{
				browser.loadUrl(url);
				browser.activity.pageState.setLinkSheet(null);
				break;
			}
			default:
			{
				browser.getClass();
				InAppBrowserActivity activity = browser.activity;
				activity.pageState.setLinkSheet(null);
				String browserMode = activity.getAppState().getBrowserPreference();
				AppUtils.openUrlOrMailto(activity, url, browserMode);
				break;
			}
		}
		return unitValue;
	}

	public final byte action;
	public final BrowserActions browser;
	public final String url;
}
