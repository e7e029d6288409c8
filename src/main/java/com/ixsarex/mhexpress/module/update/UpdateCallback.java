/*
 * Result callback for an update check: onSuccess carries an UpdateInfo, onError carries nothing.
 */
package com.ixsarex.mhexpress.module.update;

public interface UpdateCallback {
    void onSuccess(UpdateInfo updateInfo);
    void onError();
}
