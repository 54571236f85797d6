/*
 * Shows a notice board as a single reusable full-screen group. init clears earlier children,
 * registers the page with Util.pageAdd and builds a centered 652x389 panel. The panel holds a
 * nine-patch background, a title, a paged SlideGrop of notice images, two arrow buttons and a
 * confirm button. The arrow listeners page the slider. The confirm listener calls pageRemove, may
 * hand out a gift through MiGiftHappy, and removes the board. MiGiftHappy is static and can also
 * be called on its own to put a one-item ReceiveGroup on the ui layer.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.tools.Tools;
import com.norsatia.GMain;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.core.util.NinePatchActor;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.gameLogic.group.Receive;
import com.norsatia.gameLogic.group.ReceiveGroup;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.gameLogic.ui.components.SlideGrop;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.Util;

/**
 * 公告界面
 */
public class Bulletin extends Group {


    private static Bulletin bulletin;

    private Group panel;

    private Bulletin() {

    }

    public void init() {

        // clear() drops the actors from an earlier init, so calling init again on the singleton
        // rebuilds the content instead of stacking a second copy.
        clear();
        setSize(848, 480);

        Util.pageAdd();

        int w = 652;
        int h = 389;
        panel = new Group();
        panel.setSize(w, h);
        panel.setPosition(424, 240, Align.center);
        addActor(panel);

        NinePatchActor ninePatchActor = GameAssist.creatNinePatch(w, h);
        panel.addActor(ninePatchActor);

        TextureActor title = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_GONGGAO003));
        title.setPosition(22, 5);
        panel.addActor(title);

        SlideGrop<TextureActor> slideGrop = new SlideGrop<TextureActor>();
        slideGrop.initUI();
        slideGrop.setSize(583, 272);
        slideGrop.setSpacing(0);
        // An x of w / 2 = 326 in panel coordinates centers the 583-wide slider, so it spans about
        // x 34.5 to 617.5.
        slideGrop.setPosition(w / 2, 206, Align.center);
        slideGrop.add(new TextureActor(Tools.getImage(PAK_ASSETS.IMG_GONGGAONEIRONG001)));
        // The second notice page is added only when GMain.isNosdk is false; otherwise the slider
        // holds a single page.
        if (!GMain.isNosdk) {
            slideGrop.add(new TextureActor(Tools.getImage(PAK_ASSETS.IMG_GONGGAONEIRONG002)));
        }

        panel.addActor(slideGrop);

        TextureButton leftButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU021), true, 1.1f);
        leftButton.setPosition(0, 160);

        TextureButton rightButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU022), true, 1.1f);
        // At x 617 this button starts at the slider's right edge (about 617.5), and the left
        // button at x 0 sits in the margin before the slider's left edge at about 34.5.
        rightButton.setPosition(617, 160);

        panel.addActor(leftButton);
        panel.addActor(rightButton);

        leftButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Repeat taps are ignored. The left arrow calls goRight on the slider, and the
                // right arrow below calls goLeft.
                if (getTapCount() > 1) return;
                MS.playButton();
                slideGrop.goRight();
            }
        });

        rightButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() > 1) return;
                MS.playButton();
                slideGrop.goLeft();
            }
        });


        TouchButton sure = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_GONGGAO004), Tools.getImage(PAK_ASSETS.IMG_GONGGAO005));
        sure.setPosition(w / 2, 378, Align.center);
        panel.addActor(sure);

        sure.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() > 1) return;
                MS.playBlack();

                //刪除遮罩
                Util.pageRemove();

                // The gift appears only when GameData.getMi1Giftget() is 0, PopUp.isActivity() is
                // true and GMessage.isMIUI() is true. pageRemove has already run by this point, so
                // the gift group is added after this board's page is released.
                if (GameData.getMi1Giftget() == 0 && PopUp.isActivity()) {
                    if (GMessage.isMIUI()) {
                        MiGiftHappy();
                    }
                }
                remove();
            }
        });
    }

    public static void MiGiftHappy() {

        // Takes the reward from PopUp.miHappyGift, sets up the ReceiveGroup instance in the order
        // initUI, addReceive, start, and then places it on the ui layer.
        Receive receive = PopUp.miHappyGift();

        ReceiveGroup receiveGroup = ReceiveGroup.receiveGroup();
        receiveGroup.initUI();
        receiveGroup.addReceive(receive);
        receiveGroup.start();

        GameStage.addToLayer(GameLayer.ui, receiveGroup);
    }


    public static Bulletin getBulletin() {

        if (bulletin == null) {
            bulletin = new Bulletin();
        }

        return bulletin;
    }


}
