/*
 * Builds the left-hand column: the Activitys menu at its origin, a crystal box button at y 83 and
 * a super welfare button at y 168, each gift button opening its pack through ReceiveGroup. GifLeft
 * is a lazily created singleton, and initUI rebuilds everything. setMain calls initUI first, so it
 * resets the column before applying its visibility. The activity menu shows only when
 * PopUp.isActivity allows it, and in no-SDK mode both gift buttons start hidden.
 */
package com.norsatia.gameLogic.ui.components;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.tools.Tools;
import com.norsatia.GMain;
import com.norsatia.core.action.CustomActions;
import com.norsatia.gameLogic.button.GroupButton;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.gameLogic.group.ReceiveGroup;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.gameLogic.ui.MainUI;
import com.norsatia.pak.PAK_ASSETS;

/**
 * 活动，超人大礼包，水晶宝箱
 * 
 */
public class GifLeft extends Group {
	
	private static GifLeft gifLeft;
	
	private GroupButton activityButton;

	private GroupButton crystalBoxButton;

	private GroupButton superWelfareButton;
	
	private Activitys activitys;
	
	public static Runnable update;
	
	public void initUI() {
		
		this.clear();
		
		// The host is this group at offset (0, 0), so Activitys sits at the column's origin and
		// returns there after each close.
		activitys= Activitys.getActivitys();
		activitys.init();
		activitys.setButtonParent(this, 0, 0);
		
		addActor(activitys);
		
		activitys.setVisible(PopUp.isActivity());
		
		activityButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_ZHU010), 1.1f, 1.0f);
		GameAssist.addButtonParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1,activityButton);
		
		CustomActions.rotateTo(6, 0.2f, CustomActions.linear);
		
		Action delay = Actions.delay(1);
		
		activityButton.addAction(delay);

		crystalBoxButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_ZHU014), 1.1f, 1.0f);
		crystalBoxButton.setY(83);
		addActor(crystalBoxButton);
		GameAssist.addButtonParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1,crystalBoxButton);

		superWelfareButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_ZHU012), 1.1f, 1.0f);
		superWelfareButton.setY(168);
		addActor(superWelfareButton);
		
		if (GMain.isNosdk) {
			crystalBoxButton.setVisible(false);
			superWelfareButton.setVisible(false);
		}
		
		GameAssist.addButtonParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1,superWelfareButton);
		superWelfareButton.addAction(GameAssist.shakeAction());
		superWelfareButton.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				MS.playButton();
				
				ReceiveGroup.showGif(PopUp.ChaoRenDaLiBao());
				
				// After the super welfare pack opens, the static update field holds a task that
				// refreshes the main UI's role info when run, and skips that if no MainUI exists.
				update=new Runnable() {
					
					@Override
					public void run() {
						if(MainUI.getMainUI()!=null)
							MainUI.getMainUI().roleInfo.update();
					}
				};
			}
		});
		crystalBoxButton.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				
				MS.playButton();
				
				ReceiveGroup.showGif(PopUp.ShuijingBaoXiang());
			}
		});
		activityButton.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				MS.playButton();
				Gdx.app.error("GDX", "GifLeft.initUI().clicked() 最新活动");
			}
		});
	}
	
	/**
	 * Visibility is applied after initUI, so setMain(true) shows the crystal box button even in
	 * no-SDK mode, where initUI hid it; the activity menu also still needs PopUp.isActivity.
	 */
	public void setMain(boolean main) {
		
		initUI();
		
		crystalBoxButton.setVisible(main);
		activityButton.setVisible(main);
		activitys.setVisible(main && PopUp.isActivity());
	}
	
	private GifLeft() {
	}
	
	public static GifLeft getGifLeft() {
		if (gifLeft==null) {
			gifLeft=new GifLeft();
		}
		
		return gifLeft;
	}
	
}
