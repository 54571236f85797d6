/*
 * Connects the exp-book view to the saved hero data. Call init first so the view is created, then
 * initBook to show all three books. use spends one book on the hero, adds the book's exp and
 * saves. It then reports to the view either a level-up, with the stat gains, or the new exp
 * progress.
 */
package com.norsatia.gameLogic.ui.mvp;

import com.norsatia.core.message.GMessage;
import com.norsatia.gameLogic.data.AlienData;
import com.norsatia.gameLogic.data.ExpBook;
import com.norsatia.gameLogic.data.GameData;

/**
 * Uses the three exp books on a hero. With none left the view is asked to offer diamonds.
 */
public class BookPersenter {
	private Contract.IBookView view;

	public void init(Contract.IBookView view) {
		this.view = view;
		view.create();
	}

	public void initBook(int roleId) {
		// Always shows books 0 to 2 in that order.
		for (int i = 0; i < 3; i++)
			view.onShowBook(i, GameData.getExpBooks().get(i));
	}

	public void use(int roleId, int index) {
		ExpBook book = GameData.getExpBooks().get(index);
		AlienData alienData = GameData.getAlienData(roleId);
		// The book count is checked before the max level, so an empty book leads to the diamond
		// offer even when the hero is already at max level.
		if (book.getNumber() <= 0) {
			view.buyDiamond(index);
			return;
		}
		if (alienData.isMaxLevel()) {
			GMessage.tips("已达到最高等级");
			return;
		}
		// These values are taken before addExp so the level-up report can show the differences.
		int oldLevel = alienData.getLevel();
		int oldHp = alienData.getHp();
		int oldAttack = alienData.getAttack();
		int oldDefence = alienData.getDefence();
		int oldFighting = alienData.getFighting();
		book.addNumber(-1);
		alienData.addExp(book.getExp());
		// Both saves run before any view update.
		GameData.writeWealth();
		GameData.writeData();
		view.onShowBook(index, book);
		if (alienData.isUp()) {
			int level = alienData.getLevel();
			view.upLevel(level);
			// The gains are differences; for example, hp going from 100 to 130 passes addHp = 30.
			view.up(oldLevel, level, alienData.getHp() - oldHp, alienData.getAttack() - oldAttack,
					alienData.getDefence() - oldDefence, oldFighting, alienData.getFighting());
		} else {
			view.upExp(alienData.getExp(), alienData.getNextExp());
		}
	}
}
