package theme_engine.script.CommandParser;

import theme_engine.script.ScriptEngine;

/**
 * One command of a script Function; each command class has a static create(XmlPullParser, int).
 */
public abstract class Command {
    /** The command's position within its Function. */
    protected final int index;

    protected Command(int index) {
        this.index = index;
    }

    public abstract void execute(ScriptEngine engine);
}
