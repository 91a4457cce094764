package com.solvavel.marathi_alphabet_doodle_paint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Canvas for finger drawing. Strokes are kept on a bitmap above the view's background, so the
 * eraser takes strokes away and leaves the background showing. setColor and setBrush_size take
 * effect on the next brush() call.
 */
public class DrawView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap strokes;
    private Canvas strokesCanvas;
    private int color = Color.BLACK;
    private int brushSize = 10;
    private float lastX, lastY;

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        brush();
    }

    public void setBrush_size(int size) {
        brushSize = size;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Paints with the current colour and size.
     */
    public void brush() {
        paint.setXfermode(null);
        paint.setColor(color);
        paint.setStrokeWidth(brushSize);
    }

    /**
     * Erases strokes at the current size.
     */
    public void eraser_method() {
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setStrokeWidth(brushSize);
    }

    public void clear() {
        if (strokes != null) {
            strokes.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        strokes = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        strokesCanvas = new Canvas(strokes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (strokes != null) {
            canvas.drawBitmap(strokes, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (strokesCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                // A touch without a move still leaves a dot.
                strokesCanvas.drawPoint(x, y, paint);
                break;
            case MotionEvent.ACTION_MOVE:
                strokesCanvas.drawLine(lastX, lastY, x, y, paint);
                lastX = x;
                lastY = y;
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }
}
