package org.geometerplus.zlibrary.text.view;

/**
 * Stand-in for ZLibrary's image region soul; ImageElement names the image (Id) and its URL
 * ("imagefile://book:entry").
 */
public class ZLTextImageRegionSoul extends ZLTextRegion.Soul {
    public static class ImageElement {
        public final String Id;
        public final String URL;

        public ImageElement(String id, String url) {
            Id = id;
            URL = url;
        }
    }

    public final ImageElement ImageElement;

    public ZLTextImageRegionSoul(int paragraphIndex, ImageElement imageElement) {
        super(paragraphIndex, 0);
        ImageElement = imageElement;
    }
}
