/*
 * A loading-screen actor that draws a background, a label and a progress bar whose fill is clipped
 * to the current progress. When PopUp.isA() is true, the fill follows progress directly. Otherwise
 * progress covers only 80 % of the bar, and the last 20 % fills over delayTime seconds once jixu
 * is set. The static fields are the shared switches for that hand-off.
 */
package com.norsatia.gameLogic.group;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.selrelio.tools.Tools;
import com.norsatia.core.util.LoadScreen;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.Util;

public class LoadingGroup extends LoadScreen.LoadingActor {
    public static int isLoginIn = 0;

    public static float startCountTime = 0;

    // 是否要继续加载游戏的进度
    //true 就开始厨进度
    public static boolean jixu = false;

    // 延时进度时
    public static float delayTime = 0;

    TextureRegion bgRegion;

    TextureRegion loadingRegion;

    TextureRegion gameLoadRegion;

    TextureRegion bgLoadRegion;

    float width;

    /**
     * Seconds left of the final 20 % fill. It counts down in draw.
     */
    float lastTime = 0;

    public LoadingGroup() {
        setSize(848, 480);
        initAssert();
        start();
    }

    private void initAssert() {
        bgRegion = Tools.getImage(PAK_ASSETS.IMG_JIAZAI01);
        loadingRegion = Tools.getImage(PAK_ASSETS.IMG_JIAZAI02);
        bgLoadRegion = Tools.getImage(PAK_ASSETS.IMG_JIAZAI03);
        gameLoadRegion = Tools.getImage(PAK_ASSETS.IMG_JIAZAI04);
        width = gameLoadRegion.getRegionWidth();
    }

    private void start() {
        clear();
        Gdx.app.debug("GDX", "LoadingGroup.start()");
    }

    @Override
    public void init() {
        super.init();
        Util.clearExitArray();
        Util.clearShowAndHide();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);

        int w = 0;

        if (PopUp.isA()) {
            w = (int) Math.min(width, progress * width / 100);
        } else {
            // With a bar width of 400 and progress 50, the fill is 160 px instead of 200.
            w = (int) Math.min(width, progress * 0.8f * width / 100);
            if (jixu) {
                // jixu is consumed here, so the countdown starts once per request. If delayTime is
                // 0, lastTime stays 0 and the bar stays at 80 %.
                jixu = false;
                lastTime = delayTime;
            }
            if (lastTime > 0) {
                lastTime -= Gdx.graphics.getDeltaTime();
                // With progress 100 and delayTime 2, after 1 s lastTime is 1 and tempP is 80 + 10
                // = 90. Once lastTime reaches 0, tempP is forced to 100.
                float tempP = progress * 0.8f + progress * (delayTime - lastTime) / delayTime * 0.2f;
                if (lastTime <= 0) {
                    tempP = 100;
                }

                w = (int) Math.min(width, width * tempP / 100);
            }
        }
        // The full UVs are saved so the region can be restored after a clipped copy of it is
        // drawn.
        float u = gameLoadRegion.getU();
        float v = gameLoadRegion.getV();
        float u2 = gameLoadRegion.getU2();
        float v2 = gameLoadRegion.getV2();
        gameLoadRegion.flip(false, true);  //翻转图片一次
        int x = gameLoadRegion.getRegionX();
        int y = gameLoadRegion.getRegionY();
        int h = gameLoadRegion.getRegionHeight();
        // Keeping x, y and h but using w trims the fill from the right side.
        gameLoadRegion.setRegion(x, y, w, h);
        gameLoadRegion.flip(false, true);  //恢复图片

        batch.draw(bgRegion, 0, -1);
        batch.draw(loadingRegion, 400f, 400);
        batch.draw(bgLoadRegion, 201, 426);
        batch.draw(gameLoadRegion, 201, 426);

        // Restoring here returns the region to full size for any other draw that uses it.
        gameLoadRegion.setRegion(u, v, u2, v2);
    }

}
