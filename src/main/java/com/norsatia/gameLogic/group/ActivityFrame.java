/*
 * Shows four activity icons in a row, each with a number sprite beside it that shows the matching
 * value from GameData's activity data. One shared instance is handed out by getActivityFrame. init
 * builds the children and subscribes to event 5, whose handler re-reads the four values.
 */
package com.norsatia.gameLogic.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.selrelio.tools.Tools;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.gameLogic.act.event.DefaultData;
import com.norsatia.gameLogic.act.event.GEvent;
import com.norsatia.gameLogic.act.event.GEvents;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.data.ActivityData;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.pak.PAK_ASSETS;

/**
 * 活力框
 */
public class ActivityFrame extends Group {

    private Array<GNumSprite> nums=new Array<GNumSprite>(4);

    /**
     * Private, so getActivityFrame is the only way to get an instance.
     */
    private ActivityFrame(){
        setSize(280.0f,44.0f);
    }

    public void init(){
        // Clearing the children and nums first lets init rebuild the frame without stacking a
        // second set of icons.
        clear();
        nums.clear();
        for (int i=0;i<4;i++){
            TextureActor icon=new TextureActor(Tools.getImage(PAK_ASSETS.IMG_ACTIVITY001 + i));
            // Slots are 70 px apart, so for i = 3 the icon sits at x 210 and its number at x 265.
            icon.setPosition(70*i,0.0f);
            addActor(icon);

            GNumSprite activtiyNun=GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TONGJI010),0,"+",-3,(byte) 3);
            activtiyNun.setPosition(70*i+55,20.0f);
            nums.add(activtiyNun);
            addActor(activtiyNun);
        }
        // Fills the numbers once now, since the event handler only updates them later.
        refreshNum();
        GEvent gameEvent= GEvent.event(5);
        gameEvent.setExecute(new GEvent.Execute<DefaultData>() {
            @Override
            public void execute(DefaultData eventData) {
                refreshNum();
            }
        });
        GEvents.addEvent(gameEvent);
    }

    private void refreshNum(){
        ActivityData activityData=GameData.getActivityData();
        for (int i=0;i<nums.size;i++){
            nums.get(i).setNum(activityData.getActivity(i));
        }
    }

    private static ActivityFrame activityFrame;
    public static ActivityFrame getActivityFrame(){
        if (activityFrame==null){
            activityFrame=new ActivityFrame();
        }
        return activityFrame;
    }
}
