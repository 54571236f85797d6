/*
 * Shows the level-victory result screen and applies its rewards. The earned gold and consumeX go
 * to the wealth, the experience goes to the current alien, and the player's progress is saved.
 * setInfo, setNumber and setComplete must be called before initUI, because initUI reads their
 * fields to award rewards, count stars and pick the tag images. Stars, number sprites and tags are
 * laid out as children of this group. The confirm button then leads to a reward popup, a pass-rank
 * group or gotoGame. The static isIn flag stops the follow-up step from running twice, and isLuck
 * lets the pass-rank branch run once.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.selrelio.Particle.GParticleSystem;
import com.selrelio.Particle.GameParticle;
import com.selrelio.tools.Tools;
import com.norsatia.GMain;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.transitions.GTransitionFade;
import com.norsatia.core.util.GSound;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.act.event.DefaultData;
import com.norsatia.gameLogic.button.GProgressActor;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.config.TaskConfig;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.data.AlienData;
import com.norsatia.gameLogic.data.EntityData;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.SelectInfo;
import com.norsatia.gameLogic.group.PassRankGroup;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.gameLogic.group.Receive;
import com.norsatia.gameLogic.group.ReceiveGroup;
import com.norsatia.gameLogic.group.Teaching;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.gameLogic.scene.GameLogic;
import com.norsatia.gameLogic.scene.MainScreen;
import com.norsatia.pak.PAK_ASSETS;

/** 游戏结算成功
 */
public class GameSuccess extends Group {
    /** 经验，金币 */
    private int exp,gold,consumeX,hp=60,endtime=120;
    /**
     * Starts at 0 and is set to 1 the first time the follow-up step takes the pass-rank branch.
     * That branch is only entered while the value is 0, and initUI does not reset it.
     */
    public static int isLuck = 0;
    /**
     * Read and cleared by the confirm handler's direct-exit branch. When it is true, that branch
     * opens MainScreen with setPop(1) instead of calling gotoGame.
     */
    public static boolean gotoUpgrade;
    /**
     * Reset to false by each initUI call. The follow-up runnable sets it to true before acting, so
     * a second trigger on the same screen does nothing.
     */
    public static boolean isIn = false;
    /**
     * Each true flag adds one star and selects the completed tag image for its row.
     */
    private boolean cHp,cTime;

    /**
     * Raw rewards of the level. When initUI applies gold it adds GameLogic.getExtraGold, but the
     * number on screen shows only this gold.
     */
    public void setInfo( int exp,int gold,int consumeX){
        this.exp = exp;
        this.gold = gold;
        this.consumeX  =consumeX;
    }

    /**
     * Display-only values for the hp and time rows. If this is not called they default to 60 and
     * 120.
     */
    public void setNumber(int hp,int endtime){
        this.hp = hp;
        this.endtime = endtime;
    }

    /**
     * Whether the hp and time conditions were met. With one star as the base, the screen shows 1
     * to 3 stars.
     */
    public void setComplete(boolean cHp,boolean cTimer){
        this.cHp = cHp;
        this.cTime = cTimer;
    }

