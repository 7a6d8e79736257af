package theme_engine.script;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.ParameterObject;

/**
 * Runs the Functions of a theme's scripts: each is a list of commands registered under its model
 * and action, run in order against the registered function providers and the global vars.
 */
public class ScriptEngine {

    /**
     * The function providers that scripts reach by name.
     */
    public static class FunctionProviders {
        private final Map<String, FunctionProvider> providers = new HashMap<String, FunctionProvider>();

        public void register(String name, FunctionProvider provider) {
            providers.put(name, provider);
        }

        public FunctionProvider get(String name) {
            return providers.get(name);
        }
    }

    private final FunctionProviders functionProvider = new FunctionProviders();
    private final Map<String, ParameterObject> globalVars = new HashMap<String, ParameterObject>();
    private final Map<String, List<Command>> functions = new HashMap<String, List<Command>>();
    private int lastScriptId = 0;

    public FunctionProviders getFunctionProvider() {
        return functionProvider;
    }

    public void addGlobalVar(String name, ParameterObject value) {
        globalVars.put(name, value);
    }

    public ParameterObject getGlobalVar(String name) {
        return globalVars.get(name);
    }

    /**
     * A later Function with the same model and action replaces the earlier one. args is the
     * Function's declared argument list.
     */
    public void registerFunction(String model, String action, String args, List<Command> commands) {
        functions.put(functionKey(model, action), commands);
    }

    public boolean hasFunction(String script, String action) {
        return functions.containsKey(functionKey(script, action));
    }

    public int newScriptId() {
        return ++lastScriptId;
    }

    /**
     * Runs the commands of the script's Function for the action in order; nothing when there is
     * none. scriptId names the calling object's instance of the script.
     */
    public void callFunction(int scriptId, String script, String action) {
        List<Command> commands = functions.get(functionKey(script, action));
        if (commands == null) {
            return;
        }
        for (Command command : commands) {
            command.execute(this);
        }
    }

    private static String functionKey(String script, String action) {
        return script + "\n" + action;
    }
}
