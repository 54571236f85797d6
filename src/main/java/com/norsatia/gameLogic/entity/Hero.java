/*
 * Builds a Role for the player's alien, copying hp, attack, defence and crit from its AlienData
 * once.
 */
package com.norsatia.gameLogic.entity;

import com.norsatia.gameLogic.constant.A;
import com.norsatia.gameLogic.data.AlienData;

/** The player's alien, with the stats of its current level. */
public class Hero extends Role {
	public final int crit;
	/** Walking direction (-1, 0 or 1) and whether it dashes. */
	public int move;
	public boolean fast;
	/**
	 * Lets others turn off whether the hero can be hit.
	 */
	private boolean canHit = true;

	public Hero(int alienId, AlienData data) {
		super(A.alienAnimationName(alienId));
		maxHp = hp = data.getHp();
		atk = data.getAttack();
		def = data.getDefence();
		crit = data.getCrit();
	}

	public void setCanHit(boolean canHit) {
		this.canHit = canHit;
	}

	public boolean canHit() {
		// A dead hero never counts as hittable, whatever the flag says.
		return canHit && !isDead();
	}
}
