/*
 * Exercises XmlThemeParser and the ScriptEngine it fills from theme.xml in a temporary folder. It
 * covers the model tree, the listener's event order, global variables, Function tags, CallMethod
 * argument handling and the built-in function providers. A probe provider registered as "Probe"
 * logs each call, with its name and arguments, into the calls list and returns the sum of the
 * float arguments. That way, chained calls show how named results feed later ones. The same list
 * takes the parse listener's events, so one assertion can pin down their exact order.
 */
package theme_engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static theme_engine.TestThemes.call;
import static theme_engine.TestThemes.function;

import com.theme.engine.core.env.DisplayConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import theme_engine.model.Model;
import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.FunctionProvider;
import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
public class XmlThemeParserTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final ScriptEngine engine = new ScriptEngine();
    private final List<String> calls = new ArrayList<String>();

    /** A provider that records each call and answers the sum of its float args. */
    private final FunctionProvider probe = new FunctionProvider() {
        @Override
        public ParameterObject callFunction(String function, ParameterObject... args) {
            // Summing the mFValue of every argument makes the return value predictable: add(1.5,
            // 2) gives 3.5.
            float sum = 0;
            StringBuilder call = new StringBuilder(function);
            for (ParameterObject arg : args) {
                sum += arg.mFValue;
                // String arguments are logged by their text and others by their float, so the
                // literal 2 appears as "2.0".
                call.append(' ').append(arg.mSValue != null ? arg.mSValue : String.valueOf(arg.mFValue));
            }
            calls.add(call.toString());
            return new ParameterObject(sum);
        }
    };

    private final ParseListener listener = new ParseListener() {
        public void onDocumentStart() {
            calls.add("start");
        }

        public void onModelAdded(Model model) {
            calls.add("added " + model.getName());
        }

        public void onDocumentEnd() {
            calls.add("end");
        }

        public void onModelEnd(Model model) {
            calls.add("ended " + model.getName());
        }
    };

    @Before
    public void setUp() {
        // Registering before each test lets the themes' CallMethod tags target "Probe" by name.
        engine.getFunctionProvider().register("Probe", probe);
    }

    @Test
    public void loadThemeBuildsTheTreeAndRegistersTheScript() throws Exception {
        TestThemes.write(folder.getRoot(), "theme.xml", "<Model name=\"snow\"><Script/>"
                + "<GlobalVar name=\"speed\" type=\"float\" value=\"2.5\"/>"
                + function("init", call("Probe", "init", null, null, null))
                + function("onUpdate", call("Probe", "update", null, null, null))
                + "<Model name=\"flake\"/></Model><Model name=\"later\"/>");

        // Passing the listener here records the start, model and end events into calls.
        Model snow = new XmlThemeParser(engine, TestThemes.REGISTRY).loadTheme(folder.getRoot().getPath(), listener);

        assertEquals("snow", snow.getName());
        // The first top-level model is returned as the root; "later", a second top-level model, is
        // parsed and fires its events but is not snow's child.
        assertNull(snow.getParent());
        assertEquals(1, snow.getChildren().size());
        assertEquals(snow, snow.getChildren().get(0).getParent());
        // Events nest: a model is added before its children and ended after them, and the document
        // end comes after the last top-level model.
        assertEquals(List.of("start", "added snow", "added flake", "ended flake", "ended snow",
                "added later", "ended later", "end"), calls);
        assertEquals(2.5f, engine.getGlobalVar("speed").mFValue, 0);
        // Functions are registered under the model that holds the Script tag, so flake has none.
        assertTrue(engine.hasFunction("snow", "init"));
        assertTrue(engine.hasFunction("snow", "onUpdate"));
        assertFalse(engine.hasFunction("flake", "init"));
        calls.clear();
        // Calling onUpdate runs only its own CallMethod, and init does not run again.
        engine.callFunction(engine.newScriptId(), "snow", "onUpdate");
        assertEquals(List.of("update"), calls);
    }

    @Test
    public void aMissingThemeFileGivesNullAndNoCalls() {
        // With no theme.xml, the parser returns null and fires no listener events, not even start.
        assertNull(new XmlThemeParser(engine, TestThemes.REGISTRY).loadTheme(folder.getRoot().getPath(), listener));
        assertTrue(calls.isEmpty());
    }

    @Test
    public void callMethodPassesLiteralsGlobalVarsAndKeepsNamedResults() throws Exception {
        TestThemes.load(folder.getRoot(), engine, "<Model name=\"m\"><Script/>"
                + "<GlobalVar name=\"base\" type=\"int\" value=\"10\"/>"
                + function("run",
                call("Probe", "add", "1.5, 2", "float, float", "sum"),
                call("Probe", "add", "sum,base", "float,int", "total"),
                call("Probe", "say", "hi", "string", null),
                call("Nobody", "lost", null, null, "lost"),
                call("Probe", "after", null, null, null))
                + "</Model>");

        engine.callFunction(1, "m", "run");
        // Calling a function that was never defined adds nothing to the log.
        engine.callFunction(1, "m", "absent");

        assertEquals(List.of("add 1.5 2.0", "add 3.5 10.0", "say hi", "after"), calls);
        assertEquals(13.5f, engine.getGlobalVar("total").mFValue, 0);
        assertNull(engine.getGlobalVar("lost"));
    }

    @Test
    public void scriptsReachTheBuiltins() throws Exception {
        // The static display size of 400 by 800 feeds the coordinate conversion checked below.
        DisplayConfig.width = 400;
        DisplayConfig.height = 800;
        TestThemes.load(folder.getRoot(), engine, "<Model name=\"m\"><Script/>"
                + function("run",
                call("ThemeCommonUtils", "conversionCoordinatesSG", "100,50", "float,float", "point"),
                call("ThemeCommonUtils", "getFloatFromArray", "point,1", "float,int", "y"),
                call("ThemeCommonUtils", "getFloatFromArray", "point,2", "float,int", "beyond"),
                call("ThemeCommonUtils", "getTimeString", null, null, "time"),
                call("ThemeCommonUtils", "getTimeArray", null, null, "digits"),
                call("ThemeCommonUtils", "getNothing", null, null, "nothing"))
                + "</Model>");
        // Loading a theme registers these built-in providers with the engine.
        for (String name : new String[]{"Math", "Calculate", "ThemeCommonUtils", "SensorConverter",
                "Product", "TimeDate", "Settings"}) {
            assertNotNull(name, engine.getFunctionProvider().get(name));
        }

        engine.callFunction(1, "m", "run");

        // The point 100,50 becomes -100,350, which equals x minus half the width and half the
        // height minus y.
        assertArrayEquals(new float[]{-100, 350}, engine.getGlobalVar("point").mFAValue, 0);
        assertEquals(350, engine.getGlobalVar("y").mFValue, 0);
        // Index 2 is past the end of the two-element array and gives 0.
        assertEquals(0, engine.getGlobalVar("beyond").mFValue, 0);
        // The time string is hour:minute followed by a space and a third number of one or two
        // digits.
        assertTrue(engine.getGlobalVar("time").mSValue.matches("\\d{1,2}:\\d{1,2} \\d{1,2}"));
        int[] digits = engine.getGlobalVar("digits").mIAValue;
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The expected length depends only on the current hour: 5 entries before 10 o'clock and 6
        // from then on.
        assertEquals(hour >= 10 ? 6 : 5, digits.length);
        // An unknown built-in method leaves no named result.
        assertNull(engine.getGlobalVar("nothing"));
    }
}
