/*
 * One callable that runs one of three behaviours, picked by the kind byte each constructor fixes:
 * 0 reorders a list item while it is dragged, 1 stores a layout and measures free vertical space
 * around it, and 2 loads one page of message summaries from an IMAP folder. The four Object fields
 * hold different types for each kind, so invoke casts them according to kind. pageSize doubles as
 * the item key for kind 0 and as a pixel margin for kind 1. Kind 2 converts mail failures through
 * MailExceptionMapper and, on the first page, records the folder's UIDs in the repository.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import jakarta.mail.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import org.eclipse.angus.mail.imap.IMAPFolder;
import org.eclipse.angus.mail.imap.IMAPMessage;
import org.landevia.app.tigerduck.mail.MailExceptionMapper;
import org.landevia.app.tigerduck.mail.MailRepository;
import org.landevia.app.tigerduck.shared.account.SignIn;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;

public final class MailPageLoader implements Function1 {
    /**
     * Fixed by whichever constructor runs and never changed; it decides how invoke reads the other
     * fields.
     */
    public final byte kind;
    public final int pageSize;
    public final Object state;
    public final Object holder;
    public final Object target;
    public final Object source;

    public MailPageLoader(List list, int pageSize, ProgressSlider slider, MutableState mutableState, ProgressSlider otherSlider) {
        this.kind = 0;
        this.source = list;
        this.pageSize = pageSize;
        this.holder = slider;
        this.state = mutableState;
        this.target = otherSlider;
    }

    public MailPageLoader(ViewHost viewHost, int pageSize, MutableState mutableState, CounterState counterState, CounterState counterState2) {
        this.kind = 1;
        this.source = viewHost;
        this.pageSize = pageSize;
        this.state = mutableState;
        this.holder = counterState;
        this.target = counterState2;
    }

    public MailPageLoader(String str, Integer num, int pageSize, MailRepository mailRepository, SignIn signIn) {
        this.kind = 2;
        this.source = str;
        this.holder = num;
        this.pageSize = pageSize;
        this.target = mailRepository;
        this.state = signIn;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                List<?> list = (List<?>) this.source;
                ProgressSlider slider = (ProgressSlider) this.holder;
                // The argument is a drag delta that accumulates in slider, so small moves add up
                // until they cross a threshold.
                float floatValue = ((Float) obj).floatValue();
                slider.setFloatValue(slider.getFloatValue() + floatValue);
                // The list held in the state wins when it is set; the constructor list is only the
                // fallback for a null state.
                List<?> list2 = (List) ((MutableState) this.state).getValue();
                if (list2 == null) {
                    list2 = list;
                }
                int i = this.pageSize;
                ProgressSlider progressSlider = (ProgressSlider) this.target;
                // The step size comes from target. Crossing half a step forward moves the item one
                // place later, unless it is already last, and one full step is then taken off the
                // offset. Example: with a step of 100, an offset of 60 exceeds 50, so the item
                // moves and the offset becomes -40.
                if (progressSlider.getFloatValue() > 0.0f && slider.getFloatValue() > progressSlider.getFloatValue() / 2.0f && list2.indexOf(i) < list2.size() - 1) {
                    ((MutableState) this.state).setValue(UiHelpersKt.moveListItem(1, i, list2));
                    slider.setFloatValue(slider.getFloatValue() - progressSlider.getFloatValue());
                } else if (progressSlider.getFloatValue() > 0.0f && slider.getFloatValue() < (-progressSlider.getFloatValue()) / 2.0f) {
                    if (list2.indexOf(i) > 0) {
                        ((MutableState) this.state).setValue(UiHelpersKt.moveListItem(-1, i, list2));
                        float g = slider.getFloatValue();
                        slider.setFloatValue(progressSlider.getFloatValue() + g);
                    }
                }
                return unitValue;
            }
            case 1: {
                ViewHost viewHost = (ViewHost) this.source;
                LayoutScope obtainExpression = (LayoutScope) obj;
                ((MutableState) this.state).setValue(obtainExpression);
                CounterState counterState = (CounterState) this.holder;
                // The high 32 bits of the packed size are taken as the width.
                counterState.setIntValue((int) (obtainExpression.getSize() >> 32));
                View rootView = viewHost.view;
                Rect rect = new Rect();
                // The top and bottom of the visible window frame bound the space, and pageSize is
                // used as a margin inset from both edges.
                rootView.getWindowVisibleDisplayFrame(rect);
                int i2 = rect.top;
                int i3 = rect.bottom;
                LayoutScope value = (LayoutScope) ((MutableState) this.state).getValue();
                Rect2 rect2;
                if (value != null && value.isAttached()) {
                    rect2 = AppHelpers.unionRect(value.localToWindow(0L), DeviceFlags.toSize(value.getSize()));
                } else {
                    rect2 = Rect2.ZERO;
                }
                int i4 = this.pageSize;
                int i5 = i2 + i4;
                int i6 = i3 - i4;
                float f = rect2.top;
                float f2 = rect2.bottom;
                int space;
                // If the element lies wholly outside the visible frame, the whole inset height
                // counts; otherwise the larger gap above or below it wins. Example: a frame from 0
                // to 1000 with margin 16 gives 16 to 984; an element from 300 to 400 leaves 284
                // above and 584 below, so the result is 584.
                if (f > i3 || f2 < i2) {
                    space = i6 - i5;
                } else {
                    space = MathUtils.roundToInt(Math.max(f - i5, i6 - f2));
                }
                ((CounterState) this.target).setIntValue(Math.max(space, 0));
                return unitValue;
            }
            default: {
                String localeFr = (String) this.source;
                Integer pageStart = (Integer) this.holder;
                MailRepository repository = (MailRepository) this.target;
                SignIn signIn = (SignIn) this.state;
                DataSource2 copiedPayload = (DataSource2) obj;
                // Calling getClass on a null argument throws NullPointerException, so this acts as
                // a non-null check.
                copiedPayload.getClass();
                ImapMailClient client = (ImapMailClient) copiedPayload;
                localeFr.getClass();
                IMAPFolder openFolder;
                int messageCount;
                int intValue;
                try {
                    openFolder = client.openFolder(1, localeFr);
                    messageCount = openFolder.getMessageCount();
                    // A null pageStart means starting from the newest message: it becomes the
                    // count plus one, so start below becomes the last sequence number.
                    intValue = pageStart != null ? pageStart.intValue() : messageCount + 1;
                } catch (Exception e) {
                    throw MailExceptionMapper.map(e);
                }
                int start = intValue - 1;
                List taskSource = CollectionsKt.emptyList();
                MessageList emptyMessageList;
                try {
                    // Nothing is left before pageStart, so the empty page keeps the UID validity
                    // and count but has no next cursor and no UID range.
                    if (start < 1) {
                        emptyMessageList = new MessageList(openFolder.getUIDValidity(), messageCount, taskSource, null, null);
                    } else {
                        // Page of messages ending just before the given sequence number, newest first
                        int pageSize2 = this.pageSize;
                        // Sequence numbers run from first to start inclusive and never go below 1.
                        // Example: 120 messages, pageSize 50 and no pageStart give 71 to 120;
                        // passing 71 next gives 21 to 70, then passing 21 gives 1 to 20.
                        int first = Math.max(1, start - pageSize2 + 1);
                        Message[] fetchedMessages = openFolder.getMessages(first, start);
                        // Prefetches the profile's items for the whole page before each message is
                        // summarised.
                        openFolder.fetch(fetchedMessages, ImapMailClient.buildFetchProfile());
                        fetchedMessages.getClass();
                        if (fetchedMessages.length != 0) {
                            taskSource = new ArrayList(new ArrayCollection(fetchedMessages, false));
                            // getMessages returns the range in ascending sequence order, and
                            // reversing it puts the newest message first.
                            Collections.reverse(taskSource);
                        }

                        List parsedStorage = new ArrayList(CollectionsKt.collectionSizeOrDefault(taskSource, 10));
                        for (Message m : (List<Message>) taskSource) {
                            m.getClass();
                            parsedStorage.add(ImapMailClient.toMessageSummary(openFolder, (IMAPMessage) m));
                        }
                        UidRange uidRange = null;
                        // The UID range spans every fetched summary, including deleted ones
                        // filtered out below, and stays null for an empty page.
                        if (!parsedStorage.isEmpty()) {
                            Iterator iterator = parsedStorage.iterator();
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            long lowestUid = ((MailSummary) iterator.next()).uid;
                            while (iterator.hasNext()) {
                                long uid = ((MailSummary) iterator.next()).uid;
                                if (lowestUid > uid) {
                                    lowestUid = uid;
                                }
                            }
                            Iterator iterator2 = parsedStorage.iterator();
                            if (!iterator2.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            long highestUid = ((MailSummary) iterator2.next()).uid;
                            while (iterator2.hasNext()) {
                                long uid = ((MailSummary) iterator2.next()).uid;
                                if (highestUid < uid) {
                                    highestUid = uid;
                                }
                            }
                            uidRange = new UidRange(lowestUid, highestUid);
                        }
                        long nextByteCount = openFolder.getUIDValidity();
                        List claimed = new ArrayList();
                        // Messages flagged deleted are dropped only from the returned list.
                        for (Object x : parsedStorage) {
                            if (!((MailSummary) x).flags.deleted) {
                                claimed.add(x);
                            }
                        }
                        // The next cursor is first, to be passed back as pageStart; when the page
                        // reached message 1 there is no older page, so it is null.
                        Integer num = first > 1 ? Integer.valueOf(first) : null;
                        emptyMessageList = new MessageList(nextByteCount, messageCount, claimed, num, uidRange);
                    }
                } catch (Exception e) {
                    throw MailExceptionMapper.map(e);
                }
                if (pageStart == null) {
                    // First page: remember the folder's UIDs for this account
                    List uids;
                    try {
                        // The UID command runs after a second openFolder call, and its Set result
                        // is copied into a list.
                        IMAPFolder openFolderJp = client.openFolder(1, localeFr);
                        ParseFragment callback = new ParseFragment((byte) 28);
                        Object result = openFolderJp.doCommand(new FolderProtocolCommand(callback, (byte) 1));
                        result.getClass();
                        uids = IterableHelpers.toList((Iterable) (Set) result);
                    } catch (Exception e3) {
                        throw MailExceptionMapper.map(e3);
                    }
                    // The UIDs are sorted ascending into a long array and stored under the folder
                    // name, together with the sign-in and this page's UID validity.
                    long[] queueA = IterableHelpers.toLongArray(IterableHelpers.sorted(uids));
                    repository.restoreSummaryQueue.put(localeFr, new FolderUidState(signIn, emptyMessageList.uidValidity, queueA));
                }
                return emptyMessageList;
            }
        }
    }
}
