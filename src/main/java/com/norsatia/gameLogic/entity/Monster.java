/*
 * Builds a Role from one monster_value row, picking the skeleton by id and scaling the fighting
 * stats by a level factor.
 */
package com.norsatia.gameLogic.entity;

import com.badlogic.gdx.utils.JsonValue;
import com.norsatia.pak.PAK_ASSETS;

/** A monster or a boss, with its row of monster_value.data scaled by the level. */
public class Monster extends Role {
	private final int monsterId;
	public final int speed, range, gold, exp, crystal;
	public float cd;

	public Monster(JsonValue value, float scale) {
		// The skeleton index is offset from SPINE_MOSTER_01, so id 1 uses that first monster
		// entry.
		super(PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_MOSTER_01 - 1 + value.getInt("id")]);
		monsterId = value.getInt("id");
		// Only hp, atk and def are scaled, truncated by the int cast; for example hp 150 at scale
		// 1.5 gives 225.
		maxHp = hp = (int) (value.getInt("hp") * scale);
		atk = (int) (value.getInt("atk") * scale);
		def = (int) (value.getInt("defence") * scale);
		speed = value.getInt("speed");
		range = value.getInt("range");
		gold = value.getInt("gold");
		exp = value.getInt("exp");
		crystal = value.getInt("x");
		// Monsters start facing left.
		dir = -1;
	}

	public int getMonsterId() {
		return monsterId;
	}
}
