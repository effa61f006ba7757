/*
 * Holds the single tile that TintableDrawable.draw paints. tileCount -1 means repeat across the
 * width, and mutate mutates that tile.
 */
package app.ui.drawable;

import android.graphics.drawable.Drawable;

public class RepeatingTintedDrawable extends TintableDrawable {
    public Drawable drawable;
    public int tileCount;

    public RepeatingTintedDrawable(Drawable drawable) {
        this.tileCount = -1;
        this.drawable = drawable;
    }

    @Override
    public Drawable mutate() {
        this.drawable = drawable.mutate();
        return this;
    }
}
