package com.norveto.administrator.m3u8.m3u8.m3u8Lib.proxy;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URLDecoder;

/**
 * One HTTP request read from a proxy connection. parseRequest reads the next request on the same
 * connection, so one instance serves a keep-alive connection.
 */
public class HttpRequest {
    private final InputStream in;
    private final InetAddress client;
    private String method;
    private String path;

    public HttpRequest(InputStream in, InetAddress client) {
        this.in = new BufferedInputStream(in);
        this.client = client;
    }

    /**
     * Reads the request line and skips the headers. Throws EOFException when the client has closed
     * the connection, which ends the connection's loop.
     */
    public void parseRequest() throws IOException {
        String line = readLine();
        while (line != null && line.isEmpty()) {
            line = readLine();
        }
        if (line == null) {
            throw new EOFException("connection closed by " + client);
        }
        String[] parts = line.split(" ");
        if (parts.length < 2) {
            throw new IOException("bad request line: " + line);
        }
        method = parts[0];
        String target = parts[1];
        int query = target.indexOf('?');
        path = URLDecoder.decode(query >= 0 ? target.substring(0, query) : target, "UTF-8");
        String header = readLine();
        while (header != null && !header.isEmpty()) {
            header = readLine();
        }
    }

    private String readLine() throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        if (c == -1 && line.size() == 0) {
            return null;
        }
        return line.toString("UTF-8");
    }

    public String getMethod() {
        return method;
    }

    public String getPath() {
        return path;
    }
}
