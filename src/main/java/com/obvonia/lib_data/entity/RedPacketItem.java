/*
 * A mutable holder for one packet id in a public int field, which defaults to 0.
 */
package com.obvonia.lib_data.entity;

/**
 * An item of a red packet list; the packet id is set on the first item after the request.
 */
public class RedPacketItem {
    public int packetId;
}
