/*
 * Tracks the campaign's progress in two modes. The first uncleared rank of each mode is kept in
 * static counters, while the best stars per rank and the chest claims live in per-instance arrays
 * indexed by mode.
 */
package com.norsatia.gameLogic.data;

/**
 * Rank progress, stars and chest claims of the simple and the elite mode. Ranks are
 * chapter * 7 + child, 0..41; each chapter has 3 chests.
 */
public class SelectInfo {
	/**
	 * Static, so all instances share the chosen chapters and the cleared counts.
	 */
	public static int selectSimpleChapter;
	public static int selectEliteChapter;
	static int simpleIndex;
	static int eliteIndex;
	/** [0] simple, [1] elite. */
	final int[][] stars = new int[2][42];
	/**
	 * 6 chapters of 3 chests each, flattened as chapter * 3 + chest.
	 */
	final int[][] rewards = new int[2][18];

	/**
	 * Moves the mode's count on by one; there is no upper bound here.
	 */
	public static void go(boolean simple) {
		if (simple) {
			simpleIndex++;
		} else {
			eliteIndex++;
		}
	}

	/** The first rank not yet cleared; 42 when all are. */
	public static int getSelectIndex(boolean simple) {
		return simple ? simpleIndex : eliteIndex;
	}

	public static int getSelectSimpleIndex() {
		return simpleIndex;
	}

	public static int getSelectEliteIndex() {
		return eliteIndex;
	}

	public static int getSelectChapter(boolean simple) {
		return rankToChapter(getSelectIndex(simple));
	}

	public static int getSelectChapterChild(boolean simple) {
		// For example index 16 gives chapter 2, child 2.
		return getSelectIndex(simple) % 7;
	}

	public static int rankToChapter(int rank) {
		return rank / 7;
	}

	/** Keeps the best star count of the rank. */
	public void setStarNum(int rank, boolean simple, int starNum) {
		int[] s = stars[simple ? 0 : 1];
		// A replay with fewer stars never lowers the stored count.
		s[rank] = Math.max(s[rank], starNum);
	}

	public int getStarNum(int rank, boolean simple) {
		return stars[simple ? 0 : 1][rank];
	}

	/** Stars of the chapter's 7 ranks. */
	public int starNum(int chapter, boolean simple) {
		int sum = 0;
		// For example chapter 2 sums ranks 14 to 20.
		for (int i = chapter * 7; i < chapter * 7 + 7; i++) {
			sum += getStarNum(i, simple);
		}
		return sum;
	}

	/** 1 when the chest was claimed. */
	public int getRewardState(int chapter, int chest, boolean simple) {
		// For example chapter 1, chest 2 reads slot 5; unclaimed slots hold 0.
		return rewards[simple ? 0 : 1][chapter * 3 + chest];
	}

	public void setRewardState(int chapter, int chest, boolean simple) {
		rewards[simple ? 0 : 1][chapter * 3 + chest] = 1;
	}
}
