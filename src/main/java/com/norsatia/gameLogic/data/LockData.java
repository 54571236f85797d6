/*
 * Holds the lock board's progress as a grid number and the last lit spot, and charges consumeX
 * from the shared Wealth to light spots one at a time, saving after each light. The stat getters
 * walk every lit spot and add up the LockWuling and LockExtra tables of EntityData for one
 * attribute code.
 */
package com.norsatia.gameLogic.data;

import com.badlogic.gdx.utils.Array;
import com.sg.client.entity.LockExtra;
import com.sg.client.entity.LockWuling;

/**
 * The lock board: 5 grids of 7 spots, lit one by one with consumeX. index is the last lit
 * spot of the current grid (-1 none); lighting spot 6 opens the next grid.
 */
public class LockData {
	int grid;
	int index = -1;

	public int getGrid() {
		return grid;
	}

	public int getIndex() {
		return index;
	}

	public boolean isFull() {
		return grid == 4 && index == 6;
	}

	/** consumeX of the next spot: 100 for the first, 100 more for each after it. */
	public int getNeedX() {
		// The cost follows the count of spots already passed; for example grid 0 and index -1 give
		// (0 - 1 + 2) * 100 = 100, and grid 1 and index 2 give (7 + 2 + 2) * 100 = 1100.
		return isFull() ? 0 : (grid * 7 + index + 2) * 100;
	}

	/**
	 * Lights the next spot when consumeX suffices, and saves. After spot 6 the grid advances
	 * with index -1, except on the last grid.
	 */
	public boolean charge() {
		Wealth wealth = GameData.getWealth();
		int need = getNeedX();
		// A full board costs 0, so the isFull test is what refuses it; without it a full board
		// would light for free.
		if (isFull() || wealth.getConsumeX() < need) {
			return false;
		}
		wealth.addConsumeX(-need);
		index++;
		// On grid 4 the index stays at 6, which is exactly the state isFull reports.
		if (index == 6 && grid < 4) {
			grid++;
			index = -1;
		}
		// Both the currency and the board are written, so the spend and the lit spot persist
		// together.
		GameData.writeWealth();
		GameData.writeData();
		return true;
	}

	public LockWuling getLockWuling(int grid, int spotId) {
		return EntityData.lockWulings.get(grid).get(spotId);
	}

	public Array<LockExtra> getLockExtra(int grid) {
		return EntityData.lockExtras.get(grid);
	}

	public int getHp() {
		return sum(0);
	}

	public int getAttack() {
		return sum(1);
	}

	public int getDefence() {
		return sum(2);
	}

	public int getCrit() {
		return sum(3);
	}

	public int getSpeed() {
		return sum(4);
	}

	public int getHurtReduce() {
		return sum(5);
	}

	/** Bonus of the lit spots, plus the extras of the completed grids. */
	private int sum(int attribute) {
		int sum = 0;
		for (int g = 0; g <= grid; g++) {
			// Earlier grids count all 7 spots; the current grid counts up to index, so -1 adds
			// nothing.
			int last = g < grid ? 6 : index;
			for (int i = 0; i <= last; i++) {
				LockWuling wuling = getLockWuling(g, i);
				if (wuling.getAttribute() == attribute) {
					sum += wuling.getValue();
				}
			}
			// Extras count only for grids lit to spot 6, which for the current grid happens only
			// on the full board.
			if (last == 6) {
				for (LockExtra extra : getLockExtra(g)) {
					if (extra.getAttribute() == attribute) {
						sum += extra.getValue();
					}
				}
			}
		}
		return sum;
	}
}
