package com.xpal.bridge;

/**
 * Stand-in for the dispatch proxy of an outside library (com.xpal.bridge, not in the tree) that the
 * mediation core's NativeProxy creates; callers use no members of it.
 */
public class ServiceBridge {
}
