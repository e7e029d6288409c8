package com.ixsarex.mhexpress.common.widgets.recyclerview.callback;

/**
 * Implemented by items that report how wide their extra action area is.
 */
public interface Extension {

    /**
     * Returns the action width.
     *
     * @return The extended width of this extension item.
     */
    float getActionWidth();
}
