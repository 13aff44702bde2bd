/*
 * Carries the long id of a deleted note in a public field.
 */
package com.android.xxbookread.event;

public class DeleteNoteSuccessEvent {
    public long noteId;

    public DeleteNoteSuccessEvent(long noteId) {
        this.noteId= noteId;
    }
}
