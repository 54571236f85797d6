/*
 * Works as the view half of a presenter pair. initUI binds the presenter and asks it for the books
 * of one hero. create builds a dimmed background, three book images with their counts, and a close
 * button. A click on a book goes to presenter.use with the current hero. The presenter answers
 * through onShowBook, buyDiamond and up, and up puts GameAlienUp on the top layer.
 */
package com.norsatia.gameLogic.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.tools.Tools;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.TextureActor;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.data.ExpBook;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.ui.mvp.BookPersenter;
import com.norsatia.gameLogic.ui.mvp.Contract;
import com.norsatia.gameLogic.ui.mvp.UIGroup;
import com.norsatia.pak.PAK_ASSETS;

/**
 * The older exp-book screen (now the books of MainUI.RoleInfo): the three books for one hero.
 */
public class ExpUp extends UIGroup implements Contract.IBookView {
	private static ExpUp expUp;
	private final BookPersenter presenter = new BookPersenter();
	private final GNumSprite[] nums = new GNumSprite[3];
	/**
	 * Read by the click listeners at click time, so re-running initUI for another hero redirects
	 * the existing books.
	 */
	private int roleId;

	public static ExpUp getExpUp() {
		if (expUp == null)
			expUp = new ExpUp();
		return expUp;
	}

	public void initUI() {
		initUI(GameData.getCurrentAlienId());
	}

	public void initUI(int roleId) {
		this.roleId = roleId;
		presenter.init(this);
		presenter.initBook(roleId);
	}

	@Override
	public void create() {
		clear();
		setSize(848, 480);
		TextureActor bg = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_BACK));
		bg.getColor().a = 0.7f;
		addActor(bg);
		for (int i = 0; i < 3; i++) {
			// Copied into a final local so each listener keeps its own book.
			final int index = i;
			TextureActor book = new TextureActor(Tools.getImage(PAK_ASSETS.IMG_ZHU099 + i));
			// Books sit at x 200, 360 and 520, and each count sits 60 px to the right of its book.
			book.setPosition(i * 160 + 200, 180);
			book.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					presenter.use(roleId, index);
				}
			});
			addActor(book);
			nums[i] = GNumSprite.getNumSprite(Tools.getImage(PAK_ASSETS.IMG_ZHU063), 0, -1, (byte) 0);
			nums[i].setPosition(i * 160 + 260, 165);
			addActor(nums[i]);
		}
		TextureButton close = new TextureButton(Tools.getImage(PAK_ASSETS.IMG_CHA));
		close.setPosition(700, 100);
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				close();
			}
		});
		addActor(close);
	}

	@Override
	public void close() {
		remove();
		super.close();
	}

	@Override
	public void onShowBook(int index, ExpBook expBook) {
		nums[index].setNum(expBook.getNumber());
	}

	/**
	 * The exp bar and the level are not shown on this screen, so these callbacks do nothing.
	 */
	@Override
	public void upExp(int currentExp, int nextExp) {
	}

	@Override
	public void buyDiamond(int index) {
		// A shortage of diamonds shows a tip instead of a purchase.
		GMessage.tips("钻石不足");
	}

	@Override
	public void upLevel(int level) {
	}

	@Override
	public void up(int oldLevel, int level, int addHp, int addAttack, int addDefence, int oldFighting, int fighting) {
		GameAlienUp alienUp = GameAlienUp.getGameAlienUp();
		alienUp.setInfo(oldLevel, level, addHp, addAttack, addDefence, oldFighting, fighting);
		alienUp.initUI();
		GameStage.addToLayer(GameLayer.top, alienUp);
	}
}
