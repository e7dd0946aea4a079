// Stand-in for the app's content server (https://api.example, which can't be had): serves a folder of
// sample documents (stubs/content) over HTTP on 127.0.0.1, so that the app reads its JSON, images and
// web pages from here when the system property "babyapp.api.url" holds url() (see api/ApiModule).
package contentserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;

/**
 * Serves the files of a content folder by their path; the query string is ignored, so
 * "/dsgvo/datenschutz.html?tracking=true" is the file dsgvo/datenschutz.html. In .json and .html
 * files "{{base}}" becomes this server's URL and "{{today}}" today's date (yyyy-MM-dd) as the
 * documents are served. Every answer carries Content-Type, Cache-Control: max-age, ETag and
 * Last-Modified, and a matching If-None-Match gets 304, so OkHttp caches the documents.
 *
 * <p>Tests: {@code ContentServer server = ContentServer.start(0); ... server.url() ... server.stop();}
 * Command line: {@code java -cp target/classes contentserver.ContentServer [port [folder]]}.
 */
public final class ContentServer {

  public static final String BASE_TOKEN = "{{base}}";
  public static final String TODAY_TOKEN = "{{today}}";
  /** The content folder, relative to the project directory (the working directory of Maven). */
  public static final String DEFAULT_FOLDER = "stubs/content";
  static final int MAX_AGE_SECONDS = 300;

  private final HttpServer server;
  private final ExecutorService executor;
  private final Path root;
  private final String url;

  private ContentServer(HttpServer server, ExecutorService executor, Path root) {
    this.server = server;
    this.executor = executor;
    this.root = root;
    this.url = "http://127.0.0.1:" + server.getAddress().getPort();
  }

  /** Serves DEFAULT_FOLDER on the given port; 0 takes any free port. */
  public static ContentServer start(int port) throws IOException {
    return start(Paths.get(DEFAULT_FOLDER), port);
  }

  /** Serves the folder on 127.0.0.1 and the given port; 0 takes any free port. */
  public static ContentServer start(Path folder, int port) throws IOException {
    HttpServer server =
        HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
    ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
      Thread thread = new Thread(runnable, "content-server");
      thread.setDaemon(true);
      return thread;
    });
    ContentServer contentServer =
        new ContentServer(server, executor, folder.toAbsolutePath().normalize());
    server.createContext("/", contentServer::handle);
    server.setExecutor(executor);
    server.start();
    return contentServer;
  }

  /** The base URL, e.g. "http://127.0.0.1:8080", without a trailing slash. */
  public String url() {
    return url;
  }

  public int port() {
    return server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
    executor.shutdownNow();
  }

  private void handle(HttpExchange exchange) throws IOException {
    try {
      String method = exchange.getRequestMethod();
      if (!method.equals("GET") && !method.equals("HEAD")) {
        send(exchange, 405, "text/plain; charset=utf-8", "method not allowed\n");
        return;
      }
      Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
      if (!file.startsWith(root) || !Files.isRegularFile(file)) {
        send(exchange, 404, "text/plain; charset=utf-8", "not found\n");
        return;
      }
      String name = file.getFileName().toString();
      String type = contentType(name);
      byte[] body = Files.readAllBytes(file);
      if (name.endsWith(".json") || name.endsWith(".html")) {
        body = new String(body, StandardCharsets.UTF_8)
            .replace(BASE_TOKEN, url)
            .replace(TODAY_TOKEN, LocalDate.now().toString())
            .getBytes(StandardCharsets.UTF_8);
      }
      CRC32 crc = new CRC32();
      crc.update(body);
      String etag = "\"" + Long.toHexString(crc.getValue()) + "-" + body.length + "\"";

      Headers headers = exchange.getResponseHeaders();
      headers.set("Cache-Control", "max-age=" + MAX_AGE_SECONDS);
      headers.set("ETag", etag);
      headers.set("Last-Modified", DateTimeFormatter.RFC_1123_DATE_TIME.withLocale(Locale.US)
          .format(Files.getLastModifiedTime(file).toInstant().atOffset(ZoneOffset.UTC)));
      String ifNoneMatch = exchange.getRequestHeaders().getFirst("If-None-Match");
      if (ifNoneMatch != null && ifNoneMatch.contains(etag)) {
        exchange.sendResponseHeaders(304, -1);
        return;
      }
      headers.set("Content-Type", type);
      if (method.equals("HEAD")) {
        headers.set("Content-Length", String.valueOf(body.length));
        exchange.sendResponseHeaders(200, -1);
        return;
      }
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    } finally {
      exchange.close();
    }
  }

  private static void send(HttpExchange exchange, int status, String type, String text)
      throws IOException {
    byte[] body = text.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  private static String contentType(String name) {
    if (name.endsWith(".json")) {
      return "application/json; charset=utf-8";
    } else if (name.endsWith(".html")) {
      return "text/html; charset=utf-8";
    } else if (name.endsWith(".png")) {
      return "image/png";
    } else if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
      return "image/jpeg";
    }
    return "application/octet-stream";
  }

  /** Arguments: [port [folder]]; port 0 (the default) takes any free port. Runs until killed. */
  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
    Path folder = Paths.get(args.length > 1 ? args[1] : DEFAULT_FOLDER);
    ContentServer server = start(folder, port);
    System.out.println("Content server: serving " + server.root + " at " + server.url());
    System.out.println("Point the app at it with -Dbabyapp.api.url=" + server.url());
  }
}
