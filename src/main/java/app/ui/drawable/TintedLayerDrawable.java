/*
 * Builds a three-layer progress drawable whose layers carry the background, secondaryProgress and
 * progress ids, each backed by a RepeatingTintedDrawable. The background tile comes from bgResId
 * and both progress tiles from bitmapResId. Each progress tile is wrapped in a left-anchored
 * horizontal ClipDrawable that reveals width according to its level. getTintedLayer unwraps a
 * layer back to its tile, so setTileCount can push one count to all three.
 */
package app.ui.drawable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.Gravity;

import androidx.appcompat.content.res.AppCompatResources;

import com.macisolution.freemusic.R;

import java.lang.reflect.Field;

public class TintedLayerDrawable extends LayerDrawable {

    public TintedLayerDrawable(Context context, int bitmapResId, int bgResId, boolean overlay) {
        super(createLayers(context, bitmapResId, bgResId, overlay));
        // Ids follow the array order from createLayers (0 background, 1 secondary, 2 progress), so
        // reordering there needs matching ids here.
        this.setId(0, android.R.id.background);
        this.setId(1, android.R.id.secondaryProgress);
        this.setId(2, android.R.id.progress);
    }

    private static Drawable[] createLayers(Context context, int bitmapResId, int bgResId, boolean overlay) {
        Drawable[] drawables = new Drawable[3];
        drawables[0] = createTintedDrawable(bgResId, R.attr.colorControlHighlight, context, overlay);
        Drawable drawable = AppCompatResources.getDrawable(context, bitmapResId);
        RepeatingTintedDrawable tintable = new RepeatingTintedDrawable(drawable);

        tintable.mutate();
        // Color 0 under the default SRC_IN mode leaves the secondary layer transparent.
        tintable.setTint(0);
        ClipDrawable clipDrawable = new ClipDrawable(tintable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
        drawables[1] = clipDrawable;
        Drawable activated = createTintedDrawable(bitmapResId, R.attr.colorControlActivated, context, overlay);

        ClipDrawable clipDrawable2 = new ClipDrawable(activated, Gravity.LEFT, ClipDrawable.HORIZONTAL);
        drawables[2] = clipDrawable2;

        return drawables;
    }

    public static Drawable createTintedDrawable(int resId, int attribute, Context context, boolean overlay) {
        // -1 means no tint. With overlay set, no theme lookup is made and the tile keeps its own
        // colors.
        int tintColor = -1;
        if (!overlay) {
            TypedArray ta = context.obtainStyledAttributes(new int[]{attribute});

            try {
                // An attribute missing from the theme resolves to 0, not to the -1 that skips
                // tinting.
                tintColor = ta.getColor(0, 0);
            } finally {
                ta.recycle();
            }
        }

        RepeatingTintedDrawable tintable = new RepeatingTintedDrawable(AppCompatResources.getDrawable(context, resId));

        // Mutating the loaded tile before draw sets its alpha and color filter keeps those changes
        // off other drawables loaded from the same resource.
        tintable.mutate();
        if (tintColor != -1) {
            tintable.setTint(tintColor);
        }

        return tintable;
    }

    @SuppressLint("NewApi")
    public final RepeatingTintedDrawable getTintedLayer(int layerId) {
        Drawable drawable = this.findDrawableByLayerId(layerId);
        // Background is stored unwrapped, the two progress ids sit inside ClipDrawables, and any
        // other id throws.
        if (layerId != android.R.id.background) {
            if (layerId != android.R.id.progress && layerId != android.R.id.secondaryProgress) {
                throw new RuntimeException();
            }

            ClipDrawable clip = (ClipDrawable) drawable;
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= Build.VERSION_CODES.M) {
                return (RepeatingTintedDrawable) clip.getDrawable();
            }

            // Before API 23 ClipDrawable has no getter for its wrapped drawable
            try {
                // Below API 23 the wrapped drawable is read from ClipDrawable's private state
                // object, whose field name depends on API level. Any reflection failure is printed
                // and then ends in the RuntimeException below.
                String fieldName = sdk >= Build.VERSION_CODES.LOLLIPOP_MR1 ? "mState" : "mClipState";
                Field field = clip.getClass().getDeclaredField(fieldName);
                field.setAccessible(true);
                Object state = field.get(clip);
                field = state.getClass().getDeclaredField("mDrawable");
                field.setAccessible(true);

                return (RepeatingTintedDrawable) field.get(state);
            } catch (Exception reflectionException) {
                reflectionException.printStackTrace();
            }
        } else {
            return (RepeatingTintedDrawable) drawable;
        }
        throw new RuntimeException();
    }

    public void setTileCount(int count) {
        RepeatingTintedDrawable drawable = this.getTintedLayer(android.R.id.background);
        drawable.tileCount = count;
        drawable.invalidateSelf();

        drawable = this.getTintedLayer(android.R.id.secondaryProgress);
        drawable.tileCount = count;
        drawable.invalidateSelf();

        drawable = this.getTintedLayer(android.R.id.progress);
        drawable.tileCount = count;
        drawable.invalidateSelf();
    }
}