    public void initUI(){
        GMessage.clearBanner();
        // Removes the children of any earlier call, so initUI can rebuild the screen from scratch.
        clear();
        isIn = false;
        setSize(848, 480);

        // 背景图
        TextureActor bg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
        // Partial alpha dims the game behind the result panel instead of hiding it.
        bg.getColor().a = 0.7f;
        addActor(bg);

        GSound.playSound(PAK_ASSETS.SOUND_SHENGLIYIN);

        AlienData alienData = GameData.getCurrentAlien();
        // The old stats are read before addExp, so the level-up popup can show how much each stat
        // changed.
        int oldLevel = alienData.getLevel();
        int oldHp = alienData.getHp();
        int oldAttack = alienData.getAttack();
        int oldDefence = alienData.getDefence();
        int oldFighting = alienData.getFighting();

        // The wealth receives gold plus the extra gold, while the gold sprite below shows only
        // gold.
        GameData.getWealth().addGold(gold+GameLogic.getExtraGold());
        GameData.getWealth().addConsumeX(consumeX);
        alienData.addExp(exp);
        boolean isUp = alienData.isUp();
        int level = alienData.getLevel();
        int currentExp = alienData.getExp();
        int nextExp = alienData.getNextExp();

        if (isUp) {
            int newHp = alienData.getHp();
            int newAttack = alienData.getAttack();
            int newDefence = alienData.getDefence();
            int newFighting = alienData.getFighting();

            GameAlienUp alienUp = GameAlienUp.getGameAlienUp();
            // Passes stat deltas, not totals. For example, an old hp of 100 and a new hp of 120 is
            // shown as a gain of 20. The fighting value is passed as both its old and new values.
            alienUp.setInfo(oldLevel, level,
                    newHp - oldHp, newAttack - oldAttack,
                    newDefence - oldDefence, oldFighting, newFighting);
            alienUp.setPlay(false);
            alienUp.initUI();
            GameStage.addToLayer(GameLayer.max, alienUp);
        }

        // Particle burst centres for each star. Each is exactly 20 pixels right of and below the
        // star image position in xy, for example 350,168 against 330,148.
        final float[][] xys = {
                {350, 168}, {406, 155}, {478, 168},
        };
        float[][] xy = {
                {330,148},{386,135},{458,148},
        };

        // Example: cHp true and cTime false gives starNum 2, so stars 0 and 1 are created and the
        // third slot stays empty.
        int starNum = 1;
        if(cHp)starNum++;
        if(cTime) starNum++;

        GameParticle shine = GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_LIGHT,1,10).create(424,171);
        addActor(shine);

