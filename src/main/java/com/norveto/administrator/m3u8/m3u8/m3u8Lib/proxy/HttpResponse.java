/*
 * Writes the whole answer to one parsed request onto the connection's output stream: a status
 * line, three headers and, unless the method is HEAD, the body. Every answer carries
 * Content-Length and asks to keep the connection alive, so the caller can read the next request on
 * the same stream. Key requests never touch the file system; file requests are checked for
 * existence and cache-root containment before any byte is sent.
 */
package com.norveto.administrator.m3u8.m3u8.m3u8Lib.proxy;

import com.norveto.administrator.m3u8.m3u8.M3u8Server;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The proxy's answer to one request. A path ending in "content/authorize" (the key URI that the
 * players' rewritten playlists point at) gets the current secret; any other path is a file, taken
 * as an absolute path or else under the cache root, and served only if it lies inside the cache root.
 */
public class HttpResponse {
    private static final String KEY_PATH = "content/authorize";
    private final HttpRequest request;
    private final File cacheRoot;

    public HttpResponse(HttpRequest request, File cacheRoot) {
        this.request = request;
        this.cacheRoot = cacheRoot;
    }

    public void send(OutputStream out) throws IOException {
        String path = request.getPath();
        boolean head = "HEAD".equalsIgnoreCase(request.getMethod());
        // endsWith, so any prefix matches, e.g. "/x/y/content/authorize"; a null secret is sent as
        // an empty body of length 0.
        if (path.endsWith(KEY_PATH)) {
            String secret = M3u8Server.getDefaultScrect();
            byte[] body = (secret == null ? "" : secret).getBytes(StandardCharsets.UTF_8);
            writeHead(out, "200 OK", "application/octet-stream", body.length);
            if (!head) out.write(body);
            out.flush();
            return;
        }
        // A path naming an existing file as given wins; otherwise it is resolved under the cache
        // root, e.g. "/seg/1.ts" becomes cacheRoot/seg/1.ts.
        File file = new File(path);
        if (!file.isFile() && cacheRoot != null) {
            file = new File(cacheRoot, path);
        }
        // Both checks run on the final file, so a path that exists but whose canonical form ("..",
        // symlinks) leads outside the root gets 404.
        if (!file.isFile() || !isUnderCacheRoot(file)) {
            byte[] body = ("not found: " + path).getBytes(StandardCharsets.UTF_8);
            writeHead(out, "404 Not Found", "text/plain", body.length);
            if (!head) out.write(body);
            out.flush();
            return;
        }
        writeHead(out, "200 OK", contentType(file.getName()), file.length());
        if (!head) {
            InputStream in = new FileInputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
        }
        out.flush();
    }

    private boolean isUnderCacheRoot(File file) throws IOException {
        // Without a root no file is served; only the key path answers 200.
        if (cacheRoot == null) return false;
        // The trailing separator keeps a sibling such as "/data/cache2" from matching the root
        // "/data/cache", and the root itself from matching.
        String root = cacheRoot.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(root);
    }

    private static String contentType(String name) {
        // Suffix tests are case-sensitive, so "A.TS" is sent as octet-stream.
        if (name.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
        if (name.endsWith(".ts")) return "video/mp2t";
        if (name.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    private static void writeHead(OutputStream out, String status, String type, long length) throws IOException {
        // Content-Length is what lets the client find the end of each body on a kept-alive
        // connection.
        String head = "HTTP/1.1 " + status + "\r\n"
                + "Content-Type: " + type + "\r\n"
                + "Content-Length: " + length + "\r\n"
                + "Connection: keep-alive\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.UTF_8));
    }
}
