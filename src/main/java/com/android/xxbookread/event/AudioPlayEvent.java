/*
 * Carries one integer action code, given at construction, and nothing else.
 */
package com.android.xxbookread.event;

public class AudioPlayEvent {
    public AudioPlayEvent(int action) {
        this.action=action;
    }

    public int action;

}
