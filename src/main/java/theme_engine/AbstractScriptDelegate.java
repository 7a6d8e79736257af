/*
 * Base for script-aware model classes. Its constructor stores the script engine and at once
 * registers seven built-in function providers under fixed names, so a subclass finds them
 * registered before its own constructor body runs.
 */
package theme_engine;

import com.script.engine.core.MathFunctions;
import com.script.engine.core.functions.CalculateFunctions;
import com.script.engine.core.functions.ProductFunctions;
import com.script.engine.core.functions.SensorConverterFunctions;
import com.script.engine.core.functions.SettingsFunctions;
import com.script.engine.core.functions.TimeDateFunctions;

import theme_engine.model.ModelBase;
import theme_engine.script.ScriptEngine;

abstract public class AbstractScriptDelegate extends ModelBase {
    private static String TAG = "AbsParserDelegate";

    protected ScriptEngine scriptEngine;

    protected AbstractScriptDelegate(ScriptEngine scriptEngine) {
        this.scriptEngine = scriptEngine;
        registerBuiltins();
    }

    /**
     * Most providers are created fresh for each delegate, but Settings uses the shared instance
     * from getInstance, and the ThemeCommonUtils name is backed by DateTimeFunctions.
     */
    private void registerBuiltins() {
        scriptEngine.getFunctionProvider().register("Math", new MathFunctions());
        scriptEngine.getFunctionProvider().register("Calculate", new CalculateFunctions());
        scriptEngine.getFunctionProvider().register("ThemeCommonUtils", new DateTimeFunctions());
        scriptEngine.getFunctionProvider().register("SensorConverter", new SensorConverterFunctions());
        scriptEngine.getFunctionProvider().register("Product", new ProductFunctions());
        scriptEngine.getFunctionProvider().register("TimeDate", new TimeDateFunctions());
        scriptEngine.getFunctionProvider().register("Settings", SettingsFunctions.getInstance());
    }
}
