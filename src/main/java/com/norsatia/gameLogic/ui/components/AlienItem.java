/*
 * Shows one hero card in the locked-heroes list: the hero image, an unlock button while the hero
 * is locked, and a price badge. initUI builds the card for an id from 0 to 4, which indexes the
 * price and buy-type tables and offsets the hero image asset. refresh then hides the button and
 * badge according to GameData's unlock state, the build mode and the ad flags. A tap pays with
 * gold, hands off to an ad or purchase flow, or shows a shortage tip, and a finished unlock calls
 * unlock.
 */
package com.norsatia.gameLogic.ui.components;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.Particle.GParticleSystem;
import com.selrelio.tools.Tools;
import com.norsatia.GMain;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.core.message.GMessage;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.constant.BuyType;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.data.AlienData;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.gameLogic.ui.MainUI;
import com.norsatia.pak.PAK_ASSETS;

/**
 * 未解锁界面下方每一个英雄对象的UI
 *
 */
public class AlienItem extends Group {

	private int id;

	private TextureActor relo;

	private TouchButton unlockButton;

	private Group goldGroup;

	private GNumSprite goldNum;

	private BuyType buyType = BuyType.gold;
	
	/**
	 * Gold price per id; id 0 costs nothing.
	 */
	private final int[] goldNumber={0,30000,30000,40000,50000};
	private final BuyType[] buyTypes={
		BuyType.free,
		BuyType.gold,
		BuyType.rmb,
		BuyType.rmb,
		BuyType.rmb,
	};

	public AlienItem() {

	}

	/**
	 * @param id
	 *            英雄对象的id
	 */
	public void initUI(int id) {
		clear();

		setSize(300, 340);

		this.id = id;
		
		this.buyType=buyTypes[id];

		// 英雄对象
		TextureRegion textureRegion = new TextureRegion(Tools.getImage(PAK_ASSETS.IMG_ZHU122 + id));

		relo = new TextureActor(textureRegion);
		
		relo.moveBy(-20, 0);
		
		// Hero 4's image gets an extra shift left and down.
		if (id==4) {
			relo.moveBy(-50, -30);
		}
		
		addActor(relo);
		

		// 解锁按钮
		
		unlockButton = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_ZHU025),
				Tools.getImage(PAK_ASSETS.IMG_ZHU026));
		
		// For hero 1, when the three ad checks pass, the button is replaced by one using a single
		// image for both states. refresh and the click handler test the same conditions.
		if(id==1 && GMessage.isAD() && !PopUp.isA() && GMessage.getBestirAd()){
			unlockButton = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_ZHU0025),Tools.getImage(PAK_ASSETS.IMG_ZHU0025));
		}
		unlockButton.setVisible(true);
		
		unlockButton.addListener(clickListener);
		unlockButton.setPosition(this.getWidth() / 2, 214, Align.center);
		addActor(unlockButton);

		// 金币组
		goldGroup = new Group();
		goldGroup.setSize(116, 32);

		// 金币图
		TextureActor goldBg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHU024));
		goldGroup.addActor(goldBg);

		// 金币数
		goldNum = new GNumSprite(Tools.getImage(PAK_ASSETS.IMG_ZHU040),goldNumber[id], -1, (byte) 3);
		goldNum.setWidth(100);
		goldNum.setPosition(65, 7);
		goldGroup.addActor(goldNum);

		goldGroup.setPosition(this.getWidth() / 2 + 5, 280, Align.center);
		goldGroup.setOrigin(Align.center);
		goldGroup.setScale(0.7f);
		addActor(goldGroup);
		
		refresh();
	}
	
	/**
	 * Touches count only inside the card's own 300x340 bounds, so children drawn outside it, such
	 * as the shifted hero image, don't catch taps there.
	 */
	public Actor hit (float x, float y, boolean touchable) {
		
		if (touchable && this.getTouchable() != Touchable.enabled) return null;
		return (x >= 0 && x < getWidth() && y >= 0 && y < getHeight()) ? super
				.hit(x, y, touchable) : null;
	}

	/**
	 * 
	 * 刷新组中的对象显示影藏等状态
	 */
	public void refresh() {
		
		System.err.println("refresh+id:" + id);

		AlienData alienData = GameData.getAlienData(id);

		unlockButton.setVisible(!alienData.isUnlock());

		// The badge is hidden for an unlocked hero, for any non-gold price outside no-SDK mode,
		// and for hero 1 on the ad path.
		if (alienData.isUnlock() || (buyType != BuyType.gold && !GMain.isNosdk)
				|| (GMessage.isAD() && !PopUp.isA() && GMessage.getBestirAd()&&id==1))
			goldGroup.setVisible(false);
	}

	public int getId() {
		return id;
	}

	private ClickListener clickListener = new ClickListener() {

		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			// Cancelling keeps the touch from reaching ancestor listeners, while super.touchDown
			// still tracks it so clicked fires.
			event.cancel();
			
			return super.touchDown(event, x, y, pointer, button);
		}

		public void clicked(InputEvent event, float x, float y) {
			
			if(getTapCount()>1) return;
			
			MS.playButton();
			
			int price=goldNumber[id];
			
			// Branches are tried in order. Example: hero 1 with 35000 gold and the ad path off
			// takes the second branch and spends 30000. Hero 2 with 50000 gold in no-SDK mode
			// takes the third and spends its 30000 price. Hero 2 outside no-SDK mode goes to
			// MainUI.ZhaoHuan, which is given unlock as its callback.
			if(GMessage.isAD() && !PopUp.isA() && id ==1 && GMessage.getBestirAd()){
				PopUp.ZhaoHuanDSJ();
			} else if(id ==1 && GameData.getGold()>= 30000){
				GameData.unlockAlien(id);
				WealthGroup.getWealthGroup().addGoldNum(-30000);
				unlock();
			} else if(GMain.isNosdk && GameData.getGold()>=price){
				GameData.unlockAlien(id);
				WealthGroup.getWealthGroup().addGoldNum(-price);
				
				unlock();
			} else if(id!=1 && !GMain.isNosdk){
				MainUI.ZhaoHuan(id, new Runnable() {
					@Override
					public void run() {
						unlock();
					}
				});
			}else{
				// Reached for hero 1 with under 30000 gold outside the ad path, or in no-SDK mode
				// when gold is below the price.
				GMessage.tips("金币不足无法购买");
			}

			Gdx.app.log("GDX_LOG", "AlienItem.clickListener().clicked unlockButton"
					+ id);
		}

	};

	/**
	 * Refreshes first so the button disappears, then plays the unlock particle at the card centre
	 * (150, 170).
	 */
	public void unlock() {

		refresh();
		GParticleSystem unlockParticle = GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_JUESE_JIESUO);

		unlockParticle.create(this, getWidth() / 2, getHeight() / 2);

	}

	public String toString() {
		return id + "[" + relo.getName() + "]";
	}
}
