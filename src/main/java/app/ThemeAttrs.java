package app;

import com.macisolution.freemusic.R;

public final class ThemeAttrs {
    /**
     * The attributes AndRatingBar reads (R.styleable.AndRatingBar). The array is public and its
     * entries can be changed by any caller.
     */
    public static final int[] themeAttrIds = R.styleable.AndRatingBar;
}
