/*
 * Builds the defeat screen as a plain full-screen group. initUI clears the banner and any old
 * children, dims the view with a 70% opaque backdrop, starts the loss music, and adds a title and
 * three buttons. Each button leaves by setting MainScreen's static flags before creating a new
 * MainScreen and switching GMain to it with a fade. Whether a banner is shown depends on
 * GMessage.isAD and getMultiPag.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.selrelio.tools.Tools;
import com.norsatia.GMain;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.transitions.GTransitionFade;
import com.norsatia.core.util.GSound;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.scene.MainScreen;
import com.norsatia.pak.PAK_ASSETS;

/**
 * 游戏失败界面
 */
public class GameFailure extends Group {

    /**
     * Confirm button's listener. It sets main to 1 and clears the banner before the switch, and
     * returns true so the touch counts as handled.
     */
    private InputListener listener = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            MS.playButton();

            MainScreen.setMain(1);

            GMessage.clearBanner();
            GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0));
            return true;
        }
    };

    public void initUI() {

        GMessage.clearBanner();

        clear();

        setSize(848, 480);

        TextureActor bg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
        // An alpha of 0.7 leaves the scene behind partly visible.
        bg.getColor().a = 0.7f;
        addActor(bg);

        GSound.initMusic(PAK_ASSETS.MUSIC_LOSE);
        GSound.playMusic();

        TextureActor failure = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_TONGJI022));
        failure.setName("failure");
        failure.setPosition(302, 68);
        addActor(failure);

        TextureButton skillUp = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_TONGJI015));
        skillUp.setName("skillUp");
        skillUp.setPosition(315, 264);
        addActor(skillUp);
        // skillUp and reloUp run the same steps: main 0, pop 1, then a switch to MainScreen. They
        // differ only in the tag they print.
        skillUp.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                System.err.println("skillUp");

                MS.playButton();
                MainScreen.setMain(0);
                MainScreen.setPop(1);
                GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0));
                return true;
            }
        });

        TextureButton reloUp = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_TONGJI017));
        reloUp.setName("reloUp");
        reloUp.setPosition(460, 264);
        addActor(reloUp);
        reloUp.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                System.err.println("reloUp");

                MS.playButton();
                MainScreen.setMain(0);
                MainScreen.setPop(1);
                GMain.getGMain().setScreen(new MainScreen(), GTransitionFade.init(0));
                return true;
            }
        });

        TextureButton sure = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_TONGJI012));
        sure.setName("sure");
        sure.setPosition(396, 320);
        addActor(sure);
        sure.addListener(listener);

        // A banner with argument 1 is shown only when ads are on and getMultiPag() returns 3.
        if (GMessage.isAD()) {
            if (GMessage.getMultiPag() == 3) {
                GMessage.showBanner(1);
            }
        }

    }


}
