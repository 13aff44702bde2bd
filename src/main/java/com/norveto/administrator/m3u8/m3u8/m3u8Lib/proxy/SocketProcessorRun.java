/*
 * Serves one accepted connection on its own thread. It wraps the socket's input stream in a single
 * HttpRequest, then loops: it parses a request and sends an HttpResponse, built against the
 * configured cache root, to the output stream. The loop runs until the socket is closed or any
 * exception is thrown. The finally block then closes both streams and, where the platform allows,
 * the socket.
 */
package com.norveto.administrator.m3u8.m3u8.m3u8Lib.proxy;

import android.os.Build;

import com.norveto.administrator.m3u8.m3u8.m3u8Lib.CacheUtils;
import com.norveto.administrator.m3u8.m3u8.m3u8Lib.Config;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class SocketProcessorRun implements Runnable {
    private final Socket           mSocket;
    private final Config   mConfig;

    public SocketProcessorRun(Socket socket, Config context) {
        mConfig     = context;
        mSocket     = socket;
    }

    @Override public void run() {
        InputStream is = null;
        OutputStream os = null;
        try {
            // Read HTTP headers and parse out the path.
            os = mSocket.getOutputStream();
            is = mSocket.getInputStream();
            // Created once per connection; every pass of the loop calls parseRequest on this same
            // object.
            HttpRequest request = new HttpRequest(is, mSocket.getInetAddress());
            while (!mSocket.isClosed()) {
                request.parseRequest();
                HttpResponse response = new HttpResponse(request, mConfig.getCacheRoot());
                response.send(os);
            }
        } catch (Exception e) {
            // Any exception from parsing or sending ends the loop, so the connection is torn down
            // in the finally block.
            e.printStackTrace();
        } finally {
            CacheUtils.close(os);
            CacheUtils.close(is);
            // Socket is only Closeable from KitKat on
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
                CacheUtils.close(mSocket);
            }
            stop();
        }
    }

    public void stop(){

    }
}
