/*
 * Maps a request path to a File. Sound paths look up the chapter or sub-chapter (son) with that id
 * across d.sounds and return a silent WAV as long as its duration. Event and news paths render the
 * matching record through html. h5, static and share paths echo the path, and any other path gives
 * null.
 */
package stubs.appserver;

import static stubs.appserver.Data.find;
import static stubs.appserver.Data.l;
import static stubs.appserver.Data.s;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * The app server stand-in's files outside the API: the web pages its data links to (events,
 * news, h5 and static pages, shares) as plain HTML, and each audio chapter's sound
 * (media/sounds/ID.mp3) as a WAV of the chapter's length.
 */
final class WebPages {

    /** A file's content type and bytes. */
    static final class File {
        final String type;
        final byte[] bytes;

        File(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private WebPages() {
    }

    /** The file at the path, or null where there is none. */
    static File get(Data d, String path) {
        String[] part = path.split("/");
        if (path.startsWith("media/sounds/") && path.endsWith(".mp3")) {
            Map<String, Object> chapter = chapter(d, l(part[2].replace(".mp3", "")));
            return chapter == null ? null : new File("audio/wav", wav(l(chapter.get("duration"))));
        }
        if (part.length == 2 && (part[0].equals("event") || part[0].equals("news"))) {
            Map<String, Object> m = find(Data.maps(part[0].equals("event") ? d.seed.get("events") : d.news), l(part[1]));
            if (m == null) return null;
            return html(s(m.get("name")), part[0].equals("event") ? "<p>" + esc(s(m.get("summary"))) + "</p>" : s(m.get("text_content")));
        }
        if (part[0].equals("h5") || part[0].equals("static") || part[0].equals("share")) {
            return html(path, "<p>" + esc(path) + "</p>");
        }
        return null;
    }

    private static Map<String, Object> chapter(Data d, long id) {
        for (Map<String, Object> snd : d.sounds) {
            for (Map<String, Object> c : Data.maps(snd.get("chapters"))) {
                if (l(c.get("id")) == id) return c;
                Map<String, Object> son = find(Data.maps(c.get("son")), id);
                if (son != null) return son;
            }
        }
        return null;
    }

    private static File html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
        return new File("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A silent 8 kHz, 8-bit mono WAV of the given seconds. */
    private static byte[] wav(long seconds) {
        int samples = (int) (Math.max(1, seconds) * 8000);
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + samples);
        out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        int32(out, 36 + samples);
        out.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        int32(out, 16);
        out.write(1);
        out.write(0);
        out.write(1);
        out.write(0);
        int32(out, 8000);
        int32(out, 8000);
        out.write(1);
        out.write(0);
        out.write(8);
        out.write(0);
        out.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
        int32(out, samples);
        byte[] silence = new byte[samples];
        java.util.Arrays.fill(silence, (byte) 0x80);
        out.writeBytes(silence);
        return out.toByteArray();
    }

    private static void int32(ByteArrayOutputStream out, int v) {
        for (int i = 0; i < 4; i++) out.write(v >>> (8 * i));
    }
}
