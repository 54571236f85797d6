/*
 * Static helpers for scene visuals: floating tip banners, combat number popups, flying coin and
 * activity pickups, stock buttons, nine-patch frames, shared fonts and particle lookup. Most popup
 * helpers build a FreeActor or FreeGroup and attach a sequence that ends in
 * CustomActions.FreeActor(). Combat popups go to GameLogic.numberUi, and tips go to the top layer
 * of GameStage. Combo display state lives in the static continuous counter, which the event
 * handler registered by iniContinuous reads and which clearObject or that event's what 1 case
 * resets. Particle helpers funnel into getParticleSystem, which reuses the system registered for
 * an index or builds a new one.
 */
package com.norsatia.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Colors;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.AssetManger.GAssetsManager;
import com.selrelio.Particle.GParticleSystem;
import com.selrelio.Particle.GameParticle;
import com.selrelio.tools.Tools;
import com.norsatia.core.action.CHBezierToAction;
import com.norsatia.core.action.CustomActions;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.core.exSprite.GTextActor;
import com.norsatia.core.util.GTools;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.core.util.NinePatchActor;
import com.norsatia.gameLogic.act.event.DefaultData;
import com.norsatia.gameLogic.act.event.GEvent;
import com.norsatia.gameLogic.act.event.GEvents;
import com.norsatia.gameLogic.button.FreeActor;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.constant.A;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.data.SelectInfo;
import com.norsatia.gameLogic.group.FreeGroup;
import com.norsatia.gameLogic.group.PopUp;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.Util;

public class GameAssist {
    /**
     * Cached font, loaded on the first getBitmapFont1 call and reused after that.
     */
    private static BitmapFont bitmapFont;
    /**
     * Loaded from the same font path as bitmapFont, but cached in its own field through a separate
     * load call.
     */
    private static BitmapFont bitmapFontSkill;
    /**
     * Current combo count, shared by every caller. The handler in iniContinuous only reads it and
     * shows it from 3 upward; clearObject and event 3 with what 1 set it back to 0.
     */
    public static int continuous=0;
    /**
     * Builds a frame of the requested size from IMG_NINE_FRAME, passing 60 for each of the four
     * border sizes; creatNinePatchSmal below does the same with IMG_NINE_INNER and 30.
     */
    public static NinePatchActor creatNinePatch(float width, float height) {
        TextureRegion ninePatchRegion = new TextureRegion(Tools.getImage(PAK_ASSETS.IMG_NINE_FRAME));

        NinePatch patch = NinePatchActor.creatNinePatch(ninePatchRegion, 60, 60, 60, 60);

        return new NinePatchActor(patch, 0, 0, width, height);
    }
    public static NinePatchActor creatNinePatchSmal(float width, float height) {
        TextureRegion ninePatchRegion = new TextureRegion(Tools.getImage(PAK_ASSETS.IMG_NINE_INNER));

        NinePatch patch = NinePatchActor.creatNinePatch(ninePatchRegion, 30, 30, 30, 30);

        return new NinePatchActor(patch, 0, 0, width, height);
    }
    public static BitmapFont getBitmapFont1() {
        if (bitmapFont == null) {
            bitmapFont = GAssetsManager.getBitmapFont("font/font1.fnt");
        }
        return bitmapFont;
    }

