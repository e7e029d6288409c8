/*
 * Plain event object carrying a single position.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup;

public class TopicalGroupEvent {

    public int position;

    public TopicalGroupEvent() {
    }

    public TopicalGroupEvent(int position) {
        this.position = position;
    }
}
