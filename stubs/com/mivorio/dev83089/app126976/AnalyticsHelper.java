package com.mivorio.dev83089.app126976;

/**
 * Stand-in for an analytics service: none is part of this app, so none is ever found.
 */
final class AnalyticsHelper {
    static boolean checkAvailability() {
        return false;
    }
}
