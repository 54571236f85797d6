/*
 * Numbers the program's assets and keeps, for each kind, the file names those numbers select. Each
 * category pairs a run of int constants starting at 0 with a String array in the same order, plus
 * a PATH prefix ending in "/". So SOUND_ANNIUDIANJI (1) picks SOUND_NAME[1], "anniudianji.ogg",
 * and SOUND_PATH + that name gives "sound/anniudianji.ogg". Images use IMG_ constants into
 * imageNameStr. packNameStr splits image indices 55 up to IMG_LEN (612) into fourteen back-to-back
 * ranges, one per PACK_ constant. No code runs here, and every value stays correct only while each
 * constant run and its array keep the same order and length.
 */
package com.norsatia.pak;

/**
 * Declares only fields, so classes use it only for its names. A class that implements it inherits
 * every constant and can write IMG_LOGO or SOUND_PATH without a prefix. Interface fields are
 * implicitly public, static and final whatever modifiers are written, which is why isDebugMode
 * below is a constant even without them.
 */
public interface PAK_ASSETS{
	/**
	 * As a final boolean set from a literal, this is a constant variable. Each class that reads it
	 * gets false copied in when that class is compiled, and code under if (isDebugMode) may be
	 * left out of that class. A changed value therefore reaches only classes compiled again
	 * afterwards.
	 */
	public boolean isDebugMode = false;
	//PACKS
	public static final int PACK_ACTIVITY = 0;
	/**
	 * PACK_ values are row numbers into packNameStr and must follow its row order. PACK_CANREN (1)
	 * selects {"89","92","canren"}, whose third entry equals the constant's suffix when case is
	 * ignored, as it does in all fourteen rows.
	 */
	public static final int PACK_CANREN = 1;
	public static final int PACK_CHANGJING = 2;
	public static final int PACK_GUANGGAO = 3;
	public static final int PACK_GUOGUAN = 4;
	/**
	 * Rows 5 and 6 have names that differ by one letter but cover image indices 120 to 182 and 183
	 * to 228. Exchanging PACK_IMAGEAPARTICLE and PACK_IMAGEPARTICLE would select the other range
	 * without any error.
	 */
	public static final int PACK_IMAGEAPARTICLE = 5;
	public static final int PACK_IMAGEPARTICLE = 6;
	public static final int PACK_LOAD = 7;
	/**
	 * Row 8 is the widest range, 232 up to 361, which is 129 images, while the next row covers
	 * only the four images 361 to 364.
	 */
	public static final int PACK_MAINUI = 8;
	public static final int PACK_MAINUI2 = 9;
	public static final int PACK_PLAYUI = 10;
	public static final int PACK_PUBLIC = 11;
	public static final int PACK_SHOP = 12;
	/**
	 * Highest row index. A row appended to packNameStr would take 14. A row inserted earlier moves
	 * every later row down one place, and each PACK_ constant after it must grow by one to keep
	 * pointing at the same range.
	 */
	public static final int PACK_TIAO = 13;
	//AUDIO
	public static final int SOUND_AIKESICHICHU = 0;
	/**
	 * SOUND_ values index SOUND_NAME, which lists file names in alphabetical order, so the
	 * numbering follows spelling and not any grouping by use. A name inserted into that sorted
	 * list, rather than appended, pushes every later entry up one place. All following constants
	 * must then be renumbered, or they will select the neighbouring file.
	 */
	public static final int SOUND_ANNIUDIANJI = 1;
	public static final int SOUND_BACKBUTTON = 2;
	public static final int SOUND_BAOZHA3 = 3;
	public static final int SOUND_BUZU = 4;
	public static final int SOUND_CHONGJI = 5;
	public static final int SOUND_CHUCHANG = 6;
	public static final int SOUND_DAOPI = 7;
	public static final int SOUND_DAOPI2 = 8;
	public static final int SOUND_DAOPI3 = 9;
	public static final int SOUND_DAZHAO = 10;
	public static final int SOUND_DIANQIU = 11;
	public static final int SOUND_DIJIACHU = 12;
	public static final int SOUND_FUHUO = 13;
	public static final int SOUND_GOUMAIQIAN = 14;
	public static final int SOUND_GUAIWUCHUXIAN = 15;
	/**
	 * Hero sounds run from 16 to 48, but the five heroes have eight, five, eight, six and six
	 * entries. An index therefore cannot be computed from the hero and attack numbers in the
	 * names. For example, SOUND_HERO_1_ATTACK_1 + 4 is 20, which is HERO_1_SKILL_1 and not an
	 * attack.
	 */
	public static final int SOUND_HERO_1_ATTACK_1 = 16;
	public static final int SOUND_HERO_1_ATTACK_2 = 17;
	public static final int SOUND_HERO_1_ATTACK_3 = 18;
	public static final int SOUND_HERO_1_ATTACK_4 = 19;
	public static final int SOUND_HERO_1_SKILL_1 = 20;
	public static final int SOUND_HERO_1_SKILL_2 = 21;
	public static final int SOUND_HERO_1_SKILL_3 = 22;
	public static final int SOUND_HERO_1_SKILL_4 = 23;
	/**
	 * Hero 2 has a single attack entry, so its skills begin at 25, one past it, with no slots left
	 * for further attacks.
	 */
	public static final int SOUND_HERO_2_ATTACK_1 = 24;
	public static final int SOUND_HERO_2_SKILL_1 = 25;
	public static final int SOUND_HERO_2_SKILL_2 = 26;
	public static final int SOUND_HERO_2_SKILL_3 = 27;
	public static final int SOUND_HERO_2_SKILL_4 = 28;
	public static final int SOUND_HERO_3_ATTACK_1 = 29;
	public static final int SOUND_HERO_3_ATTACK_2 = 30;
	public static final int SOUND_HERO_3_ATTACK_3 = 31;
	public static final int SOUND_HERO_3_ATTACK_4 = 32;
	public static final int SOUND_HERO_3_SKILL_1 = 33;
	public static final int SOUND_HERO_3_SKILL_2 = 34;
	public static final int SOUND_HERO_3_SKILL_3 = 35;
	public static final int SOUND_HERO_3_SKILL_4 = 36;
	public static final int SOUND_HERO_4_ATTACK_1 = 37;
	/**
	 * The attack suffixes jump from 1 to 4 here. HERO_4_ATTACK_4 sits at 38, right after
	 * HERO_4_ATTACK_1 at 37, with no indices kept for attacks 2 and 3. Hero 5 repeats this at 43
	 * and 44.
	 */
	public static final int SOUND_HERO_4_ATTACK_4 = 38;
	public static final int SOUND_HERO_4_SKILL_1 = 39;
	public static final int SOUND_HERO_4_SKILL_2 = 40;
	public static final int SOUND_HERO_4_SKILL_3 = 41;
	public static final int SOUND_HERO_4_SKILL_4 = 42;
	public static final int SOUND_HERO_5_ATTACK_1 = 43;
	public static final int SOUND_HERO_5_ATTACK_4 = 44;
	public static final int SOUND_HERO_5_SKILL_1 = 45;
	public static final int SOUND_HERO_5_SKILL_2 = 46;
	public static final int SOUND_HERO_5_SKILL_3 = 47;
	public static final int SOUND_HERO_5_SKILL_4 = 48;
	/**
	 * HIT1 to HIT5 are consecutive, so SOUND_HIT1 + k selects "hit" + (k + 1) + ".ogg" for k from
	 * 0 to 4. For example, k = 4 gives 53, "hit5.ogg".
	 */
	public static final int SOUND_HIT1 = 49;
	public static final int SOUND_HIT2 = 50;
	public static final int SOUND_HIT3 = 51;
	public static final int SOUND_HIT4 = 52;
	public static final int SOUND_HIT5 = 53;
	public static final int SOUND_HOUJIAO = 54;
	public static final int SOUND_HUIQUAN = 55;
	public static final int SOUND_HUXIAO = 56;
	public static final int SOUND_JIGUANG = 57;
	public static final int SOUND_LEIDIAN = 58;
	public static final int SOUND_LEVELUP = 59;
	public static final int SOUND_LIGHT_LOCK = 60;
	public static final int SOUND_MENGBIYOUSICHU = 61;
	public static final int SOUND_QILIU = 62;
	public static final int SOUND_SAILUOCHU = 63;
	public static final int SOUND_SHENGJI = 64;
	public static final int SOUND_SHENGLIYIN = 65;
	/**
	 * SIWANG1 to SIWANG3 are 66, 67 and 68, consecutive in the same way, so SOUND_SIWANG1 + k with
	 * k from 0 to 2 stays within the three.
	 */
	public static final int SOUND_SIWANG1 = 66;
	public static final int SOUND_SIWANG2 = 67;
	public static final int SOUND_SIWANG3 = 68;
	public static final int SOUND_WIN = 69;
	/**
	 * WIN (69) comes before the three WIN_STAR entries because a name sorts before any longer name
	 * it is a prefix of. WIN_STAR_n is SOUND_WIN_STAR_1 + (n - 1), so n = 3 gives 72.
	 */
	public static final int SOUND_WIN_STAR_1 = 70;
	public static final int SOUND_WIN_STAR_2 = 71;
	public static final int SOUND_WIN_STAR_3 = 72;
	public static final int SOUND_XUELIANGBUZU = 73;
	public static final int SOUND_YINHECHU = 74;
	public static final int SOUND_ZHUAJI = 75;
	public static final int SOUND_ZHUAJI2 = 76;
	public static final int SOUND_ZHUAJI3 = 77;
	/**
	 * Final entry: SOUND_NAME ends with "zhujuesiwang.ogg" at index 78, so any index above 78
	 * throws ArrayIndexOutOfBoundsException on that array.
	 */
	public static final int SOUND_ZHUJUESIWANG = 78;
	//SPINES
	public static final int SPINE_ACTCHUCHANG = 0;
	/**
	 * SPINE_ values index SPINE_NAME. Unlike the other name arrays, its entries carry no extension
	 * and keep mixed case, such as "ACTChuChang". So a name cannot be rebuilt from the constant's
	 * spelling and must be read from the array. The order is alphabetical ignoring case, which is
	 * why "ACTChuChang" (0) comes before "aikesi" (1).
	 */
	public static final int SPINE_AIKESI = 1;
	public static final int SPINE_BAOXIANG = 2;
	public static final int SPINE_BOSSCHUCHANG = 3;
	public static final int SPINE_BUWANG = 4;
	public static final int SPINE_DIJIA = 5;
	public static final int SPINE_DISHI = 6;
	public static final int SPINE_FENGMIAN = 7;
	public static final int SPINE_GINGA = 8;
	public static final int SPINE_HUANGFENG = 9;
	public static final int SPINE_MEBIUS = 10;
	/**
	 * MOSTER_01 to MOSTER_13 run from 11 to 23, so SPINE_MOSTER_01 + (n - 1) selects "moster_"
	 * followed by n in two digits. For example, n = 5 gives 15, "moster_05".
	 */
	public static final int SPINE_MOSTER_01 = 11;
	public static final int SPINE_MOSTER_02 = 12;
	public static final int SPINE_MOSTER_03 = 13;
	public static final int SPINE_MOSTER_04 = 14;
	public static final int SPINE_MOSTER_05 = 15;
	public static final int SPINE_MOSTER_06 = 16;
	public static final int SPINE_MOSTER_07 = 17;
	public static final int SPINE_MOSTER_08 = 18;
	public static final int SPINE_MOSTER_09 = 19;
	public static final int SPINE_MOSTER_10 = 20;
	public static final int SPINE_MOSTER_11 = 21;
	public static final int SPINE_MOSTER_12 = 22;
	public static final int SPINE_MOSTER_13 = 23;
	public static final int SPINE_SAILUO = 24;
	/**
	 * Maps to "Skill" with a capital S. Where file lookup is case-sensitive, "skill" would not
	 * match it.
	 */
	public static final int SPINE_SKILL = 25;
	public static final int SPINE_TIANFU = 26;
	/**
	 * Last index, since SPINE_NAME ends with "wangsha", so valid values are 0 to 27.
	 */
	public static final int SPINE_WANGSHA = 27;
	//MUSIC
	public static final int MUSIC_BGM_BOSS = 0;
	/**
	 * MUSIC_ values index MUSIC_NAME, where the extension differs per entry. This one is
	 * "bgm_cut.ogg" while the rest are .mp3, and index 2 keeps the capitals of "bgm_UI.mp3". So
	 * both extension and case must come from the array.
	 */
	public static final int MUSIC_BGM_CUT = 1;
	public static final int MUSIC_BGM_UI = 2;
	/**
	 * ZHANDOU1 to ZHANDOU3 are 3, 4 and 5, so MUSIC_BGM_ZHANDOU1 + k for k from 0 to 2 reaches the
	 * three numbered tracks.
	 */
	public static final int MUSIC_BGM_ZHANDOU1 = 3;
	public static final int MUSIC_BGM_ZHANDOU2 = 4;
	public static final int MUSIC_BGM_ZHANDOU3 = 5;
	public static final int MUSIC_KAIJI = 6;
	/**
	 * Last index; MUSIC_NAME holds eight entries, 0 to 7.
	 */
	public static final int MUSIC_LOSE = 7;
	//FONTS
	public static final int FONT_FONT1 = 0;
	/**
	 * FONT_NAME alternates a .fnt file with a .png whose stem adds "_0". FONT_FONT1 (0) is
	 * "font1.fnt" and FONT_FONT1_0 (1) is "font1_0.png", and 2 and 3 repeat the pattern for
	 * "info". So FONT_FONT1 + 1 and FONT_INFO + 1 give each .fnt's matching .png.
	 */
	public static final int FONT_FONT1_0 = 1;
	public static final int FONT_INFO = 2;
	public static final int FONT_INFO_0 = 3;
	//DATAUI
	public static final int DATAUI_LOCK0 = 0;
	/**
	 * DATAUI_NAME lists five lock files, then six map files. So LOCK n has index n for n from 0 to
	 * 4, and MAP n has index 5 + n for n from 0 to 5; for example, MAP3 works out to 8,
	 * "map3.json".
	 */
	public static final int DATAUI_LOCK1 = 1;
	public static final int DATAUI_LOCK2 = 2;
	public static final int DATAUI_LOCK3 = 3;
	public static final int DATAUI_LOCK4 = 4;
	/**
	 * First map entry, directly after the last lock entry at 4.
	 */
	public static final int DATAUI_MAP0 = 5;
	public static final int DATAUI_MAP1 = 6;
	public static final int DATAUI_MAP2 = 7;
	public static final int DATAUI_MAP3 = 8;
	public static final int DATAUI_MAP4 = 9;
	/**
	 * Last index; DATAUI_NAME has eleven entries, 0 to 10.
	 */
	public static final int DATAUI_MAP5 = 10;
	//SKINS
	//DATABASE
	public static final int DATABASE_AICONFIG = 0;
	/**
	 * DATABASE_ values index DATABASE_NAME, which mixes .xml and .data files and keeps capitals
	 * such as "AIConfig.xml", all sorted alphabetically ignoring case. Nothing in a constant's
	 * spelling tells which extension its entry has.
	 */
	public static final int DATABASE_ALIEN_VALUE = 1;
	public static final int DATABASE_LOCK_EXTRA = 2;
	public static final int DATABASE_LOCK_WULING = 3;
	public static final int DATABASE_MONSTER_VALUE = 4;
	public static final int DATABASE_RANK_RESULT = 5;
	public static final int DATABASE_SHAKECONFIG = 6;
	public static final int DATABASE_SKILL_HURT = 7;
	public static final int DATABASE_STATUSCONFIG = 8;
	public static final int DATABASE_STORYCONFIG = 9;
	/**
	 * Last index, 10, "TaskConfig.xml"; the array holds eleven names.
	 */
	public static final int DATABASE_TASKCONFIG = 10;
	//DATATXT
	public static final int DATATXT_TMXDIR = 0;
	//TMX
	public static final int TMX_ACT = 0;
	/**
	 * TMX_NAME starts with "act.xml" at 0, followed by six groups of seven. So TMX_ACT_a_b is 1 +
	 * (a - 1) * 7 + (b - 1) for a from 1 to 6 and b from 1 to 7. For a = 3, b = 4 that is 1 + 14 +
	 * 3 = 18, matching TMX_ACT_3_4 below.
	 */
	public static final int TMX_ACT_1_1 = 1;
	public static final int TMX_ACT_1_2 = 2;
	public static final int TMX_ACT_1_3 = 3;
	public static final int TMX_ACT_1_4 = 4;
	public static final int TMX_ACT_1_5 = 5;
	public static final int TMX_ACT_1_6 = 6;
	public static final int TMX_ACT_1_7 = 7;
	/**
	 * First of the second group: 1 + 7 + 0 = 8. Each group's first entry sits seven above the
	 * previous group's first.
	 */
	public static final int TMX_ACT_2_1 = 8;
	public static final int TMX_ACT_2_2 = 9;
	public static final int TMX_ACT_2_3 = 10;
	public static final int TMX_ACT_2_4 = 11;
	public static final int TMX_ACT_2_5 = 12;
	public static final int TMX_ACT_2_6 = 13;
	public static final int TMX_ACT_2_7 = 14;
	public static final int TMX_ACT_3_1 = 15;
	public static final int TMX_ACT_3_2 = 16;
	public static final int TMX_ACT_3_3 = 17;
	public static final int TMX_ACT_3_4 = 18;
	public static final int TMX_ACT_3_5 = 19;
	public static final int TMX_ACT_3_6 = 20;
	public static final int TMX_ACT_3_7 = 21;
	public static final int TMX_ACT_4_1 = 22;
	public static final int TMX_ACT_4_2 = 23;
	public static final int TMX_ACT_4_3 = 24;
	public static final int TMX_ACT_4_4 = 25;
	public static final int TMX_ACT_4_5 = 26;
	public static final int TMX_ACT_4_6 = 27;
	public static final int TMX_ACT_4_7 = 28;
	public static final int TMX_ACT_5_1 = 29;
	public static final int TMX_ACT_5_2 = 30;
	public static final int TMX_ACT_5_3 = 31;
	public static final int TMX_ACT_5_4 = 32;
	public static final int TMX_ACT_5_5 = 33;
	public static final int TMX_ACT_5_6 = 34;
	public static final int TMX_ACT_5_7 = 35;
	/**
	 * Start of the last group: 1 + 35 + 0 = 36.
	 */
	public static final int TMX_ACT_6_1 = 36;
	public static final int TMX_ACT_6_2 = 37;
	public static final int TMX_ACT_6_3 = 38;
	public static final int TMX_ACT_6_4 = 39;
	public static final int TMX_ACT_6_5 = 40;
	public static final int TMX_ACT_6_6 = 41;
	/**
	 * Highest index: 1 + 35 + 6 = 42. A seventh group added after it would start at 43 and, by the
	 * same formula, end at 49.
	 */
	public static final int TMX_ACT_6_7 = 42;
	//MAPTILES
	//DATAPARTICAL
	public static final int DATAPARTICAL_GAME_BIANSHENG = 0;
	/**
	 * DATAPARTICAL_ values index DATAPARTICAL_NAME, whose names are sorted alphabetically ignoring
	 * case. A name inserted into that order rather than appended shifts every later index, and the
	 * constants after it must be renumbered to match.
	 */
	public static final int DATAPARTICAL_GAME_CHUCHANG = 1;
	public static final int DATAPARTICAL_GAME_SHENGLI_LINE = 2;
	public static final int DATAPARTICAL_GINGA_SKILL4 = 3;
	public static final int DATAPARTICAL_MON_HURT1 = 4;
	public static final int DATAPARTICAL_MON_HURT2 = 5;
	public static final int DATAPARTICAL_MON_HURT3 = 6;
	public static final int DATAPARTICAL_MON_SKILL_A23 = 7;
	public static final int DATAPARTICAL_MON_SKILL_A3 = 8;
	public static final int DATAPARTICAL_MON_SKILL_A3A = 9;
	public static final int DATAPARTICAL_MON_SKILL_A5 = 10;
	public static final int DATAPARTICAL_MON_SKILL_A7 = 11;
	public static final int DATAPARTICAL_ROLE_HURT1 = 12;
	public static final int DATAPARTICAL_ROLE_HURT2 = 13;
	/**
	 * The file at index 14 is "ui_battle_Appear.px" with a capital A, and index 19 is
	 * "ui_battle_Hpflash.px". The constant names are fully upper case, so they do not give the
	 * file name's case.
	 */
	public static final int DATAPARTICAL_UI_BATTLE_APPEAR = 14;
	public static final int DATAPARTICAL_UI_BATTLE_BISHA = 15;
	public static final int DATAPARTICAL_UI_BATTLE_BISHAMAN = 16;
	public static final int DATAPARTICAL_UI_BATTLE_FIRE = 17;
	public static final int DATAPARTICAL_UI_BATTLE_GO = 18;
	public static final int DATAPARTICAL_UI_BATTLE_HPFLASH = 19;
	public static final int DATAPARTICAL_UI_EFFECT_BTN1 = 20;
	/**
	 * BTN10 sits between BTN1 (20) and BTN1A (22) because the digit 0 sorts before the letter a,
	 * so "ui_effect_btn10.px" comes before "ui_effect_btn1a.px". The number inside a name does not
	 * give its position.
	 */
	public static final int DATAPARTICAL_UI_EFFECT_BTN10 = 21;
	public static final int DATAPARTICAL_UI_EFFECT_BTN1A = 22;
	public static final int DATAPARTICAL_UI_EFFECT_BTN1B = 23;
	public static final int DATAPARTICAL_UI_EFFECT_BTN1C = 24;
	public static final int DATAPARTICAL_UI_EFFECT_BTN4 = 25;
	public static final int DATAPARTICAL_UI_EFFECT_BTN6 = 26;
	public static final int DATAPARTICAL_UI_EFFECT_BTN7 = 27;
	public static final int DATAPARTICAL_UI_EFFECT_BTN7A = 28;
	public static final int DATAPARTICAL_UI_EFFECT_BTN7B = 29;
	public static final int DATAPARTICAL_UI_EFFECT_BTN7C = 30;
	public static final int DATAPARTICAL_UI_EFFECT_BTN7D = 31;
	public static final int DATAPARTICAL_UI_EFFECT_BTN7E = 32;
	public static final int DATAPARTICAL_UI_EFFECT_BTN7F = 33;
	public static final int DATAPARTICAL_UI_EFFECT_BTN7G = 34;
	public static final int DATAPARTICAL_UI_EFFECT_BTN8 = 35;
	public static final int DATAPARTICAL_UI_EFFECT_BTN8A = 36;
	public static final int DATAPARTICAL_UI_EFFECT_BTN9 = 37;
	public static final int DATAPARTICAL_UI_EFFECT_ICON1 = 38;
	public static final int DATAPARTICAL_UI_EFFECT_ICON2 = 39;
	public static final int DATAPARTICAL_UI_EFFECT_LIGHT = 40;
	public static final int DATAPARTICAL_UI_EFFECT_STAR = 41;
	public static final int DATAPARTICAL_UI_EFFECT_UPLV = 42;
	/**
	 * Index 43 is "UI_juese_jiesuo.px", the only name in this array that starts with capital
	 * letters. It sits among the lower-case "ui_" names because the order ignores case.
	 */
	public static final int DATAPARTICAL_UI_JUESE_JIESUO = 43;
	/**
	 * Last index, 44; DATAPARTICAL_NAME ends with "ui_teach_finger.px".
	 */
	public static final int DATAPARTICAL_UI_TEACH_FINGER = 44;
	//IMAGES
	public static final int  IMG_BACK = 0;
	/**
	 * Indices 0 to 54 lie below the first packNameStr row, which starts at 55, so they belong to
	 * no pack range. Many of them are .jpg files, while every name in the pack ranges is .png.
	 */
	public static final int  IMG_BG = 1;
	public static final int  IMG_BG1_0 = 2;
	public static final int  IMG_BG1_1 = 3;
	public static final int  IMG_BG1_3 = 4;
	public static final int  IMG_BG1_4 = 5;
	public static final int  IMG_BG2_1 = 6;
	public static final int  IMG_BG2_3 = 7;
	public static final int  IMG_BG2_4 = 8;
	public static final int  IMG_BG3_1 = 9;
	public static final int  IMG_BG3_2 = 10;
	public static final int  IMG_BG3_3 = 11;
	public static final int  IMG_BG3_4 = 12;
	public static final int  IMG_CHANGJING01 = 13;
	public static final int  IMG_CHANGJING02 = 14;
	public static final int  IMG_CHANGJING03 = 15;
	public static final int  IMG_CHANGJING04 = 16;
	public static final int  IMG_CHANGJING05 = 17;
	public static final int  IMG_CHANGJING06 = 18;
	public static final int  IMG_CHAORENLIBAO = 19;
	public static final int  IMG_CHONGCULIBAO = 20;
	public static final int  IMG_DSJGG = 21;
	public static final int  IMG_FUHUO = 22;
	public static final int  IMG_GGFUHUO = 23;
	public static final int  IMG_GGMEIRILIBAO = 24;
	public static final int  IMG_GGMIANFEILIBAO = 25;
	public static final int  IMG_GGSHANGCHEN019 = 26;
	public static final int  IMG_GUANGGAO21 = 27;
	public static final int  IMG_GUOGUANJIANGLI = 28;
	public static final int  IMG_JIAZAI01 = 29;
	public static final int  IMG_JIAZAI05 = 30;
	public static final int  IMG_JINBIBAOXIANG = 31;
	public static final int  IMG_JINGYING = 32;
	public static final int  IMG_KUANG = 33;
	public static final int  IMG_KUANGABOUT = 34;
	public static final int  IMG_LOGO = 35;
	public static final int  IMG_MEIJUN = 36;
	public static final int  IMG_QUAN = 37;
	public static final int  IMG_QUANBU = 38;
	public static final int  IMG_RANKBG = 39;
	public static final int  IMG_RUMEN = 40;
	public static final int  IMG_TIAO214 = 41;
	public static final int  IMG_TIAO221 = 42;
	public static final int  IMG_TIAO228 = 43;
	public static final int  IMG_TIYANDIJIA = 44;
	public static final int  IMG_TOUCH_SCREEN = 45;
	public static final int  IMG_XIANSHIBAOXIANG = 46;
	public static final int  IMG_XINSHOU = 47;
	public static final int  IMG_YUZHOUSHUIJING = 48;
	public static final int  IMG_ZHANCHANGBAOXIANG = 49;
	public static final int  IMG_ZHANSHEN = 50;
	public static final int  IMG_ZHAOHUANDIJIA = 51;
	public static final int  IMG_ZHAOHUANMENGBIYOUSI = 52;
	/**
	 * The file is "zhaohuanX.jpg" with an upper-case X. Like every IMG_ constant, this name is
	 * fully upper-cased, so the array gives the exact spelling, not the constant.
	 */
	public static final int  IMG_ZHAOHUANX = 53;
	/**
	 * Index 54, the last image outside every pack.
	 */
	public static final int  IMG_ZUANSHIBAOXIANG = 54;
	/**
	 * First index of row 0, {"55","89","activity"}. Each row gives a start and an end index as
	 * decimal strings, which must be parsed as integers before they can be compared with these int
	 * constants. Each row's end equals the next row's start, so rows share no index only if the
	 * end is read as exclusive. On that reading, row 0 covers 55 to 88, thirty-four images, ending
	 * with IMG_MIBUTTON.
	 */
	public static final int  IMG_CHOUJIANG01 = 55;
	public static final int  IMG_CHOUJIANG02 = 56;
	public static final int  IMG_CHOUJIANG03 = 57;
	public static final int  IMG_CHOUJIANG04 = 58;
	public static final int  IMG_CHOUJIANG05 = 59;
	public static final int  IMG_CHOUJIANG06 = 60;
	public static final int  IMG_GONGGAO003 = 61;
	public static final int  IMG_GONGGAO004 = 62;
	public static final int  IMG_GONGGAO005 = 63;
	public static final int  IMG_GONGGAONEIRONG001 = 64;
	public static final int  IMG_GONGGAONEIRONG002 = 65;
	public static final int  IMG_HAND = 66;
	public static final int  IMG_JIZI001 = 67;
	public static final int  IMG_JIZI002 = 68;
	public static final int  IMG_JIZI003 = 69;
	public static final int  IMG_JIZI004 = 70;
	public static final int  IMG_JIZI005 = 71;
	public static final int  IMG_JIZI006 = 72;
	public static final int  IMG_JIZI007 = 73;
	public static final int  IMG_JIZI008 = 74;
	public static final int  IMG_JIZI009 = 75;
	public static final int  IMG_JIZI010 = 76;
	public static final int  IMG_LEIJICHONGZHI = 77;
	public static final int  IMG_MI1 = 78;
	public static final int  IMG_MI10 = 79;
	public static final int  IMG_MI11 = 80;
	public static final int  IMG_MI2 = 81;
	public static final int  IMG_MI4 = 82;
	public static final int  IMG_MI5 = 83;
	public static final int  IMG_MI6 = 84;
	public static final int  IMG_MI7 = 85;
	public static final int  IMG_MI8 = 86;
	public static final int  IMG_MI9 = 87;
	public static final int  IMG_MIBUTTON = 88;
	/**
	 * Row 1 starts here. "89" to "92" covers 89, 90 and 91, exactly IMG_CANREN01 to IMG_CANREN03.
	 */
	public static final int  IMG_CANREN01 = 89;
	public static final int  IMG_CANREN02 = 90;
	public static final int  IMG_CANREN03 = 91;
	/**
	 * Row 2 begins at 92 and runs to 98. So CHANGJING07 to 13 are in a pack, while CHANGJING01 to
	 * 06 are the unpacked indices 13 to 18.
	 */
	public static final int  IMG_CHANGJING07 = 92;
	public static final int  IMG_CHANGJING08 = 93;
	public static final int  IMG_CHANGJING09 = 94;
	public static final int  IMG_CHANGJING10 = 95;
	public static final int  IMG_CHANGJING11 = 96;
	public static final int  IMG_CHANGJING12 = 97;
	public static final int  IMG_CHANGJING13 = 98;
	/**
	 * Row 3 starts at 99 and covers ten images, up to IMG_ZHU0025 at 108.
	 */
	public static final int  IMG_GGBUTTON1 = 99;
	public static final int  IMG_GGBUTTON2 = 100;
	public static final int  IMG_GGBUTTON3 = 101;
	public static final int  IMG_GGBUTTON4 = 102;
	public static final int  IMG_GGBUTTON5 = 103;
	public static final int  IMG_GGDOUBLE = 104;
	public static final int  IMG_GGFREE = 105;
	public static final int  IMG_GGONCE = 106;
	public static final int  IMG_GGSHANGCHEN001 = 107;
	/**
	 * "zhu0025.png" here and "zhu025.png" at 325 are separate files in separate rows.
	 */
	public static final int  IMG_ZHU0025 = 108;
	/**
	 * Row 4 holds eleven images, 109 to 119, and IMG_GUOGUAN011 is its last.
	 */
	public static final int  IMG_GUOGUAN001 = 109;
	public static final int  IMG_GUOGUAN002 = 110;
	public static final int  IMG_GUOGUAN003 = 111;
	public static final int  IMG_GUOGUAN004 = 112;
	public static final int  IMG_GUOGUAN005 = 113;
	public static final int  IMG_GUOGUAN006 = 114;
	public static final int  IMG_GUOGUAN007 = 115;
	public static final int  IMG_GUOGUAN008 = 116;
	public static final int  IMG_GUOGUAN009 = 117;
	public static final int  IMG_GUOGUAN010 = 118;
	public static final int  IMG_GUOGUAN011 = 119;
	/**
	 * Row 5 begins here and runs to 182. Names that start with digits, such as "005.png", still
	 * get the IMG_ prefix, which keeps IMG_005 a valid identifier.
	 */
	public static final int  IMG_005 = 120;
	public static final int  IMG_010 = 121;
	public static final int  IMG_010A2 = 122;
	public static final int  IMG_014 = 123;
	public static final int  IMG_016DJ = 124;
	public static final int  IMG_025 = 125;
	public static final int  IMG_1003A = 126;
	public static final int  IMG_210 = 127;
	public static final int  IMG_BOSS_DEATHA = 128;
	/**
	 * Constants upper-case every letter: the file here is "JSCCa2.png", and the next one is
	 * "JSCCa3.png".
	 */
	public static final int  IMG_JSCCA2 = 129;
	public static final int  IMG_JSCCA3 = 130;
	public static final int  IMG_JUMPFOG01B = 131;
	public static final int  IMG_LV20A = 132;
	public static final int  IMG_POINTY01A = 133;
	public static final int  IMG_UI_A208 = 134;
	public static final int  IMG_UI_A29 = 135;
	public static final int  IMG_UI_GUANKASHENGLI03 = 136;
	public static final int  IMG_UI_HUOHUATADJ = 137;
	public static final int  IMG_UI_JINBI01 = 138;
	public static final int  IMG_UI_JINBI02 = 139;
	public static final int  IMG_UI_JINBI03 = 140;
	public static final int  IMG_UI_JINBI04 = 141;
	public static final int  IMG_UI_LIGHT_PURPLE = 142;
	/**
	 * IMG_UI_LS020 (143) is "UI_ls020.png", while IMG_LS020 (166) further down is "ls020.png".
	 * They are two separate files, both in row 5.
	 */
	public static final int  IMG_UI_LS020 = 143;
	public static final int  IMG_UI_MAPFK = 144;
	public static final int  IMG_UI_PAOKU013 = 145;
	public static final int  IMG_UI_ZUANSHI01 = 146;
	public static final int  IMG_UI_ZUANSHI02 = 147;
	public static final int  IMG_UI_ZUANSHI03 = 148;
	public static final int  IMG_UI_ZUANSHI04 = 149;
	public static final int  IMG_UIWSPARTICLE37_Y = 150;
	public static final int  IMG_YJ20 = 151;
	public static final int  IMG_BS01 = 152;
	public static final int  IMG_BS02 = 153;
	public static final int  IMG_BTN4 = 154;
	public static final int  IMG_BTN6A = 155;
	public static final int  IMG_BTN9 = 156;
	public static final int  IMG_CLONE01 = 157;
	public static final int  IMG_GAME_SHENGLI = 158;
	public static final int  IMG_GLOW01 = 159;
	public static final int  IMG_HUOHUATA012B = 160;
	public static final int  IMG_HUOHUATA013B = 161;
	public static final int  IMG_LIGHT_YELLOW01 = 162;
	public static final int  IMG_LIGHT_YELLOW02 = 163;
	public static final int  IMG_LIGHT_YELLOW03 = 164;
	public static final int  IMG_LS016 = 165;
	public static final int  IMG_LS020 = 166;
	public static final int  IMG_RING = 167;
	public static final int  IMG_SAOGUANG01 = 168;
	public static final int  IMG_SDDILIE = 169;
	public static final int  IMG_SMOKEN01A = 170;
	public static final int  IMG_SMOKEN02 = 171;
	public static final int  IMG_STAR = 172;
	public static final int  IMG_STAR25 = 173;
	public static final int  IMG_UI_DADITU_SMOKE01 = 174;
	public static final int  IMG_UI_XUANGUAN_JIHUO_BOSS2 = 175;
	public static final int  IMG_VIPBOSSHUOQIU = 176;
	public static final int  IMG_WSPARTICLE_SUPERLIGHT01Y = 177;
	public static final int  IMG_WSPARTICLE_SUPERLIGHT04Y = 178;
	public static final int  IMG_XIANGOM02 = 179;
	public static final int  IMG_YXZ_GUAISHOUCHUXIAN_SHANDIAN06 = 180;
	public static final int  IMG_YXZ_GUAISHOUCHUXIAN_SHANDIANY = 181;
	public static final int  IMG_YXZ_KONGZHONGZHIYUAN_GUANGSHU = 182;
	/**
	 * Row 6 starts at 183 and ends at 228 with IMG_ZHU072.
	 */
	public static final int  IMG_016 = 183;
	public static final int  IMG_033 = 184;
	public static final int  IMG_1003B = 185;
	public static final int  IMG_BS014 = 186;
	public static final int  IMG_BSCLONE01 = 187;
	public static final int  IMG_BSCLONE02 = 188;
	public static final int  IMG_HPREDFRAME01 = 189;
	public static final int  IMG_LJF01 = 190;
	public static final int  IMG_LJF02 = 191;
	public static final int  IMG_LJF03 = 192;
	/**
	 * IMG_POINTY01 (193, "PointY01.png") is in row 6, while IMG_POINTY01A (133, "PointY01a.png")
	 * is in row 5, so similar names can fall into different packs.
	 */
	public static final int  IMG_POINTY01 = 193;
	public static final int  IMG_UI_TEACH_TIPS01 = 194;
	public static final int  IMG_BLACKHOLE = 195;
	public static final int  IMG_BOOMP = 196;
	public static final int  IMG_GAME_DAJI01 = 197;
	public static final int  IMG_GAME_DAJI02 = 198;
	public static final int  IMG_GAME_DAJI03 = 199;
	public static final int  IMG_GAME_DAJI04 = 200;
	public static final int  IMG_HIT14 = 201;
	public static final int  IMG_HIT15 = 202;
	public static final int  IMG_HIT16 = 203;
	public static final int  IMG_HIT18C = 204;
	public static final int  IMG_HIT20 = 205;
	public static final int  IMG_HIT20A = 206;
	public static final int  IMG_HIT21 = 207;
	public static final int  IMG_LIGHTNING1 = 208;
	public static final int  IMG_LIGHTNING2 = 209;
	public static final int  IMG_MONAPPEAR01 = 210;
	public static final int  IMG_MONAPPEAR02 = 211;
	public static final int  IMG_MONAPPEAR03 = 212;
	public static final int  IMG_MONAPPEAR04 = 213;
	public static final int  IMG_MONAPPEAR05 = 214;
	public static final int  IMG_MONSTERGX01 = 215;
	public static final int  IMG_MONSTERGX02 = 216;
	public static final int  IMG_MONSTERGX03 = 217;
	public static final int  IMG_MONSTERGX04 = 218;
	public static final int  IMG_MOVE01 = 219;
	public static final int  IMG_STARLIGHT = 220;
	public static final int  IMG_TEACH01 = 221;
	public static final int  IMG_ZHU066 = 222;
	public static final int  IMG_ZHU067 = 223;
	public static final int  IMG_ZHU068 = 224;
	public static final int  IMG_ZHU069 = 225;
	public static final int  IMG_ZHU070 = 226;
	public static final int  IMG_ZHU071 = 227;
	public static final int  IMG_ZHU072 = 228;
	/**
	 * Row 7 is the three images 229, 230 and 231. JIAZAI01 and JIAZAI05 are .jpg files at the
	 * unpacked indices 29 and 30.
	 */
	public static final int  IMG_JIAZAI02 = 229;
	public static final int  IMG_JIAZAI03 = 230;
	public static final int  IMG_JIAZAI04 = 231;
	/**
	 * Row 8 begins at 232 and, as the largest range, runs to IMG_ZHU126 at 360.
	 */
	public static final int  IMG_CHONGZHI = 232;
	public static final int  IMG_CHUANGGUAN001 = 233;
	public static final int  IMG_CHUANGGUAN002 = 234;
	public static final int  IMG_CHUANGGUAN003 = 235;
	public static final int  IMG_CHUANGGUAN004 = 236;
	public static final int  IMG_CHUANGGUAN005 = 237;
	public static final int  IMG_CHUANGGUAN006 = 238;
	public static final int  IMG_CHUANGGUAN007 = 239;
	public static final int  IMG_CHUANGGUAN008 = 240;
	public static final int  IMG_CHUANGGUAN009 = 241;
	public static final int  IMG_CHUANGGUAN010 = 242;
	public static final int  IMG_CHUANGGUAN011 = 243;
	public static final int  IMG_CHUANGGUAN012 = 244;
	public static final int  IMG_CHUANGGUAN013 = 245;
	public static final int  IMG_CHUANGGUAN014 = 246;
	public static final int  IMG_CHUANGGUAN015 = 247;
	public static final int  IMG_CHUANGGUAN016 = 248;
	public static final int  IMG_CHUANGGUAN017 = 249;
	public static final int  IMG_CHUANGGUAN018 = 250;
	public static final int  IMG_CHUANGGUAN019 = 251;
	public static final int  IMG_CHUANGGUAN020 = 252;
	public static final int  IMG_CHUANGGUAN021 = 253;
	public static final int  IMG_CHUANGGUAN022 = 254;
	public static final int  IMG_CHUANGGUAN023 = 255;
	public static final int  IMG_CHUANGGUAN024 = 256;
	public static final int  IMG_CHUANGGUAN025 = 257;
	public static final int  IMG_CHUANGGUAN026 = 258;
	public static final int  IMG_DUIHUANMA = 259;
	public static final int  IMG_GONGGAO = 260;
	public static final int  IMG_HENGTIAO = 261;
	public static final int  IMG_HUOHUATA001 = 262;
	public static final int  IMG_HUOHUATA003 = 263;
	public static final int  IMG_HUOHUATA005 = 264;
	public static final int  IMG_HUOHUATA006 = 265;
	public static final int  IMG_HUOHUATA007 = 266;
	public static final int  IMG_HUOHUATA009 = 267;
	public static final int  IMG_HUOHUATA011 = 268;
	public static final int  IMG_HUOHUATA012 = 269;
	public static final int  IMG_HUOHUATA013 = 270;
	public static final int  IMG_HUOHUATA014 = 271;
	public static final int  IMG_HUOHUATA015 = 272;
	public static final int  IMG_HUOHUATA016 = 273;
	public static final int  IMG_HUOHUATA017 = 274;
	public static final int  IMG_HUOHUATA020 = 275;
	public static final int  IMG_HUOHUATA021 = 276;
	public static final int  IMG_HUOHUATA022 = 277;
	public static final int  IMG_HUOHUATA023 = 278;
	public static final int  IMG_HUOHUATA024 = 279;
	public static final int  IMG_JIANGLI002 = 280;
	public static final int  IMG_JIANGLI003 = 281;
	public static final int  IMG_JIANGLI004 = 282;
	public static final int  IMG_JIANGLI005 = 283;
	public static final int  IMG_JIANGLI006 = 284;
	public static final int  IMG_JIANGLI007 = 285;
	public static final int  IMG_JIANGLI008 = 286;
	public static final int  IMG_JIANGLI009 = 287;
	public static final int  IMG_JIANGLI010 = 288;
	public static final int  IMG_JIANGLI011 = 289;
	public static final int  IMG_JINENG001 = 290;
	public static final int  IMG_JINENG002 = 291;
	public static final int  IMG_JINENG003 = 292;
	public static final int  IMG_JINENG004 = 293;
	public static final int  IMG_JINENG005 = 294;
	public static final int  IMG_JINENG006 = 295;
	public static final int  IMG_JINGYAN010 = 296;
	public static final int  IMG_JINGYINGTUBIAO = 297;
	public static final int  IMG_JIZI = 298;
	public static final int  IMG_KEFU001 = 299;
	public static final int  IMG_KEFU002 = 300;
	public static final int  IMG_KEFU003 = 301;
	public static final int  IMG_KEFU004 = 302;
	public static final int  IMG_MIANFEICHOUJIANG = 303;
	public static final int  IMG_RUMENTUBIAO = 304;
	public static final int  IMG_SHENGJI012 = 305;
	public static final int  IMG_SHENGJI013 = 306;
	public static final int  IMG_XIAOSANJIAO = 307;
	public static final int  IMG_ZHANSHENTUBIAO = 308;
	public static final int  IMG_ZHU001 = 309;
	public static final int  IMG_ZHU002 = 310;
	public static final int  IMG_ZHU003 = 311;
	public static final int  IMG_ZHU004 = 312;
	/**
	 * Listed between ZHU004 and ZHU010 because names are compared one character at a time.
	 * "zhu0097" and "zhu010" first differ at the fifth character, where 0 comes before 1.
	 */
	public static final int  IMG_ZHU0097 = 313;
	public static final int  IMG_ZHU010 = 314;
	public static final int  IMG_ZHU011 = 315;
	public static final int  IMG_ZHU012 = 316;
	public static final int  IMG_ZHU013 = 317;
	public static final int  IMG_ZHU014 = 318;
	public static final int  IMG_ZHU015 = 319;
	public static final int  IMG_ZHU016 = 320;
	public static final int  IMG_ZHU017 = 321;
	public static final int  IMG_ZHU021 = 322;
	public static final int  IMG_ZHU022 = 323;
	public static final int  IMG_ZHU024 = 324;
	public static final int  IMG_ZHU025 = 325;
	public static final int  IMG_ZHU026 = 326;
	public static final int  IMG_ZHU027 = 327;
	public static final int  IMG_ZHU028 = 328;
	public static final int  IMG_ZHU029 = 329;
	public static final int  IMG_ZHU030 = 330;
	public static final int  IMG_ZHU031 = 331;
	public static final int  IMG_ZHU032 = 332;
	public static final int  IMG_ZHU033 = 333;
	public static final int  IMG_ZHU034 = 334;
	public static final int  IMG_ZHU040 = 335;
	public static final int  IMG_ZHU041 = 336;
	public static final int  IMG_ZHU042 = 337;
	public static final int  IMG_ZHU043 = 338;
	public static final int  IMG_ZHU044 = 339;
	public static final int  IMG_ZHU046 = 340;
	public static final int  IMG_ZHU047 = 341;
	public static final int  IMG_ZHU053 = 342;
	public static final int  IMG_ZHU054 = 343;
	public static final int  IMG_ZHU061 = 344;
	public static final int  IMG_ZHU063 = 345;
	public static final int  IMG_ZHU064 = 346;
	public static final int  IMG_ZHU082 = 347;
	public static final int  IMG_ZHU083 = 348;
	public static final int  IMG_ZHU090 = 349;
	public static final int  IMG_ZHU091 = 350;
	public static final int  IMG_ZHU092 = 351;
	public static final int  IMG_ZHU093 = 352;
	public static final int  IMG_ZHU094 = 353;
	public static final int  IMG_ZHU095 = 354;
	public static final int  IMG_ZHU096 = 355;
	/**
	 * ZHU122 to ZHU126 (356 to 360) come before ZHU098 (361) because the array groups entries by
	 * pack first. 122 to 126 close row 8, and 098 to 101 form row 9 on their own.
	 */
	public static final int  IMG_ZHU122 = 356;
	public static final int  IMG_ZHU123 = 357;
	public static final int  IMG_ZHU124 = 358;
	public static final int  IMG_ZHU125 = 359;
	public static final int  IMG_ZHU126 = 360;
	/**
	 * Row 9, the four images 361 to 364.
	 */
	public static final int  IMG_ZHU098 = 361;
	public static final int  IMG_ZHU099 = 362;
	public static final int  IMG_ZHU100 = 363;
	public static final int  IMG_ZHU101 = 364;
	/**
	 * Row 10 begins at 365 and runs to IMG_ZHANDOU093 at 467, 103 images in all.
	 */
	public static final int  IMG_ACTIVITY001 = 365;
	public static final int  IMG_ACTIVITY002 = 366;
	public static final int  IMG_ACTIVITY003 = 367;
	public static final int  IMG_ACTIVITY004 = 368;
	public static final int  IMG_BOSSNAME01 = 369;
	public static final int  IMG_BOSSNAME02 = 370;
	public static final int  IMG_BOSSNAME03 = 371;
	public static final int  IMG_BOSSNAME04 = 372;
	public static final int  IMG_BOSSNAME05 = 373;
	public static final int  IMG_BOSSNAME06 = 374;
	public static final int  IMG_BOSSNAME07 = 375;
	public static final int  IMG_BOSSNAME08 = 376;
	public static final int  IMG_BOSSNAME09 = 377;
	public static final int  IMG_NUMBER_BAOJI = 378;
	public static final int  IMG_NUMBER_BOSS = 379;
	public static final int  IMG_NUMBER_EXP = 380;
	public static final int  IMG_NUMBER_EXP01 = 381;
	public static final int  IMG_NUMBER_SHANGHAI = 382;
	public static final int  IMG_NUMBER_SHANGHAI01 = 383;
	public static final int  IMG_SHADOW = 384;
	public static final int  IMG_TONGJI001 = 385;
	public static final int  IMG_TONGJI002 = 386;
	public static final int  IMG_TONGJI003 = 387;
	public static final int  IMG_TONGJI004 = 388;
	public static final int  IMG_TONGJI007 = 389;
	public static final int  IMG_TONGJI008 = 390;
	public static final int  IMG_TONGJI009 = 391;
	public static final int  IMG_TONGJI011 = 392;
	public static final int  IMG_TONGJI015 = 393;
	public static final int  IMG_TONGJI016 = 394;
	public static final int  IMG_TONGJI017 = 395;
	public static final int  IMG_TONGJI018 = 396;
	public static final int  IMG_TONGJI019 = 397;
	public static final int  IMG_TONGJI020 = 398;
	public static final int  IMG_TONGJI021 = 399;
	public static final int  IMG_TONGJI022 = 400;
	public static final int  IMG_TONGJI023 = 401;
	public static final int  IMG_ZHANDOU001 = 402;
	public static final int  IMG_ZHANDOU002 = 403;
	public static final int  IMG_ZHANDOU003 = 404;
	public static final int  IMG_ZHANDOU005 = 405;
	public static final int  IMG_ZHANDOU006 = 406;
	public static final int  IMG_ZHANDOU007 = 407;
	public static final int  IMG_ZHANDOU008 = 408;
	public static final int  IMG_ZHANDOU009 = 409;
	public static final int  IMG_ZHANDOU010 = 410;
	public static final int  IMG_ZHANDOU011 = 411;
	public static final int  IMG_ZHANDOU017 = 412;
	public static final int  IMG_ZHANDOU018 = 413;
	public static final int  IMG_ZHANDOU019 = 414;
	public static final int  IMG_ZHANDOU020 = 415;
	public static final int  IMG_ZHANDOU021 = 416;
	public static final int  IMG_ZHANDOU022 = 417;
	public static final int  IMG_ZHANDOU023 = 418;
	public static final int  IMG_ZHANDOU024 = 419;
	public static final int  IMG_ZHANDOU025 = 420;
	public static final int  IMG_ZHANDOU036 = 421;
	public static final int  IMG_ZHANDOU037 = 422;
	public static final int  IMG_ZHANDOU038 = 423;
	public static final int  IMG_ZHANDOU039 = 424;
	public static final int  IMG_ZHANDOU040 = 425;
	public static final int  IMG_ZHANDOU041 = 426;
	public static final int  IMG_ZHANDOU042 = 427;
	public static final int  IMG_ZHANDOU043 = 428;
	public static final int  IMG_ZHANDOU044 = 429;
	public static final int  IMG_ZHANDOU045 = 430;
	public static final int  IMG_ZHANDOU046 = 431;
	public static final int  IMG_ZHANDOU047 = 432;
	public static final int  IMG_ZHANDOU048 = 433;
	public static final int  IMG_ZHANDOU049 = 434;
	public static final int  IMG_ZHANDOU050 = 435;
	public static final int  IMG_ZHANDOU051 = 436;
	public static final int  IMG_ZHANDOU052 = 437;
	public static final int  IMG_ZHANDOU053 = 438;
	public static final int  IMG_ZHANDOU054 = 439;
	public static final int  IMG_ZHANDOU055 = 440;
	public static final int  IMG_ZHANDOU056 = 441;
	public static final int  IMG_ZHANDOU057 = 442;
	public static final int  IMG_ZHANDOU058 = 443;
	public static final int  IMG_ZHANDOU059 = 444;
	public static final int  IMG_ZHANDOU060 = 445;
	public static final int  IMG_ZHANDOU061 = 446;
	public static final int  IMG_ZHANDOU062 = 447;
	public static final int  IMG_ZHANDOU063 = 448;
	public static final int  IMG_ZHANDOU064 = 449;
	public static final int  IMG_ZHANDOU065 = 450;
	public static final int  IMG_ZHANDOU066 = 451;
	public static final int  IMG_ZHANDOU067 = 452;
	public static final int  IMG_ZHANDOU068 = 453;
	public static final int  IMG_ZHANDOU069 = 454;
	public static final int  IMG_ZHANDOU070 = 455;
	public static final int  IMG_ZHANDOU071 = 456;
	public static final int  IMG_ZHANDOU072 = 457;
	public static final int  IMG_ZHANDOU073 = 458;
	public static final int  IMG_ZHANDOU074 = 459;
	public static final int  IMG_ZHANDOU075 = 460;
	public static final int  IMG_ZHANDOU076 = 461;
	public static final int  IMG_ZHANDOU077 = 462;
	public static final int  IMG_ZHANDOU089 = 463;
	public static final int  IMG_ZHANDOU090 = 464;
	public static final int  IMG_ZHANDOU091 = 465;
	public static final int  IMG_ZHANDOU092 = 466;
	public static final int  IMG_ZHANDOU093 = 467;
	/**
	 * Row 11 starts at 468 with IMG_CLOSE and ends at 528 with IMG_ZHANDOU100.
	 */
	public static final int  IMG_CLOSE = 468;
	public static final int  IMG_NINE_FRAME = 469;
	public static final int  IMG_NINE_INNER = 470;
	public static final int  IMG_SHENGJITISHI001 = 471;
	public static final int  IMG_SHENGJITISHI002 = 472;
	public static final int  IMG_SHENGJITISHI003 = 473;
	public static final int  IMG_SHENGJITISHI004 = 474;
	public static final int  IMG_SHEZHI001 = 475;
	public static final int  IMG_SHEZHI002 = 476;
	public static final int  IMG_SHEZHI003 = 477;
	public static final int  IMG_SHEZHI004 = 478;
	public static final int  IMG_SHEZHI005 = 479;
	public static final int  IMG_SHEZHI006 = 480;
	public static final int  IMG_SHEZHI007 = 481;
	public static final int  IMG_SHEZHI008 = 482;
	public static final int  IMG_SHEZHI009 = 483;
	public static final int  IMG_SHEZHI010 = 484;
	public static final int  IMG_SHEZHI011 = 485;
	public static final int  IMG_SHEZHI012 = 486;
	public static final int  IMG_TIP01 = 487;
	public static final int  IMG_TIP02 = 488;
	public static final int  IMG_TIP03 = 489;
	public static final int  IMG_TIP04 = 490;
	public static final int  IMG_TIP05 = 491;
	public static final int  IMG_TIP06 = 492;
	public static final int  IMG_TIP07 = 493;
	/**
	 * TONGJI010 is 494 in row 11, while TONGJI009 is 391 in row 10. Consecutive numbers in names
	 * give neither neighbouring indices nor the same pack; ZHANDOU numbers are split across rows
	 * 10 and 11 the same way.
	 */
	public static final int  IMG_TONGJI010 = 494;
	public static final int  IMG_TONGJI012 = 495;
	public static final int  IMG_TONGJI013 = 496;
	public static final int  IMG_ZHANDOU012 = 497;
	public static final int  IMG_ZHANDOU013 = 498;
	public static final int  IMG_ZHANDOU014 = 499;
	public static final int  IMG_ZHANDOU015 = 500;
	public static final int  IMG_ZHANDOU016 = 501;
	public static final int  IMG_ZHANDOU026 = 502;
	public static final int  IMG_ZHANDOU027 = 503;
	public static final int  IMG_ZHANDOU028 = 504;
	public static final int  IMG_ZHANDOU029 = 505;
	public static final int  IMG_ZHANDOU030 = 506;
	public static final int  IMG_ZHANDOU031 = 507;
	public static final int  IMG_ZHANDOU032 = 508;
	public static final int  IMG_ZHANDOU033 = 509;
	public static final int  IMG_ZHANDOU034 = 510;
	public static final int  IMG_ZHANDOU035 = 511;
	public static final int  IMG_ZHANDOU078 = 512;
	public static final int  IMG_ZHANDOU079 = 513;
	public static final int  IMG_ZHANDOU080 = 514;
	public static final int  IMG_ZHANDOU081 = 515;
	public static final int  IMG_ZHANDOU082 = 516;
	public static final int  IMG_ZHANDOU084 = 517;
	public static final int  IMG_ZHANDOU085 = 518;
	public static final int  IMG_ZHANDOU086 = 519;
	public static final int  IMG_ZHANDOU087 = 520;
	public static final int  IMG_ZHANDOU088 = 521;
	public static final int  IMG_ZHANDOU094 = 522;
	public static final int  IMG_ZHANDOU095 = 523;
	public static final int  IMG_ZHANDOU096 = 524;
	public static final int  IMG_ZHANDOU097 = 525;
	public static final int  IMG_ZHANDOU098 = 526;
	public static final int  IMG_ZHANDOU099 = 527;
	public static final int  IMG_ZHANDOU100 = 528;
	/**
	 * Row 12 is nineteen images, SHANGCHEN001 to SHANGCHEN019 at 529 to 547.
	 */
	public static final int  IMG_SHANGCHEN001 = 529;
	public static final int  IMG_SHANGCHEN002 = 530;
	public static final int  IMG_SHANGCHEN003 = 531;
	public static final int  IMG_SHANGCHEN004 = 532;
	public static final int  IMG_SHANGCHEN005 = 533;
	public static final int  IMG_SHANGCHEN006 = 534;
	public static final int  IMG_SHANGCHEN007 = 535;
	public static final int  IMG_SHANGCHEN008 = 536;
	public static final int  IMG_SHANGCHEN009 = 537;
	public static final int  IMG_SHANGCHEN010 = 538;
	public static final int  IMG_SHANGCHEN011 = 539;
	public static final int  IMG_SHANGCHEN012 = 540;
	public static final int  IMG_SHANGCHEN013 = 541;
	public static final int  IMG_SHANGCHEN014 = 542;
	public static final int  IMG_SHANGCHEN015 = 543;
	public static final int  IMG_SHANGCHEN016 = 544;
	public static final int  IMG_SHANGCHEN017 = 545;
	public static final int  IMG_SHANGCHEN018 = 546;
	public static final int  IMG_SHANGCHEN019 = 547;
	/**
	 * Row 13 starts at 548 and runs to 611, the final image; its end value "612" equals IMG_LEN.
	 */
	public static final int  IMG_0014 = 548;
	public static final int  IMG_001YUAN = 549;
	/**
	 * IMG_01 ("01.png", 550) and IMG_1 ("1.png", 559) are different files, since leading zeros are
	 * part of the name.
	 */
	public static final int  IMG_01 = 550;
	public static final int  IMG_02 = 551;
	public static final int  IMG_021 = 552;
	public static final int  IMG_028 = 553;
	public static final int  IMG_03 = 554;
	public static final int  IMG_04 = 555;
	public static final int  IMG_05 = 556;
	public static final int  IMG_06 = 557;
	public static final int  IMG_07 = 558;
	public static final int  IMG_1 = 559;
	public static final int  IMG_10YUAN = 560;
	public static final int  IMG_14 = 561;
	public static final int  IMG_14YUAN = 562;
	public static final int  IMG_15YUAN = 563;
	public static final int  IMG_15YUAN2 = 564;
	public static final int  IMG_15YUAN3 = 565;
	public static final int  IMG_1JIAO = 566;
	public static final int  IMG_2 = 567;
	public static final int  IMG_20YUAN = 568;
	public static final int  IMG_21 = 569;
	public static final int  IMG_21YUAN = 570;
	public static final int  IMG_28 = 571;
	public static final int  IMG_28YUAN = 572;
	public static final int  IMG_29YUAN = 573;
	public static final int  IMG_3 = 574;
	public static final int  IMG_3YUAN = 575;
	public static final int  IMG_3YUANGM = 576;
	public static final int  IMG_3YUANLQ = 577;
	public static final int  IMG_4 = 578;
	public static final int  IMG_5 = 579;
	public static final int  IMG_5YUAN = 580;
	public static final int  IMG_5YUAN2 = 581;
	public static final int  IMG_5YUAN3 = 582;
	public static final int  IMG_6 = 583;
	public static final int  IMG_7 = 584;
	public static final int  IMG_CHA = 585;
	public static final int  IMG_CLOSE1 = 586;
	public static final int  IMG_CLOSE2 = 587;
	public static final int  IMG_GOU = 588;
	public static final int  IMG_GOUMAI1 = 589;
	public static final int  IMG_GOUMAI2 = 590;
	public static final int  IMG_JINBI = 591;
	public static final int  IMG_JINXU001 = 592;
	public static final int  IMG_JINXU03 = 593;
	public static final int  IMG_JINXU10 = 594;
	public static final int  IMG_JINXU1JIAO = 595;
	public static final int  IMG_JINXU20 = 596;
	public static final int  IMG_JINXU29 = 597;
	public static final int  IMG_JINXU3 = 598;
	public static final int  IMG_JINYANSHU = 599;
	public static final int  IMG_LIJIFUHUO1 = 600;
	public static final int  IMG_LIJIFUHUO2 = 601;
	public static final int  IMG_LIJIGOUMAI1 = 602;
	public static final int  IMG_LIJIGOUMAI2 = 603;
	public static final int  IMG_LIJILINGQU1 = 604;
	public static final int  IMG_LIJILINGQU2 = 605;
	public static final int  IMG_LINQU2 = 606;
	public static final int  IMG_NUM1 = 607;
	public static final int  IMG_QUXIAO1 = 608;
	public static final int  IMG_QUXIAO2 = 609;
	public static final int  IMG_SHUIJIN = 610;
	public static final int  IMG_YUANDANLIBAO = 611;
	/**
	 * Not an image but one past the last index. It equals the number of names in imageNameStr and
	 * the end of the final pack row, so it can size a per-image array. Adding an image at the end
	 * means raising this value and the last row's end together.
	 */
	public static final int  IMG_LEN = 612;
	//DPACKS
	public static final String DATAPARTICAL_PATH = "dataPartical/";
	/**
	 * Read with DATAPARTICAL_ indices, so its 45 entries must keep the order of constants 0 to 44.
	 * DATAPARTICAL_PATH + DATAPARTICAL_NAME[DATAPARTICAL_MON_HURT1] gives
	 * "dataPartical/mon_hurt1.px". final fixes only the array reference, so a write to any element
	 * would be seen by every class that reads the array.
	 */
	public static final String[] DATAPARTICAL_NAME = {"game_biansheng.px","game_chuchang.px","game_shengli_line.px",
	 "ginga_skill4.px","mon_hurt1.px","mon_hurt2.px","mon_hurt3.px","mon_skill_a23.px","mon_skill_a3.px","mon_skill_a3a.px","mon_skill_a5.px","mon_skill_a7.px","role_hurt1.px","role_hurt2.px","ui_battle_Appear.px","ui_battle_bisha.px","ui_battle_bishaman.px","ui_battle_fire.px","ui_battle_go.px","ui_battle_Hpflash.px","ui_effect_btn1.px","ui_effect_btn10.px","ui_effect_btn1a.px","ui_effect_btn1b.px","ui_effect_btn1c.px","ui_effect_btn4.px","ui_effect_btn6.px","ui_effect_btn7.px","ui_effect_btn7a.px","ui_effect_btn7b.px","ui_effect_btn7c.px","ui_effect_btn7d.px","ui_effect_btn7e.px","ui_effect_btn7f.px","ui_effect_btn7g.px","ui_effect_btn8.px","ui_effect_btn8a.px","ui_effect_btn9.px","ui_effect_icon1.px","ui_effect_icon2.px","ui_effect_light.px","ui_effect_star.px","ui_effect_upLV.px","UI_juese_jiesuo.px","ui_teach_finger.px"};
	
