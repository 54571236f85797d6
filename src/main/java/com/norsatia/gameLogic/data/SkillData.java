/*
 * Reads one skill's fixed values from its JSON row and derives the damage and the upgrade gold
 * from the current level, which starts at 1 and rises through upLevel.
 */
package com.norsatia.gameLogic.data;

import com.badlogic.gdx.utils.JsonValue;

/**
 * One skill of an alien at its level; a row of skill_hurt.data gives level 1 and the growth.
 */
public class SkillData {
	private final JsonValue row;
	int level = 1;

	SkillData(JsonValue row) {
		this.row = row;
	}

	public String getName() {
		return row.getString("name");
	}

	public String getInfo() {
		return row.getString("info");
	}

	public int getLevel() {
		return level;
	}

	public void upLevel() {
		level++;
	}

	public int getCd() {
		return row.getInt("cd");
	}

	public int getBaseAttack() {
		return row.getInt("baseAttack");
	}

	public int getDamage() {
		// Grows linearly; for example damage 100, damageUp 20 at level 3 gives 100 + 20 * 2 = 140.
		return row.getInt("damage") + row.getInt("damageUp") * (level - 1);
	}

	public int getNextDamage() {
		// Returns the gain of one more level, not the damage of that level.
		return row.getInt("damageUp");
	}

	public int getNextLevelGold() {
		// The upgrade cost grows the same way, by goldUp per level above 1.
		return row.getInt("gold") + row.getInt("goldUp") * (level - 1);
	}
}
