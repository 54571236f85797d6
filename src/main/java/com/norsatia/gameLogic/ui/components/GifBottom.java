/*
 * Shows a row of three gift-pack buttons tied to heroes 4, 3 and 2, each opening its pack through
 * PopUp and ReceiveGroup. GifBottom is a lazily created singleton. initUI rebuilds the row and
 * hides the button of any hero that is already unlocked, and unlock lets callers hide a button
 * when its hero is unlocked later. In no-SDK mode the buttons are built but not added, so the row
 * stays empty.
 */
package com.norsatia.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.tools.Tools;
import com.norsatia.GMain;
import com.norsatia.gameLogic.button.GroupButton;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.data.AlienData;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.gameLogic.group.ReceiveGroup;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.pak.PAK_ASSETS;

public class GifBottom extends Group {
	
	private static GifBottom gifBottom;
	
	private GroupButton xButton;

	private GroupButton djButton;

	private GroupButton mbysButton;
	
	public void initUI() {
		initUIOld();
	}
	
	public void initUIOld() {
		
		clear();
		
		// Three buttons at x 0, 100 and 200 fill the 300-wide row.
		setSize(300,94);

		xButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN001), 1.1f, 1.0f);

		
		GameAssist.addButtonParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1,xButton);
		xButton.addAction(GameAssist.shakeAction());
		
		djButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN003), 1.1f, 1.0f);

		djButton.setX(100);
		
		GameAssist.addButtonParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1,djButton);
		djButton.addAction(GameAssist.shakeAction());

		
		mbysButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN002), 1.1f, 1.0f);
		
		mbysButton.setX(200);
		
		if (!GMain.isNosdk) {
			addActor(xButton);
			addActor(djButton);
			addActor(mbysButton);
		}

		GameAssist.addButtonParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1,mbysButton);
		mbysButton.addAction(GameAssist.shakeAction());

		xButton.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				System.err.println("abc");
				if (getTapCount() > 1)
					return;
				MS.playButton();

				// Each button passes the pack returned by its PopUp call to ReceiveGroup.showGif;
				// double taps are ignored.
				ReceiveGroup.showGif(PopUp.ZhaoHuanX(null));
			}
		});
		djButton.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				
				if (getTapCount() > 1)
					return;
				MS.playButton();
				
				ReceiveGroup.showGif(PopUp.ZhaoHuanDiJa(null));
			}
		});
		mbysButton.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() > 1)
					return;
				MS.playButton();
				
				ReceiveGroup.showGif(PopUp.ZhaoHuanMengBiYouSi(null));
			}
		});
		
		// Checks the three heroes tied to buttons and hides each button whose hero GameData
		// already marks as unlocked.
		initLock(4);
		initLock(3);
		initLock(2);
	}
	
	private void initLock(int id) {
		AlienData alienData = GameData.getAlienData(id);
		
		if(alienData.isUnlock()){
			unlock(id);
		}
	}
	
	/**
	 * Maps hero id to button: 2 to mbysButton, 3 to djButton and 4 to xButton; other ids do
	 * nothing. The null checks let it run before initUI has created the buttons.
	 */
	public void unlock(int id) {
		switch (id) {
		case 2:
			
			if (mbysButton != null) {
				mbysButton.setVisible(false);
			}
			break;
		
		case 3:
			
			if (djButton != null) {
				djButton.setVisible(false);
			}
			break;
		
		case 4:
			
			if (xButton != null) {
				xButton.setVisible(false);
			}
			break;
		}
	}
	
	private GifBottom() {
	}
	
	public static GifBottom getGifBottom() {
		if (gifBottom==null) {
			gifBottom=new GifBottom();
		}
		
		return gifBottom;
	}
	
}
