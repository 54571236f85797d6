/*
 * A singleton bar that shows gold and diamonds. intiUI builds one AddWealth cell for each
 * currency. act then polls GameData every frame and rewrites both numbers only when one of them
 * has changed. addGoldNum and addDiamondNum change the wealth and save it, and the display catches
 * up on the next act. canClick can block the "+" buttons for every cell at once.
 */
package com.norsatia.gameLogic.ui.components;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.tools.Tools;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.ui.StoreUI;
import com.norsatia.pak.PAK_ASSETS;

/**
 * The gold and diamond bar. The numbers follow the Wealth; each "+" opens its store page unless
 * the store is already open.
 */
public class WealthGroup extends Group {
	/**
	 * Created on first request and then shared by every screen that shows the bar.
	 */
	private static WealthGroup wealthGroup;
	private GNumSprite goldNum;
	private GNumSprite diamondNum;
	/**
	 * -1 never matches a real count, so the first act after intiUI writes both numbers.
	 */
	private int gold = -1;
	private int diamond = -1;
	private boolean canClick = true;

	public static WealthGroup getWealthGroup() {
		if (wealthGroup == null)
			wealthGroup = new WealthGroup();
		return wealthGroup;
	}

	public void intiUI() {
		clear();
		goldNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_ZHU004), 0, -2, (byte) 3);
		diamondNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_ZHU004), 0, -2, (byte) 3);
		AddWealth goldCell = new AddWealth(Tools.getImage(PAK_ASSETS.IMG_ZHU001), goldNum, 39);
		goldCell.store = StoreUI.S_GOLD;
		AddWealth diamondCell = new AddWealth(Tools.getImage(PAK_ASSETS.IMG_ZHU002), diamondNum, 39);
		diamondCell.store = StoreUI.S_DIAMOND;
		diamondCell.setX(goldCell.getWidth() + 20);
		addActor(goldCell);
		addActor(diamondCell);
		// Resetting the sentinels makes the newly made number sprites show the current values on
		// the next act.
		gold = diamond = -1;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// goldNum is null until intiUI has run, so act does nothing before that; a change in
		// either value rewrites both.
		if (goldNum != null && (gold != GameData.getGold() || diamond != GameData.getWealth().getDiamond())) {
			gold = GameData.getGold();
			diamond = GameData.getWealth().getDiamond();
			goldNum.setNum(gold);
			diamondNum.setNum(diamond);
		}
	}

	public void addGoldNum(int num) {
		GameData.getWealth().addGold(num);
		// Saved at once; the shown number follows on the next act.
		GameData.writeWealth();
	}

	public void addDiamondNum(int num) {
		GameData.getWealth().addDiamond(num);
		GameData.writeWealth();
	}

	public void setCanClick(boolean canClick) {
		this.canClick = canClick;
	}

	/**
	 * One cell: icon, number at offset and a "+" that opens the store.
	 */
	public class AddWealth extends Group {
		/**
		 * The StoreUI page to open, set by intiUI after the cell is built.
		 */
		int store;

		public AddWealth(TextureRegion icon, GNumSprite num, int offset) {
			TextureActor iconActor = new TextureActor(icon);
			addActor(iconActor);
			// The number sits at x = offset and is centred vertically against the icon.
			num.setPosition(offset, (iconActor.getHeight() - num.getHeight()) / 2);
			addActor(num);
			// Only the "+" answers; the Back button under the icon and number takes their touches.
			iconActor.setTouchable(Touchable.disabled);
			num.setTouchable(Touchable.disabled);
			TextureButton add = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU003));
			// The "+" sits 100 px to the right of where the number starts.
			add.setPosition(offset + 100, (iconActor.getHeight() - add.getHeight()) / 2);
			add.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// Double taps are filtered out, and setCanClick(false) blocks every cell's
					// "+".
					if (canClick && getTapCount() <= 1) {
						MS.playButton();
						StoreUI storeUI = StoreUI.getStoreUI();
						// The store is initialised with this cell's page before it is added to the
						// sprite layer.
						storeUI.initUI(store);
						GameStage.addToLayer(GameLayer.sprite, storeUI);
					}
				}
			});
			addActor(add);
			// The cell's width runs from the icon to the right edge of the "+".
			setSize(add.getX() + add.getWidth(), iconActor.getHeight());
			// The group itself takes no touches; only its touchable children do.
			setTouchable(Touchable.childrenOnly);
		}
	}
}
