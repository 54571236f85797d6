/*
 * Builds a three-tab shop panel as a lazily created single Group. initUI(type) rebuilds every
 * child from scratch: three category buttons, three content groups, and GoodsItem entries from the
 * info table. It then calls select(type) to show one tab. Each item's buy button starts a payment
 * through GMessage.send, first going through the TowSure dialog when PopUp.isA() is true. When
 * GMain.isNosdk is set, only the first tab's button and content are shown, and its two items are
 * hidden. Both close buttons restore WealthGroup clicks, run the one-shot close callback and
 * detach the panel.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.selrelio.Actors.ActorImage;
import com.selrelio.tools.Tools;
import com.norsatia.GMain;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.message.NoticeInterface;
import com.norsatia.core.message.ShowAdCallBack;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.GroupButton;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.gameLogic.group.ReceiveGroup;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.gameLogic.ui.components.WealthGroup;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.ADCountdown;
import com.norsatia.tools.PayItem;
import com.norsatia.tools.Util;

/**
 * 商店ui
 */
public class StoreUI extends Group implements PAK_ASSETS{
	/** 单例 */
	private static StoreUI storeUI;
	/** 分类按钮序号 */
	public static final int S_GIF = 0,S_GOLD = 1,S_DIAMOND = 2;
	/** 商品序号 */
	public static final int G_0 = 0,G_1 = 1,G_2 = 2,G_3 = 3,G_4 = 4,G_5 = 5,G_6 = 6;
	private static int[] imgs = {611, 25, 106, 21, 104, 24};
	/** 界面背景 */
	private Group panel;
	/** {gif, 计费点id, 金额, 偏移x, 偏移y} */
	private final int[][] info = {{538, 0, 29, 0, 0}, {537, 1, 15, 0, 0}, {541, 11, 5, 0, 0}, {543, 9, 29, 0, 0},
			{542, 10, 20, 0, 0}, {539, 13, 6, 0, 0}, {540, 12, 20, 0, 0}};
	/** 分类按钮 */
	private Array<TouchButton> topButtons = new Array<TouchButton>(3);
	/** 内容组 */
	private Array<Group> gifContents = new Array<Group>(3);
	boolean once = false;
	/**
	 * Callback run by close() at most once, because close() clears it after running it.
	 */
	private Runnable close;
	private StoreUI(){
	}
	public void setClose(Runnable close) {
		this.close = close;
	}
	/**
	 * type picks the starting tab (S_GIF, S_GOLD or S_DIAMOND). The same instance can be rebuilt
	 * because clear() and the two Array clears first drop every earlier child and reference.
	 */
	public void initUI(int type){
		// Wealth bar clicks stay disabled while the shop is open; both close listeners turn them
		// back on.
		WealthGroup.getWealthGroup().setCanClick(false);
		ExpUp.getExpUp().close();
		// Removes the actors of an earlier build so a reused instance does not stack a second
		// panel on the first.
		clear();
		// Matched by Util.pageRemove inside close().
		Util.pageAdd();
		topButtons.clear();
		gifContents.clear();
		setSize(848, 480);
		Image image = new Image(Tools.getImage(IMG_BG));
		addActor(image);
		panel = new Group();
		panel.setSize(740, 430);
		panel.setPosition(60, 40);
		addActor(panel);
		Image bg = new Image(Tools.getImage(IMG_SHANGCHEN008));
		bg.setPosition(0, 10);
		panel.addActor(bg);
		int i;
		for(i = 0; i < 3; i++){
			// Button images sit at consecutive ids starting at IMG_SHANGCHEN002, and the third
			// image of each button is 3 ids further on; tab 1 uses IMG_SHANGCHEN002+1 and
			// IMG_SHANGCHEN002+4.
			int assetsId = IMG_SHANGCHEN002 + i;
			TouchButton touchButton = new TouchButton(Tools.getImage(assetsId),Tools.getImage(assetsId),Tools.getImage(assetsId + 3));
			// The id equals the loop index; select compares it against its index argument and the
			// click listener reads it back.
			touchButton.setId(i);
			touchButton.setName("touchButton" + i);
			// Overwritten by select(type) at the end of initUI, which places button i at y =
			// i*111+21 (21, 132, 243).
			touchButton.setPosition(-37.5F, i * 104 + 60);
			topButtons.add(touchButton);
			panel.addActor(touchButton);
			if(GMain.isNosdk) {
				if (assetsId != IMG_SHANGCHEN002) {
					touchButton.setVisible(false);
				}
			}
			touchButton.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// A tap count above 1 comes from a quick repeat click, so only the first tap
					// switches tabs.
					if(getTapCount() <= 1){
						MS.playButton();
						TouchButton seftButton = (TouchButton) event.getListenerActor();
						select(seftButton.getId());
					}
				}
			});
		}
		if(!PopUp.isA()&&GMessage.isAD())
			ReceiveGroup.showAd();
		for(i = 0; i < 3; i++){
			Group conntent = new Group();
			conntent.setSize(695, 239);
			conntent.setPosition(37.5F, 107);
			// childrenOnly lets the goods inside take touches while the group's own empty area
			// does not catch hits.
			conntent.setTouchable(Touchable.childrenOnly);
			panel.addActor(conntent);
			gifContents.add(conntent);
		}
		Array<GoodsItem> goodsItems = new Array<GoodsItem>(7);
		// Row n of info becomes item G_n: image id, pay id, price, x offset and y offset, in that
		// order.
		for(i = 0; i < info.length; i++){
			int[] row = info[i];
			GoodsItem goodsItem = new GoodsItem(Tools.getImage(row[0]), row[1], row[2], row[3], row[4]);
			goodsItems.add(goodsItem);
		}
		// Tab 0 holds G_0 and G_1, tab 1 holds G_2 to G_4, and tab 2 holds G_5 and G_6; positions
		// are relative to each content group.
		Group group0 = gifContents.get(S_GIF);
		GoodsItem goodsItem0 = goodsItems.get(G_0);
		goodsItem0.setPosition(75, -47);
		GoodsItem goodsItem1 = goodsItems.get(G_1);
		goodsItem1.setPosition(375, -47);
		group0.addActor(goodsItem0);
		group0.addActor(goodsItem1);
		// gglibao moves the two items to x -10 and 461 and puts the ad tile at 225, the same
		// three-slot layout the gold tab uses.
		if(GMessage.isAD() && !PopUp.isA() && GMessage.getBestirAd()) {
			gglibao(goodsItem0, goodsItem1, group0);
		}
		Group group1 = gifContents.get(S_GOLD);
		GoodsItem goodsItem2 = goodsItems.get(G_2);
		goodsItem2.setPosition(-10, -50);
		GoodsItem goodsItem3 = goodsItems.get(G_3);
		goodsItem3.setPosition(225, -50);
		GoodsItem goodsItem4 = goodsItems.get(G_4);
		goodsItem4.setPosition(461, -50);
		group1.addActor(goodsItem2);
		group1.addActor(goodsItem3);
		group1.addActor(goodsItem4);
		Group group2 = gifContents.get(S_DIAMOND);
		GoodsItem goodsItem5 = goodsItems.get(G_5);
		goodsItem5.setPosition(75, -50);
		GoodsItem goodsItem6 = goodsItems.get(G_6);
		goodsItem6.setPosition(375, -50);
		group2.addActor(goodsItem5);
		group2.addActor(goodsItem6);
		if(GMain.isNosdk){
			goodsItem0.setVisible(false);
			goodsItem1.setVisible(false);
		}
		TextureButton close = GameAssist.getAllClose();
		close.setPosition(720, 35);
		panel.addActor(close);
		// Same steps as the back button below: re-enable wealth clicks, run close(), then detach
		// this group from its parent.
		close.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				WealthGroup.getWealthGroup().setCanClick(true);
				StoreUI.this.close();
				StoreUI.this.remove();
			}
		});
		// Runs after every button and content group exists, because select reads topButtons and
		// gifContents at indexes 0 to 2.
		select(type);
		TextureButton backMain = new TextureButton(Tools.getImage(IMG_ZHU042), 1.1F);
		backMain.setPosition(40, 22, Align.center);
		addActor(backMain);
		backMain.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				WealthGroup.getWealthGroup().setCanClick(true);
				StoreUI.this.close();
				StoreUI.this.remove();
			}
		});
	}
	/**
	 * Runs the stored callback at most once and balances the Util.pageAdd made in initUI.
	 */
	private void close(){
		if(close != null)
			close.run();
		close = null;
		Util.pageRemove();
	}
	/**
	 * 选择哪个分类按钮
	 * @param index 选择的按钮，对应topButtons
	 */
	private void select(int index){
		// Only the button whose id matches index is checked. Every branch places button i at x
		// -32.5, y i*111+21, so the layout does not depend on which tab is chosen.
		for(int i = 0; i < 3; i++){
			TouchButton button = topButtons.get(i);
			int bid = button.getId();
			button.setChecked(bid == index);
			if(bid == index){
				switch(bid){
				case S_GIF:
					button.setPosition(-32.5F, i * 111 + 21);
					break;
				case S_GOLD:
					button.setPosition(-32.5F, i * 111 + 21);
					break;
				case S_DIAMOND:
					button.setPosition(-32.5F, i * 111 + 21);
					break;
				}
			}else{
				switch(bid){
				case S_GIF:
					button.setPosition(-32.5F, i * 111 + 21);
					break;
				case S_GOLD:
					if(index == S_GIF)
						button.setPosition(-32.5F, i * 111 + 21);
					else
						button.setPosition(-32.5F, i * 111 + 21);
					break;
				case S_DIAMOND:
					button.setPosition(-32.5F, i * 111 + 21);
					break;
				}
			}

			// Without the SDK the first content group is the only visible one whatever index is.
			// Otherwise only the group at index shows, and an index outside 0 to 2 hides all
			// three.
			if(GMain.isNosdk){
				gifContents.get(i).setVisible(i == S_GIF);
			}else {
				gifContents.get(i).setVisible(i == index);
			}
		}
	}
	/**
	 * Creates the shared instance on first use; initUI must still be called to build its content.
	 */
	public static StoreUI getStoreUI() {
		if(storeUI == null)
			storeUI = new StoreUI();
		return storeUI;
	}
	/**
	 * Adds the watch-ad tile and button to the first tab. adButton2 covers the ad button while a
	 * countdown runs: it shows when ADCountdown.getCurSec() is above 0 and is hidden by the
	 * countdown's finish callback.
	 */
	private void gglibao(Group goodsItem0, Group goodsItem1, Group group0) {
		System.err.println("进入观看广告礼包");
		goodsItem0.setPosition(-10, -50);
		goodsItem1.setPosition(461, -50);
		TextureActor goods = new TextureActor(Tools.getImage(IMG_GGSHANGCHEN001));
		goods.setPosition(225, -50);
		group0.addActor(goods);
        TextureActor adButton = new TextureActor(Tools.getImage(IMG_GGBUTTON3));
        adButton.setScale(1.1F);
        adButton.setPosition(280, 255);
        group0.addActor(adButton);

        ActorImage adButton2 = new ActorImage(IMG_GGBUTTON4, 286, 256, group0);
        adButton2.setScale(1.1F);
        adButton2.setVisible(false);
        if(ADCountdown.getCurSec() > 0){
        	adButton2.setVisible(true);
			ADCountdown.showADCountdown(group0, 348, 242, new Runnable() {
				@Override
				public void run() {
					adButton2.setVisible(false);

				}
			});
        }else{
            adButton2.setVisible(false);
        }
        adButton.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Greys the button while it is pressed; returning true keeps touchUp coming to
				// this listener.
				adButton.setColor(Color.GRAY);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// touchUp follows any release after touchDown returned true, even one outside the
				// button, so the ad request is sent on every release.
				super.touchUp(event, x, y, pointer, button);
				adButton.setColor(255, 255, 255, 255);
				MS.playButton();
				// Of the four callbacks, only click acts. It calls PopUp.linqu, shows the overlay,
				// resets the countdown to 3599, calls GameData.writeDay and restarts the countdown
				// display.
				GMessage.showAd(1, new ShowAdCallBack() {
					@Override
					public void success() {

					}

					@Override
					public void fail() {

					}

					@Override
					public void cancel() {

					}

					@Override
					public void click() {
						PopUp.linqu(200, 10, 200, 0, 1) ;
						adButton2.setVisible(true);
						ADCountdown.setCurSec(3599);
						GameData.writeDay();
						ADCountdown.showADCountdown(group0, 348, 242, new Runnable() {
							@Override
							public void run() {
								adButton2.setVisible(false);
							}
						});
					}
				});
			}
		});
    }
	/**
	 * 商品项
	 */
	public class GoodsItem extends Group{
		/**
		 * Pay id handed to GMessage.send, and to PayItem.executeGoods once the payment succeeds.
		 */
		private int payId;
		/**
		 * Sizes the item to its image. The price button is centred at half the width plus offsetX,
		 * with its centre 35 units above the image's top edge (20 + 15).
		 */
		public GoodsItem(TextureRegion gifRegion, int payId, int money, float offsetX, float offsetY) {
			this.payId = payId;
			TextureActor showActor = new TextureActor(gifRegion);
			setSize(showActor.getWidth(), showActor.getHeight());
			addActor(showActor);
			GroupButton sure = new GroupButton(Tools.getImage(IMG_SHANGCHEN016), 1, false);
			TextureActor rmbIcon = new TextureActor(Tools.getImage(IMG_SHANGCHEN018));
			rmbIcon.setPosition(37, 10);
			GNumSprite moneyNum = GNumSprite.getNumSprite(Tools.getImage(IMG_SHANGCHEN019), money, -1, (byte) 0);
			moneyNum.setPosition(15, 14);
			sure.addActor(rmbIcon);
			sure.addActor(moneyNum);
			sure.setPosition(getWidth() / 2 + offsetX, getHeight() + 20 + 15, Align.center);
			addActor(sure);
			sure.addListener(clickListener);
		}
		/**
		 * Field initializers run before the constructor body, so this listener already exists when
		 * the constructor attaches it.
		 */
		private ClickListener clickListener = new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(getTapCount() <= 1){
					MS.playBuyButton();
					Runnable successRunnable = new Runnable() {
						@Override
						public void run() {
							// Grants the goods for payId and shows a purchase-success notice on
							// the top layer.
							PayItem.executeGoods(payId);
							GameAssist.addBuySuccess(GameStage.getLayer(GameLayer.top));
						}
					};
					NoticeInterface noticeInterface = new NoticeInterface.NoticeAdapter() {
						@Override
						public void sendSuccess() {
							successRunnable.run();
						}
						@Override
						public void sendCancel() {
							// When PopUp.isTowMBSDK() is true, a cancel sends the same pay id once
							// more; a cancel on that second send does nothing.
							if(PopUp.isTowMBSDK()) {
								System.err.println("GMessage.send6666666");
								GMessage.send(payId, new NoticeInterface.NoticeAdapter() {
									@Override
									public void sendSuccess() {
										successRunnable.run();
									}
									@Override
									public void sendCancel() {
									}
								});
							}
						}
					};
					// With PopUp.isA() true, nothing is sent here; TowSure sends payId with the
					// same callbacks only after its confirm button is pressed.
					if(PopUp.isA()) {
						TowSure towSure = TowSure.getTowSure();
						towSure.initUI(payId, noticeInterface);
						GameStage.addToLayer(GameLayer.top, towSure);
					} else {
						System.err.println("GMessage.send5555555");
						GMessage.send(payId, noticeInterface);
					}
				}
			}
		};
	}
}
