package theme_engine.model;

/**
 * The synthetic root that a parse puts the top-level models under.
 */
public class RootModel extends Model {
    public RootModel() {
        super(null, null);
    }
}
