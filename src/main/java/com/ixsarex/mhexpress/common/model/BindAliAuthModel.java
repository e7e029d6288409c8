/*
 * Holds a single String saying where an authorisation came from; it stays null until set.
 */
package com.ixsarex.mhexpress.common.model;

public class BindAliAuthModel {
    private String authorizeSource;

    public String getAuthorizeSource() {
        return authorizeSource;
    }

    public void setAuthorizeSource(String authorizeSource) {
        this.authorizeSource = authorizeSource;
    }
}
