// Stands in for the score server (php_wordgames/addscores.php): a tiny HTTP server on 127.0.0.1 that the app
// reaches as its HTTP proxy (http.proxyHost=127.0.0.1, http.proxyPort=<port>). It keeps and prints the posted
// rows and answers 200, or the status a test sets in errorStatus.
package scoreserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScoreServer {
	/** Posted rows, each the list of its quoted values. */
	public static final List<List<String>> rows = Collections.synchronizedList(new ArrayList<List<String>>());
	/** When not 0, every request is answered with this status and nothing is kept. */
	public static volatile int errorStatus = 0;
	private static HttpServer server;

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
		start(port);
		System.out.println("score server stand-in on 127.0.0.1:" + port);
	}

	public static synchronized void start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				int status = 404;
				if (ex.getRequestMethod().equals("POST") && ex.getRequestURI().getPath().endsWith("/php_wordgames/addscores.php")) {
					status = errorStatus != 0 ? errorStatus : 200;
					String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
					if (status == 200)
						for (List<String> row : parse(body)) {
							rows.add(row);
							System.out.println("score row: " + row);
						}
				}
				byte[] answer = (status == 200 ? "OK" : "Error " + status).getBytes(StandardCharsets.UTF_8);
				ex.sendResponseHeaders(status, answer.length);
				OutputStream out = ex.getResponseBody();
				out.write(answer);
				out.close();
			}
		});
		server.start();
	}

	public static synchronized void stop() {
		if (server != null)
			server.stop(0);
		server = null;
	}

	// Splits "('a', 'b'), ('c', 'd')" into rows of values; '' inside a value is one quote.
	static List<List<String>> parse(String s) {
		List<List<String>> result = new ArrayList<List<String>>();
		List<String> row = null;
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '(')
				row = new ArrayList<String>();
			else if (c == ')' && row != null) {
				result.add(row);
				row = null;
			} else if (c == '\'' && row != null) {
				StringBuilder v = new StringBuilder();
				for (i++; i < s.length(); i++) {
					if (s.charAt(i) == '\'') {
						if (i + 1 < s.length() && s.charAt(i + 1) == '\'')
							i++;
						else
							break;
					}
					v.append(s.charAt(i));
				}
				row.add(v.toString());
			}
		}
		return result;
	}
}
