/*
 * Renders a circular countdown ring into a new 400×400 ARGB bitmap on each call. It first draws a
 * faint full circle as the track, then an opaque arc with round caps whose sweep is the given
 * fraction of a full turn. The widget provider sets the result as its background image.
 */
package ti.widgetkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;

public class CountdownViewDrawer {
    private static final int canvasSize = 400;
    private static final int canvasPadding = 12;

    public static Bitmap draw(Context context, double progress) {
        // Converts the fraction to degrees, e.g. 0.25 becomes 90; the value is not clamped here.
        final float progressAngle = (float) (progress * 360);

        Bitmap returnedBitmap = Bitmap.createBitmap(canvasSize, canvasSize, Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas(returnedBitmap);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);

        // The stroke is 8dp converted to pixels for the display density, while the bitmap stays a
        // fixed 400px, so the ring is relatively thicker on denser screens.
        float strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());

        paint.setColor(Color.argb(51, 0, 166, 133));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // A radius of 200 − 12 = 188 matches the inset oval used for the arc, so the arc lies
        // exactly on the track.
        canvas.drawCircle(canvasSize / 2, canvasSize / 2, (canvasSize / 2) - canvasPadding, paint);

        paint.setColor(Color.argb(255, 0, 166, 133));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        RectF oval = new RectF(0 + canvasPadding, 0 + canvasPadding, canvasSize - canvasPadding, canvasSize - canvasPadding);
        // A start angle of −90 is twelve o'clock, and a positive sweep runs clockwise.
        canvas.drawArc(oval, -90, progressAngle, false, paint);

        return returnedBitmap;
    }

}