    /**
     * Does nothing unless PopUp.isActivity() is true. Otherwise it draws a weighted activity
     * index, records it through GameLogic.addActivity before any visuals are built, and spawns a
     * glowing pickup that follows two Bezier legs from a jittered start point. dir flips the
     * horizontal direction of travel.
     */
    public static void addActivitys(float x,float y,int dir){
        if (PopUp.isActivity()){
            int activity=getActivtiy();
            // getActivtiy returns -1 when every weight is zero, and indexes above 3 are also
            // skipped, so nothing is recorded or shown in those cases.
            if (activity>=0&&activity<=3) {
                GameLogic.addActivity(activity);
                // The image id is an offset from IMG_ACTIVITY001, so activity 2 uses the id two
                // past it; the four images must have consecutive ids.
                int imageIndex=PAK_ASSETS.IMG_ACTIVITY001+activity;
                // Integer jitter from -30 to 40 on each axis, so the start point sits slightly off
                // centre from x, y.
                x += MathUtils.random(-30, 40);
                y += MathUtils.random(-30, 40);
                FreeGroup freeGroup = FreeGroup.group();
                FreeActor actor = FreeActor.createTextureActor(Tools.getImage(imageIndex));
                GameParticle shine = GameAssist.getParticel(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_LIGHT, 1, 2);
                shine.scaleEffect(0.3f, 0.3f);
                // The shine is added before the image, so it is drawn behind it, at 20, 22 inside
                // the group.
                shine.setPosition(20,22);
                freeGroup.addActor(shine);
                freeGroup.addActor(actor);
                freeGroup.setPosition(x,y);
                // With x 200, y 300 and dir 1, the points are (145,180), (100,300), (90,220) and
                // (65,300). With dir -1 the x offsets are added instead, mirroring the path.
                Vector2 v1 = new Vector2(x - dir * 55, y - 120);
                Vector2 v2 = new Vector2(x - dir * 100, y);
                Vector2 v3 = new Vector2(x - dir * 110, y - 80);
                Vector2 v4 = new Vector2(x - dir * 135, y);
                // A libGDX Bezier with two points is a straight line, so each leg runs linearly
                // between its pair of points.
                Bezier<Vector2> bezierParam = new Bezier<Vector2>(v1, v2);
                Bezier<Vector2> bezierParamB = new Bezier<Vector2>(v3, v4);
                // One random duration from 0.5 to 0.8 s drives the first leg, and the second leg
                // takes half of it; for example, 0.6 s and then 0.3 s.
                float time = MathUtils.random(0.5f, 0.8f);
                freeGroup.addAction(Actions.sequence(
                        CHBezierToAction.action(bezierParam, time, Interpolation.linear),
                        CHBezierToAction.action(bezierParamB, time / 2, Interpolation.linear), CustomActions.FreeActor()));
                GameLogic.numberUi.addActor(freeGroup);
            }
        }
    }
    // Picks an activity index weighted by the chapter's probabilities, or -1 if all weights are zero.
    private static int getActivtiy(){
        // The weight table comes from the chapter derived from the current rank, so the odds
        // change per chapter, not per rank.
        int chapter= SelectInfo.rankToChapter(GameLogic.getRank());
        int[] robability=A.getActivity(chapter);
        int sum=0;
        for (int i=0;i<robability.length;i++){
            sum+=robability[i];
        }
        int activity=-1;
        if (sum!=0) {
            // With weights {2,0,3} the sum is 5. A draw of 1 or 2 stops at index 0, and 3 to 5
            // stops at index 2. A zero weight never raises the running sum past the draw, so its
            // index is never picked.
            int random = MathUtils.random(1, sum);
            sum = 0;
            for (int i = 0; i < robability.length; i++) {
                sum += robability[i];
                if (sum >= random) {
                    activity=i;
                    break;
                }
            }
        }
        return activity;
    }
    public static BitmapFont getBitmapFontSkill() {
        if (bitmapFontSkill == null) {
            bitmapFontSkill = GAssetsManager.getBitmapFont("font/font1.fnt");
        }
        return bitmapFontSkill;
    }

    public static void tip(TextureRegion region) {
        // Default spot for tips, used as the centre point.
        tip(region, 424, 160);
    }

