/*
 * Builds the revive panel after the hero's death. Whether it offers a free video revive is decided
 * once in initUI from the ad setting and GameData.firstRelive; otherwise the button asks for
 * payment through GMessage.send. setNotice must be called before a button is tapped, since both
 * paths report to it.
 */
package com.norsatia.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.tools.Tools;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.message.NoticeInterface;
import com.norsatia.core.message.ShowAdCallBack;
import com.norsatia.core.util.GSound;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.pak.PAK_ASSETS;

/**
 * The revive offer after the hero's death: paid, or once for free with a video where ads run. A
 * revive reaches the notice's sendSuccess, closing the offer its sendCancel.
 */
public class Revive extends Group {
	/** The pay point of a revive. */
	private static final int PAY_ID = 4;
	private NoticeInterface notice;

	public void initUI() {
		clear();
		setSize(848, 480);
		// firstRelive 0 means the free video revive is still unused.
		final boolean ad = GMessage.isAD() && GameData.firstRelive == 0;
		Image bg = new Image(Tools.getImage(ad ? PAK_ASSETS.IMG_GGFUHUO : PAK_ASSETS.IMG_FUHUO));
		bg.setPosition((848 - bg.getWidth()) / 2, (480 - bg.getHeight()) / 2);
		addActor(bg);
		TouchButton revive = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_LIJIFUHUO1),
				Tools.getImage(PAK_ASSETS.IMG_LIJIFUHUO2));
		revive.setPosition((848 - revive.getWidth()) / 2, bg.getY() + bg.getHeight() - revive.getHeight() - 30);
		addActor(revive);
		revive.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (ad) {
					// Only a finished video revives; a failed or cancelled one leaves the panel
					// open for another try.
					GMessage.showAd(2, new ShowAdCallBack() {
						@Override
						public void success() {
							// Marks the free revive as used, so the next panel shows the paid one.
							GameData.firstRelive = 1;
							revived();
						}

						@Override
						public void fail() {
						}

						@Override
						public void cancel() {
						}

						@Override
						public void click() {
						}
					});
				} else {
					// Only a successful payment revives; otherwise the panel stays.
					GMessage.send(PAY_ID, new NoticeInterface.NoticeAdapter() {
						@Override
						public void sendSuccess() {
							revived();
						}
					});
				}
			}
		});
		TextureButton close = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_CHA));
		// The close button sits at the image's right edge.
		close.setPosition(bg.getX() + bg.getWidth() - close.getWidth(), bg.getY());
		addActor(close);
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The panel is removed before the notice, so the listener sees it gone.
				remove();
				notice.sendCancel();
			}
		});
	}

	/**
	 * Shared end of both revive paths: remove, play the revive sound, report success.
	 */
	private void revived() {
		remove();
		GSound.playSound(PAK_ASSETS.SOUND_FUHUO);
		notice.sendSuccess();
	}

	public void setNotice(NoticeInterface notice) {
		this.notice = notice;
	}
}
