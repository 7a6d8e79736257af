/*
 * Loads a theme configuration file, turns its XML into a model tree and registers its script
 * content with the engine. A pull-parser loop sends tags in the registry's model key set to
 * reflective model creation, and all other tags to command, global-variable and function handling.
 * ParseState tracks the current and parent model, and one command list collects the commands
 * between a Function start tag and its end tag. A synthetic RootModel wraps the document, and its
 * first child is returned as the theme's root.
 */
package theme_engine;

import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import theme_engine.model.Model;
import theme_engine.model.RootModel;
import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.ScriptEngine;
import theme_engine.script.stream.ScriptStreamWrapper;

public class XmlThemeParser extends AbstractScriptDelegate {

    private static String TAG = "ThemeXMLParser";
    private static boolean debugEnabled = false;
    private ModelRegistry modelRegistry;

    public XmlThemeParser(ScriptEngine scriptEngine, ModelRegistry registry) {
        super(scriptEngine);
        this.modelRegistry = registry;
    }

    /**
     * Gives the simple name of the CommandParser nested class that implements the command tag.
     */
    private String resolveCommandClassName(String commandName) {
        return commandClassNames.get(commandName);
    }

    private Model parseStream(InputStream in, ParseListener listener)
            throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException, XmlPullParserException {
        XmlPullParser xmlParser = Xml.newPullParser();
        xmlParser.setInput(in, "UTF-8");
        int eventType = xmlParser.getEventType();

        ParseState state = new ParseState(this, null);
        List<Command> commands = new ArrayList<Command>();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {//当前事件的事件类型
                case XmlPullParser.START_DOCUMENT:
                    pushModel(state, listener);
                    break;
                case XmlPullParser.START_TAG: {
                    // Tags in the registry's model key set open a model, and every other start tag
                    // goes to the script handlers; end tags are split the same way.
                    if (modelRegistry.getModelKeySet().contains(xmlParser.getName())) {
                        parseModelTag(xmlParser, state, listener);
                    } else {
                        parseCommandTag(xmlParser, state, commands);
                    }
                    break;
                }
                case XmlPullParser.END_TAG: {
                    if (modelRegistry.getModelKeySet().contains(xmlParser.getName())) {
                        popModel(listener, state);
                    } else {
                        registerFunctionTag(xmlParser, state, commands);
                    }
                    break;
                }
            }
            eventType = xmlParser.next();
        }
        return finishParsing(state, listener);
    }

    /**
     * Called only for START_DOCUMENT. ParseState starts with a null model, so the parent becomes
     * null and the synthetic root becomes current, and each top-level model tag is created with
     * the root as its parent.
     */
    private Model pushModel(ParseState state, ParseListener listener) {
        Model rootGroup = new RootModel();
        state.parentModel = state.currentModel;
        state.currentModel = rootGroup;
        if (null != listener) {
            listener.onDocumentStart();
        }
        return rootGroup;
    }

    private void parseCommandTag(XmlPullParser xmlParser, ParseState state, List<Command> commands) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (commandTagNames.contains(xmlParser.getName())) {
            String className = resolveCommandClassName(xmlParser.getName());
            // Each command class needs a public static create(XmlPullParser, int). The int is the
            // command's position in the current list, so the first command in a function gets 0.
            Method m = Class.forName("theme_engine.script.CommandParser." + className).getMethod("create", XmlPullParser.class, int.class);
            Command command = (Command) m.invoke(null, xmlParser, commands.size());
            commands.add(command);
        } else if (ModelKeys.scriptKey.equals(xmlParser.getName())) {
            // The owner is whatever model is current when the Script tag opens, which is the
            // innermost enclosing model tag.
            state.modelName = state.currentModel.getName();
            if (debugEnabled)
                Log.d(TAG, "set model name:" + state.modelName);
        } else if (ModelKeys.globalVarKey.equals(xmlParser.getName())) {
            String var = xmlParser.getAttributeValue(null, ModelKeys.nameKey);
            ParameterObject globalVar = new ParameterObject(xmlParser.getAttributeValue(null, ModelKeys.typeKey), xmlParser.getAttributeValue(null, ModelKeys.valueKey));
            if (debugEnabled)
                Log.d(TAG, "engine add global (name:" + var + " ,type:" + xmlParser.getAttributeValue(null, ModelKeys.typeKey) + " ,value:" + xmlParser.getAttributeValue(null, ModelKeys.valueKey) + ")");
            scriptEngine.addGlobalVar(var, globalVar);
        } else if (ModelKeys.functionKey.equals(xmlParser.getName())) {
            // Clearing here drops any commands collected outside a Function tag, so each function
            // gets only its own body.
            commands.clear();
            state.action = xmlParser.getAttributeValue(null, ModelKeys.actionKey);
            state.args = xmlParser.getAttributeValue(null, ModelKeys.argsKey);
        }
    }

    private void parseModelTag(XmlPullParser xmlParser, ParseState state, ParseListener listener) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The model class name is the registry prefix followed directly by the tag name. That
        // class needs a public static create(XmlPullParser, Model), which receives the current
        // model as parent.
        Class modelClazz = Class.forName(modelRegistry.getEntityFullClassnamePrefix() + xmlParser.getName());
        Method m = modelClazz.getMethod("create", XmlPullParser.class, Model.class);
        Model model = (Model) m.invoke(null, xmlParser, state.currentModel);
        if (null != listener) {
            listener.onModelAdded(model);
        }
        // Only one parent level is kept here; popModel recovers higher levels through getParent.
        state.parentModel = state.currentModel;
        state.currentModel = model;
    }

    private void popModel(ParseListener listener, ParseState state) {
        Model model = state.currentModel;
        if (null != listener) {
            listener.onModelEnd(model);
        }
        state.currentModel = state.parentModel;
        // Restoring the grandparent relies on each model's getParent pointing at the model it was
        // created under.
        state.parentModel = state.currentModel.getParent();
    }

    private Model finishParsing(ParseState state, ParseListener listener) {
        // The root's first child is the outermost model in the file; any further top-level models
        // are not returned.
        Model model = state.currentModel.getChildren().get(0);
        model.setParent(null); //新建的根节点并不是主题配置文件定义的Model节点
        if (listener != null) {
            listener.onDocumentEnd();
        }
        return model;
    }

    private void registerFunctionTag(XmlPullParser xmlParser, ParseState state, List<Command> commands) {
        if (ModelKeys.functionKey.equals(xmlParser.getName())) {
            // Copied because the shared list is cleared at the next Function start tag and would
            // otherwise empty the registered body.
            List<Command> commandsRegister = new ArrayList<Command>(commands);
            if (debugEnabled)
                Log.d(TAG, "engine register (name:" + state.modelName + " ,action:" + state.action + " ,command count:" + commandsRegister.size() + ")");
            scriptEngine.registerFunction(state.modelName, state.action, state.args, commandsRegister);
        }
    }

    public Model loadTheme(String path, ParseListener modelListener) {
        // The file name is the theme path plus the registry's suffix; a missing file returns null
        // without opening anything.
        String configFile = path + modelRegistry.getPathSuffix();
        Model model = null;
        File file = new File(configFile);
        if (!file.exists()) return model;
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            in = ScriptStreamWrapper.wrap(in, path);
            model = parseStream(in, modelListener);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null)
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return model;
    }
}