	//PACK
	public static final String[][] packNameStr = {
		{"55","89","activity"},
		{"89","92","canren"},
		{"92","99","changjing"},
		{"99","109","guanggao"},
		{"109","120","guoguan"},
		{"120","183","imageAParticle"},
		{"183","229","imageParticle"},
		{"229","232","load"},
		{"232","361","mainUi"},
		{"361","365","mainui2"},
		{"365","468","playUi"},
		{"468","529","public"},
		{"529","548","shop"},
		{"548","612","tiao"},	};
	
	//MUSIC	
	public static final String MUSIC_PATH = "music/";
	/**
	 * Eight names for MUSIC_ 0 to 7; with MUSIC_PATH, MUSIC_LOSE gives "music/lose.mp3".
	 */
	public static final String[] MUSIC_NAME = {"bgm_boss.mp3","bgm_cut.ogg","bgm_UI.mp3","bgm_zhandou1.mp3","bgm_zhandou2.mp3","bgm_zhandou3.mp3","kaiji.mp3","lose.mp3"};
	
	//SOUND
	public static final String SOUND_PATH = "sound/";
	/**
	 * Entry i is the file for the SOUND_ constant whose value is i. The hero entries carry the
	 * gaps in attack numbers shown above, so check this list, not the naming pattern, before
	 * adding a constant.
	 */
	public static final String[] SOUND_NAME = {"aikesichichu.ogg","anniudianji.ogg","backbutton.ogg","baozha3.ogg","buzu.ogg","chongji.ogg","chuchang.ogg","daopi.ogg","daopi2.ogg","daopi3.ogg","dazhao.ogg","dianqiu.ogg","dijiachu.ogg","fuhuo.ogg","goumaiqian.ogg","guaiwuchuxian.ogg","hero_1_attack_1.ogg","hero_1_attack_2.ogg","hero_1_attack_3.ogg","hero_1_attack_4.ogg","hero_1_skill_1.ogg","hero_1_skill_2.ogg","hero_1_skill_3.ogg","hero_1_skill_4.ogg","hero_2_attack_1.ogg","hero_2_skill_1.ogg","hero_2_skill_2.ogg","hero_2_skill_3.ogg","hero_2_skill_4.ogg","hero_3_attack_1.ogg","hero_3_attack_2.ogg","hero_3_attack_3.ogg","hero_3_attack_4.ogg","hero_3_skill_1.ogg","hero_3_skill_2.ogg","hero_3_skill_3.ogg","hero_3_skill_4.ogg","hero_4_attack_1.ogg","hero_4_attack_4.ogg","hero_4_skill_1.ogg","hero_4_skill_2.ogg","hero_4_skill_3.ogg","hero_4_skill_4.ogg","hero_5_attack_1.ogg","hero_5_attack_4.ogg","hero_5_skill_1.ogg","hero_5_skill_2.ogg","hero_5_skill_3.ogg","hero_5_skill_4.ogg","hit1.ogg","hit2.ogg","hit3.ogg","hit4.ogg","hit5.ogg","houjiao.ogg","huiquan.ogg","huxiao.ogg","jiguang.ogg","leidian.ogg","levelup.ogg","light_lock.ogg","mengbiyousichu.ogg","qiliu.ogg","sailuochu.ogg","shengji.ogg","shengliyin.ogg","siwang1.ogg","siwang2.ogg","siwang3.ogg","win.ogg","win_star_1.ogg","win_star_2.ogg","win_star_3.ogg","xueliangbuzu.ogg","yinhechu.ogg","zhuaji.ogg","zhuaji2.ogg","zhuaji3.ogg","zhujuesiwang.ogg"};
	
