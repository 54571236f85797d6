/*
 * Four counters indexed 0 to 3. GameData fills and saves the package-private array directly.
 */
package com.norsatia.gameLogic.data;

/**
 * Counts of the 4 activity pickups.
 */
public class ActivityData {
	final int[] activity = new int[4];

	public int getActivity(int i) {
		return activity[i];
	}

	public void addActivity(int i) {
		activity[i]++;
	}
}
