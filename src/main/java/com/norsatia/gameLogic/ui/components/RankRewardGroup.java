/*
 * Builds the claim dialog for one chapter star chest on top of UIFill. It shows the chest's star
 * threshold and reads the reward type and amount from task config 2. Tapping the get button
 * credits gold or diamonds, records the claim in SelectInfo, marks the chest end, closes the
 * dialog and saves. One instance is shared, and each initUI rebuilds its content for the chest
 * passed in.
 */
package com.norsatia.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.selrelio.tools.Tools;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.gameLogic.act.event.DefaultData;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.config.TaskConfig;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.data.EntityData;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.group.UIFill;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.pak.PAK_ASSETS;

public class RankRewardGroup extends UIFill {

  private static RankRewardGroup rankRewardGroup;

  private Group group;

  public void initUI(final RankReward.RewardIcon rewardIcon,
                     final int chpater, final boolean simple) {
    super.initUI();
    group = new Group();
    group.setSize(270, 326);
    group.setPosition(424, 240, Align.center);
    addActor(group);

    // The chest index, from 0 to 2, picks both the threshold shown and the task entry.
    final int child = rewardIcon.getIndex();
    TextureActor titleName = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JIANGLI002));
    titleName.setName("titleName");
    titleName.setPosition(- 15, 13);
    group.addActor(titleName);

    // This uses the same formula as RankReward's thresholds, so chest 1 shows x15.
    int tagNum = child * 6 + 9;
    GNumSprite numSprite = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_JIANGLI005),
        "x" + tagNum, "x", -1, (byte)0);
    numSprite.setWidth(numSprite.getWidth());
    numSprite.setName("numSprite");
    numSprite.setPosition(140, 112);
    group.addActor(numSprite);

    TextureActor line = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JIANGLI011));
    line.setName("line");
    line.setPosition(150, 154, Align.center);
    group.addActor(line);

    TextureActor reward = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JIANGLI004));
    reward.setName("reward");
    reward.setPosition(40, 174);
    group.addActor(reward);

    TaskConfig taskConfig = EntityData.getTaskconfig(2);
    // Task lookups are 1-based. For example, chapter 0 and chest 2 call getTask(1, 3).
    Array<DefaultData> datas =
        taskConfig.getTask(chpater + 1, child + 1).getData();
    // Only the first entry is used. Its fields are copied into finals before free(), because the
    // click listener runs later, after defaultData has been released.
    final DefaultData defaultData = datas.get(0);
    final int what = defaultData.what;
    final int value = defaultData.intValue;
    defaultData.free();
    datas.clear();
    // A what of 0 shows IMG_JIANGLI007 and credits gold. Any other value shows IMG_JIANGLI008, but
    // only a value of 1 credits diamonds.
    TextureActor icon = new TextureActor(Tools.getImage(what == 0 ? PAK_ASSETS.IMG_JIANGLI007 : PAK_ASSETS.IMG_JIANGLI008));
    icon.setName("icon");
    icon.setPosition(125, 159);
    group.addActor(icon);

    GNumSprite number = new GNumSprite(
        Tools.getImage(PAK_ASSETS.IMG_JIANGLI006), "x" + value, "x", -2, 0);
    number.setName("number");
    number.setWidth(number.getWidth());
    number.setPosition(155, 160);
    group.addActor(number);

    TouchButton getButton = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_JIANGLI009), Tools.getImage(PAK_ASSETS.IMG_JIANGLI010));
    getButton.setName("getButton");
    getButton.setPosition(135, 249, Align.center);
    group.addActor(getButton);
    getButton.addListener(new ClickListener(){
      @Override
      public void clicked(InputEvent event, float x, float y) {
        if(getTapCount() <= 1){
          MS.playButton();
          switch (what) {
            case 0: WealthGroup.getWealthGroup().addGoldNum(value); break;
            case 1: WealthGroup.getWealthGroup().addDiamondNum(value); break;
          }
          // The claim is recorded under the same chapter, chest and difficulty that
          // RankReward.update later checks, so that chest becomes end on the next update.
          GameData.getSelectInfo().setRewardState(
              chpater, child, simple);
          // Marking the chest end right away stops it accepting touches before the list is
          // refreshed.
          rewardIcon.setComplete(RankReward.Complete.end);
          remove();
          // Saving runs after the wealth and claim state are changed, so both the new balance and
          // the claim are written.
          GameData.writeWealth();
          GameData.writeFreeData();
        }
      }
    });
    TextureButton close = GameAssist.getAllClose();
    close.setPosition(226, 15);
    group.addActor(close);
    close.addListener(new ClickListener(){
      @Override
      public void clicked(InputEvent event, float x, float y) {
        // Closing changes no state, so the chest stays claimable.
        remove();
      }
    });
    addActor(group);
  }

  public static RankRewardGroup getRankRewardGroup() {
    // The dialog is created on first request and reused afterwards.
    if(rankRewardGroup == null) {
      rankRewardGroup = new RankRewardGroup();
    }
    return rankRewardGroup;
  }
}