	//SPINE
	public static final String SPINE_PATH = "spine/";
	/**
	 * Twenty-eight names for SPINE_ 0 to 27, none with an extension; SPINE_PATH +
	 * SPINE_NAME[SPINE_DIJIA] is "spine/dijia".
	 */
	public static final String[] SPINE_NAME = {"ACTChuChang","aikesi","baoxiang","BossChuchang","buwang","dijia","dishi","fengmian","ginga","huangfeng","mebius","moster_01","moster_02","moster_03","moster_04","moster_05","moster_06","moster_07","moster_08","moster_09","moster_10","moster_11","moster_12","moster_13","sailuo","Skill","tianfu","wangsha"};

	//TMX
	public static final String TMX_PATH = "tmx/";
	/**
	 * Forty-three names. Each entry after the first is "act_a_b.xml", with a and b matching the
	 * formula at TMX_ACT_1_1, while entry 0, "act.xml", carries no numbers.
	 */
	public static final String[] TMX_NAME = {"act.xml","act_1_1.xml","act_1_2.xml","act_1_3.xml","act_1_4.xml","act_1_5.xml","act_1_6.xml","act_1_7.xml","act_2_1.xml","act_2_2.xml","act_2_3.xml","act_2_4.xml","act_2_5.xml","act_2_6.xml","act_2_7.xml","act_3_1.xml","act_3_2.xml","act_3_3.xml","act_3_4.xml","act_3_5.xml","act_3_6.xml","act_3_7.xml","act_4_1.xml","act_4_2.xml","act_4_3.xml","act_4_4.xml","act_4_5.xml","act_4_6.xml","act_4_7.xml","act_5_1.xml","act_5_2.xml","act_5_3.xml","act_5_4.xml","act_5_5.xml","act_5_6.xml","act_5_7.xml","act_6_1.xml","act_6_2.xml","act_6_3.xml","act_6_4.xml","act_6_5.xml","act_6_6.xml","act_6_7.xml"};
	
