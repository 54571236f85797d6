/*
 * Builds the stage-selection screen: six chapter tabs, two stacked stage carousels (easy and
 * elite), arrow buttons, a reward panel, a difficulty switcher, close buttons and optional gift
 * buttons. `simple` picks which carousel is active and `chapterTab` holds the chosen chapter; tab
 * clicks, arrows, the reward panel and the switcher all read or change these two fields. The
 * screen listens to both carousels through `change` and to the switcher through `clicked`, so
 * their callbacks drive the arrows, the reward panel and which carousel is shown. `initUI` must
 * run before `setVisible(true)` or any callback, since those use the actors it creates. The
 * instance is a lazily created singleton.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.tools.Tools;
import com.norsatia.GMain;
import com.norsatia.gameLogic.button.GroupButton;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.data.SelectInfo;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.gameLogic.group.ReceiveGroup;
import com.norsatia.gameLogic.group.Teaching;
import com.norsatia.gameLogic.listener.ClickCallListener;
import com.norsatia.gameLogic.scene.MainScreen;
import com.norsatia.gameLogic.ui.components.GifBottom;
import com.norsatia.gameLogic.ui.components.GifLeft;
import com.norsatia.gameLogic.ui.components.RankIcon;
import com.norsatia.gameLogic.ui.components.RankReward;
import com.norsatia.gameLogic.ui.components.SlideRank;
import com.norsatia.gameLogic.ui.components.SwitchPattern;
import com.norsatia.gameLogic.ui.mvp.UIGroup;
import com.norsatia.pak.PAK_ASSETS;

public class SelectRankUI extends UIGroup implements SlideRank.SelectListener, ClickCallListener<Boolean> {

    /**
     * Single shared instance, created on the first call to getSelectRankUI.
     */
    private static SelectRankUI selectRankUI;
    /**
     * True while the easy carousel is active and false for elite; set by setSimple and by the
     * switcher's clicked callback.
     */
    private boolean simple = true;
    private TextureActor[] titleNum;
    private TextureActor kuang;
    private SlideRank simpleRank;
    private TextureActor chuangguan;
    private TextureButton leftButton;
    private TextureButton rightButton;
    private SlideRank eliteRank;
    private RankReward reward;
    private SwitchPattern pattern;
    private MainUI mainUI;
    /**
     * Index of the selected chapter tab, from 0 to 5. A tab click copies it into
     * SwitchPattern.chapterTab so the switcher sees the same chapter.
     */
    private byte chapterTab = 0;
    GroupButton ruMenGiftButton;
    GroupButton jingYingGiftButton;
    GroupButton zhanShenGiftButton;
    /**
     * Shared by the close button and the back button. Taps after the first in a multi-tap run are
     * ignored, and nothing is hidden unless initUI has stored a mainUI.
     */
    private ClickListener closeListener = new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (getTapCount() > 1) return;
            MS.playBlack();
            if (mainUI != null) {
                setVisible(false);
                mainUI.setVisible(true);

                GifLeft.getGifLeft().setMain(true);
                mainUI.refresh();
                MainScreen.gifLeft.setPosition(0, 158);

            }
        }
    };
    public void setSimple(boolean simple) {
        this.simple = simple;
    }
    /**
     * clear() removes every actor added earlier, so a second call rebuilds the screen from scratch
     * instead of stacking duplicates.
     */
    public void initUI(MainUI mainUI) {
        this.mainUI = mainUI;
        this.clear();
        this.setSize(848, 480);
        //背景
        TextureActor bg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BG));
        addActor(bg);
        //难度
        chuangguan = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_CHANGJING01));
        chuangguan.setPosition(220, 51);
        addActor(chuangguan);

        //解锁与上锁的关卡
        eliteRank = new SlideRank();
        eliteRank.setX(224);
        eliteRank.setY(53);
        eliteRank.initUI(false);
        eliteRank.addSelectListener(this);
        addActor(eliteRank);
        simpleRank = new SlideRank();
        simpleRank.setX(224);
        simpleRank.setY(53);
        simpleRank.initUI(true);
        simpleRank.addSelectListener(this);
        addActor(simpleRank);

        // Tab images use consecutive ids from IMG_CHANGJING08, and each tab sits 50 px below the
        // previous one, so tab 2 is at y = 2*50+70 = 170.
        titleNum = new TextureActor[6];
        for (int i = 0; i < titleNum.length; i++) {
            titleNum[i] = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_CHANGJING08 + i));
            titleNum[i].setPosition(30, i * 50 + 70);
            addActor(titleNum[i]);
            final int tab = i;
            titleNum[tab].addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                    // This runs after initUI has finished, so kuang and reward are already set
                    // even though they are created further down. The click moves the active
                    // carousel, updates the reward panel and the switcher's chapter, swaps the
                    // header image to IMG_CHANGJING01 + tab, and moves the highlight frame onto
                    // the tab.
                    chapterTab = (byte) tab;
                    if (simple) {
                        simpleRank.moveToPostion(chapterTab);
                    } else {
                        eliteRank.moveToPostion(chapterTab);
                    }
                    reward.update(chapterTab, simple);
                    SwitchPattern.chapterTab = chapterTab;
                    chuangguan.setRegion(Tools.getImage(PAK_ASSETS.IMG_CHANGJING01 + chapterTab));
                    kuang.setPosition(30, chapterTab * 50 + 70);
                }
            });
        }
        //选择框
        kuang = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_CHANGJING07));
        // Starts on the tab remembered in SwitchPattern.chapterTab rather than on tab 0.
        kuang.setPosition(30, SwitchPattern.chapterTab * 50 + 70);
        addActor(kuang);


        // Their visibility is driven by change, which hides an arrow when the carousel reaches
        // that end.
        leftButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU021), false);
        leftButton.setPosition(20, 190);
        rightButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU022), false);
        rightButton.setPosition(795, 190);

        // The left arrow calls moveRight, which calls goRight on the active carousel; the right
        // arrow does the opposite through moveLeft.
        leftButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() > 1) return;
                moveRight();

            }
        });
        rightButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() > 1) return;
                moveLeft();
            }
        });

        //奖励
        reward = new RankReward();
        reward.setName("RankReward");
        reward.initUI();
        reward.setPosition(490, 297);
        // Starts on the active carousel's current index, not on chapterTab.
        reward.update(simple ? simpleRank.getIndex() : eliteRank.getIndex(), simple);


        addActor(reward);

        //难度选择器
        pattern = new SwitchPattern();
        pattern.setName("SwitchPattern");
        pattern.addSwitchListener(this);
        // The switcher gets the reward panel so it can update it itself; this screen is registered
        // first, so it receives the switcher's clicked callback.
        pattern.initUI(simple, reward);
        pattern.setPosition(272, 28);
        addActor(pattern);
        //关闭按钮

        TextureButton close = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN023));
        close.setPosition(825, 90);
        // Both this button and backMain use closeListener, so they behave the same way.
        close.addListener(closeListener);

        TextureButton backMain = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU042), 1.1f);
        backMain.setPosition(40, 22, Align.center);
        addActor(backMain);
        backMain.addListener(closeListener);

        //礼包相关
        Gdx.app.log("GDX", "SelectRankUI.initUI()0");

        ruMenGiftButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_RUMENTUBIAO), 1.1f, 1);
        ruMenGiftButton.setY(395);
        ruMenGiftButton.setX(-20);
        ruMenGiftButton.setScale(0.8f);

        jingYingGiftButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_JINGYINGTUBIAO), 1.1f, 1);
        jingYingGiftButton.setY(395);
        jingYingGiftButton.setX(43);
        jingYingGiftButton.setScale(0.8f);

        zhanShenGiftButton = new GroupButton(Tools.getImage(PAK_ASSETS.IMG_ZHANSHENTUBIAO), 1.1f, 1);
        zhanShenGiftButton.setY(395);
        zhanShenGiftButton.setX(114);
        zhanShenGiftButton.setScale(0.8f);
        // Gift buttons are added to the screen only when GMain.isNosdk is false, but their
        // listeners are attached in both cases.
        if(GMain.isNosdk) {
        } else {
            addActor(ruMenGiftButton);//入门礼包
            addActor(jingYingGiftButton);//精英礼包
            addActor(zhanShenGiftButton);//战神礼包
        }


        // Returning true from touchDown makes scene2d send the matching touchUp to this listener.
        // touchUp restores the 0.8 scale and opens the gift popup, and scene2d sends it even if
        // the finger is lifted outside the button.
        ruMenGiftButton.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ruMenGiftButton.setScale(0.9f);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                ruMenGiftButton.setScale(0.8f);
                MS.playButton();
                ReceiveGroup.showGif(PopUp.RuMenLiBao(null));
            }
        });

        jingYingGiftButton.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                jingYingGiftButton.setScale(0.9f);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                jingYingGiftButton.setScale(0.8f);
                MS.playButton();
                ReceiveGroup.showGif(PopUp.JingYingLiBao(null));
            }
        });

        zhanShenGiftButton.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                zhanShenGiftButton.setScale(0.9f);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                zhanShenGiftButton.setScale(0.8f);
                MS.playButton();
                ReceiveGroup.showGif(PopUp.ZhanShenLiBao(null));
            }
        });

    }

    @Override
    public void change(boolean simple, int index, int leftIndex, int rightIndex) {
        MS.playButton();
        leftButton.setVisible(index != leftIndex);
        rightButton.setVisible(index != rightIndex);
        Gdx.app.log("GDX", "SelectRankUI.change()1:" + simple + " index:" + index + " leftIndex:" + leftIndex + " rightIndex:" + rightIndex);

        reward.update(index, simple);
    }

    @Override
    public void clicked(Boolean obj) {
        simple = obj;
        if (simple) {
            eliteRank.setVisible(false);
            simpleRank.setVisible(true);
            simpleRank.setIndex(SelectInfo.selectSimpleChapter);
            simpleRank.moveToPostion(chapterTab);
        } else {
            simpleRank.setVisible(false);
            eliteRank.setVisible(true);
            eliteRank.setIndex(SelectInfo.selectEliteChapter);
            eliteRank.moveToPostion(chapterTab);
        }

    }

    @Override
    public void refresh() {
    }

    @Override
    public void setVisible(boolean visible) {
        // Only showing does any work; hiding just falls through to super.setVisible.
        if (visible) {
            pattern.setSimple(simple);
            int currentSimpleChapter = SelectInfo.getSelectChapter(true);
            int currentSimpleChild = SelectInfo.getSelectChapterChild(true);
            // The saved chapter moves forward only when progress is on the first stage of the very
            // next chapter and that chapter is not 6. For example, saved 2 with progress chapter 3
            // and child 0 becomes 3.
            if (currentSimpleChapter == SelectInfo.selectSimpleChapter + 1 && currentSimpleChapter != 6 && currentSimpleChild == 0) {
                SelectInfo.selectSimpleChapter = currentSimpleChapter;
            }
            int currentEliteChapter = SelectInfo.getSelectChapter(false);
            int currentEliteChild = SelectInfo.getSelectChapterChild(false);
            if (currentEliteChapter == SelectInfo.selectEliteChapter + 1 && currentEliteChapter != 6 && currentEliteChild == 0) {
                SelectInfo.selectEliteChapter = currentEliteChapter;
            }
            // Reapplies the current difficulty so the visible carousel picks up any saved chapter
            // moved forward above.
            clicked(simple);
            GifLeft.getGifLeft().setMain(false);
            GifBottom.getGifBottom().setVisible(true);
            // Tutorial checks run each time the screen is shown.
            Teaching.getTeaching().checkTeach(1, 2);
            Teaching.getTeaching().checkTeach(4, 15);
        }
        super.setVisible(visible);
    }

    private void moveLeft() {
        if (simple) {
            simpleRank.goLeft();
        } else {
            eliteRank.goLeft();
        }
    }

    private void moveRight() {
        if (simple) {
            simpleRank.goRight();
        } else {
            eliteRank.goRight();
        }
    }


    /**
     * Clears the particle effects kept by RankIcon.
     */
    public void reset() {
        RankIcon.clearParticle();
    }


    /**
     * Later calls return the same instance; initUI still has to be called on it before it is
     * shown.
     */
    public static SelectRankUI getSelectRankUI() {
        if (selectRankUI == null) {
            selectRankUI = new SelectRankUI();
        }
        return selectRankUI;
    }
}
