// Stands in for UMeng share's UMWeb (com.umeng.umsdk:share-core), not served by any registry:
// a web page to share, in the real SDK's constructor order (url, title, description, thumb).
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private final String title;
    private final String description;
    private final UMImage thumb;

    public UMWeb(String url, String title, String description, UMImage thumb) {
        this.url = url;
        this.title = title;
        this.description = description;
        this.thumb = thumb;
    }
}
