/*
 * Builds and drives the main menu screen: a lazily created singleton whose initUI assembles a
 * five-character carousel on the right, start, settings and store buttons at the bottom, a few
 * side buttons, and three tabbed panels (RoleInfo for stats and exp books, SkillUpUI for skills,
 * LockUI for the lock board). The static roleId is set when a carousel item is clicked and is read
 * by all three panels, so every panel works on the character chosen last. getMainUI constructs the
 * three panels before initUI runs, and initUI must run before select, refresh or unlockRun,
 * because those index topButtons, gifContents and alienItems. LockUI and SkillUpUI are passive
 * views: their presenters call back into the on… methods, and the views forward button presses to
 * the presenters.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.selrelio.Actors.GSimpleAction;
import com.selrelio.Particle.GameParticle;
import com.selrelio.tools.Tools;
import com.sg.client.entity.LockExtra;
import com.sg.client.entity.LockWuling;
import com.norsatia.GMain;
import com.norsatia.core.action.CustomActions;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.core.exSprite.GTextActor;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.message.NoticeInterface;
import com.norsatia.core.message.ShowAdCallBack;
import com.norsatia.core.spine.SpineActor;
import com.norsatia.core.util.GSound;
import com.norsatia.core.util.GTools;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.GroupButton;
import com.norsatia.gameLogic.button.SProgressActor;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.constant.A;
import com.norsatia.gameLogic.constant.AttriEnum;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.data.AlienData;
import com.norsatia.gameLogic.data.EntityData;
import com.norsatia.gameLogic.data.ExpBook;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.LockData;
import com.norsatia.gameLogic.data.SkillData;
import com.norsatia.gameLogic.data.Spot;
import com.norsatia.gameLogic.data.Wealth;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.gameLogic.group.Receive;
import com.norsatia.gameLogic.group.ReceiveGroup;
import com.norsatia.gameLogic.group.Teaching;
import com.norsatia.gameLogic.listener.ClickCallListener;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.gameLogic.scene.MainScreen;
import com.norsatia.gameLogic.ui.components.AlienItem;
import com.norsatia.gameLogic.ui.components.GifBottom;
import com.norsatia.gameLogic.ui.components.SelectChapter;
import com.norsatia.gameLogic.ui.components.SlideGrop;
import com.norsatia.gameLogic.ui.components.WealthGroup;
import com.norsatia.gameLogic.ui.mvp.BookPersenter;
import com.norsatia.gameLogic.ui.mvp.Contract;
import com.norsatia.gameLogic.ui.mvp.LockPresenter;
import com.norsatia.gameLogic.ui.mvp.SkillPresenter;
import com.norsatia.gameLogic.ui.mvp.UIGroup;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.ActiveGiftsData;
import com.norsatia.tools.Util;

public class MainUI extends UIGroup implements PAK_ASSETS {
    /**
     * Daily free-gift button. It is static and is assigned only when initOtherButton's ad and data
     * conditions all hold, so it can be null or still hold a button made by an earlier initUI
     * call.
     */
    public static GroupButton meirilibao;
    private static MainUI mainUI;
    public RoleInfo roleInfo;
    public LockUI lockUI;
    SkillUpUI skillUpUI;
    /**
     * Static so that the static unlockRun can reach it. It holds the five carousel items in
     * character-id order, so index i is the item for character i.
     */
    private static Array<AlienItem> alienItems = new Array<AlienItem>(5);
    /**
     * The character chosen in the carousel. It starts at 0 and is shared by MainUI and every inner
     * panel, which read it at call time instead of keeping their own copy.
     */
    private static int roleId;

    private TextureActor roleName;

    private Group rightRole;
    private TextureButton leftButton;
    private TextureButton rightButton;

    private SlideGrop<AlienItem> slideGrop;

    private Array<TouchButton> topButtons = new Array<TouchButton>(3);
    private Array<Group> gifContents = new Array<Group>(3);

    private SelectRankUI rankUI;

    /**
     * Y positions for the side buttons, used in order through the running idx counter in
     * initOtherButton: slot 0 (105) goes to callPhone and slot 1 (64) to the redeem-code button
     * when it is visible.
     */
    private final int[] rightPY = {105, 64, 250};
    private final int MX = 62;
    private final int MY = 105;

    /**
     * Marks the currently chosen carousel item as unlocked. It is handed to popups as their
     * completion callback, so it reads roleId when it runs, not when it was created. It fails with
     * an index error if initRight has not yet filled alienItems.
     */
    public static Runnable unlockRun = new Runnable() {
        @Override
        public void run() {
            alienItems.get(roleId).unlock();
            Gdx.app.error("GDX", "MainUI.unlockRun.new Runnable() {...}.run()" + roleId);
        }
    };

    /**
     * Private so that getMainUI is the only way to obtain an instance. The three panels are built
     * here, before any carousel click, so their constructors see whatever roleId holds at that
     * moment (0 on first use).
     */
    private MainUI() {
        roleInfo = new RoleInfo();
        lockUI = new LockUI();
        skillUpUI = new SkillUpUI();
    }

    public int getRoleId() {
        return roleId;
    }


    /**
     * True only for character ids 2, 3 and 4.
     */
    public boolean isUnlockMan(){
        return getRoleId() == 2|| getRoleId() == 3|| getRoleId()  == 4;
    }

    /**
     * Rebuilds the whole screen from scratch. alienItems is static and survives earlier calls, so
     * it is cleared first; without that, a second initUI would leave ten items and unlockRun would
     * index the old ones. refresh needs slideGrop and alienItems, which initRight has just
     * created. The tab buttons and panels are added last, so they draw above everything built
     * before them.
     */
    public void initUI(final SelectRankUI selectRankUI) {
        this.rankUI = selectRankUI;
        alienItems.clear();
        clear();
        initRight();
        initBotton();
        initGift();
        initOtherButton();
        refresh();
        topButtons.clear();
        gifContents.clear();
        TextureActor bg = new TextureActor(Tools.getImage(IMG_ZHU098));
        bg.setPosition(441, 44);
        addActor(bg);
        // Three tab buttons with ids 0..2. Each uses image IMG_ZHU090+i for its normal and pressed
        // states and IMG_ZHU090+i+3 for its checked state, and they sit 120 px apart starting at
        // x=450.
        for (int i = 0; i < 3; i++) {
            int assetsId = IMG_ZHU090 + i;
            TouchButton touchButton = new TouchButton(Tools.getImage(assetsId),
                    Tools.getImage(assetsId),
                    Tools.getImage(assetsId + 3));
            touchButton.setId(i);
            touchButton.setName("touchButton" + i);
            touchButton.setPosition(i * 120 + 450, 48);
            topButtons.add(touchButton);
            addActor(touchButton);
            touchButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {


                    // ClickListener counts rapid repeated clicks. Checking for a count of at most
                    // 1 ignores the second tap of a quick double tap, so the action runs once. The
                    // same guard appears on most buttons in this class.
                    if (getTapCount() <= 1) {

                        MS.playButton();
                        TouchButton seftButton = (TouchButton) event.getListenerActor();
                        select(seftButton.getId());

                    }


                }
            });
        }

        // One content group per tab, all at the same place and size; select keeps only one of them
        // visible. childrenOnly lets touches reach the panel inside without the empty group area
        // catching them.
        for (int i = 0; i < 3; i++) {
            Group conntent = new Group();
            conntent.setSize(370, 350);
            conntent.setPosition(442, 80);
            conntent.setTouchable(Touchable.childrenOnly);
            addActor(conntent);
            gifContents.add(conntent);
        }


        gifContents.get(0).addActor(roleInfo);

        gifContents.get(1).addActor(skillUpUI);

        gifContents.get(2).addActor(lockUI);

        // Opens the stats tab by default.
        select(0);
    }

    /**
     * Switches tabs. The chosen tab button is checked and made untouchable, so clicking it again
     * does nothing, and only the matching content group stays visible. Every call also moves all
     * three buttons to x = i*120+445, y=45. An index outside 0..2 unchecks every button and hides
     * every panel.
     */
    public void select(int index) {
        for (int i = 0; i < 3; i++) {
            TouchButton button = topButtons.get(i);
            int bid = button.getId();
            button.setChecked(bid == index);
            button.setPosition(i * 120 + 445, 45);
            button.setTouchable(bid == index ? Touchable.disabled : Touchable.enabled);
            gifContents.get(i).setVisible(i == index);
        }
        // The lock tab shows the crystals owned now, not those owned when it was built.
        if (index == 2)
            lockUI.onUpdateView(GameData.getLockData());
    }

    /**
     * Builds the side buttons. Each is added to the screen only under its own channel or SDK
     * condition, and each listener re-checks tap count before acting.
     */
    private void initOtherButton() {

        //每日礼包
        if (GameData.meirilibao &&
                !PopUp.isA() && GMessage.getBestirAd() && GMessage.isAD()) {
            // Created only when the daily gift is still available, no A-type popup mode is active,
            // and the ad flags allow it. The button is scaled down to 0.8, and the click handler
            // resets that scale because a press may have changed it.
            meirilibao = new GroupButton(Tools.getImage(IMG_GGFREE), 0.9f, 1f);
            meirilibao.setPosition(112, 72, Align.center);
            meirilibao.setScale(0.8f);
            addActor(meirilibao);
            GameAssist.addButtonParticle(DATAPARTICAL_UI_EFFECT_BTN1, meirilibao);
            meirilibao.addAction(GameAssist.shakeAction());
            meirilibao.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    meirilibao.setScale(0.8f);
                    if (getTapCount() <= 1) {
                        MS.playButton();
                        GMessage.showAd(0, new ShowAdCallBack() {
                            @Override
                            public void success() {

                            }

                            @Override
                            public void fail() {

                            }

                            @Override
                            public void cancel() {

                            }

                            // The reward is handed out in the click callback of the ad, not in
                            // success. It grants the gift, clears the daily flag, hides the button
                            // and saves the day stamp, so the button will not be offered again
                            // until the flag is set once more. The other three callbacks do
                            // nothing.
                            @Override
                            public void click() {
                                PopUp.linqu(0, 80, 0, 0, 0);
                                GameData.meirilibao = false;
                                meirilibao.setVisible(false);
                                GameData.writeDay();
                            }
                        });
                    }
                }
            });
        }

        //更多游戏
        TextureButton moreGame = new TextureButton(Tools.getImage(IMG_ZHU041), 1.1f);
        // Built invisible and added to the screen only for the "cmcc" and "ctcc" channel names.
        // The listener is attached in every case.
        moreGame.setPosition(40, 190, Align.center);
        moreGame.setVisible(false);
        if (GMessage.channalName().equals("cmcc") || GMessage.channalName().equals("ctcc")) {
            addActor(moreGame);
        }
        moreGame.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() <= 1) {
                    GMessage.moreGame();
                }
            }

        });
        //退出游戏
        TextureButton exitGame = new TextureButton(Tools.getImage(IMG_ZHU042), 1.1f);
        exitGame.setPosition(788, 22, Align.center);
        addActor(exitGame);
        exitGame.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() <= 1) {
                    SetUp.exitGame();
                }
            }

        });
        int idx = 0;
        // 呼叫
        TextureButton callPhone = new TextureButton(Tools.getImage(IMG_KEFU004), 1.1f);
        // Uses slot 0 of rightPY. The click shows the shared CallPhone panel on the top layer
        // after re-running its initUI.
        callPhone.setPosition(810, rightPY[idx], Align.center);
        callPhone.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                if (getTapCount() <= 1) {
                    MS.playButton();
                    CallPhone callPhone = CallPhone.getCallPhone();
                    callPhone.initUI();
                    GameStage.addToLayer(GameLayer.top, callPhone);
                }
            }

        });

        idx++;
        TextureButton duihuangma = new TextureButton(Tools.getImage(IMG_DUIHUANMA), 1.1f);
        duihuangma.setPosition(40, 64, Align.center);
        addActor(duihuangma);
        duihuangma.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() <= 1) {
                    MS.playButton();
                    // Opens the platform text-input dialog with a title, no preset text and a
                    // hint. Entered text goes straight to ActiveGiftsData.getActiveGifts, and
                    // cancelling only shows a short toast.
                    Gdx.input.getTextInput(new Input.TextInputListener() {
                        @Override
                        public void input(String text) {

                            ActiveGiftsData.getActiveGifts(text);

                        }

                        @Override
                        public void canceled() {
                            GMessage.toast("取消兑换", 1);
                        }
                    }, "兑换码", null, "请输入兑换码");

                }


            }

        });

        // When visible, the redeem button moves from its fixed y of 64 to the next free rightPY
        // slot and advances idx. With idx at 1 here, that slot is also 64.
        if (duihuangma.isVisible()) {
            duihuangma.setPosition(40, rightPY[idx], Align.center);
            idx++;
        }


        TextureButton miGift2Button = new TextureButton(Tools.getImage(IMG_MIBUTTON), 1.1f);
        miGift2Button.setPosition(810, 110, Align.center);
        miGift2Button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                if (getTapCount() <= 1) {
                    // The click re-runs initUI on the shared MiuiGift panel and then adds it to
                    // the ui layer.
                    MiuiGift newYear = MiuiGift.getMiuiGift();
                    newYear.initUI();
                    GameStage.addToLayer(GameLayer.ui, newYear);


                }


            }

        });

    }

    private void changeLeft() {
        GameData.getAlienData(roleId);

    }

    /**
     * Builds the right-hand character area: the name image, the five-item carousel and two arrow
     * buttons, all inside rightRole so actionRight can slide them together. The name starts from
     * GameData's current alien; roleId itself changes only through the carousel click callback.
     */
    private void initRight() {
        int id = GameData.getCurrentAlienId();
        rightRole = new Group();
        rightRole.setSize(300, 370);
        rightRole.setPosition(800, 35);
        addActor(rightRole);
        roleName = new TextureActor(Tools.getImage(A.getAlienNameResId(id)));
        roleName.setPosition(150, 340, Align.center);

        slideGrop = new SlideGrop<AlienItem>();
        slideGrop.initUI();
        slideGrop.setY(30);

        // Item i is initialised with id i, so the carousel index, the AlienItem id and roleId all
        // use the same 0..4 numbering.
        for (int i = 0; i < 5; i++) {
            AlienItem alienItem = new AlienItem();
            alienItem.initUI(i);
            alienItems.add(alienItem);
        }

        slideGrop.add(alienItems);
        slideGrop.setCallListener(new ClickCallListener<AlienItem>() {
            @Override
            public void clicked(AlienItem obj) {
                Gdx.app.log("GDX_LOG", "MainUI.initRight().new ClickCallListener() {...}.clicked()" + obj.getId());
                roleId = obj.getId();
                GameData.setCurrentAlien(roleId);
                roleName.setRegion(Tools.getImage(A.getAlienNameResId(roleId)));
                roleName.setPosition(150, 340, Align.center);
                actionRight();


            }
        });

        leftButton = new TextureButton(Tools.getImage(IMG_ZHU021), true, 1.1f);
        leftButton.setPosition(0, 255);

        rightButton = new TextureButton(Tools.getImage(IMG_ZHU022), true, 1.1f);
        rightButton.setPosition(264, 255);

        rightRole.addActor(slideGrop);
        rightRole.addActor(leftButton);
        rightRole.addActor(rightButton);
        rightRole.addActor(roleName);
        // The left arrow calls slideGrop.goRight and the right arrow calls goLeft; the carousel's
        // own method names decide the direction shown on screen.
        leftButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                if (getTapCount() <= 1) {
                    MS.playButton();
                    slideGrop.goRight();
                }

            }
        });

        rightButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                if (getTapCount() <= 1) {
                    MS.playButton();
                    slideGrop.goLeft();
                }
            }
        });

    }

    /**
     * clearActions stops any slide still in progress, so rapid clicks restart the animation
     * instead of stacking moves. The group jumps to x=100, eases to 110 over 0.2 s, then settles
     * at 130 over 0.6 s. Only roleInfo and skillUpUI are refreshed here; the lock panel takes
     * fresh data when its tab is selected.
     */
    private void actionRight() {
        rightRole.clearActions();
        rightRole.setPosition(100, 35);
        Action start = CustomActions.goTo(110, 35, 0.2f, Interpolation.pow2In);
        Action end = CustomActions.goTo(130, 35, 0.6f, CustomActions.damp1);
        rightRole.addAction(Actions.sequence(start, end));
        roleInfo.update();
        skillUpUI.update();
    }


    /**
     * Leaves the menu for chapter selection. A gift popup is always shown first. The screen switch
     * happens only when a SelectRankUI was given to initUI; otherwise only the popup appears and
     * the menu stays.
     */
    public void doit() {

        ReceiveGroup.showGifMax(PopUp.ChoiceGift());
        if (rankUI != null) {
            setVisible(false);
            rankUI.setVisible(true);
            MainScreen.gifLeft.setPosition(430, 228);
        }
    }

    private void initBotton() {

        //开始游戏
        final TouchButton goRank = new TouchButton(Tools.getImage(IMG_ZHU027),
                Tools.getImage(IMG_ZHU028));
        goRank.setName("进入关卡");
        GameAssist.addParticle(DATAPARTICAL_UI_EFFECT_BTN4, goRank, goRank.getWidth() / 2, goRank.getHeight() / 2);
        goRank.setPosition(622, 453, Align.center);
        addActor(goRank);
        // Start button. Outside A-type popup mode, character 1 that is still locked with at least
        // 30000 gold is unlocked on the spot when ads are off: 45000 gold becomes 15000, the item
        // unlocks, and the screen stays without calling doit. With ads on, the same case opens a
        // summon popup instead. Locked character 3 gets its summon popup, and closing that popup
        // runs doit. Every other case, including character 1 with less gold, goes straight to
        // doit.
        goRank.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                if (getTapCount() <= 1) {
                    MS.playButton();
                    if (!PopUp.isA()) {
                        boolean isUnlock = GameData.getAlienData(roleId).isUnlock();
                        if (roleId == 1 && GameData.getGold() >= 30000 && !isUnlock && !GMessage.isAD()) {
                            GameData.unlockAlien(roleId);
                            WealthGroup.getWealthGroup().addGoldNum(-30000);
                            unlockRun.run();
                        }  else if (roleId == 1 && GameData.getGold() >= 30000 && !isUnlock && GMessage.isAD() && GMessage.getBestirAd()) {
                            PopUp.ZhaoHuanDSJ();
                        } else  if (roleId == 3 && !isUnlock){
                            ReceiveGroup.showGif(new Runnable() {
                                @Override
                                public void run() {
                                    System.err.println("GameData.getAlienData(roleId).isUnlock();==" + GameData.getAlienData(roleId).isUnlock());
                                    doit();
                                }
                            }, PopUp.ZhaoHuanDiJa(unlockRun));
                        } else
                            doit();
                    } else
                        doit();
                }
            }

        });

        //设置
        TextureButton setUp = new TextureButton(Tools.getImage(IMG_ZHU016), true, 1.1f);
        setUp.setPosition(144, 417);
        setUp.setName("设置");
        setUp.setOrigin(Align.center);
        addActor(setUp);
        // Settings button. In D-type mode with no pending delay and the SDK present, a gift popup
        // is shown first on an empty group added to the max layer, and the settings panel opens
        // when that popup ends. In every other case settings open at once.
        setUp.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                if (getTapCount() <= 1) {
                    MS.playButton();
                    if (PopUp.isD() && !(GameData.delayTime > 0)) {
                        if (!GMain.isNosdk) {
                            Group tempgroup = new Group();
                            GameStage.addToLayer(GameLayer.max, tempgroup);
                            ReceiveGroup.showGif(new Runnable() {
                                @Override
                                public void run() {
                                    showSetUp();
                                }
                            }, tempgroup, PopUp.ChoiceGift());
                        } else {
                            showSetUp();
                        }
                    } else {
                        showSetUp();
                    }
                }
            }
        });


        //商店
        final GroupButton store = new GroupButton(Tools.getImage(IMG_ZHU017), 1.1f, 1f);
        store.setPosition(80, 417);
        store.setName("商店");
        store.setOrigin(Align.center);
        // The store is hidden in no-SDK builds, but the listener below still handles those builds
        // by opening the mall directly.
        if (GMain.isNosdk) {
            store.setVisible(false);
        }
        GameAssist.addButtonParticle(DATAPARTICAL_UI_EFFECT_BTN1C, store);
        addActor(store);
        store.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                // No button sound is played here because popupMall plays it. The gift popup comes
                // before the mall only when none of the A-mode, delay, ad or no-SDK conditions
                // hold.
                if (getTapCount() <= 1) {


                    if (!PopUp.isA() && !(GameData.delayTime > 0) && !GMessage.isAD() && !GMain.isNosdk) {
                        Group tempgroup = new Group();
                        GameStage.addToLayer(GameLayer.max, tempgroup);
                        ReceiveGroup.showGif(new Runnable() {
                            @Override
                            public void run() {
                                popupMall();
                            }
                        }, tempgroup, PopUp.ChoiceGift());
                    } else {
                        popupMall();
                    }


                }
            }
        });


    }

    private void initGift() {
    }


    /**
     * Opens the popup that grants or summons a character: id 1 opens a gold treasure chest, and
     * ids 2 to 4 open summon popups that run the given callback on completion. For any other id
     * receive stays null. The shared ReceiveGroup is re-initialised, loaded, started and then
     * added to the ui layer.
     */
    public static void ZhaoHuan(int reloId, Runnable runnable) {

        Receive receive = null;
        switch (reloId) {
            case 1:
                receive = PopUp.JinBiDaBaoXiang();
                break;
            case 2:
                receive = PopUp.ZhaoHuanMengBiYouSi(runnable);
                break;
            case 3:
                receive = PopUp.ZhaoHuanDiJa(runnable);
                break;

            case 4:
                receive = PopUp.ZhaoHuanX(runnable);
                break;
        }
        ReceiveGroup receiveGroup = ReceiveGroup.receiveGroup();
        receiveGroup.initUI();
        receiveGroup.addReceive(receive);
        receiveGroup.start();
        GameStage.addToLayer(GameLayer.ui, receiveGroup);
    }


    /**
     * Points the carousel at GameData's current alien and redraws all five items. It relies on
     * initRight having run, since slideGrop is created there.
     */
    @Override
    public void refresh() {
        slideGrop.setSelectedIndex(GameData.getCurrentAlienId(), true);
        for (int i = 0; i < 5; i++) {
            alienItems.get(i).refresh();
        }

    }

    /**
     * Redraws the five items without moving the carousel.
     */
    public void roleRefresh() {

        for (int i = 0; i < 5; i++) {
            alienItems.get(i).refresh();
        }
    }

    public Array<AlienItem> getAlienItems() {
        return alienItems;
    }

    /**
     * Maps level, hp, attack and defence to their values in alienData; every other attribute gives
     * 0.
     */
    private int attriToNum(AttriEnum attriEnum, AlienData alienData) {
        int num = 0;
        switch (attriEnum) {
            case lv:
                num = alienData.getLevel();
                break;
            case hp:
                num = alienData.getHp();
                break;
            case attack:
                num = alienData.getAttack();
                break;
            case defence:
                num = alienData.getDefence();
                break;
            default:
                break;
        }
        return num;
    }

    /**
     * Skill tab: four rows, one per skill id 1..4 of the current character. Text is filled either
     * through presenter callbacks (onShowView, onShowSkill) or directly from GameData in update,
     * and each row's upgrade button sends its role and skill id back to the presenter.
     */
    public class SkillUpUI extends UIGroup implements Contract.ISkillView {

        private SkillPresenter presenter;
        private ObjectMap<Integer, SkillItem> skillItems;

        private final String NEWLINE = "\n";
        private final String COLOR_EDN = "[]";
        private final String SPACE = " ";
        /**
         * Shared by every SkillItem as an inner-class field. Each setter empties it before
         * appending and reads it out with toString before the next setter runs.
         */
        StringBuilder builder = new StringBuilder();

        private TextureActor roleName;

        private GNumSprite hpNum;
        private GNumSprite attackNum;
        private GNumSprite defenceNum;
        private GNumSprite critNum;
        private GNumSprite expNum;
        private GNumSprite lvNum;

        private TextureButton leftButton;
        private TextureButton rightButton;

        /**
         * Registers the presenter right away, so the presenter is hooked up before the panel is
         * placed in its tab group.
         */
        private SkillUpUI() {
            this.presenter = new SkillPresenter();
            this.skillItems = new ObjectMap<Integer, SkillItem>(4);
            initUI();
        }

        public void initUI() {
            initUI(roleId);
        }

        /**
         * Adds the presenter to the group's list and binds this view to it. The roleId argument is
         * not read; the presenter is told the role later through transform.
         */
        public void initUI(int roleId) {
            addPresenters(this.presenter);
            presenter.init(this);
        }

        /**
         * Rebuilds the four rows and then hands the current roleId to the presenter, so the rows
         * already exist when the presenter reports back.
         */
        @Override
        public void create() {
            clear();
            right();
            transform(roleId);
        }

        public void transform(int roleId) {
            presenter.transform(roleId);
        }

        /**
         * The rows are keyed by skill id 1..4 and stacked 85 px apart from y=5, so skill 1 sits at
         * y=5 and skill 4 at y=260. Even ids get the stripe background inside SkillItem.init.
         */
        private void right() {
            skillItems.clear();
            for (int i = 1; i < 5; i++) {
                SkillItem item = new SkillItem();
                item.setName("skill" + i);
                item.setPosition(0, (i - 1) * 85 + 5);
                item.init(i);
                skillItems.put(i, item);
                addActor(item);
            }

        }

        /**
         * Asks the presenter about skills 1..4 of the current roleId, one call per skill.
         */
        private void showAllSkillInfo() {
            for (int i = 1; i < 5; i++) {

                presenter.show(roleId, i);
            }

        }

        @Override
        public void onShowView(AlienData alienData) {
            Gdx.app.error("GDX","SkillUpUI.onShowView()"+ roleId);
            showAllSkillInfo();

        }

        /**
         * Fills one row from presenter data. ObjectMap.get gives null for a skill id outside 1..4,
         * and the next line would then fail. The tip badge shows when the skill level is below the
         * character level: skill level 3 with character level 5 shows it, level 5 with level 5
         * does not.
         */
        @Override
        public void onShowSkill(int skillId, SkillData skillData, int roleLevel) {
            SkillItem item = skillItems.get(skillId);
            item.setIcon(roleId, skillId);
            item.setNL(skillData.getName(), skillData.getLevel());
            item.setCD(skillData.getCd());
            item.setAD(skillData.getBaseAttack(),
                    skillData.getDamage(),
                    skillData.getNextDamage());
            item.setInfo(skillData.getInfo());
            item.setGD(skillData.getNextLevelGold());
            item.tip(skillData.getLevel() < roleLevel);
        }

        /**
         * Same fill as onShowSkill, but it reads GameData directly for every row. This lets
         * actionRight refresh the panel on a character change without a presenter round trip.
         */
        public void update(){
            AlienData alienData = GameData.getAlienData(roleId);
            for (int i = 1; i < 5; i++) {

                SkillItem item = skillItems.get(i);
                item.setIcon(roleId, i);
                SkillData skillData = alienData.getSkill(i);
                item.setNL(skillData.getName(), skillData.getLevel());
                item.setCD(skillData.getCd());
                item.setAD(skillData.getBaseAttack(),
                        skillData.getDamage(),
                        skillData.getNextDamage());
                item.setInfo(skillData.getInfo());
                item.setGD(skillData.getNextLevelGold());
                item.tip(skillData.getLevel() < alienData.getLevel());
            }

        }

        /**
         * Plays the level-up particle 50 px right of the carousel centre. The coordinates come
         * from slideGrop's position, but the particle is added to this panel.
         */
        @Override
        public void upSuccess() {
            float x = slideGrop.getX(Align.center) + 50;
            float y = slideGrop.getY(Align.center);
            GameAssist.addParticle(DATAPARTICAL_UI_EFFECT_UPLV, this, x, y);
        }

        @Override
        protected void refresh() {


        }

        @Override
        public void visible(boolean isVisible) {
            setVisible(isVisible);
        }

        @Override
        public void show() {
            refresh();
        }

        /**
         * A group that shows a character's looping spine animation at 0.7 scale. Ids 2, 3 and 4
         * raise the animation to y=150, 150 and 140; every other id uses 130.
         */
        public class RoleBoy extends Group {
            int id;

            public RoleBoy(int id) {
                this.id = id;
                setSize(230, 230);
                SpineActor relo = new SpineActor(A.reloAnimationName(id));
                relo.setAnimation(0, "animation", true);
                relo.setScale(0.7f);
                relo.setSize(100, 100);
                relo.setPosition(130, 130);
                if (id == 2) {
                    relo.setPosition(130, 150);
                }
                if (id == 3) {
                    relo.setPosition(130, 150);
                }
                if (id == 4) {
                    relo.setPosition(130, 140);
                }
                addActor(relo);
            }

            public int getId() {
                return id;
            }

            // only the own bounds are hit, children are ignored
            @Override
            public Actor hit(float x, float y, boolean touchable) {
                if (touchable && getTouchable() != Touchable.enabled) {
                    return null;
                }
                return x >= 0 && x < getWidth() && y >= 0 && y < getHeight() ? this : null;
            }
        }

        /**
         * One skill row. Its icon, name, cooldown, damage, info and gold texts are created with
         * sample text in init and replaced later through the setters. roleId and skillId are kept
         * in fields so the upgrade button knows which skill to upgrade.
         */
        public class SkillItem extends Group {

            private TextureActor iconActor;
            private TextureActor tip;
            private GTextActor skillName;
            private GTextActor cdTxt;
            private GTextActor adTxt;
            private GTextActor goldActor;
            private GTextActor infoActor;
            private BitmapFont bitmapFont;
            private BitmapFont bitmapFontSkill;

            private int roleId;
            private int skillId;

            /**
             * The two fonts get markup turned on so the bracketed color names in the texts, such
             * as [SN] or [CD], switch colors and [] returns to the previous color.
             */
            public void init(int id) {
                this.skillId = id;
                setSize(370, 85);
                bitmapFont=GameAssist.getBitmapFont1();
                bitmapFont.getData().markupEnabled = true;
                bitmapFontSkill=GameAssist.getBitmapFontSkill();
                bitmapFontSkill.getData().markupEnabled=true;
                // Only even skill ids (2 and 4) get the IMG_ZHU082 stripe behind them, which gives
                // alternating row backgrounds.
                if (id % 2 == 0) {
                    TextureActor bg = new TextureActor(Tools.getImage(IMG_ZHU082));
                    addActor(bg);
                }
                // 设置角色可学习技能
                iconActor = new TextureActor(Tools.getImage(A.getSkillResId(0, 1)));
                iconActor.setPosition(34, 46, Align.center);
                addActor(iconActor);

                TextureActor gold = new TextureActor(Tools.getImage(IMG_JINENG003));
                gold.setPosition(285, 50);

                skillName = new GTextActor(bitmapFontSkill);
                skillName.setText("[SN]银河猛击迪 12级[]");
                skillName.setSize(150, 20);
                skillName.setFontSzie(18);
                skillName.setPosition(68, 6);
                skillName.setName("skillName");

                cdTxt = new GTextActor(bitmapFontSkill);
                cdTxt.setText("[CD]5秒冷却[]");
                cdTxt.setSize(80, 15);
                cdTxt.setFontSzie(13);
                cdTxt.setPosition(186, 8);
                cdTxt.setName("cdTxt");

                adTxt = new GTextActor(bitmapFontSkill);
                adTxt.setText("[JC]基础攻击:120%\n伤害加成:2775[] [NL](下级 +74)[]");
                adTxt.setSize(200, 30);
                adTxt.setFontSzie(15);
                adTxt.setPosition(68, 23);
                adTxt.setName("adTxt");

                infoActor = new GTextActor(bitmapFont);
                infoActor.setText("[WHITE]铁甲熊愤怒的吼击，向前方发出冲击波[]");
                infoActor.setSize(210, 15);
                infoActor.setFontSzie(14);
                infoActor.setPosition(68, 56);
                infoActor.setName("infoActor");

                goldActor = new GTextActor(bitmapFontSkill);
                goldActor.setText("[GD]2550[]");
                goldActor.setSize(60, 15);
                goldActor.setFontSzie(18);
                goldActor.setPosition(307, 55);
                goldActor.setName("goldActor");

                addActor(skillName);
                addActor(cdTxt);
                addActor(adTxt);
                addActor(infoActor);
                addActor(gold);
                addActor(goldActor);
                //冷却升级
                TouchButton button = new TouchButton(Tools.getImage(IMG_JINENG004),
					    					Tools.getImage(IMG_JINENG005));
                    button.setPosition(254, 10);
                    addActor(button);

                tip = new TextureActor(Tools.getImage(IMG_JINGYAN010));
                    tip.setPosition(80, 2);
                    button.addActor(tip);

                    button.addListener(new ClickListener() {
                        @Override
                        public void clicked(InputEvent event, float x, float y) {

                            MS.playButton();
                            // Uses the fields last set by setIcon. Before the first setIcon,
                            // roleId is 0 and skillId is the id passed to init.
                            presenter.up(roleId, skillId);
                        }
                    });

            }

            /**
             * Skill ids are 1-based here but the resource lookup takes a 0-based index, so skill 1
             * of character 2 uses A.getSkillResId(2, 0).
             */
            public void setIcon(int roleId, int skillId) {
                this.roleId = roleId;
                this.skillId = skillId;
                iconActor.setRegion(Tools.getImage(A.getSkillResId(roleId, skillId - 1)));

            }

            /**
             * With name "X" and level 12 this builds "[SN]X 12级[]", so the whole text is drawn in
             * the SN color.
             */
            public void setNL(String name, int level) {

                builder.delete(0, builder.length());
                builder.append("[SN]").append(name).append(SPACE).append(level).append("级").append(COLOR_EDN);
                skillName.setText(builder.toString());
            }

            public void setCD(int cd) {

                builder.delete(0, builder.length());
                builder.append("[CD]").append(cd).append("秒冷却").append(COLOR_EDN);
                cdTxt.setText(builder.toString());

            }

            /**
             * Builds two lines. With 120, 2775 and 74 the first line reads 基础攻击:120% and the
             * second reads 伤害加成:2775, then five spaces and (下级 +74) in NL color. The first two
             * values share the JC color.
             */
            public void setAD(int attack, int add, int nl) {

                builder.delete(0, builder.length());
                builder.append("[JC]").append("基础攻击:").append(attack).append("%").append(NEWLINE);
                builder.append("伤害加成:").append(add).append(COLOR_EDN).append(SPACE);
                builder.append("    ");
                builder.append("[NL]").append("(下级 +").append(nl).append(")").append(COLOR_EDN);
                adTxt.setText(builder.toString());
            }

            public void setGD(int gold) {
                goldActor.setText("[GD]" + gold + COLOR_EDN);
            }

            /**
             * The info string is shown as given, with no color tag wrapped around it, unlike the
             * other setters.
             */
            public void setInfo(String info) {
                infoActor.setText(info);
            }

            public void tip(boolean visible) {
                tip.setVisible(visible);
            }
        }

    }

    /**
     * Stats tab: four stat numbers each with a bar scaled to a per-character cap, the level and
     * exp readout, three exp-book buttons, and a paid twenty-level boost. The constructor builds
     * everything from the character in roleId at construction time, and update redraws the same
     * widgets for whichever roleId is current.
     */
    public class RoleInfo extends UIGroup implements Contract.IBookView {
        TextureActor bg;
        TextureActor oneUp;
        Array<GNumSprite> nums = new Array<GNumSprite>(4);
        Array<SProgressActor> pros = new Array<SProgressActor>(4);
        /**
         * Per-character caps for the stat bars, indexed by roleId 0..4. max is laid out as
         * [stat][roleId], with stats in the order hp, attack, defence, crit. A roleId outside 0..4
         * would go past the ends of these arrays.
         */
        private final int[] hpMax = {24732, 27615, 32028, 37088, 40736};
        private final int[] atackMax = {2863, 3182, 3633, 4207, 4592};
        private final int[] defMax = {499, 564, 692, 821, 947};
        private final int[] critMax = {26, 26, 28, 28, 32};
        private final int[][] max = {hpMax, atackMax, defMax, critMax};
        Array<GNumSprite> bookNums = new Array<GNumSprite>(3);
        BookPersenter presenter = new BookPersenter();
        GNumSprite[] numSprite = new GNumSprite[3];

        final String LINE = "/";

        BitmapFont bitmapFont;
        TextureActor info;
        TextureActor infoName;
        TextureActor book;
        GNumSprite lvNum;

        private SProgressActor progressActor;

        GNumSprite expNumSprite;

        TextureActor tweentyUp;

        /**
         * childrenOnly lets the empty area of this panel pass touches through while the book and
         * boost buttons still get them.
         */
        public RoleInfo() {
            setSize(370, 350);
            setPosition(2, 2);
            setTouchable(Touchable.childrenOnly);
            bitmapFont = GameAssist.getBitmapFont1();
            presenter.init(this);
            presenter.initBook(roleId);

            info = new TextureActor(Tools.getImage(IMG_ZHU082));
            addActor(info);

            infoName = new TextureActor(Tools.getImage(IMG_ZHU083));
            infoName.moveBy(30, -3);
            addActor(infoName);

            book = new TextureActor(Tools.getImage(IMG_ZHU053));
            book.setPosition(0, 86);
            addActor(book);


            AlienData alienData = GameData.getAlienData(roleId);
            nums.clear();
            pros.clear();
            bookNums.clear();
            // Stats 0..3 are hp, attack, defence and crit. Numbers sit 19 px apart from y=10 and
            // bars 18 px apart from y=12. The GNumSprite starts with a placeholder and is
            // overwritten below with the real value.
            for (int i = 0; i < 4; i++) {

                AttriEnum attriEnum = AttriEnum.get(i);

                GNumSprite numSprite = GNumSprite.getNumSprite(Tools.getImage(IMG_HUOHUATA003), 1234, "%", -3, (byte) 0);
                numSprite.setName(attriEnum.getAttriName() + "num");
                numSprite.setPosition(120, i * 19 + 10);
                nums.add(numSprite);
                addActor(numSprite);

                SProgressActor progressActor = new SProgressActor(Tools.getImage(IMG_ZHU096), Tools.getImage(IMG_ZHU054));
                progressActor.setPosition(173, i * 18 + 12);
                progressActor.setValue(50, 100);
                progressActor.setName(attriEnum.getAttriName() + "progress");
                pros.add(progressActor);
                addActor(progressActor);

                int value = value(alienData, i);

                // The bar is filled as value out of the cap: hp 16014 against character 2's cap of
                // 32028 draws it half full. Crit alone is shown with a percent sign.
                int tempMax = max[i][roleId];
                GNumSprite statNum = nums.get(i);
                if (i == 3) {
                    statNum.setNum(value+"%");

                } else {
                    statNum.setNum(value);
                }
                pros.get(i).setValue(value, tempMax);
            }

            lvNum = GNumSprite.getNumSprite(Tools.getImage(IMG_ZHU0097), "44/60", LINE, -4, (byte) 0);
            lvNum.setName("lvNum");
            lvNum.setPosition(174, 97);
            addActor(lvNum);
            // The level is always shown against a fixed 60, whatever the character's real cap.
            lvNum.setNum(alienData.getLevel() + "/60");

            progressActor = new SProgressActor(Tools.getImage(IMG_ZHU096), Tools.getImage(IMG_ZHU054));
            progressActor.setValue(50, 100);
            progressActor.setPosition(230, 98);
            addActor(progressActor);
            progressActor.setValue(alienData.getExp(), alienData.getNextExp());

            expNumSprite = GNumSprite.getNumSprite(Tools.getImage(IMG_ZHU061), "120/360", LINE, -2, (byte) 0);
            expNumSprite.setWidth(expNumSprite.getWidth());
            expNumSprite.setName("expNumSprite");
            expNumSprite.setPosition(275, 96);
            addActor(expNumSprite);
            expNumSprite.setNum(alienData.getExp() + LINE + alienData.getNextExp());

            TextureActor[] textureActor = new TextureActor[3];
            // Three exp-book slots, 116 px apart: a count showing how many books GameData holds
            // and an icon that uses one book on press.
            for (int i = 0; i < 3; i++) {
                numSprite[i] = GNumSprite.getNumSprite(Tools.getImage(IMG_ZHU063), 25, -1, (byte) 0);
                numSprite[i].setPosition(i * 116 + 88, 225);
                numSprite[i].setName("num" + i);
                numSprite[i].setWidth(numSprite[i].getWidth());
                addActor(numSprite[i]);
                int number = GameData.getExpBooks().get(i).getNumber();
                numSprite[i].setNum(number);
                final int bookIndex = i;
                textureActor[i] = new TextureActor(Tools.getImage(IMG_ZHU099 + i));
                textureActor[i].setPosition(i * 116 + 27, 240);

                textureActor[i].addListener(new ClickListener() {
                    //使用书
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                        presenter.use(roleId, bookIndex);
                        update();
                        return true;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        super.touchUp(event, x, y, pointer, button);
                    }
                });
                addActor(textureActor[i]);
            }

            tweentyUp = new TextureActor(Tools.getImage(IMG_ZHU047));
            tweentyUp.setPosition(135, 290);

            GTextActor tip = new GTextActor(bitmapFont, "(花费10元)", true);
            tip.setPosition(263, 302, Align.center);
            tip.setColor(Color.WHITE);
            tip.setName("提示文字");
            tip.setScale(0.8f);
            tip.setSize(90, 20);

            // The boost button and its price label are added only when the SDK is present; in
            // no-SDK builds they exist but are never shown.
            if (!GMain.isNosdk) {
                addActor(tweentyUp);
                addActor(tip);
            }

            tweentyUp.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    if (getTapCount() <= 1) {
                        MS.playButton();
                        // The character is read at click time and the same object is used in the
                        // success callback, so the boost goes to the character shown when the
                        // button was pressed, even if the carousel changes before payment ends.
                        final AlienData alienData = GameData.getAlienData(roleId);


                        // A locked character gets one tip and a character at max level another;
                        // only the remaining case starts payment for item 14.
                        if (!alienData.isUnlock()) {
                            GameAssist.tip(Tools.getImage(IMG_TIP06), 424, 160);
                        } else if (alienData.isMaxLevel()) {
                            GameAssist.tip(Tools.getImage(IMG_TIP01), 424, 160);
                        } else {
                            NoticeInterface noticeInterface = new NoticeInterface.NoticeAdapter() {
                                @Override
                                public void sendSuccess() {
                                    int oldLevel = alienData.getLevel();
                                    int oldHp = alienData.getHp();
                                    int oldAttack = alienData.getAttack();
                                    int oldDefence = alienData.getDefence();
                                    int oldFighting = alienData.getFighting();
                                    alienData.upLevel20();
                                    int level = alienData.getLevel();
                                    int newHp = alienData.getHp();
                                    int newAttack = alienData.getAttack();
                                    int newDefence = alienData.getDefence();
                                    int newFighting = alienData.getFighting();
                                    GameAlienUp alienUp = GameAlienUp.getGameAlienUp();
                                    alienUp.setInfo(oldLevel, level, newHp - oldHp, newAttack - oldAttack, newDefence - oldDefence, oldFighting, newFighting);
                                    alienUp.initUI();
                                    GameStage.addToLayer(GameLayer.top, alienUp);
                                    GameAssist.addBuySuccess(GameStage.getLayer(GameLayer.top));
                                    RoleInfo.this.update();
                                }

                                @Override
                                public void sendCancel() {

                                }
                            };
                            // In A-type mode a confirmation dialog comes before the send;
                            // otherwise the payment request goes straight to GMessage.send with
                            // the same callback.
                            if (PopUp.isA()) {
                                TowSure towSure = TowSure.getTowSure();
                                towSure.initUI(14, noticeInterface);
                                GameStage.addToLayer(GameLayer.top, towSure);
                            } else {
                                GMessage.send(14, noticeInterface);
                            }
                        }


                    }
                }
            });

        }

        /**
         * Redraws book counts, the four stats with their bars, and the level and exp texts from
         * GameData for the current roleId. It is called after a book is used, after a boost, and
         * from actionRight.
         */
        public void update() {
            AlienData alienData = GameData.getAlienData(roleId);

            for (int i = 0; i < 3; i++) {
                int number = GameData.getExpBooks().get(i).getNumber();
                numSprite[i].setNum(number);
            }

            for (int i = 0; i < 4; i++) {

                int value = value(alienData, i);
                int tempMax = max[i][roleId];
                GNumSprite statNum = nums.get(i);
                if (i == 3) {
                    statNum.setNum(value+"%");

                } else {
                    statNum.setNum(value);
                }
                pros.get(i).setValue(value, tempMax);
            }

            progressActor.setValue(alienData.getExp(), alienData.getNextExp());
            lvNum.setNum(alienData.getLevel() + "/60");
            expNumSprite.setNum(alienData.getExp() + LINE + alienData.getNextExp());
        }

        /**
         * Maps stat row 0..3 to hp, attack, defence or crit; any other id gives 0.
         */
        private int value(AlienData alienData, int id) {
            int value = 0;

            switch (id) {
                case 0:
                    value = alienData.getHp();
                    break;
                case 1:
                    value = alienData.getAttack();
                    break;
                case 2:
                    value = alienData.getDefence();
                    break;
                case 3:
                    value = alienData.getCrit();
                    break;
            }

            return value;
        }


        @Override
        public void create() {

        }

        @Override
        public void visible(boolean isVisible) {

        }

        @Override
        protected void refresh() {

        }

        @Override
        public void show() {

        }

        @Override
        public void onShowBook(int index, ExpBook expBook) {

        }


        @Override
        public void upExp(int currentExp, int nextExp) {

        }

        /**
         * In A-type mode only a "钻石不足" tip is shown. Otherwise it plays the not-enough-money sound
         * and opens the diamond chest popup.
         */
        @Override
        public void buyDiamond(int index) {

            if(PopUp.isA()){
                GameAssist.tip("钻石不足",424,160);
            }else{
            MS.playMoneyBuzhu();
            ReceiveGroup.showGif(PopUp.ZuanSiDaBaoXiang());}
        }

        @Override
        public void upLevel(int level) {

        }

        /**
         * Shows the level-up panel on the top layer with the gains the presenter computed.
         */
        @Override
        public void up(int oldLevel, int level, int addHp, int addAttack, int addDefence, int oldFighting, int fighting) {
            GameAlienUp alienUp = GameAlienUp.getGameAlienUp();
            alienUp.setInfo(oldLevel, level, addHp, addAttack, addDefence, oldFighting, fighting);
            alienUp.initUI();

            GameStage.addToLayer(GameLayer.top, alienUp);
        }
    }

    /**
     * Lock tab: five grids of connected dots, with one Display per grid stacked in the same place
     * and only the selected one visible. The presenter builds the view through onCreateView, keeps
     * the counters current through onUpdateView, and reports each newly lit dot through
     * onCurrentSpot. selectGrid is the grid on screen, and isRun blocks charging while a grid
     * switch is waiting.
     */
    public class LockUI extends UIGroup implements Contract.ILockView {
        private Wealth wealth;
        private GNumSprite allCX;
        private GNumSprite needCX;
        private LockPresenter presenter;
        private Array<SelectButton> buttons;
        private Array<Display> displays;

        private Array<GNumSprite> attributeNums;
        private int selectGrid;
        private LockData data;

        /**
         * Shared by all five grid buttons. An unlocked button switches the board to its grid; a
         * locked one only shows a "未解锁" tip.
         */
        private com.norsatia.gameLogic.ui.LockUI.lockListener listener = new com.norsatia.gameLogic.ui.LockUI.lockListener() {
            @Override
            public void change(int grid) {
                MS.playButton();

                changeGrid(grid);
            }

            @Override
            public void unlock(int grid) {
                GameAssist.tip("未解锁", 424, 160);

            }
        };

        /**
         * Added to each spot's coordinates before the joining line's position is computed, so
         * lines are placed relative to shifted spot points.
         */
        private final int offsetX = 29;
        private final int offsetY = 29;

        private LockUI() {
            this.presenter = new LockPresenter();
            this.buttons = new Array<SelectButton>(5);
            this.displays = new Array<Display>(5);
            this.attributeNums = new Array<GNumSprite>(5);
            initUI();
        }

        public void initUI() {
            addPresenters(this.presenter);
            this.presenter.init(this);
        }

        /**
         * Set to true while a grid switch is waiting after a flip. changeGrid clears it, so the
         * charge button is ignored for that 1.1 s.
         */
        private boolean isRun;

        /**
         * Clears the panel and asks the presenter to rebuild it, so the widgets are created again
         * in onCreateView.
         */
        @Override
        public void create() {

            clear();
            presenter.updateView();

        }

        TextureActor bgActor;

        /**
         * Builds the board for the saved grid and index. selectGrid is still 0 on the first build,
         * so for grid 0 changeGrid does nothing and the initial selection comes from
         * addSelectButton and the Display constructor instead. One marker image IMG_ZHU066+j is
         * then stacked for each lit step 0..index.
         */
        @Override
        public void onCreateView(LockData data) {
            this.data = data;

            bgActor = new TextureActor(Tools.getImage(IMG_ZHU064));
            bgActor.setPosition(0, 68);
            addActor(bgActor);

            int grid = data.getGrid();
            int index = data.getIndex();
            addSelectButton(grid);
            addDisplay();
            addCharged();
            addAttribute();

            changeGrid(grid);
            updateEffect(grid, index, false);
            for (int j = 0; j < index + 1; j++) {
                old[oldIndex] = new TextureActor(Tools.getImage(IMG_ZHU066 + j));
                old[oldIndex].setPosition(193, 121);
                addActor(old[oldIndex]);
                oldIndex++;

            }
        }

        /**
         * Marker images for the lit steps of the current ring. Seven slots cover indices 0..6, and
         * oldIndex is the next free slot.
         */
        TextureActor[] old = new TextureActor[7];

        /**
         * Five grid buttons, 75 px apart from x=-5. setGrid has to come before select because
         * select ignores locked buttons. With grid 2, buttons 0..2 unlock and button 2 is
         * highlighted.
         */
        private void addSelectButton(int grid) {

            buttons.clear();
            for (int i = 0; i <= 4; i++) {
                SelectButton button = new SelectButton(i, Tools.getImage(IMG_HUOHUATA020 + i));
                button.setName("selectButton" + i);
                button.setGrid(grid);
                button.setListener(listener);
                button.setPosition(i * 75 - 5,10);
                button.select(grid);
                addActor(button);
                buttons.add(button);
            }
        }

        /**
         * One Display per grid 0..4, all at the same position. Each Display shows itself only when
         * its id equals the grid it was built for, so just one is visible.
         */
        private void addDisplay() {
            displays.clear();
            for (int i = 0; i <= 4; i++) {
                Display display = new Display(i, data, EntityData.getLockSpotArray(i));
                display.setName("display" + i);
                display.setPosition(-32, 9);
                displays.add(display);
                addActor(display);
            }
        }

        /**
         * Builds the owned crystal count (allCX) and the needed count (needCX) with placeholder
         * numbers, a plus button that opens the crystal chest unless the build has no SDK, and the
         * charge button that spends crystals on the selected grid.
         */
        private void addCharged() {
            allCX = GNumSprite.getNumSprite(Tools.getImage(IMG_HUOHUATA009), 54321, -4, (byte) 0);
            allCX.setName("allCX");
            allCX.setScale(0.6f);
            allCX.setPosition(82, 287);
            allCX.setWidth(allCX.getWidth());
            addActor(allCX);
            needCX = GNumSprite.getNumSprite(Tools.getImage(IMG_HUOHUATA009), 12345, -4, (byte) 0);
            needCX.setName("needCX");
            needCX.setScale(0.6f);
            needCX.setPosition(104, 313);
            needCX.setWidth(needCX.getWidth());
            addActor(needCX);
            GroupButton addXButton = new GroupButton();
            TextureActor buttonC = new TextureActor(Tools.getImage(IMG_HUOHUATA005));
            buttonC.setScale(0.7f);
            addXButton.changeBg(buttonC);
            addXButton.setName("addButton");
            addXButton.setScaleValue(1.1f);
            addXButton.setPosition(129, 284);
            addActor(addXButton);
            addXButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    if (getTapCount() <= 1) {
                        MS.playBuyButton();
                        if (!GMain.isNosdk)
                            ReceiveGroup.showGif(PopUp.ShuijingBaoXiang());
                    }

                }
            });

            final TouchButton chargedButton = new TouchButton(Tools.getImage(IMG_HUOHUATA006),
                    Tools.getImage(IMG_HUOHUATA007));

            chargedButton.setName("chargedButton");
            chargedButton.setPosition(160, 298);
            TextureActor tip = new TextureActor(Tools.getImage(IMG_JINGYAN010));
            tip.setPosition(48, -3);
            chargedButton.addActor(tip);
            addActor(chargedButton);
            chargedButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    // Charging is refused while a grid switch is still waiting (isRun). There is
                    // no tap-count guard, so each click outside that window calls
                    // presenter.charged.
                    if (!isRun) {
                        MS.playButton();
                        presenter.charged(selectGrid);
                    }
                }
            });


        }

        /**
         * Six attribute rows named by AttriEnum 0..5, 18 px apart from y=135. Their values are set
         * in onUpdateView.
         */
        private void addAttribute() {
            TextureActor attributeBg = new TextureActor(Tools.getImage(IMG_HUOHUATA001));
            attributeBg.setName("attributeBg");
            attributeBg.setPosition(495, 65);
            addActor(attributeBg);

            attributeNums.clear();

            for (int i = 0; i < 6; i++) {
                GNumSprite numSprite = GNumSprite.getNumSprite(Tools.getImage(IMG_HUOHUATA003), 360, "%", -4, (byte) 3);
                numSprite.setName(AttriEnum.get(i).getAttriName());
                numSprite.setPosition(93, i * 18 + 135);
                numSprite.setWidth(numSprite.getWidth());
                addActor(numSprite);
                attributeNums.add(numSprite);
            }
        }

        /**
         * Switches the visible grid and the highlighted button. It always clears isRun first, even
         * when the grid is already selected, and returns true only when the selection really
         * changed.
         */
        private boolean changeGrid(int grid) {
            isRun = false;
            boolean changed = false;
            if (grid == selectGrid) {
                Gdx.app.debug("GDX", "LockUI.changeGrid() 已经是当前,选择 " + grid);
            } else {
                selectGrid = grid;
                Gdx.app.debug("GDX", "LockUI.changeGrid() 选择了 " + grid);
                int i;
                for (i = 0; i < buttons.size; i++) {
                    SelectButton button = buttons.get(i);
                    button.select(grid);
                }
                for (i = 0; i < displays.size; i++) {
                    Display display = displays.get(i);
                    display.show(grid);
                }
                changed = true;
            }
            return changed;
        }

        /**
         * Marks the current dot. An index of -1 means the grid is finished, so the last dot (6) of
         * the previous grid is marked and grid 0 is skipped; no particle is added in that case.
         * Any other index adds the ring particle for that step at (176,202). With a null actor,
         * setCurrent only looks up the dot.
         */
        private void updateEffect(int grid, int index, boolean first) {

            GameParticle eyeletCircle = GameAssist.getParticleSystem(DATAPARTICAL_UI_EFFECT_BTN7A + index).create();
            if (index == -1) {
                if (grid != 0) {
                    Display display = displays.get(grid - 1);
                    display.setCurrent(null, 6, first);
                }
            } else {
                eyeletCircle.setPosition(176, 202);
                addActor(eyeletCircle);
                Display display = displays.get(grid);
                display.setCurrent(null, index, first);
            }

        }

        /**
         * Reloads the owned crystals from Wealth, the needed amount and the six attribute values.
         * select(2) calls it each time the tab opens, so the counts shown are current.
         */
        @Override
        public void onUpdateView(LockData data) {
            wealth = GameData.getWealth();
            allCX.setNum(wealth.getConsumeX());
            needCX.setNum(data.getNeedX());
            for (int i = 0; i < 6; i++) {
                GNumSprite numSprite = attributeNums.get(i);
                numSprite.setNum(value(data, i));
            }

        }

        /**
         * Formats one attribute for display. Crit and hurt-reduce get a percent sign, so crit 5
         * shows as "5%"; ids outside 0..5 show "0".
         */
        private String value(LockData data, int id) {
            String value = "0";

            switch (id) {
                case 0:
                    value = Integer.toString(data.getHp());
                    break;
                case 1:
                    value = Integer.toString(data.getAttack());
                    break;
                case 2:
                    value = Integer.toString(data.getDefence());
                    break;
                case 3:
                    value = data.getCrit() + "%";
                    break;
                case 4:
                    value = Integer.toString(data.getSpeed());
                    break;
                case 5:
                    value = data.getHurtReduce() + "%";
                    break;
            }

            return value;
        }

        /**
         * Unlocks only the button for the given grid, because setGrid(grid) on the button whose id
         * equals grid sets isUnlock to true. The other buttons keep their state.
         */
        @Override
        public void unLock(int grid, LockData data) {
            this.data = data;
            buttons.get(grid).setGrid(grid);
        }

        int oldIndex = 0;

        /**
         * Lights steps 0..index on the grid where the charge happened and plays its ring effect.
         * Index 0 starts a new ring, so the old markers are removed and the slot counter reset.
         * The new marker appears after 0.6 s. When flip is set, the board moves to data's new grid
         * after 1.1 s, and charging is blocked until then.
         */
        @Override
        public void onCurrentSpot(int oldGrid, final int index, final LockData data, boolean flip) {
            GSound.playSound(SOUND_LIGHT_LOCK);
            this.data = data;
            final int grid = data.getGrid();
            displays.get(oldGrid).setIndex(index);

            updateEffect(oldGrid, index, true);//当前加上精灵

            if (index == 0) {
                oldIndex = 0;
                for (int i = 0; i < old.length; i++) {
                    if (old[i] != null) {
                        old[i].remove();
                        old[i] = null;
                    }
                }
            }
            // index and oldIndex are read when the delayed runnable fires. This stays in step as
            // long as each delayed add finishes before the next step is reported.
            addAction(Actions.delay(0.6f, Actions.run(new Runnable() {
                @Override
                public void run() {
                    old[oldIndex] = new TextureActor(Tools.getImage(IMG_ZHU066 + index));
                    old[oldIndex].setPosition(190, 120);
                    addActor(old[oldIndex]);
                    oldIndex++;
                }
            })));

            if (flip) {
                isRun = true;
                addAction(Actions.delay(1.1f, GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        changeGrid(grid);
                        return true;
                    }
                })));
            }
        }

        @Override
        public void visible(boolean isVisible) {
            setVisible(isVisible);
        }

        @Override
        public void show() {
            visible(true);
        }

        @Override
        protected void refresh() {

        }

        /**
         * Drops the lock data, detaches the panel from its parent and pops the page stack. In
         * teaching step group 8, child 25, the main menu is shown again.
         */
        @Override
        protected void close() {
            data = null;
            super.close();
            remove();
            Util.pageRemove();
            if (Teaching.getGroudId() == 8 && Teaching.getChildId() == 25) {
                MainUI.getMainUI().setVisible(true);
            }
        }

        /**
         * Adds crystals to Wealth and updates the counter at once if it has been built.
         */
        public void addConsumeX(int add) {
            wealth = GameData.getWealth();
            wealth.addConsumeX(add);
            if (allCX != null) {
                allCX.setNum(wealth.getConsumeX());
            }
        }

        /**
         * Like addConsumeX, but the counter rolls from the old to the new amount over 0.4 s
         * instead of jumping.
         */
        public void addTrundeDiamond(int add) {
            wealth = GameData.getWealth();
            int oldX = wealth.getConsumeX();
            wealth.addConsumeX(add);
            if (allCX != null) {
                Action action = Util.changeNumAction(allCX, oldX, wealth.getConsumeX(), 0.4f);
                allCX.addAction(action);
            }
        }

        /**
         * A grid tab button with a background, an icon and a lock overlay. Unlocked shows
         * background and icon; locked shows only the overlay.
         */
        public class SelectButton extends Group {
            private int id;

            private boolean isUnlock;

            private TextureActor bgActor;
            private TextureActor iconActor;
            private TextureActor lockActor;
            private com.norsatia.gameLogic.ui.LockUI.lockListener listener;

            public SelectButton(int grid, TextureRegion bgRegion) {
                this.id = grid;

                setSize(84, 74);

                bgActor = new TextureActor();
                bgActor.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
                addActor(bgActor);

                iconActor = new TextureActor(bgRegion);
                iconActor.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
                addActor(iconActor);

                lockActor = new TextureActor(Tools.getImage(IMG_HUOHUATA020 + id));
                lockActor.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
                addActor(lockActor);

                select(false);

                // The click is passed on only when a listener is set, sending change for an
                // unlocked button and unlock for a locked one, with this button's grid id.
                addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        System.err.println("listener=" + listener);

                        if (getTapCount() <= 1) {

                            if (listener != null) {
                                System.err.println("isUnlock=" + isUnlock);
                                if (isUnlock) {
                                    listener.change(id);
                                } else {
                                     listener.unlock(id);
                                }
                            }
                        }

                    }
                });
            }

            public int getId() {
                return id;
            }

            public boolean isUnlock() {
                return isUnlock;
            }

            /**
             * Buttons with id at most grid are unlocked: grid 2 unlocks 0, 1 and 2 and leaves 3
             * and 4 locked.
             */
            public void setGrid(int grid) {
                isUnlock = id <= grid;
                if (isUnlock) {
                    lockActor.setVisible(false);
                    bgActor.setVisible(true);
                    iconActor.setVisible(true);
                } else {
                    lockActor.setVisible(true);
                    bgActor.setVisible(false);
                    iconActor.setVisible(false);
                }
            }

            private void select(boolean select) {
                if (select) {
                    bgActor.setRegion(Tools.getImage(IMG_HUOHUATA017));
                } else {
                    bgActor.setRegion(Tools.getImage(IMG_HUOHUATA016));
                }

                bgActor.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
            }

            /**
             * Locked buttons ignore selection, so a locked button never shows the highlighted
             * background.
             */
            public void select(int selectId) {
                if (isUnlock)
                    select(selectId == id);
            }

            public void setListener(com.norsatia.gameLogic.ui.LockUI.lockListener listener) {
                this.listener = listener;
            }
        }

        /**
         * One dot on a lock ring with its attribute text. It shows the lit icon once the ring's
         * progress reaches its id.
         */
        class Dot extends Group {

            private int id;
            private boolean isUnlock;

            private TextureActor icon;
            private GTextActor infoText = null;

            public Dot(int id) {
                this.id = id;

                setSize(56, 56);

                icon = new TextureActor(Tools.getImage(IMG_HUOHUATA014));
                icon.setPosition(0, 0);
                addActor(icon);
                infoText = new GTextActor(GameAssist.getBitmapFontSkill());
                infoText.setAlignment(Align.center);
                infoText.setSize(70, 10);
                infoText.setPosition(28, 2, Align.center);
                infoText.setFontSzie(15);
                addActor(infoText);
            }

            /**
             * Puts the actor just before the text in child order, so it is drawn under the text.
             */
            public void addBeforeTxt(Actor actor) {
                addActorBefore(infoText, actor);
            }

            public void setInfo(String info) {
                infoText.setText(info);
            }

            /**
             * Lit when id ≤ index: with index 3, dots 0..3 are lit and higher ones are not.
             */
            public void setIndex(int index) {
                isUnlock = id <= index;
                int iconId;
                if (isUnlock)
                    iconId = IMG_HUOHUATA012;
                else
                    iconId = IMG_HUOHUATA014;
                icon.setRegion(Tools.getImage(iconId));
            }
        }

        /**
         * One grid's ring: lines between consecutive spots, a dot per spot labelled with its
         * attribute bonus, and a line of extra bonuses shown across the top.
         */
        class Display extends Group {

            private int id;

            private Array<Dot> dots = new Array<Dot>(7);

            private ObjectMap<Integer, TextureActor> lines = new ObjectMap<Integer, TextureActor>();

            private GTextActor extraText = null;

            public Display(int id, LockData data, Array<Spot> spots) {
                this.id = id;

                setSize(401, 179);
                setTouchable(Touchable.childrenOnly);

                lines.clear();
                // Line i joins spot i-1 to spot i and is stored under key i, so keys run 1..size-1
                // and no line has key 0.
                for (int i = 1; i < spots.size; i++) {
                    Spot p1 = spots.get(i - 1);
                    Spot p2 = spots.get(i);
                    float p1x = p1.x + offsetX;
                    float p1y = p1.y + offsetY;
                    float p2x = p2.x + offsetX;
                    float p2y = p2.y + offsetY;
                    TextureActor actor =
                            new TextureActor(Tools.getImage(IMG_HUOHUATA015));
                    Vector2 point = SelectChapter.calculate(p1x, p1y, p2x, p2y);
                    actor.setPosition(point.x, point.y, Align.center);
                    actor.setOrigin(Align.center);
                    addActor(actor);
                    lines.put(i, actor);
                }


                dots.clear();
                for (Spot spot : spots) {
                    Dot dot = new Dot(spot.getId());

                    dot.setPosition(spot.getX(), spot.getY());

                    // Label example: an attribute of crit with value 3 reads "<crit name>+3%".
                    // Only crit and hurt-reduce get the percent sign.
                    LockWuling lock = data.getLockWuling(id, spot.getId());
                    String fh = "";
                    int attribute = lock.getAttribute();
                    if (AttriEnum.crit.compare(attribute) || AttriEnum.hurtReduce.compare(attribute)) {
                        fh = "%";
                    }
                    dot.setInfo(AttriEnum.get(attribute).getAttriName() + "+" + lock.getValue() + fh);

                    addActor(dot);
                    dots.add(dot);
                }

                Array<LockExtra> extras = data.getLockExtra(id);
                StringBuilder builder = new StringBuilder();
                // Each extra bonus is written as name+value followed by three spaces; trim removes
                // the spaces after the last one.
                for (LockExtra lockExtra : extras) {
                    builder.append(AttriEnum.get(lockExtra.getAttribute()).getAttriName());
                    builder.append("+").append(lockExtra.getValue()).append("   ");
                }

                extraText = new GTextActor(GameAssist.getBitmapFontSkill());
                extraText.setColor(GTools.getColor(1275063551));
                extraText.setPosition(180, 161);
                extraText.setFontSzie(20);
                extraText.setText(builder.toString().trim());
                addActor(extraText);


                // Grids below the current one start fully lit (step 6), the current grid lights up
                // to its saved index, and later grids stay unlit.
                int grid = data.getGrid();
                int index = data.getIndex();
                if (id < grid) {
                    setIndex(6);
                } else if (id == grid) {
                    setIndex(index);
                }

                show(grid);
            }

            /**
             * Lights dots 0..index and the lines ending at them. Line key 0 does not exist, so the
             * first pass changes no line. An index of -1 changes nothing, and index 6 needs seven
             * dots.
             */
            public void setIndex(int index) {
                for (int i = 0; i <= index; i++) {
                    Dot dot = dots.get(i);

                    if (dot != null) {
                        dot.setIndex(index);
                    }

                    changeLine(i);
                }
            }

            private void changeLine(int index) {

                TextureActor line = lines.get(index);
                if (line != null)
                    line.setRegion(Tools.getImage(IMG_HUOHUATA011));
            }

            public void show(int currentGrid) {
                setVisible(id == currentGrid);
            }

            /**
             * Looks up the dot at index and, when an actor is given, shows it under the dot's
             * text. The end runnable is run at once, not after an animation.
             */
            public void setCurrent(final Actor actor, final int index, boolean first) {

                final Dot dot = dots.get(index);


                if (dot == null) {
                    Gdx.app.debug("GDX", "LockUI.Display.setCurrent() dot is null");
                    return;
                }

                Runnable end = new Runnable() {
                    @Override
                    public void run() {
                        if (actor != null) {
                            actor.setVisible(true);
                            dot.addBeforeTxt(actor);
                        }
                    }
                };

                end.run();
            }
        }
    }


    /**
     * Opens the exp panel on the sprite layer. A character at max level gets the max-level tip,
     * but the panel still opens. Closing it runs endLeftRun.
     */
    public void goExpUpUI() {

        AlienData alienData = GameData.getAlienData(roleId);
        if (alienData.isMaxLevel()) {
            GameAssist.tip(Tools.getImage(IMG_TIP01), 424, 160);
        }

        ExpUp expUp = ExpUp.getExpUp();
        expUp.setClose(endLeftRun);
        expUp.initUI();
        GameStage.addToLayer(GameLayer.sprite, expUp);


    }

    /**
     * Given to the store as its close callback, so the carousel is redrawn after purchases.
     */
    private Runnable endRun = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    /**
     * Run when the exp panel closes; it calls changeLeft.
     */
    private Runnable endLeftRun = new Runnable() {
        @Override
        public void run() {

            changeLeft();
        }
    };

    /**
     * Showing the menu resumes the exit handling, hides the bottom gift bar and gives the teaching
     * flow a chance to start each of its menu steps. Hiding it, as doit does, pauses the exit
     * handling.
     */
    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if (visible) {
            Util.resumeExit();
            GifBottom.getGifBottom().setVisible(false);
            Teaching.getTeaching().checkTeach(1,1);
            Teaching.getTeaching().checkTeach(3, 11);
            Teaching.getTeaching().checkTeach(4, 14);
            Teaching.getTeaching().checkTeach(6, 22);
            Teaching.getTeaching().checkTeach(8, 25);

        } else {
            Util.pauseExit();
        }
    }

    /**
     * A new SetUp is created on each call, unlike the shared instances used for other panels.
     */
    private void showSetUp() {
        SetUp setUp = new SetUp();
        setUp.initUI(false);
        GameStage.addToLayer(GameLayer.ui, setUp);
    }

    /**
     * Creates the instance on first call. That first call builds the three panels, which read the
     * static roleId at that moment.
     */
    public static MainUI getMainUI() {
        if (mainUI == null)
            mainUI = new MainUI();

        return mainUI;
    }

    /**
     * Plays the button sound, opens the shared store on its first page, and makes the carousel
     * refresh when the store closes.
     */
    public void popupMall() {

        MS.playButton();
        StoreUI storeUI = StoreUI.getStoreUI();
        storeUI.initUI(0);
        storeUI.setClose(endRun);
        GameStage.addToLayer(GameLayer.sprite, storeUI);

    }
}
