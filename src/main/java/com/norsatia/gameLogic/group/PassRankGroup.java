/*
 * Shows a card pick after a level is passed: a dark mask, a panel and eight face-down cards on a 4
 * by 2 grid. A click flips the chosen card, then flips the other seven to faces taken from a
 * shuffled sequence. Two seconds after the click the screen either shows an ad and leaves from act
 * once a callback arrives, leaves at once, or plays a gift animation and then runs runnable, which
 * may add claim and close buttons. doit is the shared exit: it removes the parent and this group
 * and calls GameSuccess.gotoGame.
 */
package com.norsatia.gameLogic.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.selrelio.tools.Tools;
import com.norsatia.GMain;
import com.norsatia.core.exSprite.GShapeSprite;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.message.ShowAdCallBack;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.Wealth;
import com.norsatia.gameLogic.ui.GameSuccess;
import com.norsatia.gameLogic.ui.Luckdraw;
import com.norsatia.gameLogic.ui.components.WealthGroup;
import com.norsatia.pak.PAK_ASSETS;

import java.util.Random;

public class PassRankGroup extends Group {
    /**
     * Set by the first card click and never set back afterwards, so only one pick per instance
     * starts the flip sequence.
     */
    private boolean isPressed = false;
    /**
     * Holds the faces for the seven cards not picked. init replaces it with a shuffle of 0 to 6.
     */
    private int[] card = new int[7];

    Image guoguan001;
    Image guoguan[];
    TextureActor guoguan002;
    Image qblq;
    Image cha;
    private GShapeSprite shadow;
    Image gou;
    //广告回调状态，在act()中检查
    int isGuoguan = 0;
    int revealIndex = 0;

    public PassRankGroup() {
        isPressed = false;
        init();
    }

