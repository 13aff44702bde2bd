/*
 * Handles a tap on the region the text view currently outlines. run reads the region's soul:
 * hyperlinks of types 1 and 2 open a footnote, and type 4 reports a tag word through
 * IReaderCallback. An image reports its id, URL and position through the same callback. isEnabled
 * and run both test for an outlined region, so no region means no action. openInBrowser builds a
 * view intent, initializes the network library on a worker thread, and starts the activity on the
 * UI thread.
 */
package org.geometerplus.android.fbreader.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import org.geometerplus.android.fbreader.network.BookDownloader;
import org.geometerplus.android.fbreader.network.Util;
import org.geometerplus.android.fbreader.network.auth.ActivityNetworkContext;
import org.geometerplus.android.util.OrientationUtil;
import org.geometerplus.android.util.UIMessageUtil;
import org.geometerplus.fbreader.Paths;
import org.geometerplus.fbreader.fbreader.FBAction;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.network.NetworkLibrary;
import org.geometerplus.zlibrary.core.network.ZLNetworkException;
import org.geometerplus.zlibrary.text.model.KcTagControl;
import org.geometerplus.zlibrary.text.view.ZLTextHyperlink;
import org.geometerplus.zlibrary.text.view.ZLTextHyperlinkRegionSoul;
import org.geometerplus.zlibrary.text.view.ZLTextImageRegionSoul;
import org.geometerplus.zlibrary.text.view.ZLTextRegion;
import org.geometerplus.zlibrary.text.view.ZLTextWordRegionSoul;

public class KcProcessHyperlinkAction extends  FBAction {

    /**
     * Receives tag-word and image events and may be null; each callback call is guarded.
     */
    private IReaderCallback readCallback;
    /**
     * Used as the context for intents, for the network library and for UI-thread posting.
     */
    private Activity BaseActivity;

    public KcProcessHyperlinkAction(Activity activity, IReaderCallback mReaderCallback,FBReaderApp fbreader) {
        super(fbreader);
        BaseActivity = activity;
        this.readCallback = mReaderCallback;
    }

    @Override
    public boolean isEnabled() {
        // The action is available only while some region is outlined.
        return Reader.getTextView().getOutlinedRegion() != null;
    }

    /**
     *  处理选中区域的点击
     *  hyperLink：脚注类链接打开脚注，标签链接回调标签单词
     *  image：回调图片点击
     *  word：不做处理
     */
    @Override
    protected void run(Object ...params) {
        // run repeats the null check instead of relying on an earlier isEnabled result.
        final ZLTextRegion region = Reader.getTextView().getOutlinedRegion();
        if (region == null) {
            return;
        }
        final ZLTextRegion.Soul soul = region.getSoul();

        if (soul instanceof ZLTextHyperlinkRegionSoul) {
            // Hyperlinks and images both clear the outline and repaint first, so the highlight
            // disappears before any footnote or callback is handled.
            Reader.getTextView().hideOutline();
            if (Reader.getViewWidget() != null) {
                Reader.getViewWidget().repaint();
            }
            final ZLTextHyperlink hyperlink = ((ZLTextHyperlinkRegionSoul)soul).Hyperlink;
            // Any type other than 1, 2 or 4 does nothing beyond clearing the outline.
            switch (hyperlink.Type) {
                case 1:
                case 2:
                    Reader.getTextView().hideOutline();
                    Reader.tryOpenFootnote(hyperlink.Id);
                    break;
                // 标签单词链接
                case 4:
                    // Turns the hyperlink id into the tag name passed to the callback.
                    String tagLabelName = KcTagControl.getTagId(hyperlink.Id);
                    // 回调标签单词
                    if (readCallback != null) {
                        // The paragraph and start element indices let the receiver find the tapped
                        // word in the text model.
                        readCallback.onTagWord(tagLabelName, soul.getParagraphIndex(), soul.getStartElementIndex());
                    }
                    break;
            }
        } else if (soul instanceof ZLTextImageRegionSoul) {
            Reader.getTextView().hideOutline();
            if (Reader.getViewWidget() != null) {
                Reader.getViewWidget().repaint();
            }
            final ZLTextImageRegionSoul imgSoul = (ZLTextImageRegionSoul) soul;
            String imagePath = imgSoul.ImageElement.URL;
            String Id = imgSoul.ImageElement.Id;
            // 回调图片点击地址
            if (readCallback != null) {
                // Passes the image element's id and URL together with its position.
                readCallback.onImage(Id, imagePath, soul.getParagraphIndex(), soul.getStartElementIndex());
            }
        } else if (soul instanceof ZLTextWordRegionSoul) {
        }
    }

    private void openInBrowser(String url) {
        boolean externalUrl = false;
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // A URI that BookDownloader accepts is sent explicitly to that activity with the
        // notification extra set to 3. Any other URI is flagged as external and left for the
        // system to resolve.
        if (BookDownloader.acceptsUri(Uri.parse(url), null)) {
            intent.setClass(BaseActivity, BookDownloader.class);
            intent.putExtra("fbreader.downloader.show.notifications", 3);
        } else {
            externalUrl = true;
        }

        final NetworkLibrary nLibrary = NetworkLibrary.Instance(Paths.systemInfo(BaseActivity));
        // A final copy is needed so the anonymous Runnable can read the flag.
        final boolean isExternalUrl = externalUrl;
        // Network initialization runs on a new thread; only starting the activity goes back to the
        // UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // URLs with the "fbreader-action:" prefix skip library initialization.
                if (!url.startsWith("fbreader-action:")) {
                    try {
                        nLibrary.initialize(new ActivityNetworkContext(BaseActivity));
                    } catch (ZLNetworkException e) {
                        e.printStackTrace();
                        UIMessageUtil.showMessageText(BaseActivity, e.getMessage());
                        return;
                    }
                }
                // The library rewrites the URL first, using the external flag, and Util.rewriteUri
                // then adjusts the resulting Uri.
                intent.setData(Util.rewriteUri(Uri.parse(nLibrary.rewriteUrl(url, isExternalUrl))));
                // The activity is started on the UI thread.
                BaseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            OrientationUtil.startActivity(BaseActivity, intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }
}
