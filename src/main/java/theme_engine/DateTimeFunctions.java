/*
 * Time and array helpers exposed to theme scripts. The static getters read the current time from a
 * new Calendar on each call and return numbers as strings. callFunction maps four script function
 * names onto these helpers and a coordinate converter, wraps each result in a ParameterObject, and
 * returns null for any other name.
 */
package theme_engine;

import java.util.Calendar;

import com.cmcm.gl.engine.c3dengine.utils.CoordinateUtils;

import theme_engine.script.CommandParser.ParameterObject;
import theme_engine.script.FunctionProvider;

public class DateTimeFunctions implements FunctionProvider {

    private static final String floatFromArrayKey = "getFloatFromArray";

    private static final String conversionKey = "conversionCoordinatesSG";

    private static final String TIME_STRING_KEY = "getTimeString";

    private static final String timeArrayKey = "getTimeArray";

    public static String getDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "";
    }

    /**
     * An out-of-range index, negative or past the end, yields 0 instead of throwing.
     */
    public static float getFloatFromArray(float[] values, int index) {
        if (index < 0 || index >= values.length)
            return 0;
        return values[index];
    }

    public static String getYear() {
        return Calendar.getInstance().get(Calendar.YEAR) + "";
    }

    public static String getSeconds() {
        return Calendar.getInstance().get(Calendar.SECOND) + "";
    }

    // Splits the current time into digits; the leading hour digit is omitted when it is zero.
    public static int[] getTimeDigits() {
        Calendar calendar = Calendar.getInstance();
        int hourTen;
        int hourSingle;
        int minuteTen;
        int minuteSingle;
        int secondsTen;
        int secondsSingle;
        int index = 0;
        int[] ten = new int[6];
        int[] single = new int[5];
        int[] result = null;
        // Worked example: at 09:05:42 hourTen is 0, so the five-slot array gets [9, 0, 5, 4, 2];
        // at 14:05:42 the six-slot array gets [1, 4, 0, 5, 4, 2].
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        hourTen = hour / 10;
        hourSingle = hour - hourTen * 10;
        if (hourTen > 0) {
            result = ten;
            result[index++] = hourTen;
        } else {
            result = single;
        }
        result[index++] = hourSingle;

        int minute = calendar.get(Calendar.MINUTE);
        minuteTen = minute / 10;
        minuteSingle = minute - minuteTen * 10;
        result[index++] = minuteTen;
        result[index++] = minuteSingle;

        int seconds = calendar.get(Calendar.SECOND);
        secondsTen = seconds / 10;
        secondsSingle = seconds - secondsTen * 10;
        result[index++] = secondsTen;
        result[index++] = secondsSingle;
        return result;
    }


    public static String getMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE) + "";
    }

    public static String getTimeString() {
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int second = c.get(Calendar.SECOND);
        // Fields are not zero-padded and the seconds follow a space, so 9:05:07 gives "9:5 7".
        return hour + ":" + minute + " " + second;
    }

    public static String getHourOfDay() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + "";
    }

    public static String getMonth() {
        // Calendar months are zero-based, so January returns "0".
        return Calendar.getInstance().get(Calendar.MONTH) + "";
    }

    @Override
    public ParameterObject callFunction(String function, ParameterObject... args) {
        if (floatFromArrayKey.equals(function)) {
            return new ParameterObject(getFloatFromArray(args[0].mFAValue, (int) args[1].mFValue));
        } else if (conversionKey.equals(function)) {
            return new ParameterObject(CoordinateUtils.convertCoordinatesSG(args[0].mFValue, args[1].mFValue));
        } else if (TIME_STRING_KEY.equals(function)) {
            return new ParameterObject(getTimeString());
        } else if (timeArrayKey.equals(function)) {
            return new ParameterObject(getTimeDigits());
        }
        return null;
    }
}
