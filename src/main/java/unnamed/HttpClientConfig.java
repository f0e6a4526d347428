/*
 * A mutable holder for OkHttp client settings whose constructor fills in defaults. The defaults
 * are: retry and both redirect kinds on; no authenticator or cookies; system DNS and socket
 * factory; modern TLS plus cleartext specs; HTTP/2 then HTTP/1.1; and OkHttp's hostname verifier
 * and default pinner. Fields the constructor does not touch stay null, zero or false, such as the
 * proxy selector, TLS socket factory, trust manager, chain cleaner, ping interval and call
 * timeout; dispatcher is the one field that gets its own new instance.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.Protocol;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.tls.CertificateChainCleaner;
import okhttp3.internal.tls.OkHostnameVerifier;

public final class HttpClientConfig {
    public int pingInterval;
    public RouteDatabase routeStore;
    public TaskRunner taskScheduler;
    public ConnectionPool connectionPool;
    public ProxySelector proxySelector;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public CertificateChainCleaner certificateChainCleaner;
    public int callTimeout;
    public Dispatcher dispatcher = new Dispatcher();
    public final ArrayList interceptors;
    public final ArrayList networkInterceptors;
    public ErrorThrowers eventListener;
    public boolean retryOnConnectionFailure;
    public boolean tlsEnabled;
    public Authenticator authenticator;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public CookieJar cookieJar;
    public Dns dns;
    public Authenticator proxyAuthenticator;
    public SocketFactory socketFactory;
    public List connectionSpecs;
    public List protocols;
    public HostnameVerifier hostnameVerifier;
    public CertificatePinner certificatePinner;
    /**
     * Held as a short, so values stay within -32768..32767; idleTimeout is a char, range 0..65535.
     */
    public short connectTimeout;
    public short readTimeout;
    public short writeTimeout;
    public char idleTimeout;
    public short compressionThreshold;

    public HttpClientConfig() {
        TimeZone timeZone = Timeouts.ZONE;

        // Both interceptor lists are final and start empty; callers add to them in place instead
        // of replacing them.
        interceptors = new ArrayList();
        networkInterceptors = new ArrayList();
        eventListener = new ErrorThrowers();
        retryOnConnectionFailure = true;
        tlsEnabled = true;
        // The chained assignment gives authenticator and proxyAuthenticator the same NONE value.
        Authenticator defaultAuthenticator = authenticator = Authenticator.NONE;
        followRedirects = true;
        followSslRedirects = true;

        cookieJar = CookieJar.NO_COOKIES;
        dns = Dns.SYSTEM;
        proxyAuthenticator = defaultAuthenticator;
        Platform platform = Platform.Companion.get();
        socketFactory = SocketFactory.getDefault();
        // List.of returns unmodifiable lists, so connectionSpecs and protocols must be reassigned
        // rather than added to.
        connectionSpecs = List.of(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT);
        protocols = List.of(Protocol.HTTP_2, Protocol.HTTP_1_1);
        hostnameVerifier = OkHostnameVerifier.INSTANCE;
        certificatePinner = CertificatePinner.DEFAULT;
        connectTimeout = 10000;
        readTimeout = 10000;
        writeTimeout = 10000;
        idleTimeout = '\uea60';
        compressionThreshold = 1024;
    }

    public final void setCallTimeout(long value) {
        // Stores whatever Timeouts.check returns for value, which it checks under the name
        // timeout.
        this.callTimeout = Timeouts.check(value, "timeout");
    }
}