        TextureActor actor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_TONGJI021));
        actor.setPosition(399, 30);
        TextureActor success = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_TONGJI023));
        success.setName("success");
        success.setPosition(276, 94);
        addActor(success);

        // Star i starts hidden and waits i*0.5 seconds. It then plays sound SOUND_WIN_STAR_1+i and
        // spawns a burst at xys[i], and 0.3 seconds later becomes visible. For example, star 2
        // sounds at 1.0 seconds and appears at 1.3 seconds.
        for (int i = 0;i < starNum;i ++){

            final int count = i;
            // The star images are consecutive asset ids starting at IMG_TONGJI002, so the loop
            // indexes them by i.
            TextureActor starActor = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_TONGJI002 + i));
            starActor.setName("star-" + i);
            starActor.setPosition(xy[i][0],xy[i][1]);
            starActor.setVisible(false);
            addActor(starActor);

            Action d = Actions.delay(i*0.5f);
            Action r = Actions.run(new Runnable() {
                @Override
                public void run() {
                    GSound.playSound(PAK_ASSETS.SOUND_WIN_STAR_1 + count);
                    GParticleSystem particleSystem = GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_STAR);
                    particleSystem.create(GameSuccess.this,xys[count][0], xys[count][1]);
                }
            });
            Action d1 = Actions.delay(0.3f);
            Action s = Actions.show();
            starActor.addAction(Actions.sequence(d,r,d1,s));
        }

        GNumSprite goldNun = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI010),gold,"+", -4,(byte) 0);
        goldNun.setName("goldNum");
        goldNun.setPosition(379, 209);
        addActor(goldNun);

        GameLogic.getActivty();
        GNumSprite XNun = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI010),consumeX,"+", -4,(byte) 0);
        XNun.setName("XNun");
        XNun.setPosition(445, 210);
        addActor(XNun);

        // This is the level after addExp, so a level-up already shows the new level.
        GNumSprite levlNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI011), level, -4, (byte) 0);
        levlNum.setName("levlNum");
        levlNum.setPosition(351, 228);
        addActor(levlNum);

        GProgressActor expProgress = new GProgressActor(Tools.getImage(PAK_ASSETS.IMG_TONGJI019),Tools.getImage(PAK_ASSETS.IMG_TONGJI007));
        // The bar is filled by currentExp out of nextExp as returned after addExp.
        expProgress.setMax(nextExp);
        expProgress.setProgress(currentExp);
        expProgress.setName("expProgress");
        expProgress.setPosition(378, 230);
        addActor(expProgress);

        GNumSprite expNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI010),"+"+exp,"+", -4,(byte) 0);
        expNum.setName("expNum");
        expNum.setPosition(506, 232);
        addActor(expNum);

        GNumSprite hpNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI020), hp, -1, (byte) 0);
        hpNum.setName("hpNum");
        hpNum.setPosition(468, 297);
        addActor(hpNum);

        GNumSprite timerNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI020), endtime, -1, (byte) 0);
        timerNum.setName("timerNum");
        timerNum.setPosition(468, 315);
        addActor(timerNum);

        // The first row always shows the completed tag, because reaching this screen means the
        // level was won.
        TextureActor successTag = createTag(true);
        successTag.setPosition(481, 270);
        successTag.setName("successTag");
        addActor(successTag);

            TextureActor hpTag = createTag(cHp);
            hpTag.setPosition(481, 290);
            hpTag.setName("hpTag");
            addActor(hpTag);
            TextureActor timeTag = createTag(cTime);
            timeTag.setPosition(481, 309);
            timeTag.setName("timeTag");
            addActor(timeTag);

        TouchButton sure = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_TONGJI012),Tools.getImage(PAK_ASSETS.IMG_TONGJI013));
        sure.setName("sure");
        sure.setPosition(383, 347);
        addActor(sure);

        //后续步骤操作
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                System.err.println("isIn:"+isIn);
                if(!isIn){
                    isIn = true;
                    if(PopUp.isD() && isLuck==0 && GameData.delayTime<=0){
                        if (isLuck == 0) {
                            isLuck = 1;
                            if (!GMain.isNosdk) {
                                PassRankGroup pass = new PassRankGroup();
                                addActor(pass);
                            } else {
                                gotoGame();
                            }
                        }
                    }else{
                        System.err.println("gotoGame333");
                        gotoGame();
                    }
                }
            }
        };

        // Rewards are collected through firstPass before SelectInfo.go is called below. This list
        // is empty unless the level is a first pass with task data.
        final Array<Receive> rewards = checkOnePass();
        if(PopUp.isPopFee())
            rewards.add(PopUp.passRank());

        boolean simple ;
        // Rank type 1 selects the simple track, and every other value uses the other track for
        // SelectInfo lookups.
        if(GameLogic.getRankType()==1){
            simple = true;
        }else{
            simple = false;
        }

        if(firstPass()){
            SelectInfo.go(simple);
        }
        // Records the star count for the current rank on the chosen track.
        GameData.getSelectInfo().setStarNum(GameLogic.getRank(),simple,starNum);

        // If there are no rewards, the follow-up runnable runs at once. Otherwise, with ads
        // enabled and getBestirAd true, a gift popup is added to the parent. With ads off and the
        // sdk present, a ReceiveGroup shows the rewards and then runs the runnable. In all
        // remaining cases the parent is removed and the screen is left.
        sure.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
               MS.playButton();
                System.err.println("rewards.size:"+rewards.size);
                if(rewards.size>0){
                    if(GMessage.isAD()&&GMessage.getBestirAd()) {
                        Group gglb = PopUp.guoGuanLiBao();
                        getParent().addActor(gglb);
                    }else{
                        if (!GMessage.isAD() && !GMain.isNosdk) {
                            ReceiveGroup group = ReceiveGroup.receiveGroup();
                            group.setEndRunnable(runnable);
                            group.initUI();
                            group.setPosition(0, 0);
                            group.addReceive(rewards);
                            getParent().addActor(group);
                            group.start();
                        }else {
                            System.err.println("aaaaaaaaaaaaaaaa~~~~~~~~"+gotoUpgrade);
                            if(getParent()!=null){
                                getParent().remove();
                            }
                            if (GameSuccess.gotoUpgrade) {
                                gotoUpgrade = false;
                                MainScreen.setMain(0);
                                MainScreen.setPop(1);
                                GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0f));
                            } else {
                                gotoGame();
                            }
                        }
                    }
                }else{
                    if(runnable!=null)
                        runnable.run();
                }
                // Returns the InputListener default for touchDown, so the result does not claim
                // the touch.
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        int simpleRank = SelectInfo.getSelectSimpleIndex();
        int eliteRank = SelectInfo.getSelectEliteIndex();
        // Trial-alien stages 0 to 3 each advance when either track's select index reaches 2, 2, 3
        // and 5 in that order. At stage 2, alien 3 is locked again and the current alien is reset
        // to 0.
        switch (Teaching.getTryOut()){
            case 0:
                if(simpleRank==2 || eliteRank ==2){
                    Teaching.nextTryOut();
                }
                break;
            case 1:
                if(simpleRank==2 || eliteRank ==2){
                    Teaching.nextTryOut();
                }
                break;
            case 2:
                if(simpleRank==3 || eliteRank ==3){
                    System.err.println("免费试用结束");
                    GameData.getAlienData(3).lock();
                    GameData.setCurrentAlien(0);
                    Teaching.nextTryOut();
                }
                break;
            case 3:
                if(simpleRank==5 || eliteRank ==5){
                    Teaching.nextTryOut();
                }

                break;
        }

        Teaching.getTeaching().checkTeach(1, 8);
        Teaching.getTeaching().checkTeach(4, 19);
        Teaching.getTeaching().checkTeach(2, 9);
        Teaching.getTeaching().checkTeach(5, 20);

        // Saved last, so the wealth, experience, star and trial changes made above are all
        // persisted.
        GameData.writeFreeData();
        GameData.writeWealth();
        GameData.writeData();
        GameData.writeDay();
        // The banner is shown only when ads are enabled and getMultiPag returns 3.
        if(GMessage.isAD()){
            if(GMessage.getMultiPag()==3)
                GMessage.showBanner(1);
        }
    }

    /**
     * Builds one Receive from each DefaultData entry of task config 0 for the current rank, but
     * only on a first pass. Each entry is freed and the task's list is then cleared, so those
     * rewards can be taken only once. With no task or no data the list is empty.
     */
    private Array<Receive> checkOnePass(){
        Array<Receive> rewards = new Array<Receive>(3);
        if(firstPass()){
            TaskConfig taskConfig = EntityData.getTaskconfig(0);
            TaskConfig.Task task = taskConfig.getTask(GameLogic.getRank());
           if(task!=null){
               Array<DefaultData> data = task.getData();
               if(data.size!=0){
                   for(DefaultData dataOne:data){
                       Receive receive = PopUp.passRank(dataOne.what,dataOne.intValue);
                       rewards.add(receive);
                       dataOne.free();
                   }
                   data.clear();
               }
           }
        }

        return rewards;
    }

    /**
     * True when the current rank equals the select index of its track, which is simple when rank
     * type is 1 and the other track otherwise.
     */
    private boolean firstPass(){
        int rankType = GameLogic.getRankType();
        boolean simple;
        if(rankType==1){
            simple = true;
        }else{
            simple = false;
        }
        return GameLogic.getRank()==SelectInfo.getSelectIndex(simple);
    }

    private TextureActor createTag(boolean complete){
        // IMG_TONGJI008 marks a completed condition and IMG_TONGJI009 an unmet one.
        return new TextureActor(Tools.getImage(complete? PAK_ASSETS.IMG_TONGJI008 : PAK_ASSETS.IMG_TONGJI009));
    }

    /**
     * Saves activity data, clears the banner, sets main index 0 and switches to a new MainScreen
     * with a zero-length fade.
     */
    public static void gotoGame(){
        GameData.writeActivity();
        System.err.println("gotoGamegotoGamegotoGame===");
        if(Teaching.getGroudId()>=2 && Teaching.getGroudId()<=6){

        }else{
            MainScreen.setMain(1);
        }
        GMessage.clearBanner();
        MainScreen.setMain(0);
        GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0f));
    }
}
