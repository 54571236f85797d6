/*
 * Redeems a gift code against the bundled code table. The code is normalised and looked up,
 * refused if unknown or already used, and otherwise its goods are granted. The hero menu is then
 * refreshed, and the code's used flag is saved.
 */
package com.norsatia.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.ObjectMap;
import com.norsatia.core.message.GMessage;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.Goods;
import com.norsatia.gameLogic.ui.MainUI;

/**
 * Gift codes: each code of database/active_gifts.data grants its goods once.
 */
public class ActiveGiftsData {

	@SuppressWarnings("unchecked")
	public static void getActiveGifts(String code) {
		// The table is read from the internal file on every call.
		ObjectMap<String, Goods> gifts = new Json().fromJson(ObjectMap.class, Goods.class,
				Gdx.files.internal("database/active_gifts.data"));
		// The code is trimmed and upper-cased, so " abc " matches ABC.
		String key = code.trim().toUpperCase();
		Goods goods = gifts.get(key);
		Preferences prefs = GluckPreferences.prefs();
		if (goods == null) {
			GMessage.toast("兑换码无效", 1);
		} else if (prefs.getBoolean("gift." + key)) {
			GMessage.toast("兑换码已使用", 1);
		} else {
			PayItem.executeGoods(goods);
			// The hero menu, where the code is typed, shows the new crystals and books at once.
			MainUI.getMainUI().lockUI.onUpdateView(GameData.getLockData());
			MainUI.getMainUI().roleInfo.update();
			// The flag is written only after the goods have been granted and saved.
			prefs.putBoolean("gift." + key, true).flush();
			GMessage.toast("兑换成功", 1);
		}
	}
}
