/*
 * Fieldless marker event; receivers react to its type alone, with nothing to read.
 */
package com.android.xxbookread.event;

public class LoginOutEvent {
}
