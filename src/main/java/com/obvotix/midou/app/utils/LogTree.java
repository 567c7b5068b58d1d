package com.obvotix.midou.app.utils;

import timber.log.Timber;

/**
 * The app's Timber tree: logs to logcat, tagged with the calling class.
 */
public class LogTree extends Timber.DebugTree {
}
