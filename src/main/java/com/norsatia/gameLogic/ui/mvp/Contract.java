/*
 * Contracts between the presenters and the hero-menu views. A presenter's init calls IView.create,
 * and detach drops the presenter's view reference. Each view subinterface lists the callbacks that
 * its presenter makes after it has changed GameData.
 */
package com.norsatia.gameLogic.ui.mvp;

import com.norsatia.gameLogic.data.AlienData;
import com.norsatia.gameLogic.data.ExpBook;
import com.norsatia.gameLogic.data.LockData;
import com.norsatia.gameLogic.data.SkillData;

public interface Contract {

	/**
	 * UIGroup.close calls this on every registered presenter.
	 */
	interface IPresenter {
		void detach();
	}

	interface IView {
		void create();

		void visible(boolean isVisible);

		void show();
	}

	interface ISkillView extends IView {
		void onShowView(AlienData alienData);

		void onShowSkill(int skillId, SkillData skillData, int roleLevel);

		void upSuccess();
	}

	interface IBookView extends IView {
		void onShowBook(int index, ExpBook expBook);

		void upExp(int currentExp, int nextExp);

		void buyDiamond(int index);

		void upLevel(int level);

		/**
		 * Receives the old and new level, the hp, attack and defence gains, and the fighting value
		 * before and after.
		 */
		void up(int oldLevel, int level, int addHp, int addAttack, int addDefence, int oldFighting, int fighting);
	}

	interface ILockView extends IView {
		void onCreateView(LockData data);

		void onUpdateView(LockData data);

		void unLock(int grid, LockData data);

		/**
		 * When flip is true, index is 6, the last spot of oldGrid.
		 */
		void onCurrentSpot(int oldGrid, int index, LockData data, boolean flip);
	}
}
