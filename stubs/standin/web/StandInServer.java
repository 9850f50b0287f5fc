// Stand-in for the app's web services (the PHP scripts and the third-party APIs it calls), for
// tests and manual runs only. It is an HTTP proxy on 127.0.0.1: the app keeps its URLs and reaches
// it through the JVM proxy properties that start() sets; https is answered through CONNECT with a
// self-signed certificate made at start-up that this JVM is told to trust.
package standin.web;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

/**
 * Accepts plain proxy requests (absolute URL in the request line) and CONNECT tunnels, reads one
 * request per connection and lets {@link Servicios} answer it by script name.
 */
public class StandInServer {

    private static final String CLAVE = "standin";
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private static ServerSocket servidor;
    private static SSLContext tls;
    private static Certificate certificado;
    private static Servicios servicios;

    /**
     * Starts the proxy once per JVM, points http(s).proxyHost/Port at it and makes this JVM trust
     * its certificate. Returns the port.
     */
    public static synchronized int start() throws Exception {
        if (servidor != null) {
            // Robolectric sets its own default host name verifier for each test: point https back here.
            confiar();
            return servidor.getLocalPort();
        }
        servicios = new Servicios(carpetaSemillas());
        tls = crearTls();
        servidor = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread hilo = new Thread(new Runnable() {
            @Override
            public void run() {
                aceptar();
            }
        }, "standin-web");
        hilo.setDaemon(true);
        hilo.start();

        String puerto = String.valueOf(servidor.getLocalPort());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", puerto);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", puerto);
        return servidor.getLocalPort();
    }

    /** The rows stored and seeded so far, for tests that look at what the app sent. */
    public static Servicios servicios() {
        return servicios;
    }

    public static void main(String[] args) throws Exception {
        System.out.println("Stand-in web services on 127.0.0.1:" + start()
                + "  (run the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>, same for https, and -Djavax.net.ssl.trustStore="
                + System.getProperty("javax.net.ssl.trustStore") + " -Djavax.net.ssl.trustStorePassword=" + CLAVE + ")");
        Thread.currentThread().join();
    }

    private static File carpetaSemillas() {
        String propiedad = System.getProperty("standin.seed");
        if (propiedad != null) {
            return new File(propiedad);
        }
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File semillas = new File(dir, "stubs/standin/web/seed");
            if (semillas.isDirectory()) {
                return semillas;
            }
        }
        throw new IllegalStateException("No seed folder: set -Dstandin.seed=<path to stubs/standin/web/seed>");
    }

    /**
     * keytool makes the key pair; the certificate alone goes into a trust store that this JVM
     * uses by default for https, and whose path is published in javax.net.ssl.trustStore.
     */
    private static SSLContext crearTls() throws Exception {
        File dir = Files.createTempDirectory("standin-tls").toFile();
        File almacen = new File(dir, "standin.p12");
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process proceso = new ProcessBuilder(keytool, "-genkeypair", "-alias", CLAVE, "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=standin-web", "-storetype", "PKCS12", "-keystore", almacen.getPath(),
                "-storepass", CLAVE, "-keypass", CLAVE).redirectErrorStream(true).start();
        proceso.getInputStream().readAllBytes();
        if (proceso.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore claves = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(almacen.toPath())) {
            claves.load(in, CLAVE.toCharArray());
        }
        certificado = claves.getCertificate(CLAVE);
        KeyStore confianza = KeyStore.getInstance("PKCS12");
        confianza.load(null, null);
        confianza.setCertificateEntry(CLAVE, certificado);
        File almacenConfianza = new File(dir, "standin-trust.p12");
        try (OutputStream out = new FileOutputStream(almacenConfianza)) {
            confianza.store(out, CLAVE.toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", almacenConfianza.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", CLAVE);

        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(claves, CLAVE.toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(confianza);
        SSLContext contexto = SSLContext.getInstance("TLS");
        contexto.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);

        // The default SSL context may already exist when the trust store property is set, so the
        // https client of this JVM is also pointed at the stand-in's context directly. The host
        // name check accepts any host only when the peer presents a stand-in certificate (each
        // Robolectric sandbox loads this class anew and makes its own).
        tls = contexto;
        confiar();
        return contexto;
    }

    private static void confiar() {
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        HttpsURLConnection.setDefaultHostnameVerifier((host, sesion) -> {
            try {
                return ((java.security.cert.X509Certificate) sesion.getPeerCertificates()[0])
                        .getSubjectX500Principal().getName().equals("CN=standin-web");
            } catch (Exception e) {
                return false;
            }
        });
    }

    private static void aceptar() {
        while (true) {
            try {
                final Socket socket = servidor.accept();
                Thread hilo = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        atender(socket);
                    }
                }, "standin-web-conn");
                hilo.setDaemon(true);
                hilo.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void atender(Socket socket) {
        try {
            Socket actual = socket;
            InputStream in = new BufferedInputStream(actual.getInputStream());
            String[] linea = leerLinea(in).split(" ");
            Map<String, String> cabeceras = leerCabeceras(in);
            if ("CONNECT".equals(linea[0])) {
                // Tunnel for https: answer the CONNECT, then speak TLS as the requested host.
                OutputStream out = actual.getOutputStream();
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(actual, linea[1].split(":")[0], actual.getPort(), true);
                ssl.setUseClientMode(false);
                ssl.startHandshake();
                actual = ssl;
                in = new BufferedInputStream(ssl.getInputStream());
                linea = leerLinea(in).split(" ");
                cabeceras = leerCabeceras(in);
            }
            String metodo = linea[0];
            String destino = linea[1];
            // Absolute form (plain proxy) or origin form (inside the tunnel): keep path and query.
            if (destino.startsWith("http://") || destino.startsWith("https://")) {
                int barra = destino.indexOf('/', destino.indexOf("//") + 2);
                destino = barra < 0 ? "/" : destino.substring(barra);
            }
            byte[] cuerpo = leerCuerpo(in, cabeceras);
            String ruta = destino;
            Map<String, String> consulta = new LinkedHashMap<>();
            int interrogacion = destino.indexOf('?');
            if (interrogacion >= 0) {
                ruta = destino.substring(0, interrogacion);
                for (String par : destino.substring(interrogacion + 1).split("&")) {
                    int igual = par.indexOf('=');
                    if (igual > 0) {
                        consulta.put(URLDecoder.decode(par.substring(0, igual), "UTF-8"), URLDecoder.decode(par.substring(igual + 1), "UTF-8"));
                    }
                }
            }
            String minusculas = ruta.toLowerCase(Locale.ROOT);
            if (minusculas.matches(".*\\.(png|jpg|jpeg|gif)$")) {
                responder(actual, "image/png", PNG);
            } else {
                String json = servicios.responder(metodo, ruta, consulta, new String(cuerpo, StandardCharsets.UTF_8));
                responder(actual, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            System.err.println("standin-web: " + e);
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void responder(Socket socket, String tipo, byte[] cuerpo) throws IOException {
        OutputStream out = socket.getOutputStream();
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + tipo + "\r\nContent-Length: " + cuerpo.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(cuerpo);
        out.flush();
        socket.close();
    }

    private static String leerLinea(InputStream in) throws IOException {
        ByteArrayOutputStream linea = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != -1 && b != '\n'; ) {
            if (b != '\r') {
                linea.write(b);
            }
        }
        return linea.toString("ISO-8859-1");
    }

    private static Map<String, String> leerCabeceras(InputStream in) throws IOException {
        Map<String, String> cabeceras = new LinkedHashMap<>();
        for (String linea; !(linea = leerLinea(in)).isEmpty(); ) {
            int dosPuntos = linea.indexOf(':');
            if (dosPuntos > 0) {
                cabeceras.put(linea.substring(0, dosPuntos).trim().toLowerCase(Locale.ROOT), linea.substring(dosPuntos + 1).trim());
            }
        }
        return cabeceras;
    }

    private static byte[] leerCuerpo(InputStream in, Map<String, String> cabeceras) throws IOException {
        ByteArrayOutputStream cuerpo = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(cabeceras.get("transfer-encoding"))) {
            for (int n; (n = Integer.parseInt(leerLinea(in).split(";")[0].trim(), 16)) > 0; leerLinea(in)) {
                cuerpo.write(in.readNBytes(n));
            }
            leerLinea(in);
        } else if (cabeceras.containsKey("content-length")) {
            cuerpo.write(in.readNBytes(Integer.parseInt(cabeceras.get("content-length"))));
        }
        return cuerpo.toByteArray();
    }
}
