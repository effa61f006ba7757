package com.utils.rating;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RatingBar;

import com.macisolution.freemusic.R;

import app.ThemeAttrs;
import app.ui.drawable.TintedLayerDrawable;

/**
 * A RatingBar that draws its stars with a TintedLayerDrawable: app:starDrawable is the star
 * tile, app:bgDrawable the empty-star tile (the star tile when unset), and app:keepOriginColor
 * keeps the tiles' own colours instead of the theme's. Without app:starDrawable the RatingBar's
 * own stars stay. Rating changes go to an OnRatingChangeListener.
 */
public class AndRatingBar extends RatingBar {

    public interface OnRatingChangeListener {
        void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser);
    }

    private TintedLayerDrawable starsDrawable;

    public AndRatingBar(Context context) {
        this(context, null);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.ratingBarStyle);
    }

    public AndRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, ThemeAttrs.themeAttrIds, defStyleAttr, 0);
        int starRes = a.getResourceId(R.styleable.AndRatingBar_starDrawable, 0);
        int bgRes = a.getResourceId(R.styleable.AndRatingBar_bgDrawable, starRes);
        boolean keepOriginColor = a.getBoolean(R.styleable.AndRatingBar_keepOriginColor, false);
        a.recycle();
        if (starRes != 0) {
            starsDrawable = new TintedLayerDrawable(context, starRes, bgRes, keepOriginColor);
            starsDrawable.setTileCount(getNumStars());
            setProgressDrawable(starsDrawable);
        }
    }

    @Override
    public void setNumStars(int numStars) {
        super.setNumStars(numStars);
        // The tiles follow the star count; RatingBar's constructor calls this before the drawable
        // exists.
        if (starsDrawable != null) {
            starsDrawable.setTileCount(numStars);
        }
    }

    public void setOnRatingChangeListener(final OnRatingChangeListener listener) {
        if (listener == null) {
            setOnRatingBarChangeListener(null);
            return;
        }
        setOnRatingBarChangeListener(new OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                listener.onRatingChanged(AndRatingBar.this, rating, fromUser);
            }
        });
    }
}
