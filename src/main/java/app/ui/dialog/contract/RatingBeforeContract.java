/*
 * Adds to DialogViewHolder a static flag whose initializer touches Companion.INSTANCE, so
 * Companion loads when the interface initializes. Companion's static block only checks that its
 * simple name is non-null.
 */
package app.ui.dialog.contract;

import kotlin.jvm.internal.Intrinsics;

public interface RatingBeforeContract extends DialogViewHolder {

    public static final boolean beginInit = beginInit();

    // Loads the companion class when the interface is initialized
    public static boolean beginInit() {
        Companion companion = Companion.INSTANCE;
        return true;
    }

    final class Companion {

        public static final Companion INSTANCE = new Companion();

        static {
            Intrinsics.checkNotNullExpressionValue(Companion.class.getSimpleName(), "javaClass.simpleName");
        }

    }

}
