// Stands in for NiceRatingBar (com.kaelli.niceratingbar), which no registry serves: a row of five
// star marks; a tap on the n-th star sets the rating to n and tells the listener.
package com.kaelli.niceratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Layout attributes are ignored here, unlike NiceRatingBar, which reads star images from them;
 * stars are text glyphs, lit up to the rating rounded to a whole number.
 */
public class NiceRatingBar extends LinearLayout {
    private static final int STARS = 5;
    private float rating;
    private OnRatingChangedListener listener;

    public NiceRatingBar(Context context) {
        this(context, null);
    }

    public NiceRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STARS; i++) {
            TextView star = new TextView(context);
            star.setTextSize(20);
            star.setPadding(4, 0, 4, 0);
            int value = i + 1;
            star.setOnClickListener(v -> {
                setRating(value);
                if (listener != null) {
                    listener.onRatingChanged(rating);
                }
            });
            addView(star);
        }
        setRating(0);
    }

    public void setRating(float rating) {
        this.rating = rating;
        for (int i = 0; i < STARS; i++) {
            TextView star = (TextView) getChildAt(i);
            boolean on = i < Math.round(rating);
            star.setText(on ? "★" : "☆");
            star.setTextColor(on ? Color.parseColor("#FFB400") : Color.GRAY);
        }
    }

    public void setOnRatingChangedListener(OnRatingChangedListener listener) {
        this.listener = listener;
    }
}
