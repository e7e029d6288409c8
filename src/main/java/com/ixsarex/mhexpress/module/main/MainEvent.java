/*
 * Carries one int position; the no-argument constructor leaves it 0.
 */
package com.ixsarex.mhexpress.module.main;

public class MainEvent {
    public int position;

    public MainEvent() {

    }

    public MainEvent(int position) {
        this.position = position;
    }
}
