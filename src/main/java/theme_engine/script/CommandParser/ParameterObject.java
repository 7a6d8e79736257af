package theme_engine.script.CommandParser;

/**
 * A value passed to or returned from a script function; the field that its type uses holds it.
 */
public class ParameterObject {
    public float mFValue;
    public boolean mBValue;
    public String mSValue;
    public float[] mFAValue;
    public int[] mIAValue;
    public Object mOValue;

    /**
     * From a script's type name and text: "float" or "int" fill mFValue, "boolean" mBValue and
     * "string" mSValue.
     */
    public ParameterObject(String type, String value) {
        if ("float".equals(type) || "int".equals(type)) {
            mFValue = Float.parseFloat(value);
        } else if ("boolean".equals(type)) {
            mBValue = Boolean.parseBoolean(value);
        } else if ("string".equals(type)) {
            mSValue = value;
        }
    }

    public ParameterObject(float value) {
        mFValue = value;
    }

    public ParameterObject(boolean value) {
        mBValue = value;
    }

    public ParameterObject(String value) {
        mSValue = value;
    }

    public ParameterObject(float[] value) {
        mFAValue = value;
    }

    public ParameterObject(int[] value) {
        mIAValue = value;
    }
}
