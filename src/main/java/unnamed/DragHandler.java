/*
 * Drop target for editable text. It forwards drag enter, exit, drop and end events to callbacks,
 * tracks the drag position as a text cursor, and inserts dropped text. onDragLocation maps the
 * pointer into local coordinates, moves the selection to the character offset there, and updates
 * the cursor handle. onDrop focuses the field, clears the selection, joins the clip's text items
 * with newlines and inserts the result into the editor.
 */
package unnamed;

import android.content.ClipData;
import android.view.DragEvent;

public final class DragHandler implements DropTarget
{
	public DragHandler(ModeHandler onDropped, FieldHost host, ModeHandler onEntered, ModeHandler locator, ModeHandler onExited, ModeHandler onEnded)
	{
		this.onDropped = onDropped;
		this.host = host;
		this.onEntered = onEntered;
		this.locator = locator;
		this.onExited = onExited;
		this.onEnded = onEnded;
	}

	@Override
	public final void onDragEntered(DropEvent event)
	{
		this.onEntered.invoke(event);
	}

	/**
	 * Nothing happens when a drag starts.
	 */
	@Override
	public final void onDragStarted(DropEvent event)
	{
	}

	@Override
	public final void onDragLocation(DropEvent event)
	{
		DragEvent dragEvent = event.dragEvent;
		float x = dragEvent.getX();
		float y = dragEvent.getY();
		// x and y packed into one long as raw float bits
		long packed = ((long) Float.floatToRawIntBits(x) << 32) | ((long) Float.floatToRawIntBits(y) & 0xffffffffL);
		ScheduleRepository repository = this.locator.state;
		LayoutScope scope = repository.layoutState.getCoordinates();
		// Converts to local coordinates only when coordinates exist and are attached; otherwise
		// the raw event position is used.
		if (scope != null && scope.isAttached())
			packed = scope.toLocal(packed);
		int index = repository.layoutState.offsetAt(packed, true);
		// Only a non-negative offset moves the selection.
		if (index >= 0)
			repository.editor.setSelection(com.google.crypto.tink.shaded.protobuf.n.m(index, index));
		repository.selection.updateHandle(HandleKind.Cursor, packed);
	}

	@Override
	public final void onDragExited(DropEvent event)
	{
		this.onExited.invoke(event);
	}

	@Override
	public final boolean onDrop(DropEvent event)
	{
		this.onDropped.invoke(event);
		DragEvent dragEvent = event.dragEvent;
		ClipData clipData = dragEvent.getClipData();
		dragEvent.getClipDescription();
		ScheduleRepository repository = this.host.state;
		repository.requestFocus();
		repository.selection.clear();
		boolean textPresent = false;
		// The first pass only decides whether any item has text, so no builder is made for a clip
		// without text.
		for (int index = 0; index < clipData.getItemCount(); index++)
		{
			textPresent = textPresent || clipData.getItemAt(index).getText() != null;
		}
		final String droppedText;
		if (textPresent)
		{
			StringBuilder builder = new StringBuilder();
			boolean appended = false;
			for (int i = 0, count = clipData.getItemCount(); i < count; i++)
			{
				CharSequence text = clipData.getItemAt(i).getText();
				if (text != null)
				{
					// The separator goes only between text items, so items a, null, b yield
					// "a\nb".
					if (appended)
						builder.append("\n");
					builder.append(text);
					appended = true;
				}
			}
			droppedText = builder.toString();
		}
		else
			droppedText = null;
		// The edit notification is sent even when no text is inserted.
		EditNotifier.notifyEdited(repository);
		if (droppedText != null)
			TextTransform.insert(repository.editor, droppedText, false, false, 30);
		// The drop is always reported as handled.
		return true;
	}

	@Override
	public final void onDragEnded(DropEvent event)
	{
		this.onEnded.invoke(event);
	}

	public final ModeHandler onDropped;
	public final FieldHost host;
	public final ModeHandler onEntered;
	public final ModeHandler locator;
	public final ModeHandler onExited;
	public final ModeHandler onEnded;
}
