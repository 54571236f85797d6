/*
 * Checks the store. Refusing the gift and leaving a purchase unpaid must change neither gold nor
 * diamonds, and with ads on a watched ad must grant 200 gold and start the ad countdown. The ad
 * settings, the ad answer and the countdown are reset after each test.
 */
package com.norsatia.gameLogic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.gameLogic.button.GroupButton;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.tools.ADCountdown;
import com.sg.game.unity.SGUnity;

import org.junit.After;
import org.junit.Test;

public class StoreTest extends MenuGame {
	@After
	public void reset() {
		SGUnity.setConfig("ad360", null);
		SGUnity.setConfig("bestirAd", null);
		// Resets the ad answer and the countdown so that later tests start from no ad and zero
		// seconds.
		SGUnity.setAdAnswer(false);
		ADCountdown.setCurSec(0);
	}

	@Test
	public void refusedGiftAndUnpaidBuyGrantNothing() {
		toMenu();
		int gold = GameData.getGold(), diamond = GameData.getWealth().getDiamond();
		tap(named("商店"));
		assertNotNull(gift());
		refuseGift();
		assertNull(gift());
		assertNotNull(StoreUI.getStoreUI().getStage());
		Group item = (Group) shown(a -> a instanceof StoreUI.GoodsItem);
		tap(shown(a -> a instanceof GroupButton && a.getParent() == item));
		frames(3);
		assertEquals(gold, GameData.getGold());
		assertEquals(diamond, GameData.getWealth().getDiamond());
	}

	@Test
	public void adGiftGrantsAndStartsTheCountdown() {
		toMenu();
		SGUnity.setConfig("ad360", "1");
		SGUnity.setConfig("bestirAd", "1");
		SGUnity.setAdAnswer(true);
		ADCountdown.setCurSec(0);
		int gold = GameData.getGold();
		tap(named("商店"));
		// The actor at (280, 255) in the store is the ad gift, which pays because setAdAnswer was
		// set to true.
		tap(shown(a -> a instanceof TextureActor && a.getX() == 280 && a.getY() == 255));
		assertEquals(gold + 200, GameData.getGold());
		// After the reward, the countdown must be above 3500 seconds.
		assertTrue(ADCountdown.getCurSec() > 3500);
	}
}
