/*
 * Shows a customer-service call prompt as one lazily created instance. initUI registers the page
 * with Util.pageAdd and lays out a background with call and cancel buttons. Both buttons end in
 * close, which calls pageRemove and detaches the panel; the call button calls GMessage.call first.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.tools.Tools;
import com.norsatia.core.message.GMessage;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.group.UIFill;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.Util;

/**
 * 拨打客服电话界面
 */
public class CallPhone extends UIFill {
    private static CallPhone callPhone;

    public static CallPhone getCallPhone() {
        if (callPhone == null) {
            callPhone = new CallPhone();
        }
        return callPhone;
    }

    private CallPhone() {
    }

    @Override
    public void initUI() {
        super.initUI();

        Util.pageAdd();

        TextureActor bg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_KEFU001));
        bg.setPosition(424, 240, Align.center);
        addActor(bg);

        TextureButton call=new TextureButton(Tools.getImage(PAK_ASSETS.IMG_KEFU002));
        call.setPosition(285,310);
        addActor(call);

        TextureButton cancel=new TextureButton(Tools.getImage(PAK_ASSETS.IMG_KEFU003));
        cancel.setPosition(484,310);
        addActor(cancel);

        call.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Extra taps of a rapid multi-tap are ignored, so the call and the pageRemove in
                // close happen once.
                if (getTapCount() > 1) return;
                GMessage.call();
                close();
            }
        });

        cancel.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() > 1) return;
                close();
            }
        });
    }

    /**
     * Both buttons route through here, so the pageAdd from initUI is undone once, whichever button
     * is pressed.
     */
    private void close(){
        Util.pageRemove();
        remove();
    }
}
