/*
 * Groups a mutable pair of public doubles, latitude and longitude, in a nested class.
 */
package com.obvonia.ownertv.mine.model;

/**
 * Holder of a pair of numbers (latitude, longitude); PacketConfig keeps the packet range in it.
 */
public class LocationHolder {
    public static class Coordinate {
        public double latitude;
        public double longitude;
    }
}
