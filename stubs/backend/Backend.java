// Stand-in for the app's HTTPS backend, which can't be had here: the JDK's HttpsServer on
// localhost at the port that src/main/res/values/strings.xml names. It keeps what the app sends in
// memory and answers from that and from its data file (stubs/backend/data.json): every GET with one
// JSON object wrapped in one character each side, every POST with one line of JSON holding rcdesc;
// the paths given to page() (the web portal) answer with HTML instead.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Backend {
    /** The salt that the app's signatures are made with (HttpAsyncTask.SHA1). */
    public static final String SALT = "SIGNATURE_SALT_PLACEHOLDER";
    private static final String DIR = "stubs/backend/";
    private static Backend running;

    /** One request: its method, path, decoded query and body. */
    public static class Request {
        public String method, path;
        public Map<String, String> query = new HashMap<>();
        public byte[] body;

        public JSONObject json() throws Exception {
            return new JSONObject(new String(body, StandardCharsets.UTF_8));
        }

        public String param(String name) {
            String v = query.get(name);
            return v == null ? "" : v;
        }
    }

    /** Answers one path: the JSON object to send (wrapped for a GET), or null for 404. */
    public interface Handler {
        JSONObject handle(Request request) throws Exception;
    }

    /** Answers one path with a whole HTML page (the web portal) instead of JSON. */
    public interface Page {
        String handle(Request request) throws Exception;
    }

    public final JSONObject data;
    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Page> pages = new HashMap<>();
    private final HttpsServer server;
    private int nextId = 1;

    private Backend(int port) throws Exception {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get(DIR + "data.json")), StandardCharsets.UTF_8));
        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(DIR + "server.jks")) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::serve);
        AccountApi.register(this);
        SimulasiApi.register(this);
        MasterApi.register(this);
        CasApi.register(this);
        FotoDetailApi.register(this);
        FclApi.register(this);
        SurveyApi.register(this);
        AgentApi.register(this);
        server.start();
    }

    /** Starts the backend once for this JVM, at the port that strings.xml names. */
    public static synchronized Backend start() throws Exception {
        if (running == null) {
            String strings = new String(Files.readAllBytes(Paths.get("src/main/res/values/strings.xml")), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("https://localhost:(\\d+)/").matcher(strings);
            m.find();
            running = new Backend(Integer.parseInt(m.group(1)));
        }
        return running;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Backend stand-in listening; press Ctrl-C to stop.");
    }

    /**
     * Routes a path; "path?key" routes the requests of that path that carry that query key. Returns
     * the handler it replaces, so a test can put it back.
     */
    public Handler route(String path, Handler handler) {
        return routes.put(path, handler);
    }

    /** Whitespace sent on both sides of every GET reply, as some servers do; a test sets it back to "". */
    public volatile String padding = "";

    /** Serves a path as text/html with the page that the handler writes. */
    public void page(String path, Page page) {
        pages.put(path, page);
    }

    /** The records kept under a name, in the order they came. */
    public synchronized List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    public static JSONObject reply(String rcdesc) throws Exception {
        return new JSONObject().put("rcdesc", rcdesc);
    }

    public static String sha1(String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /** True when the request's signature is SHA-1 of the salt and the given fields. */
    public static boolean signed(String signature, String... fields) throws Exception {
        StringBuilder sb = new StringBuilder(SALT);
        for (String f : fields) {
            sb.append(f);
        }
        return sha1(sb.toString()).equals(signature);
    }

    /** The uploaded files, by file name; served back at /files/<name>. */
    public final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();

    /** A path whose next request fails with status 500, as a server error would; set by tests. */
    public volatile String failNext;

    /** Keeps the file part of a multipart/form-data request; returns its file name, or null. */
    public String keepFile(Request r) {
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        Matcher m = Pattern.compile("filename=\"([^\"]*)\"\r\n(?:[^\r\n]+\r\n)*\r\n").matcher(body);
        if (!m.find()) {
            return null;
        }
        int end = body.indexOf("\r\n" + body.substring(0, body.indexOf("\r\n")), m.end());
        files.put(m.group(1), body.substring(m.end(), end).getBytes(StandardCharsets.ISO_8859_1));
        return m.group(1);
    }

    public static JSONArray rows(List<JSONObject> records) {
        JSONArray a = new JSONArray();
        for (JSONObject o : records) {
            a.put(o);
        }
        return a;
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            Request r = new Request();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) {
                        r.query.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                    }
                }
            }
            r.body = readAll(ex.getRequestBody());
            if (r.path.equals(failNext)) {
                failNext = null;
                throw new IOException("server error");
            }
            Handler h = routes.get(r.path);
            for (String key : r.query.keySet()) {
                h = routes.getOrDefault(r.path + "?" + key, h);
            }
            JSONObject answer = h == null ? null : h.handle(r);
            if (pages.containsKey(r.path)) {
                type = "text/html; charset=utf-8";
                out = pages.get(r.path).handle(r).getBytes(StandardCharsets.UTF_8);
            } else if (r.path.startsWith("/files/") && files.containsKey(r.path.substring(7))) {
                out = files.get(r.path.substring(7));
            } else if (answer == null) {
                status = 404;
                out = "Not Found".getBytes(StandardCharsets.UTF_8);
            } else {
                String text = answer.toString();
                out = (r.method.equals("GET") ? padding + "[" + text + "]" + padding : text).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }
}
