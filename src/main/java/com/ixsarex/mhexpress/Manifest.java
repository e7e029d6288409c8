/*
 * Holds one permission name constant qualified by the app's package name.
 */
package com.ixsarex.mhexpress;

public final class Manifest {
  public final static class permission {
    public static final String JPUSH_MESSAGE = "com.ixsarex.mhexpress.permission.JPUSH_MESSAGE";
  }
}
