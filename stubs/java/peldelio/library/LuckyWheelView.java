package peldelio.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the lucky wheel view: one pie segment per item, in its colour with its text, under
 * a fixed pointer at the top. A spin turns the wheel for a few seconds until the target item is
 * under the pointer, then tells the listener the item counted from 1.
 */
public class LuckyWheelView extends View {

    private static final long SPIN_MS = 4000;

    private final List<peldelio.library.a.a> items = new ArrayList<peldelio.library.a.a>();
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path pointer = new Path();
    private int turns = 5;
    private a_2 listener;
    private ValueAnimator spin;
    // Clockwise turn of the wheel in degrees; at 0 item 0 is under the pointer.
    private float angle;

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text.setColor(Color.BLACK);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
    }

    /** Sets the items, one segment each, clockwise from the top. */
    public void a(List list) {
        items.clear();
        for (Object item : list) {
            items.add((peldelio.library.a.a) item);
        }
        invalidate();
    }

    /** Sets the number of full turns a spin makes before stopping. */
    public void b(int fullTurns) {
        turns = Math.max(0, fullTurns);
    }

    /** Sets the listener told where a spin stops. */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Spins to the item at this index (from 0); ignored while a spin is running. */
    public void c(int target) {
        if (items.isEmpty() || (spin != null && spin.isRunning())) {
            return;
        }
        final int n = items.size();
        final int index = ((target % n) + n) % n;
        float sweep = 360f / n;
        float start = angle % 360f;
        float end = turns * 360f + (360f - index * sweep) % 360f;
        if (end <= start) {
            end += 360f;
        }
        spin = ValueAnimator.ofFloat(start, end);
        spin.setDuration(SPIN_MS);
        spin.setInterpolator(new DecelerateInterpolator());
        spin.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        spin.addListener(new AnimatorListenerAdapter() {
            private boolean reported;

            @Override
            public void onAnimationEnd(Animator animation) {
                if (reported) {
                    return;
                }
                reported = true;
                if (listener != null) {
                    listener.a(index + 1);
                }
            }
        });
        spin.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = items.size();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.95f;
        if (n == 0 || radius <= 0) {
            return;
        }
        float sweep = 360f / n;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.save();
        canvas.rotate(angle, cx, cy);
        for (int k = 0; k < n; k++) {
            peldelio.library.a.a item = items.get(k);
            float middle = -90f + k * sweep;
            fill.setColor(item.c);
            canvas.drawArc(oval, middle - sweep / 2f, sweep, true, fill);
            if (item.a != null) {
                canvas.save();
                canvas.rotate(middle + 90f, cx, cy);
                canvas.drawText(item.a, cx, cy - radius * 0.7f, text);
                canvas.restore();
            }
        }
        canvas.restore();
        // The fixed pointer at the top, pointing down into the wheel.
        float size = radius * 0.1f;
        pointer.reset();
        pointer.moveTo(cx - size, cy - radius - size / 2f);
        pointer.lineTo(cx + size, cy - radius - size / 2f);
        pointer.lineTo(cx, cy - radius + size);
        pointer.close();
        fill.setColor(Color.DKGRAY);
        canvas.drawPath(pointer, fill);
    }
}
