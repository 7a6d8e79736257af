/*
 * Text view that paints a translucent rounded bar behind its own text, filled from the left in
 * proportion to the last progress set. The bar rectangle is rebuilt on each size change with a 1.5
 * dp inset on every side, and each draw clips it to the current fraction before painting it.
 */
package com.telbenex.launcher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.cmcm.gl.widget.GLTextView;

public class TextProgressBar extends GLTextView {

    private int maxProgress = 100;
    private Paint paint;
    private RectF rect;
    private float progress;
    private float borderInset;

    public TextProgressBar(Context context) {
        this(context, null);
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0x80eeeeee);
        borderInset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                1.5f, getResources().getDisplayMetrics());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getMeasuredHeight();
        int sc = canvas.save();
        // The clip's right edge is rect.right scaled by the fraction, measured from x = 0 rather
        // than from rect.left: with w = 200 px and a 3 px inset, progress 0.4 clips at 197 × 0.4 =
        // 78.8 px.
        canvas.clipRect(rect.left, rect.top, rect.right * progress, rect.bottom);
        // The corner radius is half the full measured height, not half the inset rectangle's
        // height.
        canvas.drawRoundRect(rect, h / 2f, h / 2f, paint);
        canvas.restoreToCount(sc);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect = new RectF();
        rect.left = borderInset;
        rect.top = borderInset;
        rect.right = w - borderInset;
        rect.bottom = h - borderInset;
    }

    public void setProgress(int progress) {
        // Float division keeps the fraction: 25 of 100 gives 0.25, and values above 100 give more
        // than 1, which only clips past the bar's end.
        this.progress = (float) progress / maxProgress;
        invalidate();
    }
}
