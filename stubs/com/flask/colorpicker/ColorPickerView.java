/*
 * Unlike the library's wheel, which fills its circle with rings of lighter shades, this stub draws
 * one ring of full-strength hues, one dot per density step.
 */
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the colour picker library's wheel (not served): density colours of the hue circle,
 * drawn as dots round a wheel; a tap selects the nearest dot and reports its colour.
 */
public class ColorPickerView extends View {

    public enum WHEEL_TYPE {FLOWER, CIRCLE}

    private final int[] colors;
    private final OnColorSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedColor;

    public ColorPickerView(Context context, int density, int initialColor, OnColorSelectedListener listener) {
        super(context);
        colors = new int[density];
        for (int i = 0; i < density; i++) {
            colors[i] = Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
        }
        selectedColor = initialColor;
        this.listener = listener;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    private float dotX(int i) {
        return getWidth() / 2f + getWidth() * 0.4f * (float) Math.cos(2 * Math.PI * i / colors.length);
    }

    private float dotY(int i) {
        return getHeight() / 2f + getHeight() * 0.4f * (float) Math.sin(2 * Math.PI * i / colors.length);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            canvas.drawCircle(dotX(i), dotY(i), getWidth() * 0.06f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int nearest = 0;
            for (int i = 1; i < colors.length; i++) {
                if (Math.hypot(event.getX() - dotX(i), event.getY() - dotY(i))
                        < Math.hypot(event.getX() - dotX(nearest), event.getY() - dotY(nearest))) {
                    nearest = i;
                }
            }
            selectedColor = colors[nearest];
            if (listener != null) {
                listener.onColorSelected(selectedColor);
            }
        }
        return true;
    }
}
