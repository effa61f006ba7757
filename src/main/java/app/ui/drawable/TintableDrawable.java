/*
 * Draws one tile scaled to the bounds' height, either repeated across the width or placed a fixed
 * number of times in equal slots. Tint setters store the list or mode and call updateTintFilter,
 * which rebuilds tintFilter for the current state. draw then pushes alpha and the chosen filter
 * onto the shared tile on every pass. draw casts to RepeatingTintedDrawable to get the tile and
 * tileCount, so every instance must be one.
 */
package app.ui.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class TintableDrawable extends Drawable {
    /**
     * newDrawable returns this same instance, so drawables obtained through getConstantState share
     * alpha, filters and tile with this one.
     */
    public TintableDrawableState constantState;
    public int alpha;
    public PorterDuffColorFilter tintFilter;
    public ColorFilter colorFilter;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = this.getBounds();
        if (bounds.width() == 0 || bounds.height() == 0)
            return;

        // Saving before translate and scale, and restoring at the end, keeps both transforms off
        // later drawing on this canvas.
        int count = canvas.save();
        canvas.translate((float) bounds.left, (float) bounds.top);

        int width = bounds.width();
        int height = bounds.height();
        RepeatingTintedDrawable tiled = (RepeatingTintedDrawable) this;

        tiled.drawable.setAlpha(tiled.alpha);
        ColorFilter colorFilter = this.colorFilter;
        // An explicit color filter wins over the tint filter. If both are null, the tile's filter
        // is cleared.
        if (colorFilter == null) {
            colorFilter = this.tintFilter;
        }

        tiled.drawable.setColorFilter(colorFilter);

        Drawable tile = tiled.drawable;

        int intrinsicHeight = tile.getIntrinsicHeight();
        // Height 48 over an intrinsic height of 24 gives scale 2, so one tile fills the height;
        // the tile must have a positive intrinsic height.
        float scale = (float) height / intrinsicHeight;
        canvas.scale(scale, scale);

        float scaledWidth = (float) width / scale;
        if (tiled.tileCount < 0) {
            // Repeat the tile side by side across the whole width
            tile = tiled.drawable;
            int tileWidth = tile.getIntrinsicWidth();
            float left = 0.0F;

            // With scaledWidth 150 (width 300 at scale 2) and a 24-wide tile, tiles start at 0,
            // 24, ... 144, so seven are drawn and the last runs past 150.
            while (left < scaledWidth) {
                tile = tiled.drawable;
                tile.setBounds((int) left, 0, tileWidth + (int) left, intrinsicHeight);
                tile = tiled.drawable;
                tile.draw(canvas);
                left += (float) tileWidth;
            }
        } else {
            // Draw tileCount tiles, each centered in an equal slot
            float slotWidth = scaledWidth / (tiled.tileCount);
            int index = 0;

            while (index < tiled.tileCount) {
                int top = 0;
                Drawable current = tiled.drawable;
                float center = ((float) index + 0.5F) * slotWidth;
                int tileWidth = current.getIntrinsicWidth();

                int left = Math.round(center - (float) tileWidth / 2.0F);
                int right = Math.round(center + (float) tileWidth / 2.0F);

                current.setBounds(left, top, right, intrinsicHeight);
                current = tiled.drawable;
                current.draw(canvas);
                ++index;
            }
        }

        canvas.restoreToCount(count);
    }

    public int getAlpha() {
        return this.alpha;
    }

    public void setAlpha(int alpha) {
        // Only an actual change invalidates.
        if (this.alpha != alpha) {
            this.alpha = alpha;
            this.invalidateSelf();
        }

    }

    public ColorFilter getColorFilter() {
        return this.colorFilter;
    }

    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        this.invalidateSelf();
    }

    public Drawable.ConstantState getConstantState() {
        return this.constantState;
    }

    @Override
    public boolean isStateful() {
        return this.tintList != null && this.tintList.isStateful();

    }

    @Override
    public boolean onStateChange(int[] state) {
        return this.updateTintFilter();
    }

    /**
     * Returns true whenever tint list and mode are both set, because the filter is rebuilt even if
     * the color is unchanged. Otherwise it returns true only when an existing filter was just
     * cleared. Callers invalidate on true.
     */
    public final boolean updateTintFilter() {
        boolean changed;
        if (this.tintList != null && this.tintMode != null) {

            int color = this.tintList.getColorForState(this.getState(), 0);

            this.tintFilter = new PorterDuffColorFilter(color, this.tintMode);
            changed = true;
        } else {
            if (this.tintFilter == null) {
                changed = false;
            } else {
                changed = true;
            }

            this.tintFilter = null;
        }

        return changed;
    }

    public void setTintList(ColorStateList tintList) {

        this.tintList = tintList;
        if (this.updateTintFilter()) {
            this.invalidateSelf();
        }

    }

    public void setTint(int tintColor) {
        // A single-color list has no state specs, so isStateful stays false and the color applies
        // in every state.
        this.setTintList(ColorStateList.valueOf(tintColor));
    }

    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        if (this.updateTintFilter()) {
            this.invalidateSelf();
        }

    }

    public int getOpacity() {
        return -3;
    }

    public class TintableDrawableState extends ConstantState {

        public Drawable newDrawable() {
            return (Drawable) TintableDrawable.this;
        }

        public int getChangingConfigurations() {
            return 0;
        }
    }

    public TintableDrawable() {
        super();
        this.alpha = 255;
        // With SRC_IN preset, setTint alone is enough for updateTintFilter to build a filter.
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.constantState = new TintableDrawableState();
    }
}
