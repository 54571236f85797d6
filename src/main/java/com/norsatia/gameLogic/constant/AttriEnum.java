/*
 * Attributes with a numeric id and a display name. get finds a constant by id, and compare tests
 * one against an id.
 */
package com.norsatia.gameLogic.constant;

/** Attributes by id: 0 hp, 1 attack, 2 defence, 3 crit, 4 speed, 5 hurtReduce; lv has no id. */
public enum AttriEnum {
	/**
	 * The second argument is the display name returned by getAttriName.
	 */
	hp(0, "生命"), attack(1, "攻击"), defence(2, "防御"), crit(3, "暴击"), speed(4, "速度"), hurtReduce(5, "免伤"), lv(-1, "等级");

	private final int id;
	private final String attriName;

	AttriEnum(int id, String attriName) {
		this.id = id;
		this.attriName = attriName;
	}

	/**
	 * A linear scan. An unknown id gives null, and -1 gives lv.
	 */
	public static AttriEnum get(int id) {
		for (AttriEnum attri : values()) {
			if (attri.id == id) {
				return attri;
			}
		}
		return null;
	}

	public String getAttriName() {
		return attriName;
	}

	public boolean compare(int id) {
		return this.id == id;
	}
}
