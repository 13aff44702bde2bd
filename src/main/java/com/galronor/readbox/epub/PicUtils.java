/*
 * Builds a resize query for an image URL: it appends width, quality, mode and x-oss-process
 * parameters, but only when the URL has no query yet. For example, "a.jpg" with 300, 90, min and
 * image/resize,w_300 gives "a.jpg?width=300&quality=90&mode=min&x-oss-process=image/resize,w_300".
 * A URL that already has "?" comes back unchanged, and an empty one gives "".
 */
package com.galronor.readbox.epub;

import org.geometerplus.android.util.StringUtils;

public class PicUtils {
    public static String replaceUrl(String url, String width, String quality, String mode, String process) {
        StringBuilder sb = new StringBuilder();
        if (!StringUtils.isEmpty(url)) {
            if (!url.contains("?")) {
                sb.append(url);
                sb.append("?width=");
                sb.append(width);
                sb.append("&quality=");
                sb.append(quality);
                sb.append("&mode=");
                sb.append(mode);
                sb.append("&x-oss-process=");
                sb.append(process);
                return sb.toString();
            } else {
                return url;
            }
        }
        return "";
    }

    /**
     * Public mutable values named after the replaceUrl parameters. This class itself never reads
     * them.
     */
    public static String mode = "min";
    public static String process = "image/resize,w_";
    public static String quality = "90";
}
