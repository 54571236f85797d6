/*
 * Builds and drives a single shared skill-upgrade screen for one of five roles. The upper left
 * holds a sliding role picker with arrow buttons, six stat readouts sit below it, and four skill
 * rows on the right each have an upgrade button. initUI stores the role index and binds a
 * SkillPresenter, and create lays out the panel and ends with transform, which hands the role to
 * the presenter. The Contract.ISkillView callbacks onShowView and onShowSkill fill the readouts
 * and rows, and onShowView in turn asks the presenter for skill slots 1 to 4. Picking another role
 * in the slider, or pressing a row's button, goes back through the presenter.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.selrelio.tools.Tools;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.core.exSprite.GTextActor;
import com.norsatia.core.spine.SpineActor;
import com.norsatia.core.util.NinePatchActor;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.constant.A;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.data.AlienData;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.SkillData;
import com.norsatia.gameLogic.group.RuleGroup;
import com.norsatia.gameLogic.listener.ClickCallListener;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.gameLogic.ui.components.SlideGrop;
import com.norsatia.gameLogic.ui.mvp.Contract;
import com.norsatia.gameLogic.ui.mvp.SkillPresenter;
import com.norsatia.gameLogic.ui.mvp.UIGroup;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.Util;

public class SkillUpUI extends UIGroup implements Contract.ISkillView {
    /**
     * Single shared instance handed out by getSkillUpUI; closing only detaches it, so a later
     * create rebuilds the same object.
     */
    private static SkillUpUI skillUpUI;
    private SkillPresenter presenter = new SkillPresenter();
    /**
     * Skill rows keyed by slot number 1 to 4, as filled by right(); onShowSkill looks its row up
     * here.
     */
    private ObjectMap<Integer, SkillItem> skillItems = new ObjectMap<>(4);

    /**
     * Index 0 to 4 of the selected role; it is also the slider index and the key for the name
     * image, and it is passed to the presenter.
     */
    private int roleId;
    private Group panel;
    private SlideGrop<RoleBoy> slideGrop;
    private TextureButton leftButton;
    private TextureButton rightButton;
    private TextureActor roleName;

    private GNumSprite lvNum;
    private GNumSprite expNum;
    private GNumSprite attackNum;
    private GNumSprite hpNum;
    private GNumSprite defenceNum;
    private GNumSprite critNum;
    RuleGroup group;

    private SkillUpUI() {

    }

    /**
     * Uses the current alien id from GameData as the role index.
     */
    public void initUI() {
        initUI(GameData.getCurrentAlienId());
    }

    /**
     * Must run before create, because leftTop reads roleId for the slider selection and the name
     * image.
     */
    public void initUI(int roleId) {
        this.roleId = roleId;
        addPresenters(presenter);
        presenter.init(this);
    }

    @Override
    public void create() {
        // clear() drops the actors of an earlier build, so calling create again on the singleton
        // doesn't stack a second panel; right() likewise empties skillItems.
        clear();
        // Paired with Util.pageRemove in the close handler below.
        Util.pageAdd();
        setSize(848, 480);
        Image image = new Image(Tools.getImage(PAK_ASSETS.IMG_BG));
        addActor(image);

        panel = new Group();
        panel.setSize(770, 400);
        panel.setPosition(40, 60);
        addActor(panel);

        NinePatchActor ninePatchActor = GameAssist.creatNinePatch(770, 400);
        panel.addActor(ninePatchActor);

        // All three builders must finish before transform at the end, since the view callbacks
        // write into the number sprites and skill rows they create.
        leftTop();
        leftBottom();
        right();

        TextureButton close = GameAssist.getAllClose();
        close.setPosition(720, 15);
        panel.addActor(close);
        close.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // pageRemove balances the pageAdd in create; remove() detaches the screen from its
                // parent, while the singleton and its presenter stay alive.
                Util.pageRemove();
                SkillUpUI.this.close();
                SkillUpUI.this.remove();
            }
        });

        transform(roleId);
    }

    /**
     * Stores the role and asks the presenter to load it; called both at the end of create and from
     * the slider callback.
     */
    public void transform(int roleId) {
        this.roleId = roleId;
        presenter.transform(this.roleId);
    }

    // 右边四个技能描述
    private void right() {
        skillItems.clear();
        // Rows for slots 1 to 4 sit 76 px apart starting at y=58, so slot 1 is at 58 and slot 4 at
        // 286 in panel coordinates.
        for (int i = 1; i < 5; i++) {
            SkillItem item = new SkillItem();
            item.setName("skill" + i);
            item.setPosition(368, (i - 1) * 76 + 58);
            item.init(i);
            skillItems.put(i, item);
            panel.addActor(item);
        }
    }

    // 显示人物所有技能信息
    private void showAllSkillInfo() {
        // One presenter request per slot, matching the four keys in skillItems.
        for (int i = 1; i < 5; i++) {
            presenter.show(roleId, i);
        }
    }

    // 获取五个战士形象
    private void leftTop() {
        // RoleBoy ids run 0 to 4, which is why roleId can be passed straight to setSelectedIndex.
        Array<RoleBoy> roleBoys = new Array<>(5);
        for (int i = 0; i < 5; i++) {
            RoleBoy relo = new RoleBoy(i);
            roleBoys.add(relo);
        }
        slideGrop = new SlideGrop<>();
        slideGrop.initUI();
        slideGrop.setSpacing(60);
        slideGrop.setSize(230, 230);
        slideGrop.setPosition(80, 20);
        slideGrop.add(roleBoys);
        slideGrop.setSelectedIndex(roleId);
        slideGrop.setCallListener(new ClickCallListener<RoleBoy>() {
            @Override
            public void clicked(RoleBoy obj) {
                Gdx.app.error("GDX", "SkillUpUI.leftTop().new ClickCallListener() {...}.clicked()" + obj.getId());
                // The id of the chosen entry becomes the screen's role; transform then reloads
                // stats and skills for it.
                SkillUpUI.this.roleId = obj.id;
                SkillUpUI.this.transform(SkillUpUI.this.roleId);
            }
        });

        roleName = new TextureActor(Tools.getImage(A.getAlienNameResId(roleId)));
        roleName.setPosition(185, 220, Align.center);

        leftButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU021), true, 1.1f);
        leftButton.setPosition(35, 186);

        rightButton = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_ZHU022), true, 1.1f);
        rightButton.setPosition(301, 186);


        panel.addActor(slideGrop);
        panel.addActor(leftButton);
        panel.addActor(rightButton);
        panel.addActor(roleName);

        leftButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // ClickListener's tap count grows on quick repeated clicks, so only the first tap
                // of a burst moves the slider and plays the sound.
                if (getTapCount() <= 1) {
                    MS.playButton();
                    slideGrop.goRight();
                }
            }
        });

        rightButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() <= 1) {
                    MS.playButton();
                    slideGrop.goLeft();
                }
            }
        });
    }

    // 获取左下角六个状态总和
    private void leftBottom() {
        TextureActor leftBottonBg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINENG001));
        leftBottonBg.setName("leftBottonBg");
        leftBottonBg.setPosition(23, 243);
        panel.addActor(leftBottonBg);

        // These starting values are overwritten in onShowView once the role's AlienData arrives.
        lvNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_JINENG002), 36, "/%", -4, (byte) 0);
        lvNum.setPosition(125, 257);
        lvNum.setName("lvNum");

        expNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_JINENG002), "30/120", "/%", -4, (byte) 0);
        expNum.setPosition(270, 257);
        expNum.setName("expNum");

        attackNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_JINENG002), 3699, "/%", -2, (byte) 0);
        attackNum.setPosition(125, 295);
        attackNum.setName("attackNum");

        hpNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_JINENG002), 360, "/%", -2, (byte) 0);
        hpNum.setPosition(270, 295);
        hpNum.setName("hpNum");

        defenceNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_JINENG002), 36, "/%", -2, (byte) 0);
        defenceNum.setPosition(125, 333);
        defenceNum.setName("defenceNum");

        critNum = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_JINENG002), "10%", "/%", -2, (byte) 0);
        critNum.setPosition(270, 333);
        critNum.setName("critNum");

        panel.addActor(lvNum);
        panel.addActor(expNum);
        panel.addActor(attackNum);
        panel.addActor(hpNum);
        panel.addActor(defenceNum);
        panel.addActor(critNum);
    }

    @Override
    public void onShowView(AlienData alienData) {
        // Swaps the name image for the current role, then re-applies the centered position at
        // (185, 220).
        roleName.setRegion(Tools.getImage(A.getAlienNameResId(roleId)));
        roleName.setPosition(185, 220, Align.center);

        Gdx.app.error("GDX", "SkillUpUI.onShowView()" + roleId);
        lvNum.setNum(alienData.getLevel());
        // Exp and its next threshold share one sprite, e.g. exp 30 and next 120 give "30/120";
        // crit gets a percent sign, so 10 shows as "10%".
        expNum.setNum(alienData.getExp() + "/" + alienData.getNextExp());
        attackNum.setNum(alienData.getAttack());
        hpNum.setNum(alienData.getHp());
        defenceNum.setNum(alienData.getDefence());
        critNum.setNum(alienData.getCrit() + "%");

        // Skill rows refresh only after the stats, with one presenter request per slot.
        showAllSkillInfo();
    }

    @Override
    public void onShowSkill(int skillId, SkillData skillData, int roleLevel) {
        // 技能图标，名字，信息（攻击，提升范围等）,描述，CD时间，升级钱
        SkillItem item = skillItems.get(skillId);
        // skillId must be one of the keys 1 to 4 put by right(), or no row is found; setIcon also
        // stores roleId and skillId in the row, which its upgrade button later sends to
        // presenter.up.
        item.setIcon(roleId, skillId);
        item.setNL(skillData.getName(), skillData.getLevel());
        item.setCD(skillData.getCd());
        item.setAD(skillData.getBaseAttack(), skillData.getDamage(), skillData.getNextDamage());
        item.setInfo(skillData.getInfo());
        item.setGD(skillData.getNextLevelGold());
        // The upgrade hint shows while the skill level is below roleLevel: skill level 3 with role
        // level 5 shows it, skill level 5 with role level 5 hides it.
        item.tip(skillData.getLevel() < roleLevel);
    }

    @Override
    public void upSuccess() {
        // 成功特效等一些显示
        float x = slideGrop.getX(Align.center) + 50;
        // slideGrop is a child of panel, so its center is in panel coordinates: at position (80,
        // 20) with size 230 the particle lands at x = 80+115+50 = 245, y = 20+115 = 135.
        float y = slideGrop.getY(Align.center);
        GameAssist.addParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_UPLV, panel, x, y);
    }

    @Override
    protected void refresh() {

    }

    @Override
    public void visible(boolean isVisible) {
        setVisible(isVisible);
    }

    @Override
    public void show() {
        refresh();
    }

    /**
     * Creates the single instance on first call; the constructor is private, so this is the only
     * way to obtain the screen.
     */
    public static SkillUpUI getSkillUpUI() {
        if (skillUpUI == null) {
            skillUpUI = new SkillUpUI();
        }
        return skillUpUI;
    }

    /**
     * One picker entry: a 230x230 group holding a role's looping spine animation scaled to 0.7.
     */
    public class RoleBoy extends Group {
        int id;

        public RoleBoy(int id) {
            this.id = id;
            setSize(230, 230);

            SpineActor relo = new SpineActor(A.reloAnimationName(id));
            relo.setAnimation(0, "animation", true);
            relo.setScale(0.7f);
            relo.setSize(100, 100);

            // Default anchor is (130, 130); ids 2 and 3 are raised to y=150 and id 4 to y=140,
            // while ids 0 and 1 keep the default.
            relo.setPosition(130, 130);
            if (id == 2) {
                relo.setPosition(130, 150);
            }
            if (id == 3) {
                relo.setPosition(130, 150);
            }
            if (id == 4) {
                relo.setPosition(130, 140);
            }
            addActor(relo);
        }

        public int getId() {
            return id;
        }

        @Override
        public Actor hit(float x, float y, boolean touchable) {
            // Returns this group for any point inside its 230x230 box instead of searching its
            // children, so a touch on empty space around the animation still hits the entry; when
            // touchable is requested and the group isn't enabled it returns null.
            if (touchable && getTouchable() != Touchable.enabled) return null;
            return x >= 0 && x < getWidth() && y >= 0 && y < getHeight() ? this : null;
        }
    }

    /**
     * One 370x70 skill row whose texts use libGDX font markup, where a [NAME] tag switches to a
     * named color and [] (COLOR_EDN) pops it.
     */
    public class SkillItem extends Group {
        private int skillId;
        /**
         * Shadows the screen's roleId; only setIcon sets it, and the upgrade button sends it, so
         * it stays 0 until setIcon has run.
         */
        private int roleId;
        private TextureActor iconActor;
        private GTextActor skillName;

        private GTextActor cdTxt;
        private GTextActor adTxt;
        private GTextActor infoActor;
        private GTextActor goldActor;
        private TextureActor tip;

        private BitmapFont bitmapFont;
        private BitmapFont bitmapFontSkill;

        public void init(int id) {
            skillId = id;
            setSize(370, 70);
            bitmapFont = GameAssist.getBitmapFont1();
            // Color markup must be enabled on the font data, or tags such as [SN] would be drawn
            // as literal text.
            bitmapFont.getData().markupEnabled = true;

            bitmapFontSkill = GameAssist.getBitmapFontSkill();
            bitmapFontSkill.getData().markupEnabled = true;
            TextureActor bg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINENG006));
            addActor(bg);

            // The icon and the texts below are overwritten by the setters that onShowSkill calls.
            iconActor = new TextureActor(Tools.getImage(A.getSkillResId(0, 1)));
            iconActor.setPosition(34, 46, Align.center);
            addActor(iconActor);

            TextureActor gold = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINENG003));
            gold.setPosition(285, 50);
            skillName = new GTextActor(bitmapFontSkill);
            skillName.setText("[SN]银河猛击迪 12级[]");
            skillName.setSize(150, 20);
            skillName.setFontSzie(18);
            skillName.setPosition(68, 6);
            skillName.setName("skillName");

            cdTxt = new GTextActor(bitmapFontSkill);
            cdTxt.setText("[CD]5秒冷却[]");
            cdTxt.setSize(80, 15);
            cdTxt.setFontSzie(13);
            cdTxt.setPosition(186, 8);
            cdTxt.setName("cdTxt");

            adTxt = new GTextActor(bitmapFontSkill);
            adTxt.setText("[JC]基础攻击:120%\n伤害加成:2775[] [NL](下级 +74)[]");
            adTxt.setSize(200, 30);
            adTxt.setFontSzie(15);
            adTxt.setPosition(68, 23);
            adTxt.setName("adTxt");

            infoActor = new GTextActor(bitmapFont);
            infoActor.setText("[WHITE]铁甲熊愤怒的吼击，向前方发出冲击波[]");
            infoActor.setSize(210, 15);
            infoActor.setFontSzie(14);
            infoActor.setPosition(68, 56);
            infoActor.setName("infoActor");

            goldActor = new GTextActor(bitmapFontSkill);
            goldActor.setText("[GD]2550[]");
            goldActor.setSize(60, 15);
            goldActor.setFontSzie(18);
            goldActor.setPosition(307, 55);
            goldActor.setName("goldActor");

            addActor(skillName);
            addActor(cdTxt);
            addActor(adTxt);
            addActor(infoActor);
            addActor(gold);
            addActor(goldActor);

            TouchButton button = new TouchButton(Tools.getImage(PAK_ASSETS.IMG_JINENG004), Tools.getImage(PAK_ASSETS.IMG_JINENG005));
            button.setPosition(254, 10);
            addActor(button);

            tip = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_JINGYAN010));
            tip.setPosition(70, -5);
            // The hint is a child of the button at (70, -5), so it moves with the button.
            button.addActor(tip);

            button.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    MS.playButton();
                    // Sends this row's stored role and slot, not the screen's current roleId.
                    presenter.up(roleId, skillId);
                }
            });
        }


        public void setIcon(int roleId, int skillId) {
            this.roleId = roleId;
            this.skillId = skillId;
            // Slots 1 to 4 map to resource index 0 to 3, so slot 1 of role 2 loads
            // A.getSkillResId(2, 0).
            iconActor.setRegion(Tools.getImage(A.getSkillResId(roleId, skillId - 1)));
        }

        public void setNL(String name, int level) {

            // builder is one field of the outer screen shared by all four rows, so each setter
            // clears it first and reads it out with toString before another setter reuses it.
            builder.delete(0, builder.length());
            // For name X and level 12 this yields "[SN]X 12", then the level suffix, then "[]".
            builder.append("[SN]").append(name).append(SPACE).append(level).append("级")
                    .append(COLOR_EDN);
            skillName.setText(builder.toString());
        }

        public void setCD(int cd) {
            builder.delete(0, builder.length());
            builder.append("[CD]").append(cd).append("秒冷却").append(COLOR_EDN);
            cdTxt.setText(builder.toString());
        }

        public void setAD(int attack, int add, int nl) {
            // For attack 120, add 2775 and nl 74 the text is "[JC]", the base-attack label and
            // "120%", a newline, the damage label and "2775[]", five spaces, then "[NL](", the
            // next-level label, " +74)" and "[]".
            builder.delete(0, builder.length());
            builder.append("[JC]").append("基础攻击:").append(attack).append("%")
                    .append(NEWLINE);

            builder.append("伤害加成:").append(add).append(COLOR_EDN).append(SPACE);
            builder.append("    ");

            builder.append("[NL]").append("(下级 +").append(nl).append(")").append(COLOR_EDN);

            adTxt.setText(builder.toString());
        }

        public void setGD(int gold) {
            // Gold 2550 gives "[GD]2550[]".
            goldActor.setText("[GD]" + gold + COLOR_EDN);
        }

        public void setInfo(String info) {
            // Unlike the other setters, no color tag is added here, so the text is shown as
            // supplied.
            infoActor.setText(info);
        }

        public void tip(boolean visible) {
            tip.setVisible(visible);
        }
    }

    private final String NEWLINE = "\n";
    private final String COLOR_EDN = "[]";
    private final String SPACE = " ";
    /**
     * Shared scratch buffer for the SkillItem setters; the final strings above are instance
     * fields, set before any constructor body runs even though they are declared last.
     */
    StringBuilder builder = new StringBuilder();
}
