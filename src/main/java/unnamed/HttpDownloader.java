package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A {@link Downloader} that uses {@code http://} or {@code https://} URLs for network requests.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class HttpDownloader implements Downloader {

  /**
   * Open a HTTP connection to the given URL and return a {@link DownloadConnection}
   *
   * @param url The URL to open a connection to.
   *
   * @return The opened {@link DownloadConnection}
   *
   * @throws IOException In case of an I/O or protocol error.
   */
  @NonNull
  @Override public DownloadConnection fetchSync(@NonNull String url) throws IOException {
    // The cast only holds for http and https URLs. A malformed URL throws MalformedURLException,
    // which is an IOException.
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    connection.setRequestMethod("GET");
    // connect() runs here, so network failures surface as IOException before any connection object
    // is returned.
    connection.connect();
    return new DownloadConnection(connection);
  }
}
