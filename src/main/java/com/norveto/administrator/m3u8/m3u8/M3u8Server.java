package com.norveto.administrator.m3u8.m3u8;

import android.os.Environment;
import android.util.Log;

import com.norveto.administrator.m3u8.m3u8.m3u8Lib.Config;
import com.norveto.administrator.m3u8.m3u8.m3u8Lib.proxy.SocketProcessorRun;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * The local HTTP proxy the players play through: http://127.0.0.1:8081/&lt;local file path&gt;
 * serves the downloaded playlist, and its key URI gets the secret set here. One server per
 * process; every connection runs on its own thread.
 */
public class M3u8Server {
    public static final int PORT = 8081;
    private static volatile String defaultScrect = "";
    private static ServerSocket serverSocket;

    public static void setDefaultScrect(String screct) {
        defaultScrect = screct;
    }

    public static String getDefaultScrect() {
        return defaultScrect;
    }

    /**
     * Starts the server unless it is already running.
     */
    public static synchronized void execute() {
        if (serverSocket != null && !serverSocket.isClosed()) {
            return;
        }
        try {
            serverSocket = new ServerSocket(PORT, 50, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            Log.e("M3u8Server", "cannot listen on " + PORT, e);
            serverSocket = null;
            return;
        }
        final ServerSocket server = serverSocket;
        final Config config = new Config(Environment.getExternalStorageDirectory());
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!server.isClosed()) {
                    try {
                        Socket socket = server.accept();
                        Thread worker = new Thread(new SocketProcessorRun(socket, config), "m3u8-proxy");
                        worker.setDaemon(true);
                        worker.start();
                    } catch (IOException e) {
                        if (!server.isClosed()) e.printStackTrace();
                    }
                }
            }
        }, "m3u8-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }
}
