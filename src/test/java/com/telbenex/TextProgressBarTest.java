/*
 * Draws a 200x40 TextProgressBar at progress 50 into a native-graphics bitmap and checks by pixel
 * alpha that only the left part of the bar is painted.
 */
package com.telbenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.telbenex.launcher.widget.TextProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextProgressBarTest {

    @Test
    public void fillsTheLeftShareOfItsBar() {
        TextProgressBar bar = new TextProgressBar(RuntimeEnvironment.getApplication());
        bar.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 200, 40);
        bar.setProgress(50);

        Bitmap bitmap = Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));

        // Samples lie on the middle row, y 20: columns 50 and 95 sit left of the 100-pixel
        // midpoint of the 200-pixel width and must be painted, while 105 and 150 sit right of it
        // and must stay fully transparent.
        assertTrue(Color.alpha(bitmap.getPixel(50, 20)) > 0);
        assertTrue(Color.alpha(bitmap.getPixel(95, 20)) > 0);
        assertEquals(0, Color.alpha(bitmap.getPixel(105, 20)));
        assertEquals(0, Color.alpha(bitmap.getPixel(150, 20)));
    }
}
