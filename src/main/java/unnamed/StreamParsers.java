/*
 * openStreamParser never returns normally: each call throws UnsupportedOperationException,
 * whatever response it is given.
 */
package unnamed;

import java.io.IOException;

import org.jsoup.Connection;
import org.jsoup.parser.StreamParser;

public final class StreamParsers {
    public static StreamParser openStreamParser(Connection.Response response) throws IOException {
        throw new UnsupportedOperationException();
    }
}
