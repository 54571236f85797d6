/*
 * Builds the about dialog as one lazily created instance. initUI registers the page with
 * Util.pageAdd and lays out a frame and a markup-enabled text block. The text holds the app name,
 * a notice that depends on the channel, the support contacts and the version, and a confirm button
 * sits below it. The confirm button's listener undoes the page registration, runs any callback
 * given through setCloseRunnable, clears it and detaches the panel, so the callback must be set
 * before the dialog is closed.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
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
 * 游戏关于界面
 */
public class About extends UIFill {
    private static About about;
    /**
     * Shared close handler. A tap count above one is a repeat tap inside the listener's multi-tap
     * window and is ignored, so pageRemove and the callback run only for the first tap.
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
            // Cleared after running, so a later showing without a new setCloseRunnable call does
            // not run the old callback again.
            closeRunnable = null;
            remove();
        }
    };
    private Runnable closeRunnable;

    private About() {
    }

    public static About getAbout() {

        if (about == null) {
            about = new About();
        }

        return about;
    }

    public void setCloseRunnable(Runnable closeRunnable) {
        this.closeRunnable = closeRunnable;
    }

    @Override
    public void initUI() {
        super.initUI();

        Util.pageAdd();

        TextureActor kuang = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_KUANGABOUT));
        kuang.setPosition(424, 240, Align.center);
        addActor(kuang);

        BitmapFont bitmapFont = GameAssist.getBitmapFont1();
        // The flag is set on the font's data, so it also applies to any other text drawn with the
        // same font instance.
        bitmapFont.getData().markupEnabled = true;

        GTextActor textActor = new GTextActor(bitmapFont);
        textActor.setColor(Color.WHITE);
        textActor.setSize(370, 260);
        textActor.setPosition(424, 270, Align.center);
        addActor(textActor);

        StringBuilder aboutBuilder = new StringBuilder("游戏名称:  ");
        aboutBuilder.append(GMessage.getAppName()).append("\n");

        // Only the "ctcc" channel gets the one-paragraph notice; every other channel gets three
        // line breaks in its place before the contact lines.
        if (GMessage.channalName().equals("ctcc")) {
            aboutBuilder.append("本游戏版权归示例公司所有,游戏中的问题,图片等内容均为游戏版权所有者的个人态度或立场,炫彩互动(中国电信)对此不承担任何法律责任。");
            aboutBuilder.append("\n");
        } else {
            aboutBuilder.append("\n\n\n");
        }

        aboutBuilder.append("客服电话: 4000000000").append("\n");
        aboutBuilder.append("客服邮箱: support@mail.example").append("\n");
        aboutBuilder.append("版本：v").append(GMessage.getAppVersionName()).append("\n");

        textActor.setText(aboutBuilder.toString());

        TouchButton sure = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_TONGJI012), Tools.getImage(PAK_ASSETS.IMG_TONGJI013));
        sure.setName("sure");
        sure.setPosition(424, 355, Align.center);
        addActor(sure);
        sure.addListener(closeListener);
    }
}
