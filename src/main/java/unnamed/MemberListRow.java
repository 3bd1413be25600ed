package unnamed;

/**
 * One row of the course members list: the load error, the "no results" row, a role header or a
 * member (ErrorRow, NoneKeyHolder, HeaderRow, MoodleMemberKey). Each row has a key of its own,
 * which the lazy list uses to keep the row's state.
 */
public interface MemberListRow {

    Object getKey();
}
