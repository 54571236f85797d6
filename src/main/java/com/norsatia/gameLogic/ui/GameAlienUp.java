/*
 * Plays a level-up result panel using one lazily created instance. A caller gets the instance with
 * getGameAlienUp, which turns the sound back on, and then stores the numbers with setInfo. initUI
 * then reads those fields to show the old and new levels and count the HP, attack and defence
 * gains up from 0. It also counts fighting power from the old value to the new one and adds a
 * moving arrow beside it. Calling setPlay(false) between getGameAlienUp and initUI silences the
 * level-up sound. The confirm button removes the panel; close then releases the page and, at one
 * tutorial step, closes other menus.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.Particle.GameParticle;
import com.selrelio.tools.Tools;
import com.norsatia.core.action.CustomActions;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.core.util.GSound;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.group.Teaching;
import com.norsatia.gameLogic.group.UIFill;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.Util;

/**
 * 游戏异形升级界面
 */
public class GameAlienUp extends UIFill {

    private static GameAlienUp gameAlienUp;

    private int oldLevel;
    private int level;
    private int addHp;
    private int addAttack;
    private int addDefence;
    private int oldFighting;
    private int newFighting;

    private boolean play;

    public void setPlay(boolean play) {
        this.play = play;
    }

    public static GameAlienUp getGameAlienUp() {

        if (gameAlienUp == null) {
            gameAlienUp = new GameAlienUp();
        }
        // Reset on every fetch, so a setPlay(false) only silences the showing it was set for.
        gameAlienUp.play = true;
        return gameAlienUp;
    }

    private GameAlienUp() {
    }

    /**
     * Only stores the values and draws nothing, so it must be called before initUI for them to
     * appear.
     */
    public void setInfo(int oldLevel,int level, int addHp, int addAttack, int addDefence, int oldFighting, int newFighting) {
        this.oldLevel=oldLevel;
        this.level = level;
        this.addHp = addHp;
        this.addAttack = addAttack;
        this.addDefence = addDefence;
        this.oldFighting = oldFighting;
        this.newFighting = newFighting;
    }

    /**
     * The x position is reset to Tools.setOffX every frame, which cancels any horizontal move,
     * while the y set in initUI stays.
     */
    @Override
    public void act(float delta) {
        super.act(delta);
        setX(Tools.setOffX);
    }

    @Override
    public void initUI() {
        super.initUI();
        // The whole panel is moved 50 along y, so the background is moved 50 back to keep its
        // place, and it is made fully opaque.
        setPosition(0, 50);

        bgActor.getColor().a = 1f;
        bgActor.setY(bgActor.getY() - 50);

        Util.pageAdd();

        GameParticle shine = GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_LIGHT, 1, 10).create(430, 90);
        addActor(shine);

        TextureActor bgPlank = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_SHENGJITISHI001));
        bgPlank.setName("bgPlank");
        // Centers the plank on x 424 and then moves it 94 to the right.
        bgPlank.setPosition(424 - bgPlank.getWidth() / 2 + 94, 20);
        addActor(bgPlank);

        GNumSprite oldLevelNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_SHENGJITISHI004), oldLevel, -3, (byte) 0);
        oldLevelNum.setName("oldLevel");
        oldLevelNum.setPosition(392, 113);
        addActor(oldLevelNum);

        GNumSprite newLevelNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_SHENGJITISHI004), level, -3, (byte) 0);
        newLevelNum.setName("newLevel");
        newLevelNum.setPosition(536, 113);
        addActor(newLevelNum);

        int childStartY = 173;
        int childOffY = 20;

        int[] addNums = new int[]{addHp, addAttack, addDefence};

        // Three rows in the order HP, attack, defence. Row i sits at y 20 * i + 173 - 23 + 5,
        // which gives 155, 175 and 195, and each row counts from +0 to its gain over 0.6 s.
        for (int i = 0; i < 3; i++) {
            GNumSprite addnum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI010), "+0", "+", -3, (byte) 0);
            addnum.setPosition(441, i * childOffY + childStartY - 23 + 5);
            Gdx.app.error("GDX", "GameAlienUp.initUI():::" + addNums[i]);
            addActor(addnum);
            addnum.addAction(Util.changeNumAction(addnum, 0, addNums[i], 0.6f, "+"));
        }

        // The sprite is created with the new value first so that w is measured at the final digit
        // count. It is then reset to the old value so the count-up can start from there.
        GNumSprite fighting = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_SHENGJITISHI004), newFighting, -3, (byte) 0);
        float w = fighting.getWidth();
        fighting.setNum(oldFighting);
        fighting.setPosition(438, 232);
        addActor(fighting);
        fighting.addAction(Util.changeNumAction(fighting, oldFighting, newFighting, 0.8f));

        TextureActor arrow = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_SHENGJITISHI002));
        arrow.setName("arrow");
        // Here 517 - 70 = 447, so the arrow sits at x 447 + w and stays past the final number's
        // right edge however many digits it has.
        arrow.setPosition(517 + w - 70, 227);
        addActor(arrow);

        arrow.addAction(
                Actions.repeat(RepeatAction.FOREVER,
                        CustomActions.goTo(arrow.getX(),
                                arrow.getY() - 6f,
                                0.8f, CustomActions.linear)));


        TouchButton sure = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_TONGJI012), Tools.getImage(PAK_ASSETS.IMG_TONGJI013));
        sure.setName("sure");
        sure.setPosition(522, 341);
        addActor(sure);
        sure.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                MS.playButton();
                remove();
                close();
            }
        });

        if (play) {
            GSound.playSound(PAK_ASSETS.SOUND_LEVELUP);
        }
    }

    private void close(){

        Util.pageRemove();

        // Only at tutorial group 4, child 14 does closing also close ExpUp and RoleUI and make
        // MainUI visible again.
        if (Teaching.getGroudId()==4&&Teaching.getChildId()==14){
            ExpUp.getExpUp().close();
            RoleUI.getRoleUI().close();
            MainUI.getMainUI().setVisible(true);

        }
    }
}
