package com.norveto.administrator.m3u8.m3u8.m3u8Lib.cache;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Reading m3u8 playlists from the network. Call it off the main thread.
 */
public class BaseDownload {

    /**
     * The entries of the playlist at url: its lines that are neither empty nor tags (#...), in
     * order, e.g. sub-playlists of a master playlist or the segments of a media playlist. Null when
     * it cannot be read.
     */
    public static ArrayList<String> getPalyUrl(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ArrayList<String> entries = new ArrayList<>();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        entries.add(line);
                    }
                }
            } finally {
                reader.close();
            }
            return entries;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
