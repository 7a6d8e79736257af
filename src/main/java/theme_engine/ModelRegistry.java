/*
 * Supplies the parser's model tag names, model class prefix and theme file suffix.
 */
package theme_engine;

import java.util.Set;

public interface ModelRegistry {

    public Set getModelKeySet();

    public String getEntityFullClassnamePrefix();

    public String getPathSuffix();
}
