/*
 * Plays the boss entrance: a spine animation runs once while the boss's name image fades in and
 * slides across. An animation event pauses the spine and calls GameLogic.showBoss. The caller must
 * then call resume so the animation can finish, and completion removes the group from its parent.
 */
package com.norsatia.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.ObjectMap;
import com.selrelio.tools.Tools;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Event;
import com.norsatia.core.spine.SpineActor;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.scene.GameLogic;
import com.norsatia.pak.PAK_ASSETS;

public class ComeBoss extends Group {

    /**
     * Maps the same nine monster ids as the boss head table in A to name images. initUI throws on
     * unboxing for any other id.
     */
    private ObjectMap<Integer,Integer> id2Name=new ObjectMap<Integer, Integer>(9);

    private SpineActor spineActor;

    private AnimationState.AnimationStateAdapter listener=new AnimationState.AnimationStateAdapter(){
        @Override
        public void event(AnimationState.TrackEntry entry, Event event) {
            // A spine event pauses the intro so the boss can be shown; resume() resumes it. When
            // the animation completes, the group removes itself.
            spineActor .setPause(true);
            GameLogic.showBoss();
        }
        @Override
        public void complete(AnimationState.TrackEntry entry) {
            remove();
        }
    };

    public ComeBoss() {
        setSize(848.0f,480.0f);
        id2Name.put(1,PAK_ASSETS.IMG_BOSSNAME01);
        id2Name.put(9,PAK_ASSETS.IMG_BOSSNAME02);
        id2Name.put(10,PAK_ASSETS.IMG_BOSSNAME03);
        id2Name.put(5,PAK_ASSETS.IMG_BOSSNAME04);
        id2Name.put(8,PAK_ASSETS.IMG_BOSSNAME05);
        id2Name.put(3,PAK_ASSETS.IMG_BOSSNAME06);
        id2Name.put(11,PAK_ASSETS.IMG_BOSSNAME07);
        id2Name.put(12,PAK_ASSETS.IMG_BOSSNAME08);
        id2Name.put(13,PAK_ASSETS.IMG_BOSSNAME09);
    }

    public void initUI(int monsterId){
        clear();

        spineActor =new SpineActor("BossChuchang");
        spineActor.setPosition(424,240);
        spineActor.setAnimation(0,"animation",false);
        spineActor.addStateListener(listener);
        spineActor.setScale(1.5f);
        addActor(spineActor);

        int id=id2Name.get(monsterId);
        // The animation end in seconds divided by the time scale gives the play time. At an end of
        // 2 s and scale 1, the name fades in over 0.5 s and moves over about 0.67 s.
        float endTime= spineActor.getAnimationState().getCurrent(0).getAnimationEnd()/spineActor.getTimeScale();
        TextureActor name=new TextureActor(Tools.getImage(id));
        // The name's bottom goes at 480 minus 5/3 of its height. For a 60 px tall image that is y
        // 380, which leaves its top at 440.
        float h=name.getHeight()*5/3;
        name.setPosition(0,480-h);
        name.setRotation(-8);
        name.getColor().a=0.3f;
        name.addAction(Actions.parallel(Actions.alpha(1.f,endTime/4),Actions.moveBy(150.f,-30.f,endTime/3)));
        addActor(name);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Re-applied every frame so the group follows the current horizontal offset.
        setX(Tools.setOffX);
    }

    /**
     * Without this call the paused animation never completes, so the group is never removed.
     */
    public void resume(){
        spineActor.setPause(false);
    }

}
