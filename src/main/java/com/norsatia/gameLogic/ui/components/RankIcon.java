/*
 * Draws one level tile: a background showing difficulty or a locked state, a level number, up to
 * three earned stars, and a particle marking the current level. initIcon stores the state and
 * rebuilds every child. update applies later changes incrementally without a rebuild. The
 * current-level particle is static and shared by all RankIcons, and adding it to one icon detaches
 * it from the previous one. Touches are filtered by a custom hit area and a drag threshold, and
 * accepted taps go to the single ClickCallListener.
 */
package com.norsatia.gameLogic.ui.components;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.Particle.GameParticle;
import com.selrelio.tools.Tools;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.listener.ClickCallListener;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.pak.PAK_ASSETS;

public class RankIcon extends Group {

  //是否开放， 开放的话，显示可点击状态，不开放的话，处于灰色
  private boolean open;
  //摸个章节是简单还是困难
  private boolean simple;
  //该章节通关的情况
  private int star;
  //该关显示数字
  private int childIndex;
  //底层板，关卡难度的显示
  private TextureActor bgActor;
  //是否是当前
  private boolean current;
  //数字序号
  private GNumSprite numSprite;

  private static GameParticle currentParticle;

  private ClickCallListener<RankIcon> selectListener;

  public void initIcon(boolean simple, boolean open, boolean current, int star, int childIndex) {
    this.open = open;
    this.simple = simple;
    this.current = current;
    this.star = star;
    this.childIndex = childIndex;
    intiIcon();
  }

