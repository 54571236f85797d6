/*
 * One alien's saved state (unlock, level, exp) and its stats. Each stat is interpolated by level
 * between the level-1 and level-60 values in its alienValue row. addExp spends exp on level-ups,
 * and four skills are built from the skillHurt table. EntityData must be loaded before any alien
 * is built.
 */
package com.norsatia.gameLogic.data;

import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * A playable alien: its saved progress and its stats from alien_value.data.
 */
public class AlienData {
	private static final int MAX_LEVEL = 60;
	private final int id;
	private final JsonValue row;
	private final ObjectMap<Integer, SkillData> skills = new ObjectMap<Integer, SkillData>(4);
	/**
	 * These are package-private so that GameData can load and save them directly.
	 */
	boolean unlock;
	int level = 1;
	int exp;
	private boolean up;

	AlienData(int id) {
		this.id = id;
		row = EntityData.alienValue.get(id);
		for (int i = 1; i <= 4; i++) {
			// Skill ids 1 to 4 of alien 2 use skillHurt rows 8 to 11.
			skills.put(i, new SkillData(EntityData.skillHurt.get(id * 4 + i - 1)));
		}
	}

	public int getId() {
		return id;
	}

	public boolean isUnlock() {
		return unlock;
	}

	public void lock() {
		unlock = false;
	}

	public int getLevel() {
		return level;
	}

	public int getExp() {
		return exp;
	}

	public int getNextExp() {
		return value("exp");
	}

	/** Levels up while exp reaches the next level; at the max level the rest is dropped. */
	public void addExp(int add) {
		// up is reset on each call, so isUp reports only the latest addExp.
		up = false;
		exp += add;
		// The cost grows with level. If exp runs from 100 to 690, adding 250 at level 1 spends
		// 100, then 110 at level 2, and leaves level 3 with 40.
		while (level < MAX_LEVEL && exp >= getNextExp()) {
			exp -= getNextExp();
			level++;
			up = true;
		}
		if (level == MAX_LEVEL) {
			exp = 0;
		}
	}

	/** True when the last addExp raised the level. */
	public boolean isUp() {
		return up;
	}

	public boolean isMaxLevel() {
		return level == MAX_LEVEL;
	}

	/**
	 * Raises the level only and leaves exp as it is, unless the cap is reached.
	 */
	public void upLevel20() {
		level = Math.min(MAX_LEVEL, level + 20);
		if (level == MAX_LEVEL) {
			exp = 0;
		}
	}

	public int getHp() {
		return value("hp");
	}

	public int getAttack() {
		return value("attack");
	}

	public int getDefence() {
		return value("defence");
	}

	public int getCrit() {
		return value("crit");
	}

	public int getFighting() {
		// With hp 1000, attack 50, defence 20 and crit 5: 100 + 100 + 60 + 100 = 360.
		return getHp() / 10 + getAttack() * 2 + getDefence() * 3 + getCrit() * 20;
	}

	public SkillData getSkill(int skillId) {
		return skills.get(skillId);
	}

	public ObjectMap<Integer, SkillData> getSkills() {
		return skills;
	}

	/** The row holds [level 1, level 60] of each stat; levels between are linear. */
	private int value(String name) {
		JsonValue v = row.get(name);
		int first = v.getInt(0);
		// Multiplying before dividing keeps the fraction until the final truncation. For [10, 600]
		// at level 30: 10 + 590 × 29 / 59 = 300.
		return first + (v.getInt(1) - first) * (level - 1) / (MAX_LEVEL - 1);
	}
}
