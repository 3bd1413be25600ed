/*
 * Continuation frame for ClassTableViewModel.j. Its mutable fields hold the values that j keeps
 * across suspension points, such as the courses, reports, session, token and grade map. On resume,
 * invokeSuspend stores the resumed value, sets the top bit (0x80000000) of resultFlags and calls
 * owner.j with this same frame. A frame therefore belongs to one call of j and is reused each time
 * that call is resumed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.landevia.app.tigerduck.data.model.ScoreReport;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScoreLoadContinuation2 extends ContinuationImpl {
	public List courses;
	public List pending;
	public ScoreReport latestReport;
	public TranscriptFetcher session;
	public ArrayList rows;
	public LinkedHashMap gradesByTerm;
	public CacheScope repository;
	public String token;
	public List records;
	public ScoreReport previousReport;
	public boolean isRefreshing;
	public boolean isRetry;
	public boolean hasError;
	public Object resumeValue;
	public String studentId;
	public String termId;
	/**
	 * Only the top bit is set here; the other bits are left as j wrote them.
	 */
	public int resultFlags;
	public ColorScheme scope;
	public SignIn signIn;
	public String username;
	public final ClassTableViewModel owner;

	public ScoreLoadContinuation2(ClassTableViewModel owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.resumeValue = result;
		this.resultFlags |= 0x80000000;
		return this.owner.j(this);
	}
}
