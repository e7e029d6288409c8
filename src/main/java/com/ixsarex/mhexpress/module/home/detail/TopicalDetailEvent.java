/*
 * Carries a single tab or row position; the no-argument constructor leaves it at 0.
 */
package com.ixsarex.mhexpress.module.home.detail;

public class TopicalDetailEvent {

    public int position;

    public TopicalDetailEvent() {
    }

    public TopicalDetailEvent(int position) {
        this.position = position;
    }
}
