/*
 * Presenter for the skill view. transform shows a hero and show shows one skill. up checks the
 * level cap and the gold, spends the gold, raises the skill level, saves, and then refreshes the
 * view.
 */
package com.norsatia.gameLogic.ui.mvp;

import com.norsatia.core.message.GMessage;
import com.norsatia.gameLogic.data.AlienData;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.SkillData;

/**
 * A skill levels up for its gold cost while it is below the hero's level.
 */
public class SkillPresenter implements Contract.IPresenter {
	private Contract.ISkillView view;

	public void init(Contract.ISkillView view) {
		this.view = view;
		view.create();
	}

	public void transform(int roleId) {
		view.onShowView(GameData.getAlienData(roleId));
	}

	public void show(int roleId, int skillId) {
		AlienData alienData = GameData.getAlienData(roleId);
		view.onShowSkill(skillId, alienData.getSkill(skillId), alienData.getLevel());
	}

	public void up(int roleId, int skillId) {
		AlienData alienData = GameData.getAlienData(roleId);
		SkillData skillData = alienData.getSkill(skillId);
		// A skill may not reach the hero's level; with a hero at level 10, a skill at level 10 is
		// refused.
		if (skillData.getLevel() >= alienData.getLevel()) {
			GMessage.tips("技能等级不能超过英雄等级");
			return;
		}
		// The price is read before upLevel, so it is the cost of the level being bought.
		int gold = skillData.getNextLevelGold();
		if (GameData.getGold() < gold) {
			GMessage.tips("金币不足");
			return;
		}
		// Gold is taken before the level rises, and both the wealth and the data are saved before
		// the view hears of it.
		GameData.getWealth().addGold(-gold);
		skillData.upLevel();
		GameData.writeWealth();
		GameData.writeData();
		// The skill display is refreshed first, then the success effect runs.
		view.onShowSkill(skillId, skillData, alienData.getLevel());
		view.upSuccess();
	}

	@Override
	public void detach() {
		view = null;
	}
}
