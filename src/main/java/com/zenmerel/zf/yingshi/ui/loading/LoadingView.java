/*
 * Animated loader that moves four bitmaps around the edges of a square centred in the view,
 * keeping each bitmap upright. onDraw derives positions from the time since startTime and calls
 * invalidate to draw again. onMeasure sizes the view to fit the square plus one bitmap and records
 * the centre. Becoming visible resets startTime, so the animation restarts.
 */
package com.zenmerel.zf.yingshi.ui.loading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.videogo.util.Utils;
import com.zenmerel.app.R;

public class LoadingView extends View {
    /**
     * Milliseconds for one full lap, split into four 600 ms quarters.
     */
    private long duration = 2400;
    private Paint paint;
    private Bitmap[] frames;
    private int size;
    private int frameRadius;

    private int centerX;
    private int centerY;
    private long startTime;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        frames = new Bitmap[4];
        frames[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_loading_1);
        frames[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_loading_2);
        frames[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_loading_3);
        frames[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_loading_4);
        // Taken from the first frame only; all four frames are spaced and measured as if this
        // size.
        frameRadius = frames[0].getWidth() / 2;

        paint = new Paint();
        paint.setAntiAlias(true);

        // Side length of the square that the bitmap centres travel along.
        size = Utils.dip2px(context, 15);

        int min = size + frameRadius * 2;
        setMinimumHeight(min);
        setMinimumWidth(min);
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // With duration 2400 at 900 ms: ratio is 1.5 and interval is 1, so the canvas turns 90
        // degrees and x sits halfway along the edge.
        long time = (System.currentTimeMillis() - startTime) % duration;
        float ratio = (float) (time * 4) / duration;
        int interval = (int) ratio;
        float degrees = 90 * interval;
        canvas.rotate(degrees, centerX, centerY);
        // x slides from centerX - size/2 to centerX + size/2 within each quarter. After the
        // 90-degree jump the next quarter starts where the last one ended, so the motion is
        // continuous.
        float x = centerX + size * (ratio - interval) - size / 2;
        float y = centerY - size / 2;
        for (int i = 0; i < 4; i++) {
            canvas.save();
            // Undoing both the quarter rotation and this frame's accumulated 90*i turn, around the
            // bitmap's own centre, draws it upright while its position stays rotated.
            canvas.rotate(-degrees, x, y);
            canvas.rotate(-90 * i, x, y);
            canvas.drawBitmap(frames[i], x - frameRadius, y - frameRadius, paint);
            canvas.restore();
            // Places the next frame a quarter turn further round the square.
            canvas.rotate(90, centerX, centerY);
        }

        canvas.restore();
        // Requests another draw at once, so the animation keeps running while the view is drawn.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int contentSize = size + frameRadius * 2;
        // Mode 0 is UNSPECIFIED. With AT_MOST the content size is used even when it exceeds the
        // limit, and EXACTLY never goes below it.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == 0) {
            widthSize = contentSize;
        } else if (widthMode == MeasureSpec.EXACTLY) {
            widthSize = Math.max(widthSize, contentSize);
        }
        if (heightMode == MeasureSpec.AT_MOST || heightMode == 0) {
            heightSize = contentSize;
        } else if (heightMode == MeasureSpec.EXACTLY) {
            heightSize = Math.max(heightSize, contentSize);
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, widthMode), MeasureSpec.makeMeasureSpec(heightSize, heightMode));
        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            startTime = System.currentTimeMillis();
        }
    }
}
