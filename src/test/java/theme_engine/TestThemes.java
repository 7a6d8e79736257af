package theme_engine;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Set;

import theme_engine.model.Model;
import theme_engine.script.ScriptEngine;

/**
 * Writes a theme folder and loads it the way the host does.
 */
public class TestThemes {
    /** The host's registry: plain models under the tag Model, read from theme.xml. */
    public static final ModelRegistry REGISTRY = new ModelRegistry() {
        @Override
        public Set getModelKeySet() {
            return Collections.singleton(ModelKeys.modelClassKey);
        }

        @Override
        public String getEntityFullClassnamePrefix() {
            return "theme_engine.model.";
        }

        @Override
        public String getPathSuffix() {
            return "/theme.xml";
        }
    };

    public static void write(File folder, String name, String text) throws IOException {
        Files.write(new File(folder, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Writes theme.xml with the given body and loads it into the engine. */
    public static Model load(File folder, ScriptEngine engine, String body) throws IOException {
        write(folder, "theme.xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + body);
        return new XmlThemeParser(engine, REGISTRY).loadTheme(folder.getPath(), null);
    }

    /** A CallMethod tag. */
    public static String call(String target, String method, String args, String argsType, String name) {
        return "<CallMethod target=\"" + target + "\" method=\"" + method + "\""
                + (args == null ? "" : " args=\"" + args + "\" argsType=\"" + argsType + "\"")
                + (name == null ? "" : " name=\"" + name + "\"") + "/>";
    }

    /** A Function tag holding the given commands. */
    public static String function(String action, String... commands) {
        return "<Function action=\"" + action + "\">" + String.join("", commands) + "</Function>";
    }
}