	//FONTS
	public static final String FONT_PATH = "font/";
	/**
	 * Four names; FONT_PATH + FONT_NAME[FONT_INFO] is "font/info.fnt".
	 */
	public static final String[] FONT_NAME = {"font1.fnt","font1_0.png","info.fnt","info_0.png"};
	
	//DATAUI
	public static final String DATAUI_PATH = "dataUI/";//UI数据
	/**
	 * Eleven names for DATAUI_ 0 to 10, all .json; DATAUI_PATH + DATAUI_NAME[DATAUI_MAP0] is
	 * "dataUI/map0.json".
	 */
	public static final String[] DATAUI_NAME = {"lock0.json","lock1.json","lock2.json","lock3.json","lock4.json","map0.json","map1.json","map2.json","map3.json","map4.json","map5.json"};
	
	//SKINS
	public static final String SKIN_PATH = "skin/";
	/**
	 * Empty, and the SKINS block above declares no constants, so no index is valid.
	 * SKIN_NAME.length is 0, a loop over it does nothing, and SKIN_NAME[0] throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final String[] SKIN_NAME = {};
	
	//DATABASE
	public static final String DATABASE_PATH = "database/"; 
	/**
	 * Eleven names for DATABASE_ 0 to 10; DATABASE_PATH + DATABASE_NAME[DATABASE_SKILL_HURT] is
	 * "database/skill_hurt.data".
	 */
	public static final String[] DATABASE_NAME = {"AIConfig.xml","alien_value.data","lock_extra.data","lock_wuling.data","monster_value.data","rank_result.data","ShakeConfig.xml","skill_hurt.data","StatusConfig.xml","StoryConfig.xml","TaskConfig.xml"}; 