    public void init() {
        shadow = Luckdraw.createMask(0.8f);
        addActor(shadow);
        shadow.setWidth(800);
        shadow.setHeight(480);


        guoguan001 = new Image(Tools.getImage(PAK_ASSETS.IMG_GUOGUAN001));
        // Centred at (424, 210).
        guoguan001.setPosition(424 - guoguan001.getWidth() / 2,
                240 - guoguan001.getHeight() / 2 - 30);
        addActor(guoguan001);

        guoguan = new Image[8];
        for (int i = 0; i < guoguan.length; i++) {

            guoguan[i] = new Image(Tools.getImage(PAK_ASSETS.IMG_GUOGUAN002));
            // Card centres fall at x 221 plus 135 per column and y 154 plus 152 per row, so card 5
            // (column 1, row 1) is centred at (356, 306).
            guoguan[i].setPosition(i % 4 * 135 + 184 - guoguan[i].getWidth()
                    / 2 + 37, (i / 4) * 152 + 184 - guoguan[i].getHeight() / 2 - 30);
            addActor(guoguan[i]);
            final int cardIndex = i;
            guoguan[i].addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {

                    super.clicked(event, x, y);
                    // Only the first click on any card gets through. choiceID then marks the card
                    // that otherCardShow must skip.
                    if (!isPressed) {
                        if (!isPressed) {
                            isPressed = true;
                        }
                        choiceID = cardIndex;
                        // Shrinking the x scale to 0.1 while moving right by 0.45 of the width
                        // fakes a flip around the card's centre. A 100 px card ends 10 px wide at
                        // offset 45, centred on 50.
                        guoguan[cardIndex].addAction(Actions.scaleTo(0.1f, 1f, 0.3f));

                        float x2 = guoguan[cardIndex].getX();
                        guoguan[cardIndex].addAction(Actions.moveTo(x2
                                        + 0.45f * guoguan[cardIndex].getWidth(),
                                guoguan[cardIndex].getY(), 0.3f));

                        // Halfway through, the face is swapped to the picked-card image and the
                        // move is reversed. 0.3 s later the other seven start to turn, 0.6 s after
                        // the click.
                        guoguan[cardIndex].addAction(Actions.delay(0.3f, Actions.run(new Runnable() {

                            @Override
                            public void run() {
                                float x3 = guoguan[cardIndex].getX();
                                TextureRegionDrawable textureRegionDrawable = new TextureRegionDrawable(
                                        new TextureRegion(Tools.getImage(PAK_ASSETS.IMG_GUOGUAN011)));
                                guoguan[cardIndex].setDrawable(textureRegionDrawable);
                                guoguan[cardIndex].addAction(Actions.scaleTo(1f,
                                        1f, 0.3f));
                                guoguan[cardIndex].addAction(Actions.moveTo(x3
                                                - 0.45f * guoguan[cardIndex].getWidth(),
                                        guoguan[cardIndex].getY(), 0.3f));

                                guoguan[cardIndex].addAction(Actions.delay(0.3f,
                                        Actions.run(new Runnable() {

                                            @Override
                                            public void run() {
                                                otherCardShow();
                                            }
                                        })));
                            }

                        })));

                        // 2 s after the click the exit path is chosen. When GMessage.isAD() is
                        // true and PopUp.isAE() is false, GMessage.showAd runs. When isAD or
                        // isNosdk is true otherwise, doit runs now. When neither is true, a gift
                        // animation plays first.
                        guoguan[cardIndex].addAction(Actions.delay(2f, Actions.run(new Runnable() {

                            @Override
                            public void run() {
                                if (GMessage.isAD() || GMain.isNosdk) {

                                    if (!PopUp.isAE() && GMessage.isAD()) {
                                        isGuoguan = 0;
                                        // Success, fail and cancel each just bump isGuoguan, so
                                        // act performs the exit on the next frame. click does
                                        // nothing.
                                        GMessage.showAd(-1, new ShowAdCallBack() {

                                            @Override
                                            public void success() {
                                                isGuoguan++;
                                            }

                                            @Override
                                            public void fail() {
                                                isGuoguan++;
                                            }

                                            @Override
                                            public void cancel() {
                                                isGuoguan++;
                                            }

                                            @Override
                                            public void click() {

                                            }
                                        });
                                    } else {
                                        doit();
                                    }


                                } else {
                                    Group tempGroup = new Group();
                                    addActor(tempGroup);
                                    // When the gift animation reports done, runnable runs after a
                                    // further 0.2 s.
                                    ReceiveGroup.showGif(new Runnable() {

                                        @Override
                                        public void run() {
                                            addAction(Actions.delay(0.2f, Actions.run(new Runnable() {

                                                @Override
                                                public void run() {
                                                    runnable.run();
                                                }
                                            })));
                                        }
                                    }, tempGroup, PopUp.ChoiceGift());


                                }
                            }
                        })));


                    }

                }
            });
        }
        // Seven faces for the seven unpicked cards. Because the result is a permutation, each face
        // offset 0 to 6 appears once.
        card = getSequence(7);

        // Height cancels in the y formulas, so qblq's bottom sits at y 420 and cha's at y 65. The
        // x formulas put qblq 259 px right of centre and cha 234 px left of it.
        qblq = new Image(Tools.getImage(PAK_ASSETS.IMG_QUANBU));
                // qblq and cha are only built here; runnable adds them when isLuck is 1.
                qblq.setPosition(424 - qblq.getWidth() / 2 + 200 + 59, (480
                        - qblq.getHeight() + qblq.getHeight()) / 2 + 150 + 30);


        cha = new Image(Tools.getImage(PAK_ASSETS.IMG_CHA));
                cha.setPosition(424 - cha.getWidth() / 2 - 200 - 94 + 60, (480
                        - cha.getHeight() + cha.getHeight()) / 2 - 150 - 82 + 14 + 43);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Accepting 1 or 2 covers a second callback landing before this frame. Setting 3
        // afterwards keeps doit from running again.
        if (isGuoguan == 1 || isGuoguan == 2) {
            doit();
            isGuoguan = 3;
        }
    }

    public void doit() {

        // Removing the parent takes down the containing screen along with this group before the
        // game moves on.
        if (getParent() != null) {
            getParent().remove();
        }
        remove();
        System.err.println("gotoGame111");
        GameSuccess.gotoGame();
    }

    /**
     * Index of the picked card, 0 to 7. otherCardShow skips it.
     */
    private int choiceID;

    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // isLuck 2 leaves at once, and 1 shows the claim and close buttons. With any other
            // value nothing is added or removed here.
            PopUp.setChangeGiftID1(PopUp.ChoiceGift2());
            System.err.println("GameSuccess.isLuck=======" + GameSuccess.isLuck);


            if (GameSuccess.isLuck == 2) {
                doit();
            }

            if (GameSuccess.isLuck == 1) {

                addActor(qblq);
                qblq.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        super.clicked(event, x, y);
                        // isLuck is already 1 here. The first callback grants
                        // allGive then leaves; the second only leaves. The card pick is only
                        // hidden, so doit still finds the pass screen to remove.
                        setVisible(false);
                        GameSuccess.isLuck = 1;
                        PopUp.sendLoad(PopUp.getChangeGiftID1(),
                                new Runnable() {

                                    @Override
                                    public void run() {
                                        allGive();
                                        doit();
                                    }
                                }, new Runnable() {

                                    @Override
                                    public void run() {
                                        doit();
                                    }
                                });
                    }
                });
                addActor(cha);
                cha.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        super.clicked(event, x, y);
                        doit();
                    }
                });

                // gou's bottom sits at y 61, 230 px right of centre, and it shares qblq's click
                // handler, so tapping it also claims.
                gou = new Image(Tools.getImage(PAK_ASSETS.IMG_GOU));
                        gou.setPosition(424 - gou.getWidth() / 2 + 200 + 98 - 68, (480
                                - gou.getHeight() + gou.getHeight()) / 2 - 150 - 65 + 36);
                addActor(gou);
                // Reuses the claim handler added above, so gou runs the same sendLoad path.
                gou.addListener(qblq.getListeners().get(0));

                int infoImage = 0;

                // Gift ids 0 to 2 pick images 41 to 43. Any other id leaves infoImage at 0.
                switch (PopUp.getChangeGiftID1()) {
                    case 0:
                        infoImage = PAK_ASSETS.IMG_TIAO214;
                        break;
                    case 1:
                        infoImage = PAK_ASSETS.IMG_TIAO221;
                        break;
                    case 2:
                        infoImage = PAK_ASSETS.IMG_TIAO228;
                        break;
                }

                TextureActor info = new TextureActor(Tools.getImage(infoImage));
                info.setPosition(224, 450);
                // Blur levels 0, 1 and 2 set the strip's alpha to 0.15, 0.5 (tinted yellow) and
                // 0.2. Any other value leaves its color unchanged.
                switch (GMessage.getBlur()) {
                    case 0:
                        info.addAction(Actions.alpha(0.15f));
                        break;
                    case 1:
                        info.setColor(Color.YELLOW);
                        info.addAction(Actions.alpha(0.5f));
                        break;
                    case 2:
                        info.addAction(Actions.alpha(0.2f));
                        break;
                }
                addActor(info);
            }
        }
    };

    /**
     * Turns the seven unpicked cards with the same shrink, swap and grow steps as the picked card,
     * all starting together. Faces come from IMG_GUOGUAN004 plus the next entry of card.
     */
    public void otherCardShow() {
        revealIndex = 0;
        // revealIndex advances inside each delayed reveal, so the seven reveals take card[0] to
        // card[6] in the order they fire.
        for (int i = 0; i < guoguan.length; i++) {
            if (i != choiceID) {
                final int cardIndex = i;
                guoguan[cardIndex].addAction(Actions.scaleTo(0.1f, 1f, 0.3f));

                float x2 = guoguan[cardIndex].getX();
                guoguan[cardIndex].addAction(Actions.moveTo(x2
                                + 0.45f * guoguan[cardIndex].getWidth(),
                        guoguan[cardIndex].getY(), 0.3f));
                guoguan[cardIndex].addAction(Actions.delay(0.3f, Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        float x3 = guoguan[cardIndex].getX();
                        TextureRegionDrawable textureRegionDrawable = new TextureRegionDrawable(
                                new TextureRegion(
                                        Tools.getImage(PAK_ASSETS.IMG_GUOGUAN004
                                                + card[revealIndex])));
                        guoguan[cardIndex].setDrawable(textureRegionDrawable);
                        guoguan[cardIndex].addAction(Actions.scaleTo(1f, 1f,
                                0.3f));
                        guoguan[cardIndex].addAction(Actions.moveTo(x3
                                        - 0.45f * guoguan[cardIndex].getWidth(),
                                guoguan[cardIndex].getY(), 0.3f));
                        revealIndex++;

                    }

                })));
            }
        }

    }

    /**
     * Builds 0 to no-1 and swaps each position with a random one, so the result stays a
     * permutation. For no 3, [0,1,2] becomes [2,1,0] when i 0 swaps with p 2. A no of 0 returns an
     * empty array.
     */
    public static int[] getSequence(int no) {
        int[] sequence = new int[no];
        for (int i = 0; i < no; i++) {
            sequence[i] = i;
        }
        Random random = new Random();
        for (int i = 0; i < no; i++) {
            int p = random.nextInt(no);
            int tmp = sequence[i];
            sequence[i] = sequence[p];
            sequence[p] = tmp;
        }
        return sequence;
    }

    /**
     * Grants exp book 3 the amounts 1 then 2, 450 consume points, 1500 gold and 15 diamonds, then
     * saves data before wealth.
     */
    public void allGive() {
        GameData.getExpBook(3).addNumber(1);
        GameData.getExpBook(3).addNumber(2);

        addConsumeX(200);// 增加积分
        addConsumeX(250);
        WealthGroup.getWealthGroup().addGoldNum(500);
        WealthGroup.getWealthGroup().addGoldNum(1000);
        WealthGroup.getWealthGroup().addDiamondNum(15);

        GameData.writeData();
        GameData.writeWealth();
    }

    /**
     * Adds to the wealth object held by GameData. Saving is left to the caller, as allGive does.
     */
    public static void addConsumeX(int value) {
        Wealth wealth = GameData.getWealth();
        wealth.addConsumeX(value);
    }


}
