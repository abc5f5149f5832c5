/*
 * Custom View that draws a four-bar signal indicator from a stored level each time onDraw runs.
 * setSignal only stores the level and does not call invalidate, so the caller must trigger a
 * redraw for the new level to appear. The bars sit at 2, 7, 12 and 17 nineteenths of the width.
 * Each rises from the bottom edge to 3/5, 2/5, 1/5 and 0 of the height.
 */
package com.taptap.proxy.common.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.taptap.proxy.common.R;

public class SignalView extends View {
    private int signalLevel = 0;
    public SignalView(Context context) {
        super(context);
    }

    public SignalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SignalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    // Draws four bars of rising height, coloured by the signal level.
    private Canvas drawSignal(int level, @Nullable Canvas canvas) {
        if (canvas == null) {
            canvas = new Canvas();
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // Integer arithmetic truncates before conversion: a width of 38 gives a stroke of 6 and
        // bar x positions of 4, 14, 24 and 34.
        paint.setStrokeWidth(3 * getWidth() / 19);
        
        // Colour by level: at 1 or less only the first bar uses color_EB983B; at 2 the first two
        // do; at 3 the first three use color_5CD74B; at 4 or more all four do. Unlit bars use
        // color_D8D8D8.
        if (level <= 2) {
            paint.setColor(getResources().getColor(R.color.color_EB983B));
        } else {
            paint.setColor(getResources().getColor(R.color.color_5CD74B));
        }
        canvas.drawLine(2 * getWidth() / 19, getHeight(), 2 * getWidth() / 19,
                getHeight() * 3 / 5, paint);
        
        if (level <= 2 && level > 1) {
            paint.setColor(getResources().getColor(R.color.color_EB983B));
        } else if (level > 2) {
            paint.setColor(getResources().getColor(R.color.color_5CD74B));
        } else {
            paint.setColor(getResources().getColor(R.color.color_D8D8D8));
        }
        canvas.drawLine(7 * getWidth() / 19, getHeight(), 7 * getWidth() / 19,
                getHeight() * 2 / 5, paint);
        
        if (level <= 2) {
            paint.setColor(getResources().getColor(R.color.color_D8D8D8));
        } else {
            paint.setColor(getResources().getColor(R.color.color_5CD74B));
        }
        canvas.drawLine(12 * getWidth() / 19, getHeight(), 12 * getWidth() / 19,
                getHeight() * 1 / 5, paint);
        
        if (level <= 3) {
            paint.setColor(getResources().getColor(R.color.color_D8D8D8));
        } else {
            paint.setColor(getResources().getColor(R.color.color_5CD74B));
        }
        canvas.drawLine(17 * getWidth() / 19, getHeight(), 17 * getWidth() / 19, 0, paint);

        canvas.save();
        return canvas;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawSignal(signalLevel, canvas);
    }

    public void setSignal(int level) {
        this.signalLevel = level;
    }

    
}