	//MAPTILES
	public static final String MAPTILES_PATH = "maptiles/"; 
	/**
	 * Empty like SKIN_NAME, with no MAPTILES_ constants declared; its length is 0 and any index
	 * throws.
	 */
	public static final String[] MAPTILES_NAME = {};
	
	//DATATXT
	public static final String DATATXT_PATH = "dataTxt/"; 
	/**
	 * One name, reached with DATATXT_TMXDIR (0), giving "dataTxt/tmxdir.txt" under DATATXT_PATH.
	 */
	public static final String[] DATATXT_NAME = {"tmxdir.txt"}; 
	
	/**
	 * Entry i is the file for the IMG_ constant whose value is i, from "back.jpg" at 0 to
	 * "yuandanlibao.png" at 611, so its length equals IMG_LEN. Lines of the literal do not match
	 * the packs: one line holds rows 1 to 3, and row 5 is split over two lines; packNameStr alone
	 * gives the ranges. The comma after the last name is allowed in a Java array initializer and
	 * adds no element.
	 */
	public static final String[] imageNameStr = {
		"back.jpg","bg.jpg","bg1_0.png","bg1_1.png","bg1_3.png","bg1_4.png","bg2_1.png","bg2_3.png","bg2_4.png","bg3_1.png","bg3_2.png","bg3_3.png","bg3_4.png","changjing01.jpg","changjing02.jpg","changjing03.jpg","changjing04.jpg","changjing05.jpg","changjing06.jpg","chaorenlibao.jpg","chongculibao.jpg","dsjgg.jpg","fuhuo.jpg","ggfuhuo.jpg","ggmeirilibao.jpg","ggmianfeilibao.jpg","ggshangchen019.png","guanggao21.png","guoguanjiangli.jpg","jiazai01.jpg","jiazai05.jpg","jinbibaoxiang.jpg","jingying.jpg","kuang.png","kuangAbout.png","logo.png","meijun.png","quan.png","quanbu.png","rankbg.jpg","rumen.jpg","tiao214.png","tiao221.png","tiao228.png","tiyandijia.jpg","touch_screen.png","xianshibaoxiang.jpg","xinshou.jpg","yuzhoushuijing.jpg","zhanchangbaoxiang.jpg","zhanshen.jpg","zhaohuandijia.jpg","zhaohuanmengbiyousi.jpg","zhaohuanX.jpg","zuanshibaoxiang.jpg",
"choujiang01.png","choujiang02.png","choujiang03.png","choujiang04.png","choujiang05.png","choujiang06.png","gonggao003.png","gonggao004.png","gonggao005.png","gonggaoneirong001.png","gonggaoneirong002.png","hand.png","jizi001.png","jizi002.png","jizi003.png","jizi004.png","jizi005.png","jizi006.png","jizi007.png","jizi008.png","jizi009.png","jizi010.png","leijichongzhi.png","mi1.png","mi10.png","mi11.png","mi2.png","mi4.png","mi5.png","mi6.png","mi7.png","mi8.png","mi9.png","mibutton.png",
"canren01.png","canren02.png","canren03.png","changjing07.png","changjing08.png","changjing09.png","changjing10.png","changjing11.png","changjing12.png","changjing13.png","ggbutton1.png","ggbutton2.png","ggbutton3.png","ggbutton4.png","ggbutton5.png","ggdouble.png","ggfree.png","ggonce.png","ggshangchen001.png","zhu0025.png",
"guoguan001.png","guoguan002.png","guoguan003.png","guoguan004.png","guoguan005.png","guoguan006.png","guoguan007.png","guoguan008.png","guoguan009.png","guoguan010.png","guoguan011.png",
"005.png","010.png","010a2.png","014.png","016dj.png","025.png","1003a.png","210.png","BOSS_deathA.png","JSCCa2.png","JSCCa3.png","JumpFog01b.png","LV20A.png","PointY01a.png","UI_a208.png","UI_a29.png","UI_guankashengli03.png","UI_huohuataDJ.png","UI_jinbi01.png","UI_jinbi02.png","UI_jinbi03.png","UI_jinbi04.png","UI_light_purple.png","UI_ls020.png","UI_mapfk.png","UI_paoku013.png","UI_zuanshi01.png","UI_zuanshi02.png","UI_zuanshi03.png","UI_zuanshi04.png",
"UIwsparticle37_Y.png","YJ20.png","bs01.png","bs02.png","btn4.png","btn6a.png","btn9.png","clone01.png","game_shengli.png","glow01.png","huohuata012b.png","huohuata013b.png","light_yellow01.png","light_yellow02.png","light_yellow03.png","ls016.png","ls020.png","ring.png","saoguang01.png","sddilie.png","smoken01a.png","smoken02.png","star.png","star25.png","ui_daditu_smoke01.png","ui_xuanguan_JiHuo_BOSS2.png","vipbosshuoqiu.png","wsparticle_superlight01Y.png","wsparticle_superlight04Y.png","xiangom02.png","yxz_guaishouchuxian_shandian06.png","yxz_guaishouchuxian_shandianY.png","yxz_kongzhongzhiyuan_guangshu.png",
"016.png","033.png","1003b.png","BS014.png","BSclone01.png","BSclone02.png","HPredframe01.png","LJF01.png","LJF02.png","LJF03.png","PointY01.png","UI_teach_tips01.png","blackhole.png","boomp.png","game_daji01.png","game_daji02.png","game_daji03.png","game_daji04.png","hit14.png","hit15.png","hit16.png","hit18c.png","hit20.png","hit20a.png","hit21.png","lightning1.png","lightning2.png","monAppear01.png","monAppear02.png","monAppear03.png","monAppear04.png","monAppear05.png","monsterGX01.png","monsterGX02.png","monsterGX03.png","monsterGX04.png","move01.png","starlight.png","teach01.png","zhu066.png","zhu067.png","zhu068.png","zhu069.png","zhu070.png","zhu071.png","zhu072.png",
"jiazai02.png","jiazai03.png","jiazai04.png","chongzhi.png","chuangguan001.png","chuangguan002.png","chuangguan003.png","chuangguan004.png","chuangguan005.png","chuangguan006.png","chuangguan007.png","chuangguan008.png","chuangguan009.png","chuangguan010.png","chuangguan011.png","chuangguan012.png","chuangguan013.png","chuangguan014.png","chuangguan015.png","chuangguan016.png","chuangguan017.png","chuangguan018.png","chuangguan019.png","chuangguan020.png","chuangguan021.png","chuangguan022.png","chuangguan023.png","chuangguan024.png","chuangguan025.png","chuangguan026.png","duihuanma.png","gonggao.png","hengtiao.png","huohuata001.png","huohuata003.png","huohuata005.png","huohuata006.png","huohuata007.png","huohuata009.png","huohuata011.png","huohuata012.png","huohuata013.png","huohuata014.png","huohuata015.png","huohuata016.png","huohuata017.png","huohuata020.png","huohuata021.png","huohuata022.png","huohuata023.png","huohuata024.png","jiangli002.png","jiangli003.png","jiangli004.png","jiangli005.png","jiangli006.png","jiangli007.png","jiangli008.png","jiangli009.png","jiangli010.png","jiangli011.png","jineng001.png","jineng002.png","jineng003.png","jineng004.png","jineng005.png","jineng006.png","jingyan010.png","jingyingtubiao.png","jizi.png","kefu001.png","kefu002.png","kefu003.png","kefu004.png","mianfeichoujiang.png","rumentubiao.png","shengji012.png","shengji013.png","xiaosanjiao.png","zhanshentubiao.png","zhu001.png","zhu002.png","zhu003.png","zhu004.png","zhu0097.png","zhu010.png","zhu011.png","zhu012.png","zhu013.png","zhu014.png","zhu015.png","zhu016.png","zhu017.png","zhu021.png","zhu022.png","zhu024.png","zhu025.png","zhu026.png","zhu027.png","zhu028.png","zhu029.png","zhu030.png","zhu031.png","zhu032.png","zhu033.png","zhu034.png","zhu040.png","zhu041.png","zhu042.png","zhu043.png","zhu044.png","zhu046.png","zhu047.png","zhu053.png","zhu054.png","zhu061.png","zhu063.png","zhu064.png","zhu082.png","zhu083.png","zhu090.png","zhu091.png","zhu092.png","zhu093.png","zhu094.png","zhu095.png","zhu096.png","zhu122.png","zhu123.png","zhu124.png","zhu125.png","zhu126.png","zhu098.png","zhu099.png","zhu100.png","zhu101.png",
"activity001.png","activity002.png","activity003.png","activity004.png","bossname01.png","bossname02.png","bossname03.png","bossname04.png","bossname05.png","bossname06.png","bossname07.png","bossname08.png","bossname09.png","number_baoji.png","number_boss.png","number_exp.png","number_exp01.png","number_shanghai.png","number_shanghai01.png","shadow.png","tongji001.png","tongji002.png","tongji003.png","tongji004.png","tongji007.png","tongji008.png","tongji009.png","tongji011.png","tongji015.png","tongji016.png","tongji017.png","tongji018.png","tongji019.png","tongji020.png","tongji021.png","tongji022.png","tongji023.png","zhandou001.png","zhandou002.png","zhandou003.png","zhandou005.png","zhandou006.png","zhandou007.png","zhandou008.png","zhandou009.png","zhandou010.png","zhandou011.png","zhandou017.png","zhandou018.png","zhandou019.png","zhandou020.png","zhandou021.png","zhandou022.png","zhandou023.png","zhandou024.png","zhandou025.png","zhandou036.png","zhandou037.png","zhandou038.png","zhandou039.png","zhandou040.png","zhandou041.png","zhandou042.png","zhandou043.png","zhandou044.png","zhandou045.png","zhandou046.png","zhandou047.png","zhandou048.png","zhandou049.png","zhandou050.png","zhandou051.png","zhandou052.png","zhandou053.png","zhandou054.png","zhandou055.png","zhandou056.png","zhandou057.png","zhandou058.png","zhandou059.png","zhandou060.png","zhandou061.png","zhandou062.png","zhandou063.png","zhandou064.png","zhandou065.png","zhandou066.png","zhandou067.png","zhandou068.png","zhandou069.png","zhandou070.png","zhandou071.png","zhandou072.png","zhandou073.png","zhandou074.png","zhandou075.png","zhandou076.png","zhandou077.png","zhandou089.png","zhandou090.png","zhandou091.png","zhandou092.png","zhandou093.png",
"close.png","nine_frame.png","nine_inner.png","shengjitishi001.png","shengjitishi002.png","shengjitishi003.png","shengjitishi004.png","shezhi001.png","shezhi002.png","shezhi003.png","shezhi004.png","shezhi005.png","shezhi006.png","shezhi007.png","shezhi008.png","shezhi009.png","shezhi010.png","shezhi011.png","shezhi012.png","tip01.png","tip02.png","tip03.png","tip04.png","tip05.png","tip06.png","tip07.png","tongji010.png","tongji012.png","tongji013.png","zhandou012.png","zhandou013.png","zhandou014.png","zhandou015.png","zhandou016.png","zhandou026.png","zhandou027.png","zhandou028.png","zhandou029.png","zhandou030.png","zhandou031.png","zhandou032.png","zhandou033.png","zhandou034.png","zhandou035.png","zhandou078.png","zhandou079.png","zhandou080.png","zhandou081.png","zhandou082.png","zhandou084.png","zhandou085.png","zhandou086.png","zhandou087.png","zhandou088.png","zhandou094.png","zhandou095.png","zhandou096.png","zhandou097.png","zhandou098.png","zhandou099.png","zhandou100.png","shangchen001.png","shangchen002.png","shangchen003.png","shangchen004.png","shangchen005.png","shangchen006.png","shangchen007.png","shangchen008.png","shangchen009.png","shangchen010.png","shangchen011.png","shangchen012.png","shangchen013.png","shangchen014.png","shangchen015.png","shangchen016.png","shangchen017.png","shangchen018.png","shangchen019.png",
"0014.png","001yuan.png","01.png","02.png","021.png","028.png","03.png","04.png","05.png","06.png","07.png","1.png","10yuan.png","14.png","14yuan.png","15yuan.png","15yuan2.png","15yuan3.png","1jiao.png","2.png","20yuan.png","21.png","21yuan.png","28.png","28yuan.png","29yuan.png","3.png","3yuan.png","3yuangm.png","3yuanlq.png","4.png","5.png","5yuan.png","5yuan2.png","5yuan3.png","6.png","7.png","cha.png","close1.png","close2.png","gou.png","goumai1.png","goumai2.png","jinbi.png","jinxu001.png","jinxu03.png","jinxu10.png","jinxu1jiao.png","jinxu20.png","jinxu29.png","jinxu3.png","jinyanshu.png","lijifuhuo1.png","lijifuhuo2.png","lijigoumai1.png","lijigoumai2.png","lijilingqu1.png","lijilingqu2.png","linqu2.png","num1.png","quxiao1.png","quxiao2.png","shuijin.png","yuandanlibao.png",};
	
}
