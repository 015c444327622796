/*
 * Holds five constant int arrays of attribute resource IDs, grouped by name, and nothing else.
 */
package app.ui.styleable;

public abstract class StyleableIds {

    public static final int[] colorAttrs = {16843173, 16843551, 16844359, 2130968628, 2130969218};

    public static final int[] textAttrs = {2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116,
            2130969117};

    public static final int[] viewAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969109, 2130969118,
            2130969119, 2130969120, 2130969867};

    public static final int[] layoutAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};

    /**
     * Its first ID is the same as the first ID of colorAttrs.
     */
    public static final int[] compatAttrs = {16843173, 16844052};
}
