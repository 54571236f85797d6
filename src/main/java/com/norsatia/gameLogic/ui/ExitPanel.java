/*
 * Asks the player to confirm quitting, using one lazily created instance. initUI registers the
 * page with Util.pageAdd and centers a frame with a one-line centered prompt. It adds a confirm
 * button that calls GMessage.exit and a cancel button wired to closeListener. closeListener undoes
 * the page registration, runs the callback from setCloseRunnable, clears it and removes the panel,
 * so the callback runs on cancel and not on confirm.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.tools.Tools;
import com.norsatia.core.exSprite.GTextActor;
import com.norsatia.core.message.GMessage;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.group.UIFill;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.Util;

/**
 * 退出游戏界面
 */
public class ExitPanel extends UIFill {
    private static ExitPanel exit;
    /**
     * Taps after the first in a rapid multi-tap are ignored, so pageRemove and the callback do not
     * run twice.
     */
    private ClickListener closeListener = new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (getTapCount() > 1) {
                return;
            }

            MS.playButton();

            //刪除遮罩
            Util.pageRemove();
            if (closeRunnable != null) {
                closeRunnable.run();
            }
            // Clearing the callback means each showing needs its own setCloseRunnable call to get
            // one.
            closeRunnable = null;
            remove();
        }
    };
    private Runnable closeRunnable;

    private ExitPanel() {
    }

    public static ExitPanel getExitPanel() {

        if (exit == null) {
            exit = new ExitPanel();
        }
        return exit;
    }

    public void setCloseRunnable(Runnable closeRunnable) {
        this.closeRunnable = closeRunnable;
    }

    @Override
    public void initUI() {
        super.initUI();

        Util.pageAdd();

        TextureRegion tr = new TextureRegion(Tools.getImage(PAK_ASSETS.IMG_NINE_FRAME));

        TextureActor kuang = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_KUANGABOUT));
        kuang.setPosition(424, 240, Align.center);
        addActor(kuang);

        BitmapFont bitmapFont = GameAssist.getBitmapFont1();

        GTextActor textActor = new GTextActor(bitmapFont);
        textActor.setColor(Color.WHITE);
        textActor.setSize(360, 20);
        textActor.setAlignment(Align.center);
        textActor.setPosition(424, 195, Align.center);
        textActor.setText("是否确认退出游戏");
        addActor(textActor);


        TouchButton sure = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_TONGJI012), Tools.getImage(PAK_ASSETS.IMG_TONGJI013));

        // The confirm button's size is read here so the cancel button can be given the same width
        // and height, even if the cancel images have a different size.
        float sw = sure.getWidth();
        float sh = sure.getHeight();
        sure.setName("sure");
        sure.setPosition(467, 270);
        addActor(sure);
        // This listener has no tap-count guard and calls neither pageRemove nor the callback; it
        // goes straight to GMessage.exit.
        sure.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GMessage.exit();
            }
        });


        TouchButton cancel = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_QUXIAO1), Tools.getImage(PAK_ASSETS.IMG_QUXIAO2));
        cancel.setName("cancel");
        cancel.setSize(sw, sh);
        // With cancel at x 244 and confirm at x 467, both on y 270, the two buttons sit side by
        // side on one row.
        cancel.setPosition(244, 270);
        addActor(cancel);

        cancel.addListener(closeListener);


    }


}
