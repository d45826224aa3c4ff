// Stand-in for the app's content server (appvendor.example): serves stubs/content/<host>/<path>, a
// placeholder PNG for any other image path, and while it runs it is the JVM's HTTP and HTTPS proxy
// (HTTPS through a CONNECT tunnel, with a self-signed certificate that the JVM then trusts).
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public final class ContentServer {
    private final HttpServer server;
    private final File root;
    private final HttpsServer secureServer;
    private final ServerSocket tunnel;
    private final Set<String> failing = ConcurrentHashMap.newKeySet();
    private static SSLContext tls;
    private static SSLSocketFactory jvmSocketFactory;

    private ContentServer(File root) throws IOException {
        this.root = root.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
        secureServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        secureServer.setHttpsConfigurator(new HttpsConfigurator(tls()));
        secureServer.createContext("/", this::answer);
        secureServer.start();
        tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptTunnels, "content-server-tunnel");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Serves stubs/content (relative to the working directory) and becomes the HTTP and HTTPS proxy. */
    public static ContentServer start() throws IOException {
        return start(new File("stubs/content"));
    }

    /** Serves the given folder and becomes the HTTP and HTTPS proxy. */
    public static ContentServer start(File root) throws IOException {
        ContentServer contentServer = new ContentServer(root);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(contentServer.getPort()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(contentServer.tunnel.getLocalPort()));
        if (jvmSocketFactory == null) {
            jvmSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        return contentServer;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * Makes every request under host + path prefix (for example "appvendor.example/content") fail with 503, or serve
     * again; a prefix that begins with "http://" or "https://" names that scheme only.
     */
    public void setFailing(String hostAndPathPrefix, boolean fail) {
        if (fail) {
            failing.add(hostAndPathPrefix);
        } else {
            failing.remove(hostAndPathPrefix);
        }
    }

    /** Stops serving and stops being the HTTP and HTTPS proxy. */
    public void stop() {
        server.stop(0);
        secureServer.stop(0);
        try {
            tunnel.close();
        } catch (IOException ignored) {
        }
        if (String.valueOf(getPort()).equals(System.getProperty("http.proxyPort"))) {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
            HttpsURLConnection.setDefaultSSLSocketFactory(jvmSocketFactory);
        }
    }

    /** A key and a self-signed certificate for appvendor.example, made once by the JDK's keytool: served, and trusted. */
    private static synchronized SSLContext tls() throws IOException {
        if (tls == null) {
            File store = new File(Files.createTempDirectory("content-server").toFile(), "server.p12");
            char[] password = "content-server".toCharArray();
            try {
                Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                        "-alias", "server", "-keyalg", "RSA", "-validity", "3650", "-dname", "CN=appvendor.example",
                        "-ext", "SAN=dns:appvendor.example", "-storetype", "PKCS12", "-keystore", store.getPath(),
                        "-storepass", new String(password)).redirectErrorStream(true).start();
                keytool.getInputStream().transferTo(OutputStream.nullOutputStream());
                if (keytool.waitFor() != 0) {
                    throw new IOException("keytool failed");
                }
                KeyStore keys = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(store)) {
                    keys.load(in, password);
                }
                KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keyManagers.init(keys, password);
                TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagers.init(keys);
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
                tls = context;
            } catch (GeneralSecurityException | InterruptedException e) {
                throw new IOException(e);
            }
        }
        return tls;
    }

    private void acceptTunnels() {
        while (!tunnel.isClosed()) {
            try {
                Socket client = tunnel.accept();
                Thread connection = new Thread(() -> join(client));
                connection.setDaemon(true);
                connection.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Answers a proxy's CONNECT request and joins the client to the HTTPS server. */
    private void join(Socket client) {
        try (Socket from = client; Socket to = new Socket(InetAddress.getLoopbackAddress(), secureServer.getAddress().getPort())) {
            InputStream in = from.getInputStream();
            int b;
            int last = 0;
            while ((b = in.read()) >= 0 && (last = last << 8 | b) != 0x0D0A0D0A) {
                // the request's head ends with an empty line
            }
            if (b < 0) {
                return;
            }
            from.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            Thread upstream = new Thread(() -> {
                try {
                    in.transferTo(to.getOutputStream());
                    to.shutdownOutput();
                } catch (IOException ignored) {
                }
            });
            upstream.setDaemon(true);
            upstream.start();
            to.getInputStream().transferTo(from.getOutputStream());
        } catch (IOException ignored) {
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String hostHeader = exchange.getRequestHeaders().getFirst("Host");
        String host = exchange.getRequestURI().getHost() != null ? exchange.getRequestURI().getHost()
                : hostHeader == null ? "" : hostHeader.replaceFirst(":.*", "");
        String path = exchange.getRequestURI().getPath();
        String address = host + path;
        String scheme = exchange instanceof HttpsExchange ? "https://" : "http://";
        for (String prefix : failing) {
            if (address.startsWith(prefix) || (scheme + address).startsWith(prefix)) {
                reply(exchange, 503, "text/plain", "Service unavailable".getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        File file = new File(root, address).getCanonicalFile();
        String lower = path.toLowerCase(Locale.ROOT);
        if (!file.getPath().startsWith(root.getPath() + File.separator)) {
            reply(exchange, 403, "text/plain", "Forbidden".getBytes(StandardCharsets.UTF_8));
        } else if (file.isFile()) {
            reply(exchange, 200, contentType(lower), Files.readAllBytes(file.toPath()));
        } else if (lower.contains(".png") || lower.contains(".jpg") || lower.contains(".jpeg") || lower.contains(".webp")) {
            reply(exchange, 200, "image/png", placeholder(address));
        } else {
            reply(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String contentType(String path) {
        return path.endsWith(".txt") || path.endsWith(".json") ? "text/plain; charset=utf-8"
                : path.endsWith(".png") ? "image/png"
                : path.endsWith(".jpg") || path.endsWith(".jpeg") ? "image/jpeg"
                : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) {
                out.write(body);
            }
        }
    }

    /** A 256 x 256 PNG of one colour taken from the path, with a darker frame. */
    static byte[] placeholder(String address) throws IOException {
        int size = 256;
        int color = address.hashCode() | 0x404040;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) {
                deflater.write(0);
                for (int x = 0; x < size; x++) {
                    int shade = x < 8 || y < 8 || x >= size - 8 || y >= size - 8 ? 1 : 0;
                    deflater.write((color >> 16 & 0xFF) >> shade);
                    deflater.write((color >> 8 & 0xFF) >> shade);
                    deflater.write((color & 0xFF) >> shade);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream headerData = new DataOutputStream(header);
        headerData.writeInt(size);
        headerData.writeInt(size);
        headerData.write(new byte[] {8, 2, 0, 0, 0});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
