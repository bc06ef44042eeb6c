package maf.newzoom.info.Adapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One multipart/form-data POST: connect, add the file parts, finish, then read the response.
 */
public class HttpClient {
    private static final String BOUNDARY = "----newzoom" + System.currentTimeMillis();
    private static final String CRLF = "\r\n";
    private final String url;
    private HttpURLConnection con;
    private OutputStream os;

    public HttpClient(String url) {
        this.url = url;
    }

    public void connectForMultipart() throws IOException {
        con = (HttpURLConnection) new URL(url).openConnection();
        con.setRequestMethod("POST");
        con.setDoInput(true);
        con.setDoOutput(true);
        con.setRequestProperty("Connection", "Keep-Alive");
        con.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
        os = con.getOutputStream();
    }

    public void addFilePart(String paramName, String fileName, byte[] data) throws IOException {
        write("--" + BOUNDARY + CRLF);
        write("Content-Disposition: form-data; name=\"" + paramName + "\"; filename=\"" + fileName + "\"" + CRLF);
        write("Content-Type: application/octet-stream" + CRLF);
        write("Content-Transfer-Encoding: binary" + CRLF + CRLF);
        os.write(data);
        write(CRLF);
    }

    public void finishMultipart() throws IOException {
        write("--" + BOUNDARY + "--" + CRLF);
    }

    public String getResponse() throws IOException {
        os.close();
        BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream(), StandardCharsets.UTF_8));
        StringBuilder response = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            response.append(line);
        }
        reader.close();
        con.disconnect();
        return response.toString();
    }

    private void write(String s) throws IOException {
        os.write(s.getBytes(StandardCharsets.UTF_8));
    }
}
