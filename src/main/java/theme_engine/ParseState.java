/*
 * Mutable cursor for one parse: current and parent model, plus the latest Script owner and
 * Function attributes.
 */
package theme_engine;

import theme_engine.model.Model;

class ParseState {
    final XmlThemeParser owner;
    Model currentModel;
    Model parentModel;
    String modelName;
    String action;
    String args;

    public ParseState(XmlThemeParser owner, Model model) {
        this.owner = owner;
        currentModel = model;
    }
}
