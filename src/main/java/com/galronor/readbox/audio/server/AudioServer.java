/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package com.galronor.readbox.audio.server;

@SuppressWarnings("all")
class AudioServer {
}
