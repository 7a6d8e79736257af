package theme_engine.script;

import theme_engine.script.CommandParser.ParameterObject;

/**
 * Answers the functions that scripts call on it by name; the ScriptEngine calls callFunction.
 */
public interface FunctionProvider {
    default ParameterObject callFunction(String function, ParameterObject... args) {
        return dispatchCommand(function, args);
    }

    default ParameterObject dispatchCommand(String function, ParameterObject... args) {
        return null;
    }
}
