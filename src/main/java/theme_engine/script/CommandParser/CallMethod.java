/*
 * Holds one parsed call command from a script tag and runs it against a ScriptEngine. Create reads
 * five attributes, the constructor splits args and argsType into trimmed arrays, and execute looks
 * up the provider, builds one ParameterObject per arg and may keep the result as a global var.
 */
package theme_engine.script.CommandParser;

import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ModelKeys;
import theme_engine.script.FunctionProvider;
import theme_engine.script.ScriptEngine;

/**
 * Calls a method of a registered function provider: target names the provider, args (one type
 * each in argsType) are comma-separated, and an optional name takes a non-null result as a global
 * var. An arg that names a global var stands for its value.
 */
public class CallMethod extends Command {
    private static final String TAG = "CallMethod";

    private final String target;
    private final String method;
    private final String[] args;
    private final String[] argsType;
    private final String name;

    CallMethod(int index, String target, String method, String args, String argsType, String name) {
        super(index);
        this.target = target;
        this.method = method;
        this.args = split(args);
        this.argsType = split(argsType);
        this.name = name;
    }

    public static CallMethod create(XmlPullParser parser, int index) {
        return new CallMethod(index, parser.getAttributeValue(null, ModelKeys.targetKey),
                parser.getAttributeValue(null, ModelKeys.methodNameKey),
                parser.getAttributeValue(null, ModelKeys.argsKey),
                parser.getAttributeValue(null, ModelKeys.argsTypeKey),
                parser.getAttributeValue(null, ModelKeys.nameKey));
    }

    /**
     * Null or blank input gives an empty array; otherwise the list is split on commas and each
     * item trimmed, so " a, 2 " gives ["a", "2"], "a,,b" keeps an empty middle item, and "a,b,"
     * drops the trailing one.
     */
    private static String[] split(String list) {
        if (list == null || list.trim().isEmpty()) {
            return new String[0];
        }
        String[] items = list.split(",");
        for (int i = 0; i < items.length; i++) {
            items[i] = items[i].trim();
        }
        return items;
    }

    @Override
    public void execute(ScriptEngine engine) {
        FunctionProvider provider = engine.getFunctionProvider().get(target);
        // An unknown provider logs a warning and skips the call, so no result var is set.
        if (provider == null) {
            Log.w(TAG, "no function provider named " + target + " for " + method);
            return;
        }
        ParameterObject[] parameters = new ParameterObject[args.length];
        // A global var with the arg's name wins over a literal, and argsType is read only for
        // literals, by the same position. For args "speed, 2" and argsType "float,int", with speed
        // a global var, this gives [that var, a ParameterObject with mFValue 2.0].
        for (int i = 0; i < args.length; i++) {
            ParameterObject var = engine.getGlobalVar(args[i]);
            parameters[i] = var != null ? var : new ParameterObject(argsType[i], args[i]);
        }
        ParameterObject result = provider.callFunction(method, parameters);
        // A null result, or no name, leaves any earlier var of that name in place.
        if (name != null && result != null) {
            engine.addGlobalVar(name, result);
        }
    }
}
