package theme_engine.model;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import theme_engine.ModelKeys;

/**
 * Holds the script command tags and the class that each one loads from
 * theme_engine.script.CommandParser.
 */
public abstract class ModelBase {
    protected static final Map<String, String> commandClassNames =
            Collections.singletonMap(ModelKeys.callMethodKey, "CallMethod");

    protected static final Set<String> commandTagNames = commandClassNames.keySet();
}
