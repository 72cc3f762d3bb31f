/*
 * Draws a circular countdown ring into a fixed 400×400 px bitmap for the widget's image view. A
 * faint full circle forms the track, and an opaque arc drawn over it covers a share of the circle
 * equal to `progress`.
 */
package ti.widget;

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

    /**
     * The arc sweeps clockwise from 12 o'clock, because Android measures angles from 3 o'clock and
     * `-90` turns the start back by a quarter. For example, `progress` 0.25 gives a 90° arc ending
     * at 3 o'clock.
     */
    public static Bitmap draw(Context context, double progress) {
        float arcAngle = (float) (progress * 360);

        Bitmap bitmap = Bitmap.createBitmap(canvasSize, canvasSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // A stroke of 8 dp is converted to pixels for the current screen density (16 px at density
        // 2). The bitmap size itself stays 400 px.
        float strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());

        // Draw background circle
        paint.setColor(Color.argb(51, 0, 166, 133));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // The centre is 200 (half of `canvasSize`) and the radius is 188 (200 − `canvasPadding`),
        // so the track lines up with the arc's bounds.
        canvas.drawCircle(200, 200, 188, paint);

        // Draw angle arc
        paint.setColor(Color.argb(255, 0, 166, 133));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The bounds are 12 to 388 (400 − `canvasPadding`), which matches the background circle.
        canvas.drawArc(new RectF(canvasPadding, canvasPadding, 388, 388), -90, arcAngle, false, paint);

        return bitmap;
    }
}
