/*
 * Draws a loading indicator of eight dots spaced evenly on a circle, each dot's radius taken from
 * a triangle wave shifted by two units per dot so the sizes ripple around the ring. The first
 * onDraw starts a one-second ValueAnimator from 0 to waveRange and a postDelayed loop that
 * restarts it after every duration. While the animator runs, onDraw copies its value into phase
 * and invalidates again, so the view redraws every frame.
 */
package com.taptap.proxy.common.more.faq;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.taptap.proxy.common.R;

public class CircleLoadingView extends View{
    private Paint paint;

    /**
     * Sets the animator's end value and the wave period; dot radii peak at waveRange / 2, and
     * waveRange is also taken off the orbit so the dots stay inside the view.
     */
    private int waveRange = 22;
    private int centerX, centerY;
    private float twoPi, orbitRadius;
    private ValueAnimator animator;
    private boolean initialized = false;
    /**
     * Starts at 10 so the first frame, drawn before the animator gives a value, already shows
     * varied dot sizes.
     */
    private float phase = 10;

    public CircleLoadingView(Context context) {
        super(context);

        initPaint(context);
    }

    public CircleLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaint(context);
    }

    private void scheduleAnimation() {
        if(animator == null) {
            // ofFloat makes getAnimatedValue return a Float, which onDraw casts back to float.
            animator = ValueAnimator.ofFloat(0, waveRange);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(1000);
            animator.start();
        } else {
            animator.start();
        }
        // Reposts itself each time with the animator's duration, so the animation keeps looping
        // for as long as these callbacks run.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                scheduleAnimation();
                invalidate();
            }
        }, animator.getDuration());
        invalidate();
    }

    private void initPaint(Context context) {
        paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.color_00D981));
    }

    //triangle-wave-function
    private float triangleWave(float x){
        // Maps x onto a triangle between 0 and waveRange / 2; with waveRange 22 the integer bounds
        // are 11, 22 and 33, so x = 5 gives 5, x = 15 gives 7, x = 25 gives 3 and x = 36 gives 8.
        if (x <= waveRange /2)
            return x;
        if (x < waveRange)
            return waveRange - x;
        if (x < 3 * waveRange/2)
            return x - waveRange;
        else
            return 2*waveRange - x;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(!initialized) {
            initialized = true;
            scheduleAnimation();
            // Calculate center, full turn and the orbit radius.
            centerX = getWidth() / 2;
            centerY = getHeight() / 2;
            twoPi = (float) (Math.PI * 2);
            // Computed once, on the first draw, from the size the view has then; a width of 200
            // gives centerX 100 and orbitRadius 78.
            orbitRadius = centerX - waveRange;
        }

        // Draw eight circles around the orbit, each radius shifted along the wave.
        canvas.drawCircle((float) (centerX + orbitRadius * Math.sin(0)),
                (float) (centerY + orbitRadius * Math.cos(0)), triangleWave(phase + 0), paint);
        // Dot k sits at angle k times 2π / 8, with sin for x and cos for y, so dot 0 is straight
        // below the center and later dots go on toward the right; its radius uses phase + 2k.
        canvas.drawCircle((float) (centerX + orbitRadius * Math.sin(twoPi / 8)),
                (float) (centerY + orbitRadius * Math.cos(twoPi / 8)), triangleWave(phase + 2), paint);
        canvas.drawCircle((float) (centerX + orbitRadius * Math.sin(twoPi / 8*2)),
                (float) (centerY + orbitRadius * Math.cos(twoPi / 8*2)), triangleWave(phase + 4), paint);
        canvas.drawCircle((float) (centerX + orbitRadius * Math.sin(twoPi / 8*3)),
                (float) (centerY + orbitRadius * Math.cos(twoPi / 8*3)), triangleWave(phase + 6), paint);
        canvas.drawCircle((float) (centerX + orbitRadius * Math.sin(twoPi / 8*4)),
                (float) (centerY + orbitRadius * Math.cos(twoPi / 8*4)), triangleWave(phase + 8), paint);
        canvas.drawCircle((float) (centerX + orbitRadius * Math.sin(twoPi / 8*5)),
                (float) (centerY + orbitRadius * Math.cos(twoPi / 8*5)), triangleWave(phase + 10), paint);
        canvas.drawCircle((float) (centerX + orbitRadius * Math.sin(twoPi / 8*6)),
                (float) (centerY + orbitRadius * Math.cos(twoPi / 8*6)), triangleWave(phase + 12), paint);
        canvas.drawCircle((float) (centerX + orbitRadius * Math.sin(twoPi / 8*7)),
                (float) (centerY + orbitRadius * Math.cos(twoPi / 8*7)), triangleWave(phase + 14), paint);

        // Once the animator ends, phase stops changing and the view stops invalidating itself
        // until the next scheduled restart.
        if (animator.isRunning()) {
            phase = (float)animator.getAnimatedValue();
            invalidate();
        }
    }
}
