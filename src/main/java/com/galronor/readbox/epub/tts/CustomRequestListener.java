/*
 * Marker interface over Glide's raw RequestListener, adding no methods.
 */
package com.galronor.readbox.epub.tts;

import com.bumptech.glide.request.RequestListener;

public interface CustomRequestListener extends RequestListener {
}
