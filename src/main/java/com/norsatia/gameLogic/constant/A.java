/*
 * Static lookup tables that turn boss mode ids, role and alien indexes, and chapter numbers into
 * image resource ids, animation names and activity weights. Boss images come from one head id plus
 * fixed offsets. Skill and attack icons come from one base id per role plus an offset.
 */
package com.norsatia.gameLogic.constant;

import com.badlogic.gdx.utils.ObjectMap;
import com.norsatia.pak.PAK_ASSETS;

public final class A implements PAK_ASSETS{

    /**
     * Only the nine keys put below are mapped. Any other mode id gets null from get, and the int
     * getters below then throw on unboxing.
     */
    private static ObjectMap<Integer,Integer> enemyHeadMap=new ObjectMap<Integer, Integer>(9);

    static {
        //头像图片id，名字和身体图片分别在其后固定偏移处
        enemyHeadMap .put(1,IMG_ZHANDOU039);
        enemyHeadMap .put(3,IMG_ZHANDOU040);
        enemyHeadMap .put(5,IMG_ZHANDOU041);
        enemyHeadMap .put(8,IMG_ZHANDOU042);
        enemyHeadMap .put(9,IMG_ZHANDOU043);
        enemyHeadMap .put(10,IMG_ZHANDOU044);
        enemyHeadMap .put(11,IMG_ZHANDOU045);
        enemyHeadMap .put(12,IMG_ZHANDOU046);
        enemyHeadMap .put(13,IMG_ZHANDOU047);
    }

    private static String[] reloAnimationNames={"wangsha","dishi","tianfu",
        "huangfeng","buwang"
    };

    private static String[] alienAnimationNames={"ginga","sailuo","mebius",
        "dijia","aikesi"
    };

    private static int[] skillIcons={IMG_ZHANDOU012,IMG_ZHANDOU026,IMG_ZHANDOU031,IMG_ZHANDOU078,IMG_ZHANDOU084};

    public static int[] attackIcons={IMG_ZHANDOU089,IMG_ZHANDOU090,IMG_ZHANDOU091,IMG_ZHANDOU092,IMG_ZHANDOU093,IMG_ZHANDOU094};



    public static String reloAnimationName(int id){
        return reloAnimationNames[id];
    }

    public static String alienAnimationName(int id){
        return alienAnimationNames[id];
    }


    public static int getBossHeadResId(int modeId){
        return enemyHeadMap.get(modeId);
    }

    /**
     * Name and body ids sit 9 and 18 past the head id, so mode 1 gives IMG_ZHANDOU039 + 9 and
     * IMG_ZHANDOU039 + 18.
     */
    public static int getBossNameResId(int modeId){
        return enemyHeadMap.get(modeId)+9;
    }

    public static int getBossBodyResId(int modeId){
        return enemyHeadMap.get(modeId)+18;
    }

    public static int getAlienBodyResId(int id){
        return attackIcons[id];
    }

    /**
     * Id 5 has its own image. Ids 0 to 4 count up from IMG_ZHANDOU095, so id 2 gives
     * IMG_ZHANDOU095 + 2.
     */
    public static int getAlienNameResId(int id){
        if (id==5){
            return IMG_MEIJUN;
        }
        return IMG_ZHANDOU095+id;
    }

    public static int getSkillResId(int roleId,int skillId){
        return skillIcons[roleId]+skillId;
    }

    /**
     * The attack icon sits 4 past the same per-role base that getSkillResId adds skillId to.
     */
    public static int getAttackIconResId(int roleId){
        return skillIcons[roleId]+4;
    }

    /**
     * One row per chapter 0 to 5, and each row's five weights add up to 100.
     */
    private final static int[][] activityProbability={
            {0,0,30,30,40},
            {0,0,30,30,40},
            {15,15,20,20,30},
            {20,20,20,20,20},
            {25,25,20,20,10},
            {30,30,20,20,0},
    };

    /**
     * Returns the row array itself, so a caller that writes into it changes the table.
     */
    public static int[] getActivity(int chapter){
        return activityProbability[chapter];
    }

}
