/*
 * Wraps a SpineActor in a Group placed on the ground line and tracks the shared combat stats. hurt
 * lowers hp, flashes red and stuns, and update counts busy down, fades the tint back and mirrors
 * by dir; the subclass sets the stats.
 */
package com.norsatia.gameLogic.entity;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.core.spine.SpineActor;

/**
 * One fighter of the battle, drawn by its spine skeleton; x is its place on the map, standing on
 * the ground line.
 */
public class Role extends Group {
	/**
	 * All roles stand at this y.
	 */
	public static final float GROUND = 400;
	public int hp, maxHp, atk, def;
	public int dir = 1;
	/** Seconds left in which the role can do nothing after a hit or during an attack. */
	public float busy;
	private final SpineActor spine;
	private String animation;

	public Role(String spineName) {
		spine = new SpineActor(spineName);
		addActor(spine);
		setY(GROUND);
		play("stand", true);
	}

	/** Plays an animation of the skeleton unless it is already playing. */
	public void play(String name, boolean loop) {
		// Calling again with the running animation leaves it playing, so callers may request it
		// every frame.
		if (!name.equals(animation)) {
			animation = name;
			spine.setAnimation(0, name, loop);
		}
	}

	public boolean isDead() {
		return hp <= 0;
	}

	/** Takes damage, flashes and is stunned for a moment; returns true when this hit killed it. */
	public boolean hurt(int damage) {
		// hp is clamped at 0, never negative.
		hp = Math.max(0, hp - damage);
		// Max keeps a longer busy time already set, such as an attack's.
		busy = Math.max(busy, 0.3f);
		spine.setColor(Color.RED);
		play(isDead() ? "die" : "hurt", false);
		return hp == 0;
	}

	public void update(float delta) {
		// busy keeps falling below zero; checks use busy > 0.
		busy -= delta;
		// The red tint eases back to white; at 1/60 s a frame the blend moves about 13% per frame.
		spine.getColor().lerp(Color.WHITE, Math.min(1, delta * 8));
		// dir of -1 mirrors the role horizontally.
		setScaleX(dir);
	}
}
