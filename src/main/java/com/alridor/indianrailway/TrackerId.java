package com.alridor.indianrailway;

/**
 * Analytics trackers that GlobalClass.getTracker hands out.
 */
public enum TrackerId {
    /**
     * Each constant gets its own tracker in GlobalClass, and all of them share one tracking id.
     */
    APP_TRACKER
}
