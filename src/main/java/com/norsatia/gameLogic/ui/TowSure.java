/*
 * Shows a purchase confirmation dialog on a UIFill base. initUI(payId, noticeInterface) looks up
 * the pay point in BuyPayEnum, shows its name, price and description, and adds confirm and cancel
 * buttons. Confirm pops the page counter, detaches the dialog and passes payId and the caller's
 * callbacks to GMessage.send. Cancel pops the counter, runs the one-shot close callback and
 * detaches the dialog without sending anything.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.tools.Tools;
import com.norsatia.core.exSprite.GTextActor;
import com.norsatia.core.message.BuyPayEnum;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.message.NoticeInterface;
import com.norsatia.core.util.NinePatchActor;
import com.norsatia.gameLogic.button.FreeActor;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.group.UIFill;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.Util;

/**
 * 二次确认付款界面，单例
 */
public class TowSure extends UIFill {

    private static TowSure towSure;

    /**
     * Run only on the cancel path and cleared there; the confirm path leaves it set.
     */
    private Runnable closeRunnable;
    private TowSure() {

    }
    public static TowSure getTowSure(){
        if(towSure == null )
            towSure = new TowSure();
        return towSure;
    }

    public void setCloseRunnable(Runnable closeRunnable) {
        this.closeRunnable = closeRunnable;
    }

    /**
     * payId is looked up through BuyPayEnum.get. noticeInterface is not called here; it is only
     * passed to GMessage.send on confirm.
     */
    public void initUI(final int payId,final NoticeInterface noticeInterface){
        super.initUI();
        // Matched by Util.pageRemove in both the confirm and the cancel listener.
        Util.pageAdd();
        NinePatch patch = NinePatchActor.creatNinePatch(new TextureRegion(Tools.getImage(PAK_ASSETS.IMG_NINE_FRAME)), 60, 60, 60, 60);
        NinePatchActor ninePatchActor = new NinePatchActor(patch, 0, 0, 480, 300);
        // The 480x300 frame is centred at (424, 240), the middle of the 848x480 area StoreUI uses.
        ninePatchActor.setPosition(424, 240, Align.center);
        addActor(ninePatchActor);
        FreeActor npc = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU094));
        npc.setPosition(145, 95);
        addActor(npc);
        BuyPayEnum me = BuyPayEnum.get(payId);
        // getRmb() is divided by 100 before it is shown.
        String str = "您正在购买计费点" + me.getPayName() + ",金额" + me.getRmb() / 100 + "元\n将" + me.getInfo() + "\n是否购买";
        BitmapFont bitmapFont = GameAssist.getBitmapFont1();
        GTextActor textActor = new GTextActor(bitmapFont);
        textActor.setColor(Color.WHITE);
        textActor.setSize(360, 20);
        textActor.setAlignment(Align.center);
        textActor.setPosition(424, 165, Align.center);
        textActor.setText(str);
        addActor(textActor);
        TouchButton sure = GameAssist.getBuyButton();
        sure.setName("sure");
        sure.setPosition(284, 280);
        addActor(sure);
        sure.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Only a single tap sends. The dialog is removed before GMessage.send is called,
                // so it is already detached when the payment starts.
                if(getTapCount() <= 1){
                    Util.pageRemove();
                    TowSure.this.remove();
                    System.err.println("GMessage.send7777777");
                    GMessage.send(payId, noticeInterface);
                }
            }
        });
        TouchButton cancel = GameAssist.getCancel();
        cancel.setPosition(457, 280);
        addActor(cancel);
        cancel.addListener(closeListener);
    }
    /**
     * Reattached to each new cancel button that initUI builds; it plays the button sound, pops the
     * page counter, runs closeRunnable once, clears it and detaches the dialog.
     */
    private ClickListener closeListener = new ClickListener(){
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if(getTapCount() <= 1){
                MS.playButton();
                Util.pageRemove();
                if(closeRunnable != null)
                    closeRunnable.run();
                closeRunnable = null;
                remove();
            }
        }
    };
}
