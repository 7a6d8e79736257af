/*
 * Callbacks fired as parsing starts and ends and as model tags open and close.
 */
package theme_engine;

import theme_engine.model.Model;

public interface ParseListener {

    public void onDocumentStart();

    public void onModelAdded(Model model);

    public void onDocumentEnd();

    public void onModelEnd(Model model);
}
