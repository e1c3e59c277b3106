/*
 * Stand-in for the analytics library's event types: only the one the app tracks.
 */
package com.barton.log.ebarton;

public enum EventType {
    GAME
}
