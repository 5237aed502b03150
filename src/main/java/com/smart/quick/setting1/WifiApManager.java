package com.smart.quick.setting1;

/**
 * Type of SecondActivity's wfApManager field; nothing creates or calls it.
 */
public class WifiApManager {
}
