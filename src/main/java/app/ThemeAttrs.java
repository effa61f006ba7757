package app;

public final class ThemeAttrs {
    /**
     * The array is public and its entries can be changed by any caller.
     */
    public static final int[] themeAttrIds = {2130903144, 2130903145, 2130903537, 2130903792, 2130903797, 2130903855, 2130903856,
            2130903857, 2130903875};
}
