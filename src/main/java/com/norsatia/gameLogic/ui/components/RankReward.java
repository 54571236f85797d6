/*
 * Shows a chapter's star progress bar with three reward chests beneath it. initUI builds the bar
 * and chests. update reads the chapter's star total and claim state from SelectInfo and sets each
 * chest to wait, ok or end. Tapping a claimable chest opens the shared RankRewardGroup for that
 * chest, chapter and difficulty, and that dialog sets the chest to end after a claim. Chest i
 * unlocks at NUM_MIN + i * NUM_I stars, which gives 9, 15 and 21.
 */
package com.norsatia.gameLogic.ui.components;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.selrelio.Particle.GameParticle;
import com.selrelio.tools.Tools;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.GProgressActor;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.SelectInfo;
import com.norsatia.gameLogic.listener.ClickCallListener;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.pak.PAK_ASSETS;

/**
 * 关卡界面中的星数进度条
 */
public class RankReward extends Group {

  private boolean simple;

  private SelectInfo info;

  /**
   * NUM_MAX equals the third threshold, so the bar reads full exactly when the last chest becomes
   * reachable.
   */
  private final int NUM_MAX = 21;
  private final int NUM_MIN = 9;
  private final int NUM_I = 6;
  private GProgressActor starProgress;

  private Array<RewardIcon> rewards;

  public void initUI() {
    clear();
    rewards.clear();
    setSize(334, 60);
    TextureRegion regionBg = Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN005); //进度条的背景图
    TextureRegion regionFg = Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN006); //进度条的前景图
    starProgress = new GProgressActor(regionBg, regionFg); //进度条
    starProgress.setY(23);
    starProgress.setMax(NUM_MAX);
    addActor(starProgress);

    for(int i = 0; i < 3; i++) {
      RewardIcon icon = new RewardIcon(); //通过RewardIcon中的initUI(i)设置了其中的内容
      icon.initUI(i);
      // Chests are bottom-centre aligned at x = 132, 221 and 310, which is 89 * i + 132.
      icon.setPosition(89 * i + 132, 0, Align.center | Align.bottom);
      icon.setOrigin(Align.center);
      icon.addClickCallListener(new ClickCallListener<RewardIcon>() {
        @Override
        public void clicked(RewardIcon obj) {
          MS.playButton();
          RankRewardGroup rankRewardGroup = RankRewardGroup.getRankRewardGroup();
          // chapterIndex and simple are read when the tap happens, so the dialog gets the values
          // from the latest update, not those at initUI.
          rankRewardGroup.initUI(obj, chapterIndex, simple); //初始化RankReward中rewardIcon的内容
          GameStage.addToLayer(GameLayer.ui, rankRewardGroup);
          Gdx.app.error("GDX", "RankReward.initUI().new ClickCallListener() {...}.clicked()");
        }
      });
      addActor(icon);
      rewards.add(icon);
    }
  }

  {
    // Runs at construction, so the array exists before initUI fills it. initUI empties it first,
    // so it holds only the three icons on screen.
    rewards = new Array(3);
  }

  /**
   * This field is set by update and handed to RankRewardGroup when a chest is tapped.
   */
  int chapterIndex; //该chapterIndex表示选择的最前面的关卡数字， eg: 1-1, 1-2,位于左上角的显示为1

  /**
   * chapter is the chapter index; the star count is looked up from it below.
   */
  public void update(int chapter, boolean simple) {
    // starNum 星数
    System.err.println("updateupdateupdate~~~");
    this.simple = simple;
    this.chapterIndex = chapter;
    // info must exist before starNum is called. It is fetched once, on the first update.
    resetSelectInof();
    int starNum = this.info.starNum(chapter, simple);
    starProgress.setMax(NUM_MAX);
    starProgress.setProgress(starNum);
    // Example with starNum 16: chest 0 (needs 9) and chest 1 (needs 15) become ok, and chest 2
    // (needs 21) stays wait. A reachable chest whose reward state is 1 becomes end instead.
    for(int i = 0; i < rewards.size; i++) {
      Complete complete = Complete.wait;
      if(starNum >= i * NUM_I + NUM_MIN) {
        complete = Complete.ok;
        if(this.info.getRewardState(chapter, i, simple) == 1) {
          complete = Complete.end;
        }
      }
      RewardIcon re = rewards.get(i);
      //设置是否已经完成的宝箱的标识
      re.update(complete);
    }
  }

  /**
   * GameData.getSelectInfo is called only while info is null, and later calls keep the same
   * object.
   */
  void resetSelectInof() {
    if(info == null) {
      info = GameData.getSelectInfo();
    }
  }

  /**
   * The class is an inner, non-static class, so each chest belongs to one RankReward.
   */
  public  class RewardIcon extends Group {
    private int index;
    private Complete complete = Complete.wait; // wait  ok  end
    private TextureActor giftActor;
    private ClickCallListener<RewardIcon> callListener;

    private GameParticle shine;

    public void initUI(int i) {
      clear();
      this.index = i;
      TextureRegion region = Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN020 + i); //宝箱的图片底图
      setSize(region.getRegionWidth(), region.getRegionHeight());

      // The glow starts hidden, and update shows it only in the ok state.
      shine = GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_LIGHT, 1, 10)//光效
          .create(24, 25);
      shine.scaleEffect(0.22f, 0.22f);
      shine.setVisible(false);
      addActor(shine);

      giftActor = new TextureActor(region); //宝箱的图片底图
      addActor(giftActor);

      TextureActor target = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN024 + i)); //礼盒的图片
      target.setY(38);
      addActor(target);

      addListener(clickListener);
    }



    public int getIndex() {
      return index;
    }
    /**
     * RankRewardGroup calls this after a claim to switch the chest to end without a full
     * RankReward.update.
     */
    public void setComplete(Complete complete) {
      this.complete = complete;
      update(complete);
    }

    /**
     * Each call first restores the closed-chest image and hides the glow, so moving from end back
     * to wait or ok undoes the earlier state.
     */
    private void update(Complete complete) {
      this.complete = complete;
      shine.setVisible(false);
      TextureRegion region = Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN020 + index);
      giftActor.setRegion(region);
      switch (complete) {
        case wait:
          break;
        case ok:
          shine.setVisible(true);
          break;
        case end:
          // A claimed chest shows IMG_CHUANGGUAN004 with no glow.
          giftActor.setRegion(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN004));
          break;
      }
    }

    // 创建一个ClickListener实例
    private ClickListener clickListener = new ClickListener() {
      @Override
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Only an ok chest accepts the touch. Wait and end chests ignore taps, so a claimed chest
        // cannot reopen the dialog.
        if(complete != Complete.ok) return false;

        setScale(1.1f); // 将RewardIcon放大1.1倍
        return super.touchDown(event, x, y, pointer, button);
      }

      @Override
      public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
        setScale(1f);
      }

      @Override
      public void clicked(InputEvent event, float x, float y) {
        // Only the first tap of a quick multi-tap notifies callListener.
        if (getTapCount() <= 1) {
          if(callListener != null) {
            callListener.clicked(RewardIcon.this); //通知回调
          }
        }
      }
    };

    public void addClickCallListener(ClickCallListener<RewardIcon> callListener) {
      this.callListener = callListener;
    }
  }

  //	等待，  可领， 已领
  enum Complete {
    wait,
    ok,
    end
  }
}
