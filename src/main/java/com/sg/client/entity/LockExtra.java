/*
 * Exposes a bonus's attribute and value through getters only.
 */
package com.sg.client.entity;

/**
 * A row of lock_extra.data: a bonus of a completed lock grid.
 */
public class LockExtra {
	private int attribute;
	private int value;

	public int getAttribute() {
		return attribute;
	}

	public int getValue() {
		return value;
	}
}
