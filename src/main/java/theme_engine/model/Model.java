package theme_engine.model;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

import theme_engine.ModelKeys;

/**
 * A node of the theme's model tree, made from a Model tag.
 */
public class Model {
    private final String name;
    private Model parent;
    private final List<Model> children = new ArrayList<Model>();

    public Model(String name, Model parent) {
        this.name = name;
        this.parent = parent;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    /**
     * Reads the tag's name and joins the parent's children.
     */
    public static Model create(XmlPullParser parser, Model parent) {
        return new Model(parser.getAttributeValue(null, ModelKeys.nameKey), parent);
    }

    public String getName() {
        return name;
    }

    public Model getParent() {
        return parent;
    }

    public void setParent(Model parent) {
        this.parent = parent;
    }

    public List<Model> getChildren() {
        return children;
    }
}