  /**
   * Rebuilds the whole tile from the stored fields. clear() removes the previous children, so
   * repeated calls do not pile up actors.
   */
  private void intiIcon() {
    clear();
    setSize(110, 110);
    setOrigin(Align.center);
    bgActor = new TextureActor();
    bgActor.setName("bgActor");
    if(open) {
      setBg();
    } else {
      // A locked tile keeps this region. showNum hides its number, and setStars skips its star
      // row.
      bgActor.setRegion(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN013));
    }
    addActor(bgActor);
    // The digit image depends on difficulty, and childIndex is the number drawn.
    numSprite = GNumSprite.getNumSprite(Tools.getImage(simple ? PAK_ASSETS.IMG_CHUANGGUAN016 : PAK_ASSETS.IMG_CHUANGGUAN017), childIndex, 0, (byte) 3);
    numSprite.setWidth(numSprite.getWidth());
    numSprite.setPosition(40, - 13);
    numSprite.setName("numSprite");
    showNum();
    addActor(numSprite);
    // The current marker is set before the stars because setStars skips the star row for the
    // current level.
    setCurrentShow();
    setStars();
    addListener(clickListener);
  }

  private void showNum() {
    numSprite.setVisible(open);
  }

  private void setBg() {
    bgActor.setRegion(Tools.getImage(simple ? PAK_ASSETS.IMG_CHUANGGUAN015 : PAK_ASSETS.IMG_CHUANGGUAN014));
  }

  /**
   * These are the x positions of star slots 1 to 3, indexed by star number minus one, so star
   * counts must stay within 0 to 3.
   */
  private final int[] starPostion = {15, 31, 47};

  /**
   * Locked tiles and the current tile get no star row. Other tiles get three empty slots, and
   * updateStar then overlays the earned stars.
   */
  private void setStars() {
    if (!open || current) return;
    TextureActor starBg;
    for(int i = 1; i <= 3; i++) {
      starBg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN019));
      starBg.setName("starBg" + i);
      starBg.setPosition(starPostion[i - 1], 15);
      addActor(starBg);
    }
    updateStar(1, star);
  }

  /**
   * Adds filled stars numbered least through count over their slots. When count is below least the
   * loop adds nothing, so star 0 draws none. For example, going from 1 to 3 stars calls
   * updateStar(2, 3), which adds starAf2 and starAf3.
   */
  private void updateStar(int least, int count) {
    TextureActor af;
    for(int i = least; i <= count; i++) {
      af = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_CHUANGGUAN012));
      af.setName("starAf" + i);
      af.setPosition(starPostion[i - 1], 15);
      addActor(af);
    }
  }

  public static void clearParticle() {
    // Detaches the shared particle from whichever icon holds it and frees it. Nulling the field
    // makes the next setCurrentShow create a new one.
    if(currentParticle == null) return;
    currentParticle.remove();
    currentParticle.free();
    currentParticle = null;
  }

  private void setCurrentShow() {
    if(currentParticle == null) {
      // The position is fixed when the particle is created, using the height of the icon that
      // creates it. With the 110-unit tile that gives (42, 90), and every later icon reuses that
      // spot.
      currentParticle = GameAssist.getParticleSystem(PAK_ASSETS.DATAPARTICAL_UI_EFFECT_BTN6).create(42, getHeight() - 20);
    }
    // When current is false nothing is removed here, so the particle stays on whichever icon last
    // attached it.
    if(current) {
      addActor(currentParticle);
    }
  }

  /**
   * Applies only the fields that changed. Stars only ever grow: a lower star value is ignored and
   * never removes drawn stars.
   */
  public void update(boolean open, boolean current, int star) {
    if(this.open != open) {
      this.open = open;
      setBg();
      showNum();
    }
    if(this.current != current) {
      this.current = current;
      setCurrentShow();
      setStars();
    }
    if(this.star < star) {
      updateStar(this.star + 1, star);
      this.star = star;
    }
  }

  /**
   * Re-attaches the shared particle if this tile is current, for example after clearParticle or
   * after another icon took the particle.
   */
  public void updateCurrent() {
    setCurrentShow();
  }

  /**
   * Only points with x in [16, width-20) and y in [20, width-20) hit the tile. For the 110×110
   * tile that is x from 16 to 90 and y from 20 to 90. The y bound also uses the width, which
   * equals the height here.
   */
  public Actor hit(float x, float y, boolean touchable) {
    return (!touchable || this.getTouchable() == Touchable.enabled) ?
        ((x >= 16 && x < this.getWidth() - 20 &&
            y >= 20 && y < this.getWidth() - 20) ? this : null) : null;
  }

  /**
   * isDown records an active press, so enter and exit rescale only while the tile is held.
   */
  private boolean isDown;
  private float beforeX;

  private ClickListener clickListener = new ClickListener() {
    @Override
    public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
      super.enter(event, x, y, pointer, fromActor);
      if(isDown) setScale(1.1f);
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      // Returning false on a locked tile means the listener does not take the touch, so the tile
      // is never scaled and never clicked.
      if(!open) return false;

      beforeX = x;
      isDown = true;
      setScale(1.1f);
      return super.touchDown(event, x, y, pointer, button);
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
      super.touchDragged(event, x, y, pointer);
      // A horizontal drag of more than 5 units since touchDown cancels the press, so swiping
      // across tiles is not taken as a tap. For example, pressing at x = 50 and dragging to 56
      // gives d = -6, which cancels.
      float d = beforeX - x;
      if(Math.abs(d) > 5) cancel();
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
      // Scale and isDown are reset even after a cancel, because this override runs regardless of
      // the cancelled state.
      super.touchUp(event, x, y, pointer, button);
      isDown = false;
      setScale(1);
    }

    @Override
    public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
      super.exit(event, x, y, pointer, toActor);
      if(isDown) setScale(1);
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
      // Only the first tap of a quick multi-tap reaches selectListener.
      if(getTapCount() <= 1) {
        if(selectListener != null) {
          selectListener.clicked(RankIcon.this);
        }
      }
    }
  };

  public int getChildIndex() {
    return childIndex;
  }

  /**
   * Lets an owner abort the current press through the same ClickListener, so clicked will not fire
   * for it.
   */
  public void cancel() {
    clickListener.cancel();
  }

  public void addClickCallListener(ClickCallListener<RankIcon> selectListener) {
    this.selectListener = selectListener;
  }
}
