/*
 * Empty event with no fields, so receivers can act only on its type.
 */
package com.galronor.readbox.epub.tts.event;

public class AudioBgChangeEvent {
}
