/*
 * For one work name, runs a query inside a transaction on the owner's WorkDatabase and appends its
 * rows to the caller's ids list. It then returns a second lookup by the same name.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CollectWorkIdsByTag implements Callable
{
	public final WorkOwner owner;
	public final String workName;
	public final ArrayList ids;

	public CollectWorkIdsByTag(WorkOwner owner, ArrayList ids, String workName)
	{
		this.owner = owner;
		this.ids = ids;
		this.workName = workName;
	}

	@Override
	public Object call()
	{
		WorkDatabase database = owner.database;

		SetRefreshLauncher dao = database.x();

		String tag = workName;

		List list = (List) TigerDuckUiUtils.performTransaction(dao.scope, true, false, new QueryBlock(tag, (byte) 14));

		// ids is added to, not replaced.
		ids.addAll(list);

		return database.w().e(tag);
	}
}
