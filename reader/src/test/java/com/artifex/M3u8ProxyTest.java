/*
 * Writes a small encrypted-playlist file to external storage, starts the app's local proxy, and
 * reads through it over HTTP three times. First the playlist, which is parsed into its segment
 * URLs. Then the key URI, which must return the configured secret. Then a missing file, which must
 * yield nothing. The secret is set before execute so that the proxy answers the key URI with it.
 */
package com.artifex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Environment;

import com.norveto.administrator.m3u8.m3u8.M3u8Server;
import com.norveto.administrator.m3u8.m3u8.m3u8Lib.cache.BaseDownload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * The audio and video players play a downloaded playlist through the local proxy on
 * 127.0.0.1:8081: it serves the file by its path and answers the playlist's key URI with the
 * secret of the resource.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class M3u8ProxyTest {

    @Test
    public void proxyServesPlaylistAndKey() throws Exception {
        // The directory name contains a space, so the URL below must percent-encode it and the
        // proxy must decode it back to the file path.
        File playlist = new File(Environment.getExternalStorageDirectory(), "a b/index.m3u8");
        playlist.getParentFile().mkdirs();
        Files.write(playlist.toPath(), ("#EXTM3U\n#EXT-X-KEY:METHOD=AES-128,URI=\"content/authorize\"\n"
                + "#EXTINF:10,\nhttp://media.invalid/part0.ts\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.UTF_8));
        M3u8Server.setDefaultScrect("0123456789abcdef");
        M3u8Server.execute();
        // The URL path is the file's absolute path, which is how the proxy finds the file. For
        // example, a directory ending in "a b" becomes "a%20b/".
        String base = "http://127.0.0.1:8081" + playlist.getParentFile().getPath().replace(" ", "%20") + "/";

        // Only the segment line comes back, because tags and the key line are not segment URLs.
        assertEquals(Arrays.asList("http://media.invalid/part0.ts"), BaseDownload.getPalyUrl(base + "index.m3u8"));
        // The key URI in the playlist is relative, so it resolves against the playlist's
        // directory.
        assertEquals("0123456789abcdef", get(base + "content/authorize"));
        // A file that does not exist yields null, not an empty list.
        assertNull(BaseDownload.getPalyUrl(base + "missing.m3u8"));
    }

    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // try-with-resources closes the stream. The body is read whole and decoded as UTF-8.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
