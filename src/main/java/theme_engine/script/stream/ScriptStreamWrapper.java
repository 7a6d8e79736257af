package theme_engine.script.stream;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * Wraps a theme file's stream for the parser.
 */
public class ScriptStreamWrapper {
    /**
     * Hands the stream on, buffered; path names the theme folder that it was read from.
     */
    public static InputStream wrap(InputStream in, String path) {
        return new BufferedInputStream(in);
    }
}
