package com.ixsarex.mhexpress;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets TabHost run its own code under Robolectric, whose default TabHost shadow adds no tab views
 * (MainActivity reads its tab views back from the TabWidget).
 */
@Implements(TabHost.class)
public class RealTabHostShadow extends ShadowViewGroup {

    /** Its TabSpec likewise. */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
