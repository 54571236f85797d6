/*
 * Builds a single shared row of three image buttons, and tapping any of them opens a popup through
 * ReceiveGroup.showGif. getGifTop creates the one instance on first use, and initUI rebuilds its
 * children from scratch, so callers fetch the instance and then call initUI. The buttons are
 * spaced 64 units apart. They are attached only when GMain.isNosdk is false. The first button is
 * also subject to GMain.isSouGou and to Teaching.isGifBuy.
 */
package com.norsatia.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Particle.GameParticle;
import com.selrelio.tools.Tools;
import com.norsatia.GMain;
import com.norsatia.gameLogic.button.GroupButton;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.gameLogic.group.ReceiveGroup;
import com.norsatia.gameLogic.group.Teaching;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.pak.PAK_ASSETS;

/**
 * 限购，限时商店的按钮
 */
public class GifTop extends Group {
  private GroupButton newbieTreasureButton, limitedTreasureButton, powerRewardButton;

  private static GifTop gifTop;

  public void initUI() {
    // clear() drops the buttons from any earlier initUI call, so calling initUI again replaces the
    // row instead of stacking a second set.
    clear();
    setSize(260, 80);
    newbieTreasureButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_ZHU015), 1.1f, 1f);//新手宝箱
    GameAssist.addButtonParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1, newbieTreasureButton);
    limitedTreasureButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_ZHU011), 1.1f, 1f);//限时商店
    limitedTreasureButton.setX(64);
    GameAssist.addButtonParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1B, limitedTreasureButton);
    powerRewardButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_ZHU013), 1.1f, 1f);//战力冲刺礼包
    powerRewardButton.setX(128);
    GameParticle particle = GameAssist.getParticel(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN1A, powerRewardButton.getWidth() / 2, powerRewardButton.getHeight() / 2);
    // Inserting the particle at child index 0 makes it draw behind the button's own image. The
    // other two buttons get their particle through GameAssist.addButtonParticle instead.
    powerRewardButton.addActorAt(0, particle);
    if (!GMain.isNosdk) {
      addActor(newbieTreasureButton);
      addActor(limitedTreasureButton);
      addActor(powerRewardButton);
    }
    // This check runs after the add block, so when the flag is set the first button is detached
    // right after being added. When isNosdk is true, removeActor has nothing to remove.
    if (GMain.isSouGou) {
      removeActor(newbieTreasureButton);//去除新手宝箱
    }
    // Visibility is set even if the button is not attached. It is hidden once Teaching.isGifBuy
    // reports true.
    newbieTreasureButton.setVisible(Teaching.isGifBuy() ? false : true);

    newbieTreasureButton.addListener(new ClickListener() {
      public void clicked(InputEvent event, float x, float y) {
        // getTapCount() <= 1 ignores the second and later taps of a quick multi-tap, so a double
        // tap opens only one popup.
        if (getTapCount() <= 1) {
          MS.playButton();
          // The Runnable handed to the popup hides this button when it runs, so the button can
          // disappear without another initUI.
          ReceiveGroup.showGif(PopUp.XinShouBaoXiang(new Runnable() {
            public void run() {
              newbieTreasureButton.setVisible(false);
            }
          }));
        }
      }
    });
    limitedTreasureButton.addListener(new ClickListener() {
      public void clicked(InputEvent event, float x, float y) {
        if (getTapCount() <= 1) {
          MS.playButton();
          ReceiveGroup.showGif(PopUp.XianShiDaBaoXiang());
        }

      }
    });
    powerRewardButton.addListener(new ClickListener() {
      public void clicked(InputEvent event, float x, float y) {
        if (getTapCount() <= 1) {
          MS.playButton();
          ReceiveGroup.showGif(PopUp.ZhanliChongCiLiBao());
        }

      }
    });
  }

  /**
   * The constructor is private, so instances come only from getGifTop.
   */
  private GifTop() {
  }

  public static GifTop getGifTop() {
    // The instance is created on the first call, and every later call returns that same object.
    if (gifTop == null) {
      gifTop = new GifTop();
    }
    return gifTop;
  }
}
