package com.ixsarex.mhexpress.module.update;

/**
 * Result of an update check, handed to {@link UpdateCallback#onSuccess(UpdateInfo)}.
 */
public class UpdateInfo {
}
