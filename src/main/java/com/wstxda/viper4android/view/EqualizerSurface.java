/*
 * A View that plots levels as circles joined by lines. Points are scaled by viewWidth, which
 * onSizeChanged sets, and by the view height. Callers change levels and then invalidate to redraw.
 */
package com.wstxda.viper4android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws one level per equalizer band, -12 to 12 from bottom to top, on a logarithmic frequency
 * axis where the ten bands from 31.25 Hz to 16 kHz lie evenly apart.
 */
public final class EqualizerSurface extends View {
    private static final double MIN_FREQUENCY = 15.625;
    private static final double MAX_FREQUENCY = 32000.0;

    public final float[] levels = new float[10];
    public float viewWidth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EqualizerSurface(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (200 * density));
        paint.setColor(Color.rgb(0, 121, 107));
        paint.setStrokeWidth(3 * density);
    }

    /** Where frequency lies along the surface, from 0 to 1. */
    public static float projectX(double frequency) {
        // MAX over MIN is 2048, which is 2 to the 11th, so 31.25 Hz maps to 1/11 (about 0.09) and
        // 16 kHz to 10/11 (about 0.91).
        return (float) (Math.log(frequency / MIN_FREQUENCY) / Math.log(MAX_FREQUENCY / MIN_FREQUENCY));
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Until the first size is known, viewWidth is 0 and every point is drawn at x 0.
        viewWidth = width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        float lastX = 0;
        float lastY = 0;
        for (int band = 0; band < levels.length; band++) {
            // Band k sits at 2^(k+1) times 15.625 Hz: band 0 is 31.25 Hz, band 9 is 16000 Hz, and
            // each lies k+1 elevenths across.
            float x = projectX(Math.pow(2.0, band + 1.0) * 15.625) * viewWidth;
            // Level 12 maps to the top, 0 to mid-height and -12 to the bottom; levels outside that
            // range fall off the view.
            float y = (12 - levels[band]) / 24 * height;
            canvas.drawCircle(x, y, paint.getStrokeWidth() * 2, paint);
            if (band > 0) {
                canvas.drawLine(lastX, lastY, x, y, paint);
            }
            lastX = x;
            lastY = y;
        }
    }
}
