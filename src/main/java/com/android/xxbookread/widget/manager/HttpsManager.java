/*
 * Configures an OkHttpClient.Builder to trust only the given X.509 certificates: it loads them
 * into an empty in-memory KeyStore, builds a trust manager from that store, and installs an SSL
 * socket factory wrapped in Tls12SocketFactory together with that trust manager. Any exception is
 * printed and swallowed, and the builder is changed only by the last step, so a failure leaves it
 * untouched.
 */
package com.android.xxbookread.widget.manager;

import com.android.xxbookread.widget.retrofithelper.Tls12SocketFactory;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class HttpsManager {

    /**
     * 本方法用于创建一个带证书的https请求
     * @param okBuilder 不带证书的okhttpclient.Builder()
     * @param certificates cer证书文件的输入流，可多个
     */
    public static void setCertificates(OkHttpClient.Builder okBuilder, InputStream... certificates) {
        try {
            // 创建密钥库, 加载证书到密钥库中
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty store, so only the certificates added below are
            // trusted.
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                // Aliases are just the stream's position, e.g. the first certificate is stored as
                // 0 and the second as 1.
                String certificateAlias = Integer.toString(index++);
                keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));
                if(certificate!=null){
                    try {
                        certificate.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // 创建信任管理器, 并加载X.509证书
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(
                            TrustManagerFactory.getDefaultAlgorithm()
                    );
            trustManagerFactory.init(keyStore);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // OkHttp's sslSocketFactory takes exactly one X509TrustManager, so any other shape
            // from the factory is rejected and then swallowed by the catch below.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }

            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            SSLSocketFactory sslSocketFactory = new Tls12SocketFactory(sslContext.getSocketFactory());
            okBuilder.sslSocketFactory(sslSocketFactory, trustManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
