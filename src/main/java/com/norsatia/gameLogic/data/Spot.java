/*
 * Pairs a fixed id with a position; x and y are public and may be changed in place.
 */
package com.norsatia.gameLogic.data;

/**
 * A point with an id: a lock spot, or a layout position.
 */
public class Spot {
	public float x;
	public float y;
	private final int id;

	public Spot(int id, float x, float y) {
		this.id = id;
		this.x = x;
		this.y = y;
	}

	public int getId() {
		return id;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}
}
