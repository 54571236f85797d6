/*
 * Exposes a spot's attribute and value through getters only.
 */
package com.sg.client.entity;

/**
 * A row of lock_wuling.data: the bonus of one lock spot.
 */
public class LockWuling {
	private int attribute;
	private int value;

	public int getAttribute() {
		return attribute;
	}

	public int getValue() {
		return value;
	}
}
