/*
 * Declares the three unlock kinds; this file holds no logic.
 */
package com.norsatia.gameLogic.constant;

/** How an alien is unlocked. */
public enum BuyType {
	free, gold, rmb
}