    public static void tip(TextureRegion region, float x, float y) {
        FreeActor actor = FreeActor.createTextureActor(region);
        // x, y is the centre of the image, not its corner.
        actor.setPosition(x, y, Align.center);
        actor.addAction(upaAction());

        GameStage.addToLayer(GameLayer.top, actor);
    }
    /**
     * Shows the IMG_TIP03 banner with a number that counts from star to end while the banner
     * floats and fades.
     */
    public static void tip(int star,int end, float x, float y) {
        FreeGroup freeGroup=FreeGroup.group();
        FreeActor actor = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_TIP03));
        freeGroup.addActor(actor);
        freeGroup.setSize(actor.getWidth(),actor.getHeight());
        freeGroup.setPosition(x,y,Align.center);
        // The sprite starts at star, so the first frame shows the starting value before
        // changeNumAction runs.
        GNumSprite numSprite=GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_TIP05),star,-4,(byte) 0);
        numSprite.setWidth(60);
        // Position inside the banner group; the group is sized to the banner image, so the offset
        // is measured from the banner's corner.
        numSprite.setPosition(147,11);
        // This action runs on the number sprite while upaAction runs on its group, so the count
        // from star to end over 0.5 s happens during the 0.5 s move.
        numSprite.addAction(Util.changeNumAction(numSprite,star,end,0.5f));
        freeGroup.addActor(numSprite);
        freeGroup.addAction(upaAction());
        GameStage.addToLayer(GameLayer.top, freeGroup);
    }
    public static void tip(String str) {
        tip(str, 424, 160);
    }

    /**
     * Text variant: the string is centred on the IMG_TIP07 banner, and the whole group floats and
     * fades like the other tips.
     */
    public static void tip(String str, float x, float y) {
        FreeGroup freeGroup=FreeGroup.group();
        FreeActor actor = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_TIP07));
        freeGroup.addActor(actor);
        freeGroup.setSize(actor.getWidth(),actor.getHeight());
        freeGroup.setPosition(x, y, Align.center);

        GTextActor gTextActor =new GTextActor(getBitmapFont1());
        // The text box is as wide as the banner and half its height, raised 15 from the banner's
        // bottom edge.
        gTextActor.setSize(actor.getWidth(),actor.getHeight()/2);
        gTextActor.setAlignment(Align.center);
        gTextActor.setY(15);
        gTextActor.setText(str);
        freeGroup.addActor(gTextActor);

        freeGroup.addAction(upaAction());

        GameStage.addToLayer(GameLayer.top, freeGroup);
    }
    /**
     * Each button factory gives its button a name (here "close") and adds a ClickListener that
     * only makes the MS call shown; any other click behaviour needs another listener.
     */
    public static TextureButton getAllClose(){
        TextureButton close=new TextureButton(Tools.getImage(PAK_ASSETS.IMG_CLOSE), true, 1.1f);
        close.setName("close");
        close.addListener(new ClickListener(){

            @Override
            public void clicked(InputEvent event, float x, float y) {
                MS.playBlack();
            }

        });
        return close;
    }
    public static TextureButton getCloseButton(){
        TextureButton close=new TextureButton(Tools.getImage(PAK_ASSETS.IMG_CHA), true, 1.1f);
        close.setName("close");
        close.addListener(new ClickListener(){

            @Override
            public void clicked(InputEvent event, float x, float y) {
                MS.playBlack();
            }

        });
        return close;
    }
    public static TextureButton getSureButton(){
        TextureButton sure=new TextureButton(Tools.getImage(PAK_ASSETS.IMG_GOU), true, 1.1f);
        sure.setName("sure");
        sure.addListener(new ClickListener(){

            @Override
            public void clicked(InputEvent event, float x, float y) {
                MS.playBlack();
            }

        });
        return sure;
    }

    public static TouchButton getBuyButton() {
        TouchButton button = new TouchButton(region(PAK_ASSETS.IMG_GOUMAI1), region(PAK_ASSETS.IMG_GOUMAI2));
        button.setName("buy");
        // The buy buttons get the standard button particle and also the finger particle.
        addButtonParticle(button);
        // Particle 44 sits at the button centre on top of particle 37.
        addParticle(PAK_ASSETS.DATAPARTICAL_UI_TEACH_FINGER, button, button.getWidth() / 2, button.getHeight() / 2, 1, 10);
        button.addListener(new ClickListener(){

            @Override
            public void clicked(InputEvent event, float x, float y) {
                MS.playBuyButton();
            }

        });
        return button;
    }
    public static TouchButton getImmediatelyBuyButton() {
        TouchButton button = new TouchButton(region(PAK_ASSETS.IMG_LIJIGOUMAI1), region(PAK_ASSETS.IMG_LIJIGOUMAI2));
        button.setName("immediately buy");
        addButtonParticle(button);
        addParticle(PAK_ASSETS.DATAPARTICAL_UI_TEACH_FINGER, button, button.getWidth() / 2, button.getHeight() / 2, 1, 10);
        button.addListener(new ClickListener(){

            @Override
            public void clicked(InputEvent event, float x, float y) {
                MS.playBuyButton();
            }

        });
        return button;
    }
    public static TouchButton getReceiveButton() {
        // The pressed state uses IMG_LINQU2, while the normal state uses IMG_LIJILINGQU1.
        TouchButton button = new TouchButton(region(PAK_ASSETS.IMG_LIJILINGQU1), region(PAK_ASSETS.IMG_LINQU2));
        button.setName("receive");
        addButtonParticle(button);
        button.addListener(new ClickListener(){

            @Override
            public void clicked(InputEvent event, float x, float y) {
                MS.playButton();
            }

        });
        return button;
    }

    public static TouchButton getMi1Button() {
        // IMG_MI1 is passed for both images of the button.
        TouchButton button = new TouchButton(region(PAK_ASSETS.IMG_MI1), region(PAK_ASSETS.IMG_MI1));
        button.setName("IMG_MI1");
        addButtonParticle(button);
        button.addListener(new ClickListener(){

            @Override
            public void clicked(InputEvent event, float x, float y) {
                MS.playButton();

            }

        });
        return button;
    }

    public static TouchButton getCancel() {
        TouchButton button = new TouchButton(region(PAK_ASSETS.IMG_QUXIAO1), region(PAK_ASSETS.IMG_QUXIAO2));
        button.setName("cancel");
        addButtonParticle(button);
        button.addListener(new ClickListener(){

            @Override
            public void clicked(InputEvent event, float x, float y) {
                MS.playButton();
            }
        });
        return button;
    }

    /**
     * The button's size is read at call time, so the particle is centred only if the button
     * already has its final size; resizing it later does not move the particle.
     */
    public static void addButtonParticle(Group button) {
        addParticle(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN9, button, button.getWidth() / 2, button.getHeight() / 2, 1, 10);
    }

    /**
     * Same as above, with a caller-chosen particle index. Capacity 1 and maximum 10 apply only if
     * the system is created by this call.
     */
    public static void addButtonParticle(int particleIndex, Group button) {
        addParticle(particleIndex, button, button.getWidth() / 2, button.getHeight() / 2, 1, 10);
    }

    public static void addBuySuccess(Group stage) {
    }

    public static TextureRegion region(int resId) {
        return Tools.getImage(resId);
    }

    /**
     * Shared tip animation: a -80 shift on y over 0.5 s, then a fade to alpha 0 over 0.4 s, then
     * FreeActor. The steps run one after another, so the whole tip lasts 0.9 s.
     */
    private static Action upaAction() {
        Action moveBy = Actions.moveBy(0, -80, 0.5f, Interpolation.linear);
        Action alpha = Actions.alpha(0, 0.4f);

        return Actions.sequence(moveBy, alpha, CustomActions.FreeActor());
    }
    public static Action shakeAction(){
        // rotateTo sets an absolute angle of 22 with damp3 easing over 0.4 s, while goBy shifts y
        // by -12 over the same time.
        Action rotate = CustomActions.rotateTo(22, 0.4f, CustomActions.damp3);
        Action up = CustomActions.goBy(0, -12, 0.4f, CustomActions.damp3);
        // The action loops forever. Each cycle waits 2.5 s, then rotates and shifts at the same
        // time.
        return Actions.repeat(RepeatAction.FOREVER,Actions.delay(2.5f,Actions.parallel(rotate,up)));
    }
    /**
     * Like shakeAction, but with only the rotation and a 2.0 s wait before each cycle.
     */
    public static Action shakeAction2(){
        Action rotate = CustomActions.rotateTo(22, 0.4f, CustomActions.damp3);
        return Actions.repeat(RepeatAction.FOREVER,Actions.delay(2.0f,rotate));
    }

    public static void iniContinuous(){
        // act re-applies X every frame from Tools.setOffX plus 723. This keeps the counter pinned
        // as that offset changes, and it also cancels any horizontal move set elsewhere.
        Group continuousGroup=new Group(){
            @Override
            public void act(float delta) {
                super.act(delta);
                setX(Tools.setOffX+723);
            }
        };
        TextureActor text=new TextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU008));
        text.setPosition(44,30);
        continuousGroup.addActor(text);
        // The sprite is created with a starting value and is rewritten by setNum before the group
        // is ever shown.
        GNumSprite numSprite=GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU010),47,-3,(byte) 6);
        numSprite.setPosition(33,29);
        continuousGroup.addActor(numSprite);
        continuousGroup.setY(105);
        continuousGroup.setSize(120,70);
        // Set after setSize, so the centre is computed from 120 by 70 and the pop scale grows
        // around the middle.
        continuousGroup.setOrigin(Align.center);
        // Hidden until the handler sees a count of at least 3.
        continuousGroup.setVisible(false);
        GameLogic.numberUi.addActor(continuousGroup);
        // Event 3 drives the counter: what 0 refreshes the display, and what 1 resets it.
        GEvent gameEvent = GEvent.event(3);
        gameEvent.setExecute(new GEvent.Execute<DefaultData>() {

            @Override
            public void execute(DefaultData eventData) {
                switch (eventData.what){
                    case 0:
                        // show the combo counter once it reaches 3
                        if (continuous>=3){
                            continuousGroup.setVisible(true);
                            numSprite.setNum(continuous);
                            // Clearing first restarts the pop on each refresh; without it, quick
                            // repeated refreshes would stack competing scale actions.
                            continuousGroup.clearActions();
                            continuousGroup.addAction(Actions.sequence(Actions.scaleTo(1.4f,1.4f,0.2f),Actions.scaleTo(1,1,0.1f)));
                        }
                        break;
                    case 1:
                        // Resets the shared count as well as hiding the group, so the next combo
                        // starts from 0.
                        continuous=0;
                        continuousGroup.setVisible(false);
                        break;
                }
            }
        });
        GEvents.addEvent(gameEvent);
    }
    /**
     * Pairs the crit label with the damage number and pops it: scale 1.4 over 0.3 s, back to 1
     * over 0.3 s, then a -40 shift on y over 0.3 s, then FreeActor.
     */
    public static void addCritNumber(int hp,float x,float y){
        FreeActor critTexture=FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU009));
        GNumSprite critNumber=GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU011),hp,0,(byte) 0);
        FreeGroup critGroup=buildNumber(critTexture,critNumber);
        // Must come after buildNumber has set the group's size, or the centre would be computed
        // from a zero size.
        critGroup.setOrigin(Align.center);
        critGroup.addAction(Actions.sequence(Actions.scaleTo(1.4f,1.4f,0.3f),Actions.scaleTo(1,1,0.3f),
                Actions.moveBy(0,-40,0.3f),CustomActions.FreeActor()));
        critGroup.setPosition(x,y);
        GameLogic.numberUi.addActor(critGroup);
    }

    public static void clearObject() {
        continuous=0;
    }

    /**
     * Places the number to the right of the label and sizes the group to fit both. For example, a
     * 40x30 label and an 80x50 number put the number at x 40, raise the label to y 20 so their
     * tops line up, and make the group 120x50. When the label is taller, both bottoms stay at 0.
     */
    private static FreeGroup buildNumber(TextureActor textureActor,GNumSprite numSprite){
        float textureHeight=textureActor.getHeight();
        float textureWidth=textureActor.getWidth();
        numSprite.setPosition(textureWidth,0);
        textureWidth+=numSprite.getWidth();
        float numberHeight=numSprite.getHeight();
        if (textureHeight<numberHeight){
            textureActor.setY(numberHeight-textureHeight);
            textureHeight=numberHeight;
        }
        FreeGroup freeGroup=FreeGroup.group();
        freeGroup.setSize(textureWidth,textureHeight);
        freeGroup.addActor(textureActor);
        freeGroup.addActor(numSprite);
        return  freeGroup;
    }
    public static void addExpNumber(int exp,float x,float y){
        FreeActor expTexture=FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_NUMBER_EXP01));
        // The value is prefixed with "+", and "+" is also passed as the extra glyph the sprite is
        // built with.
        GNumSprite expNumber=GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_NUMBER_EXP),"+"+exp,"+",0,(byte) 0);
        FreeGroup expGroup=buildNumber(expTexture,expNumber);
        // Subtracting half the group width centres the popup horizontally on x; y is still the
        // bottom edge.
        expGroup.setPosition(x-expGroup.getWidth()/2,y);
        // The popup holds for 0.4 s, shifts -50 on y over 0.3 s, and is then freed.
        expGroup.addAction(Actions.sequence(Actions.delay(0.4f),Actions.moveBy(0,-50,0.3f),CustomActions.FreeActor()));
        GameLogic.numberUi.addActor(expGroup);
    }
    public static void addHitNumber(int hp,float x,float y,boolean isEnemy){
        // Enemy hits use IMG_NUMBER_SHANGHAI01 and others use IMG_NUMBER_SHANGHAI. Unlike
        // addExpNumber, x, y is the sprite's corner, not its centre.
        GNumSprite hitNumber=GNumSprite.getNumSprite(Tools.getImage(isEnemy? PAK_ASSETS.IMG_NUMBER_SHANGHAI01 : PAK_ASSETS.IMG_NUMBER_SHANGHAI),String.valueOf(hp),"-",0,(byte) 4);
        hitNumber.setPosition(x,y);
        hitNumber.addAction(Actions.sequence(Actions.delay(0.4f),Actions.moveBy(0,-50,0.3f),CustomActions.FreeActor()));
        GameLogic.numberUi.addActor(hitNumber);
    }
    /**
     * Spawns num coins; zero or a negative count adds none. Each coin gets its own jitter of -30
     * to 30 and its own random duration, and follows the same two-leg path as addActivitys, with
     * dir setting the horizontal direction.
     */
    public static void addGold(int num,float x,float y,int dir) {
        for (int i = 0; i < num; i++) {
            float ax = x + MathUtils.random(-30, 30);
            float ay = y + MathUtils.random(-30, 30);
            FreeActor actor = FreeActor.createTextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHANDOU066));
            actor.setPosition(ax,ay);
            Vector2 v1 = new Vector2(ax - dir * 55, ay - 120);
            Vector2 v2 = new Vector2(ax - dir * 100, ay);
            Vector2 v3 = new Vector2(ax - dir * 110, ay - 80);
            Vector2 v4 = new Vector2(ax - dir * 135, ay);
            Bezier<Vector2> bezierParam = new Bezier<Vector2>(v1, v2);
            Bezier<Vector2> bezierParamB = new Bezier<Vector2>(v3, v4);
            float time = MathUtils.random(0.5f, 0.8f);
            actor.addAction(Actions.sequence(CHBezierToAction.action(bezierParam, time, Interpolation.linear),
                    CHBezierToAction.action(bezierParamB, time / 2, Interpolation.linear), CustomActions.FreeActor()));
            GameLogic.numberUi.addActor(actor);
        }
    }
    /**
     * Returns the action without attaching it. The three points form a quadratic curve with
     * absolute coordinates; for x 0 and y 400 they are (60,180), (120,180) and (180,400). The -360
     * rotation shares the 0.5 s, so the box makes one full turn while it travels.
     */
    public static Action getBoxAction(float x,float y){
        Vector2 v2 = new Vector2(60+x, y - 220);
        Vector2 v3 = new Vector2(120+x, y - 220);
        Vector2 v4 = new Vector2(180+x, y);
        Bezier<Vector2> bezierParam = new Bezier<Vector2>(v2, v3, v4);
        return Actions.parallel(CHBezierToAction.action(bezierParam, 0.5f, Interpolation.linear),
                Actions.rotateBy(-360,0.5f));
    }


    /**
     * Unlike the other overloads, this one only looks up an existing system and never creates one.
     * If none is registered for the index, the call below logs an error and returns null.
     */
    public static GameParticle addParticle(int particleIndex, Group group, float x, float y, boolean loop) {
        return addParticle(GParticleSystem.getGParticleSystem(particleIndex), group, x, y, loop);
    }

    public static GameParticle addParticle(int particleIndex, Group group, float x, float y) {
        return getParticleSystem(particleIndex, 1, 1).create(group, x, y);
    }

    public static GameParticle addParticle(int particleIndex, Group group, float x, float y, int initialCapacity, int max) {
        return getParticleSystem(particleIndex, initialCapacity, max).create(group, x, y);
    }

    public static GameParticle getParticel(int particleIndex, float x, float y, int initialCapacity, int max) {
        return getParticleSystem(particleIndex, initialCapacity, max).create(x, y);
    }

    public static GameParticle getParticel(int particleIndex, float x, float y) {
        return getParticleSystem(particleIndex, 1, 1).create(x, y);
    }

    public static GameParticle getParticel(int particleIndex, int initialCapacity, int max) {
        return getParticleSystem(particleIndex, initialCapacity, max).create();
    }

    public static GParticleSystem getParticleSystem(int particleIndex) {
        return getParticleSystem(particleIndex, 1, 1);
    }

    /**
     * initialCapacity and max only take effect when no system is registered yet; later calls
     * return the existing system whatever sizes they pass.
     */
    public static GParticleSystem getParticleSystem(int particleIndex, int initialCapacity, int max) {
        GParticleSystem gParticleSystem = GParticleSystem.getGParticleSystem(particleIndex);
        if (gParticleSystem == null) {
            gParticleSystem = new GParticleSystem(particleIndex, initialCapacity, max);
        }
        return gParticleSystem;
    }

    public static GameParticle addParticle(GParticleSystem gs, Group group, float x, float y, boolean loop) {
        GameParticle particle;
        if (gs != null) {
            // The loop flag is set on the system object itself, before the particle is created
            // from it.
            gs.setLoop(loop);
            // A null group creates a particle at x, y without a parent.
            if (group == null) {
                particle = gs.create(x, y);
            } else {
                particle = gs.create(group, x, y);
            }
        } else {
            Gdx.app.error("GDX", "GameLogic.addParticle() gs==null");
            particle = null;
        }
        return particle;
    }

    /**
     * Registers named colours in libGDX's Colors table under short keys such as "SN", so text
     * markup can refer to them by name.
     */
    public static void initColos(){
        Colors.put("SN",GTools.getColor(-33597441));
        Colors.put("CD",GTools.getColor(-357892097));
        Colors.put("GD",GTools.getColor(-1));
        Colors.put("NL",GTools.getColor(-637577217));
        Colors.put("JC",GTools.getColor(1761213439));
    }
    // Converts an RGBA8888 int to a Color.
    public static Color getColor(int color){
        // The mask and the unsigned shift take each byte as 0 to 255; a signed shift would make
        // the top byte negative when its high bit is set. For example, 0xFF0000FF gives r 1, g 0,
        // b 0 and a 1.
        float r=((color&0xFF000000)>>>24)/255.0f;
        float g=((color&0x00FF0000)>>>16)/255.0f;
        float b=((color&0x0000FF00)>>>8)/255.0f;
        float a=(color&0x000000FF)/255.0f;
       return new Color(r,g,b,a);
    }
}
