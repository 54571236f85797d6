/*
 * Builds scene2d popups for paid gift offers and free rewards, and settles what each purchase or
 * claim grants. The createPopWindows overloads assemble a Receive from a background image and
 * buttons. GMessage.getMultiPag() picks the button layout for each platform mode. Buy taps go
 * through GMessage.send, and a successful payment calls success(), which unlocks aliens, applies
 * goods through PayItem and runs GifLeft.update once. The lower section builds full-screen gift
 * groups through LiBaoGroup and createButton, and their claims go through selects and linqu.
 * Static fields such as group, giftType, adType, isImplement and the gift rotation counters are
 * shared by all calls, so the latest call decides what later taps and frames use.
 */
package com.norsatia.gameLogic.group;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.selrelio.Actors.ActorImage;
import com.selrelio.Actors.ActorSprite;
import com.selrelio.tools.Tools;
import com.norsatia.core.exSprite.GNumSprite;
import com.norsatia.core.exSprite.GShapeSprite;
import com.norsatia.core.exSprite.GTextActor;
import com.norsatia.core.message.GMessage;
import com.norsatia.core.message.NoticeInterface;
import com.norsatia.core.message.ShowAdCallBack;
import com.norsatia.core.util.GameLayer;
import com.norsatia.core.util.GameStage;
import com.norsatia.gameLogic.button.FreeActor;
import com.norsatia.gameLogic.button.TextureButton;
import com.norsatia.gameLogic.button.TouchButton;
import com.norsatia.gameLogic.constant.MS;
import com.norsatia.gameLogic.data.AlienData;
import com.norsatia.gameLogic.data.GameData;
import com.norsatia.gameLogic.data.Goods;
import com.norsatia.gameLogic.data.Spot;
import com.norsatia.gameLogic.scene.GameAssist;
import com.norsatia.gameLogic.scene.GameLogic;
import com.norsatia.gameLogic.ui.GameSuccess;
import com.norsatia.gameLogic.ui.MainUI;
import com.norsatia.gameLogic.ui.components.GifLeft;
import com.norsatia.gameLogic.ui.components.WealthGroup;
import com.norsatia.pak.PAK_ASSETS;
import com.norsatia.tools.GluckPreferences;
import com.norsatia.tools.PayItem;

/**
 * The IMG_ constants used without qualification come from the PAK_ASSETS interface, because the
 * class has no superclass.
 */
public class PopUp implements PAK_ASSETS {

	/**
	 * Holds the group built by the most recent gift method (activityGift, MeiRiLiBao, luckyLiBao
	 * and the rest). The act hook in LiBaoGroup reads it when isImplement is set.
	 */
	public static Group group;
	/**
	 * Set with group to one of the GIFT_ codes. It tells selects which reward to apply on the
	 * isImplement path.
	 */
	public static int giftType;
	static int adType;
	
	/**
	 * These indices are shared by sendLoad and save. In sendLoad, 0 sends pay point 15 and 1 sends
	 * pay point 16. In save, only INT_MEIRILIBAO clears the daily flag.
	 */
	public static final int INT_JIERILIBAO = 0;
	public static final int INT_MEIRILIBAO = 1;
	/**
	 * Scratch buffers rebuilt by every linqu call to compose the reward tip text.
	 */
	static String str;
	static String[] strs;
	
	/**
	 * Gift codes switched on by createButton and selects. Codes 2, 3 and 4 also change what
	 * happens when the group closes.
	 */
	public static final int GIFT_JIERILIBAO = 0;
	public static final int GIFT_MEIRILIBAO = 1;
	public static final int GIFT_LUCKYLIBAO = 2;
	public static final int GIFT_GUOGUANLIBAO = 3;
	public static final int GIFT_ZHAOHUANDSJ = 4;
	public static final int TO_RANK = 3;
	   
	   /**
	    * Text prices indexed by buyPayId when the price is shown as text (blur mode 2). There are
	    * 20 entries, so that mode needs a buyPayId from 0 to 19. For example, buyPayId 15 reads
	    * "14".
	    */
	   static String[] price = {"29","20","10","0.1","8","10","20","29","20","29","20","6","20","6","10","14","21","28","8","15"};
	   public static boolean drawMax = false;
	   
	   /**
	    * Value of count that selects the first coordinate set in every position helper, which all
	    * test count == 0.
	    */
	   private static final int BIG = 0;

	/**
	 * Upper bound for the random gift pick. With 2, changeGiftNum yields floor(r*2)+1, which is 1
	 * or 2.
	 */
	private static double randomPayNum=2;  //随机支付点的数字位最小值

	/**
	 * Counts shown rotation gifts until the rotation switch flips. ChoiceGift compares it with the
	 * configured gift id.
	 */
	private static int giftShowTime=0;
	/**
	 * Cycles 2, 1, 0 and then wraps back to 2 in addGiftShwoTime once isUseChanggeGiftID is true.
	 * changeGiftID1 below is only read and written through its accessors.
	 */
	private static int changeGiftID=2;   //更换礼包统计数
	private static int changeGiftID1=2;   //更换礼包统计数
	/**
	 * ChoiceGift and ChoiceGift2 set this to true when getGiftID() - giftShowTime goes negative.
	 * No code here sets it back to false.
	 */
	private static boolean isUseChanggeGiftID=false; //使用更换礼包统计数
	
public static int getChangeGiftID1() {
		return changeGiftID1;
	}

	public static void setChangeGiftID1(int changeGiftID1) {
		PopUp.changeGiftID1 = changeGiftID1;
	}

	/**是否弹出计费框的条件
	 * 
	 * */
	public  static boolean isPopFee(){
		// The ternary binds looser than &&. In mode 3 any rank above 0 qualifies; otherwise the
		// rank must exceed 3 and the mode must be positive. For example, mode 1 at rank 4 gives
		// true, and mode 0 always gives false.
		return  GMessage.getMultiPag()==3?GameLogic.getRank()>0:GameLogic.getRank()>3 && GMessage.getMultiPag()>0;
	
	}
	
	/**是否是通关宝箱弹框的条件
	 * 
	 * */
	public static boolean	isBoxPopFee(){
		// Same shape as isPopFee but with a rank threshold of 2, so mode 2 at rank 3 gives true.
		return  GMessage.getMultiPag()==3?GameLogic.getRank()>0:GameLogic.getRank()>2 && GMessage.getMultiPag()>0;
	}
	
	/**
	 * 关 = 0 中小版本 = 1
	 * 活动版本 = 2
	 * 黄页版本 = 3
	 * 整合版本 = 4
	 * */
	public static boolean isA(){
		return GMessage.getMultiPag()==0;
	}

	/**
	 * True for modes 0 and 4. createPopWindows skips its whole price-label block for these modes.
	 */
	public static boolean isAE(){
		return GMessage.getMultiPag()==0 || GMessage.getMultiPag()==4;
	}


	public static boolean isC(){
		return GMessage.getMultiPag()==2;
	}
	
	public static boolean isD(){
		return GMessage.getMultiPag()==3;
	}
	
	/**是否添加蒙版
	 * 
	 * */
	public static boolean isAddMask(){
		// The transparent buy mask in the mode 3 layout is added only when this is true, that is,
		// in mode 3 with getSuperBuy() == 0.
		return isD() && GMessage.getSuperBuy()==0;
	}	
	
	/**
	 * 返回弹宝箱 ChoiceGift
	 * */
	public static Receive box(){
		// Delegates to ChoiceGift, so it inherits its SIM check and rotation bookkeeping.
		return ChoiceGift();
	}
	/**
	 * 未解锁X时返回招幻X，否则返回限时大宝箱
	 * */
	public  static Receive reviveClose(){

		// Alien 4 decides the branch. Once it is unlocked the pay point 1 box is offered; until
		// then the pay point 7 offer that unlocks it is shown.
		AlienData alienX = GameData.getAlienData(4);
		return alienX.isUnlock()?XianShiDaBaoXiang():ZhaoHuanX(null);
						
	}
	
	/**
	 * 通过关卡
	 * 未解锁帝迦时返回招幻帝迦，否则返回随机礼包
	 * 
	 * */
	public static Receive passRank(){

		// Alien 3 decides the branch. Until it is unlocked the pay point 6 offer is shown, and
		// afterwards the rotating ChoiceGift.
		AlienData alienDiJia = GameData.getAlienData(3);
		return alienDiJia.isUnlock()?ChoiceGift():ZhaoHuanDiJa(null); 
	}

private static void closeTip(){
}

	/**
	 * Loads every popup texture by resource id through Tools.getImage.
	 */
	private static TextureRegion region(int resId) {
		return Tools.getImage(resId);
	}
	
	/**
	 * @param resId
	 *            图片id
	 * @param buyPayId
	 *            支付点
	 * @param success
	 *            购买成功回调
	 * @return
	 */
	public static Receive createPopWindows(int resId, final int buyPayId, final Runnable success) {
		// Uses offset 0 and the BIG layout (count 0).
		return createPopWindows(resId, buyPayId, success, 0, BIG);
	}

	public static Receive createPopWindows(int resId, final int buyPayId, final Runnable success, int bigOffseY) {
		return createPopWindows(resId, buyPayId, success, bigOffseY, BIG);
	}

	public static Receive createPopWindowsGif(int resId, final int buyPayId, final Runnable success) {
		// Same as the basic overload but with the 66-pixel vertical offset, which only the big
		// image in modes 0 and 4 uses.
		return createPopWindows(resId, buyPayId, success, 66, BIG);
	}
	
	/**
	 * @param resId
	 *            图片id
	 * @param buyPayId
	 *            支付点
	 * @param success
	 *            购买成功回调
	 * @param bigOffseY
	 *            大版本的位移y值
	 * @param count
	 *            是大版本还是小版本
	 * @return
	 */
	public static Receive createPopWindows(int resId, final int buyPayId, final Runnable success, int bigOffseY,
			int count) {
		// The receive is sized to the background image before any button is placed. Buttons are
		// positioned in receive coordinates and may lie outside that size.
		final Receive receive = Receive.receive();
		FreeActor actor = FreeActor.createTextureActor(region(resId));
		receive.addActor(actor);
		// The background shifts by (106, 26) inside the receive, but the size taken on the next
		// lines excludes this shift.
		actor.moveBy(106, 26);
		float w = actor.getWidth();
		float h = actor.getHeight();
		receive.setSize(w, h);
		// Order on a paid success: receive.sure(), then success(buyPayId) applies unlocks and
		// goods, then the caller's runnable, then the success effect on the max layer. A null
		// caller runnable is skipped.
		final Runnable successRunnable = new Runnable() {
			@Override
			public void run() {
				 receive.sure();
				 success(buyPayId);
				if (success != null) {
					success.run();
				}
				GameAssist.addBuySuccess(GameStage.getLayer(GameLayer.max));
			}
		};
		// sendSuccess here is the buy-tap entry, not a payment result. It makes the receive
		// visible again, since the refusal path may have hidden it, and then starts the real
		// GMessage.send.
		final NoticeInterface noticeInterface = new NoticeInterface.NoticeAdapter() {
			@Override
			public void sendSuccess() {
				receive.setVisible(true);
				GMessage.send(buyPayId, new NoticeInterface.NoticeAdapter() {
					@Override
					public void sendSuccess() {
						//黄页幸运礼包计费成功
						if(isD() && GameSuccess.isLuck==1){
							GameSuccess.isLuck = 2;
						}
						successRunnable.run();
					}

					@Override
					public void sendCancel() {
						if (GameSuccess.isLuck == 1)
							GMessage.sendCancel();
						receive.sure();

						// When isTowMBSDK holds (mode 1 with SIM id 0), a cancelled payment sends
						// the same pay point a second time. Success of that retry still runs
						// successRunnable; a second cancel only calls sure().
						if (isTowMBSDK()) {
							GMessage.send(buyPayId, new NoticeInterface.NoticeAdapter() {
								@Override
								public void sendSuccess() {
									successRunnable.run();
								}

								@Override
								public void sendCancel() {
									receive.sure();
								}
							});
						} else {
							System.err.println("receive.sure()");
							receive.sure();
						}
					}
				});
			}

			@Override
			public void sendCancel() {
				if (GameSuccess.isLuck == 1)
					GMessage.sendCancel();
				receive.close();
				closeTip();
			}
		};

		ClickListener buyClickListener = new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Ignores taps counted as a second or later click, so a fast double tap starts
				// only one payment.
				if (getTapCount() <= 1) {
					noticeInterface.sendSuccess();
				}
			}
		};

		ClickListener closeClieckListener = new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
			//残忍弹出框
			if(!isA() && GluckPreferences.getIsFirstCancleGif().intValue()==0){
				receive.setVisible(false);
				GluckPreferences.saveIsFirstCancleGif(1);
				System.err.println("残忍拒绝");
				cruelRefusedTo(
							new Runnable() {
								@Override
								public void run() {
									if(receive.getParentNotice()!=null){
										receive.getParentNotice().sendCancel();
									}
								}
							}, buyPayId, success);
				}else{
					if (GameSuccess.isLuck == 1)
						GMessage.sendCancel();
					noticeInterface.sendCancel();
				}
			}

		};
		// Three separate button instances are created because each layout case adds a different
		// subset. All share buyClickListener.
		TouchButton immediatelyBuyButton = GameAssist.getBuyButton();
		immediatelyBuyButton.addListener(buyClickListener);		
		
		TouchButton buyButton = GameAssist.getBuyButton();
		buyButton.addListener(buyClickListener);
		TouchButton buyReceive = GameAssist.getReceiveButton();
		buyReceive.addListener(buyClickListener);

		//大图
		FreeActor bigImage = FreeActor.createTextureActor(region(getBigImage(buyPayId)));

		/**
		 * 小图片,如额度,补丁支付,金额显示
		 * 中小版本的小图片统一用的提示就可以冲级满XXX元,
		 * 黄页则显示自己额度
		 * */
		FreeActor smallImage = FreeActor.createTextureActor(region(getMoneySmallImage(buyPayId)));
		
		// Default half alpha. Modes outside isAE replace it in the blur switch below.
		smallImage.getColor().a = 0.5f;
		TextureButton close = GameAssist.getCloseButton();
		close.addListener(closeClieckListener);

		// In mode 1 this 848x480 panel is placed at minus the receive position, so it starts at
		// the screen origin and a tap anywhere on it starts the purchase. For count 0 it sits at
		// (-100, -40).
		FreeGroup buyPanle = FreeGroup.group();
		buyPanle.setSize(848, 480);
		buyPanle.addListener(buyClickListener);

		TextureButton sure = GameAssist.getSureButton();
		sure.addListener(buyClickListener);
		TouchButton cancel = GameAssist.getCancel();
		cancel.addListener(closeClieckListener);
		// Placeholder only; every case reassigns spot before using it.
		Spot spot = new Spot(0, 0, 0);
		// Layout per platform mode. Each case adds its own subset of close, buy, sure and cancel
		// buttons.
		switch (GMessage.getMultiPag()) {
		case 1:
			spot = getPostion(count);
			buyPanle.setPosition(-spot.x, -spot.y);

			receive.addActor(buyPanle);
			
			spot = getLeftTop(count);
			
			close.setRegion(region(IMG_CHA));
			close.setPosition(spot.x+5, spot.y-3);
			receive.addActor(close);
			
			receive.addActor(smallImage);
			
			spot = getRightTop(count);
			sure.setPosition(spot.x, spot.y);
			receive.addActor(sure);
			
			spot = getRightBottom(count);
			buyReceive.setPosition(spot.x, spot.y);
			receive.addActor(buyReceive);

			break;
		case 4: 
		case 5:
			spot = getPrice(count);
			// Modes 4 and 5 share positions, but mode 4 shows the big image at the price spot and
			// mode 5 the small money image.
			if(GMessage.getMultiPag()==4){
				bigImage.setPosition(spot.x, spot.y + bigOffseY);
				receive.addActor(bigImage);
			}else{
				receive.addActor(smallImage);
			}
			
			spot = getRightTop(count);
			close.setPosition(spot.x+5, spot.y-3);
			receive.addActor(close);
			
			spot = getRightBottom(count);
			immediatelyBuyButton.setPosition(spot.x, spot.y);
			receive.addActor(immediatelyBuyButton);
			break;
		case 0:
			spot = getPrice(count);
			bigImage.setPosition(spot.x, spot.y + bigOffseY);
			receive.addActor(bigImage);

			spot = getLeftBottom(count);
			buyButton.setPosition(spot.x, spot.y);
			receive.addActor(buyButton);

			spot = getRightBottom(count);
			cancel.setPosition(spot.x, spot.y);
			receive.addActor(cancel);
			break;
		     
		     case 3: {
				// The 0.05-alpha mask always gets the buy listener, but it is added only when
				// isAddMask holds. It is resized to 800x480 and moved by (-100, -40) to reach the
				// screen origin.
				GShapeSprite shadow = createMask(0.05f);
				if(isAddMask()){
					receive.addActor(shadow);
				}
				
				shadow.addListener(buyClickListener);
				shadow.setWidth(800);
				shadow.setHeight(480);
				shadow.moveBy(-100, -40);
				
				spot = getLeftTop(count);
				close.setRegion(region(IMG_CHA));
				close.setPosition(spot.x + 5, spot.y - 3);
				close.setVisible(false);
				receive.addActor(close);
				// The close button stays hidden for 2 seconds before Actions.show makes it
				// tappable.
				close.addAction(Actions.delay(2f,Actions.show()));

			spot = getRightTop(count);
			sure.setPosition(spot.x, spot.y);

			receive.addActor(smallImage);

			spot = getRightBottom(count);
			// With getBuy() == 1, a fresh buy button with the same listener replaces the receive
			// button. The button made earlier is never added.
			if(GMessage.getBuy()==1){
				buyReceive = GameAssist.getBuyButton();
				buyReceive.addListener(buyClickListener);
			}	
				receive.addActor(sure);
				buyReceive.setPosition(spot.x, spot.y);
				receive.addActor(buyReceive);

		     }
			break;
			
		// Mode 2 and every unlisted mode share this layout. The close button is offset by (-14,
		// -12) from the right-top spot.
		case 2: 
		default: {
			spot = getRightTop(count);
			close.setPosition(spot.x -14, spot.y - 12);
			receive.addActor(close);
	
			receive.addActor(smallImage);

			spot = getRightBottom(count);
			immediatelyBuyButton.setPosition(spot.x, spot.y);
			receive.addActor(immediatelyBuyButton);
		} 
		}
		/**
		 * 金额显示方式：0半透明图片, 1黄色图片, 2文字价格
		 * */
		if(!isAE()){
		
			switch (GMessage.getBlur()) {
			
			case 0:
				smallImage.setColor(Color.WHITE);
				// Keeps the white RGB just set and lowers only alpha to 0.2.
				smallImage.setColor(smallImage.getColor().r, smallImage.getColor().g, smallImage.getColor().b, 0.2f);
				// Centred at half the receive width plus 100. The y comes from getSmallPostion:
				// 420 for count 0, otherwise 400.
				smallImage.setPosition(receive.getWidth() / 2 + 100, getSmallPostion(count).y, Align.center);
				break;
			case 1:
				smallImage.setColor(Color.YELLOW);
				smallImage.setPosition(receive.getWidth() / 2 + 100, getSmallPostion(count).y, Align.center);
				break;
			case 2:
				smallImage.setVisible(false);
				BitmapFont bitmapFont =GameAssist.getBitmapFont1();
				GTextActor gTextActor = new GTextActor(bitmapFont);
				gTextActor.setColor(Color.WHITE);
				gTextActor.setAlignment(Align.center);
				// For example, buyPayId 15 reads price[15] = "14" and shows "仅需14元".
				String priceS= price[buyPayId]+"";
				// When isCMCCSDK holds, pay point 3 shows 0.01 instead of its table entry.
				if(buyPayId==3&&isCMCCSDK()){//移动支付点3以0.01显示
					priceS="0.01";
				}
				gTextActor.setText("仅需"+priceS+"元");
				gTextActor.setScale(0.6f);
				gTextActor.setSize(100, 18);
				gTextActor.setColor(gTextActor.getColor().r, gTextActor.getColor().g, gTextActor.getColor().b, 0.2f);
				gTextActor.setPosition(receive.getWidth()/2+40, getSmallPostion(count).y);
				receive.addActor(gTextActor);
				break;
			default:
				break;
			}
		
				
		}
		
		// The final receive position depends on count: (100, 40) for BIG, otherwise (180, 60).
		spot = getPostion(count);

		receive.setPosition(spot.x, spot.y);
		receive.setOrigin(Align.center);
		return receive;
	}
	
	/**
	 * Each position helper returns a Spot whose x and y are its second and third constructor
	 * arguments. Count 0 picks the first set and any other count the second.
	 */
	private static Spot getSmallPostion(int count) {
		if(count==0){
			return new Spot(0,0, 420);
		}else{
			return new Spot(0,0, 400);
		}
	}

	private static Spot getLeftTop(int count) {
		if(count==0){
			return new Spot(0, 114, 42);
		}else{
			return new Spot(0, 25, 90);
		}
	}

	private static Spot getRightTop(int count) {
		if(count==0){
			return new Spot(0, 535, 39);
		}else{
			return new Spot(0, 430, 90);
		}
	}

	private static Spot getLeftBottom(int count) {
		if(count==0){
			return new Spot(0, 130, 350);
		}else{
			return new Spot(0, 10, 320);
		}
	}

	private static Spot getRightBottom(int count) {
		if(count==0){
			return new Spot(0, 415, 350);
		}else{
			return new Spot(0, 300, 320);
		}
	}

	private static Spot getPrice(int count) {
		if(count == 0){
			return new Spot(0, 105, 189);
		}else{
			return new Spot(0, 250, 250);
		}
	}

	private static Spot getPostion(int count) {
		if(count==0){
			return new Spot(0, 100, 40);
		}else{
			return new Spot(0, 180, 60);
		}
	}
	
	
	
	/**
	 * 活动礼包奖励
	 * */
	public static void miActivityGift(int miActivityGiftType) {
		// Cases 1 to 6 grant the same Goods bundle. Case 0 grants a larger one and also records it
		// as taken through setMi1Giftget. Any other value grants nothing.
		switch (miActivityGiftType) {
		case 0:
			PayItem.executeGoods(new Goods(3000, 50, 100, 1));
			GameData.setMi1Giftget(1);
			break;
		case 1:
			PayItem.executeGoods(new Goods(0, 20, 100, 1));
			break;
		case 2:
			PayItem.executeGoods(new Goods(0, 20, 100, 1));
			break;
		case 3:
			PayItem.executeGoods(new Goods(0, 20, 100, 1));
			break;
		case 4:
			PayItem.executeGoods(new Goods(0, 20, 100, 1));
			break;
		case 5:
			PayItem.executeGoods(new Goods(0, 20, 100, 1));
			break;
		case 6:
			PayItem.executeGoods(new Goods(0, 20, 100, 1));
			break;
		default:
			break;
		}

		// Data and wealth are written for every input, including unmatched ones.
		GameData.writeData();
		GameData.writeWealth();
	}
	
	/**支付成功再次调用解锁规则
	 * 
	 * */
	public static void successAgain(int buyPayId) {
		// Like success, but pay points 15 to 17 add an extra Goods bundle on top of
		// executeGoods(buyPayId), and no alien is unlocked.
		switch (buyPayId) {
			case 3:		
				Teaching.buyXS_Gif();
				break;
			case 15:
				PayItem.executeGoods(new Goods(10000, 100, 1000, 1));
				break;
			case 16:
				PayItem.executeGoods(new Goods(20000, 150, 2000, 2));
				break;
			case 17:
				PayItem.executeGoods(new Goods(28000, 200, 2800, 3));
				break;
			}
		// firstBuy moves from 1 to 2 once and is saved. RoleUIChoiceGift sets it to 1.
		if(GameData.firstBuy==1){
			GameData.firstBuy=2;
			GameData.writeData();
		}
		PayItem.executeGoods(buyPayId);
		// GifLeft.update runs once and is then cleared, so a later purchase does not run it again.
		if (GifLeft.update != null) {
			GifLeft.update.run();
			GifLeft.update = null;
		}
	}
	
	/**支付成功调用解锁规则
	 * 
	 * */
	public static void success(int buyPayId) {
		// Pay points 5, 6 and 7 unlock aliens 2, 3 and 4. Point 6 also calls Teaching.TryEnd when
		// getTryOut() is below 4.
		switch (buyPayId) {
		case 3:		
			Teaching.buyXS_Gif();
			break;
		case 5:
			GameData.unlockAlien(2);
			 break;
		case 6:
			if(Teaching.getTryOut()<4){
				Teaching.TryEnd();
			}
			GameData.unlockAlien(3);
			break;
		case 7:
			GameData.unlockAlien(4);
			break;
		}
		if(GameData.firstBuy==1){
			GameData.firstBuy=2;
			GameData.writeData();
		}
		PayItem.executeGoods(buyPayId);
		if (GifLeft.update != null) {
			GifLeft.update.run();
			GifLeft.update = null;
		}
	}
	
	/**
	 * Maps a pay point to its big image resource. Ids not listed keep the default, and pay point 3
	 * also depends on GMessage.getSmall().
	 */
	private static int getBigImage(int buyPayId){
		int bigImg = 549;//默认图
		switch(buyPayId){
		case 0:
		case 7:
		case 9: bigImg = 573;break;
		case 1: bigImg = 563;break;
		case 2:
		case 5:
		case 14: bigImg = 560;break;
		case 3: 
			bigImg = GMessage.getSmall()==0?566:549;
			break;
		case 4: bigImg = 575;break;
		case 6:
		case 8:
		case 10: 
		case 12:bigImg = 568;break;
		case 11:bigImg = 580;break;
		case 15:
			bigImg = 562;break;
		case 16:bigImg = 570;break;
		case 17:bigImg = 572;break;
		
		}
		return bigImg;
	}
	
	public static boolean isActivity(){
		return !isA();
	}
	/**
	 * Each pay point has two image variants. The second is chosen in mode 2 (isC), in mode 5, or
	 * in mode 3 with getBuy() == 1. Pay point 3 ignores mode 5, and 15 to 17 ignore mode 2. For
	 * example, pay point 1 in mode 2 gives 565.
	 */
	private static int getMoneySmallImage(int buyPayId){
		int smallImg = 549;//默认图
		switch(buyPayId){
		case 3:
			if(GMessage.getSmall()==0){
				smallImg = !isC() && (!isD() || GMessage.getBuy()!=1) ?557:583 ;
			}else{
				smallImg = !isC() && (!isD() || GMessage.getBuy()!=1) ?558:584 ;
			}
			break;
		case 15:
			smallImg = GMessage.getMultiPag()!=5 && (!isD() || GMessage.getBuy()!=1)?548:561;
			break;
		case 16:
			smallImg = GMessage.getMultiPag()!=5 && (!isD() || GMessage.getBuy()!=1)?552:569;
			break;
		case 17:
			smallImg = GMessage.getMultiPag()!=5 && (!isD() || GMessage.getBuy()!=1)?553:571;
			break;
		case 11:
			smallImg = !isC() && GMessage.getMultiPag()!=5 && (!isD() || GMessage.getBuy()!=1)?581:582;
			break;
		case 6:
		case 8:
		case 10: 
		case 12:
			smallImg = !isC() && GMessage.getMultiPag()!=5 && (!isD() || GMessage.getBuy()!=1)?555:578;
			break;
		case 2:
		case 14:	
		case 5:
			smallImg = !isC() && GMessage.getMultiPag()!=5 && (!isD() || GMessage.getBuy()!=1)?554:574;
			break;
		case 1: 
			smallImg = !isC() && GMessage.getMultiPag()!=5 && (!isD() || GMessage.getBuy()!=1)?564:565;
			break;
		case 0: 
		case 7:
		case 9:
			smallImg = !isC() && GMessage.getMultiPag()!=5 && (!isD() || GMessage.getBuy()!=1)?556:579;
			break;
		case 4: smallImg = !isC() && GMessage.getMultiPag()!=5 && (!isD() || GMessage.getBuy()!=1)?551:567;break;
		
		}
		return smallImg;
	}
	

	
	public static int getGiftID() {
		return GMessage.getGiftID();
	}
	
	/**
	 * Acts once for each ChoiceGift or ChoiceGift2 call, because the flag they set is cleared
	 * here. Before the switch it counts shows; after it, it steps changeGiftID from 2 down to 0
	 * and wraps.
	 */
	public static void addGiftShwoTime(){
		if(isRMorJYorZZ){
    		if(isUseChanggeGiftID){
    			changeGiftID--;
        		if(changeGiftID<0){
        			changeGiftID=2;
        		}
    		}else{
    			giftShowTime++;
    		}
    		isRMorJYorZZ = false;
		}
	}
	/**随机或按配置选择礼包编号
	 * */
	public  static int  changeGiftNum() {
		// With rndGift 0 the result is random: r = 0.7 gives floor(1.4) + 1 = 2, so only 1 or 2
		// appear. Otherwise the configured gift id is returned unchanged.
		double temp;
		if(GMessage.getMessage().getRndGift()==0){ //rndGift=0 时随机选择
			temp = Math.floor(Math.random()*randomPayNum)+1;
		}else{  
			temp =getGiftID();
		}
		return (int) temp;
	}

	/**
	 * 英雄界面弹出随机礼包类 
	 */
	public static int roleUIchoieid=0;  
	public static int roleUIchoiceMax=7;  
	/**
	 * The counter is incremented before use and wraps at 7. The first call shows case 1, and calls
	 * then cycle 1 to 6, then 0. With the preset max the default branch is not reached.
	 */
	public static Receive RoleUIChoiceGift() {
		roleUIchoieid++;
		if (roleUIchoieid >= roleUIchoiceMax)
			roleUIchoieid = 0;
		// Marks firstBuy as 1 before the window is built, so a purchase from it triggers the
		// firstBuy write in success.
		GameData.firstBuy = 1;
		Receive receive;
		switch (roleUIchoieid) {
		case 0:
			receive = createPopWindows(20, 0, null, 66);
			break;
		case 1:
			receive = createPopWindows(46, 1, null, 66);
			break;
		case 2:
			receive = passRank();
			break;
		case 3:
			receive = reviveClose();
			break;
		case 4:
			receive = createPopWindows(48, 8, null, 66);
			break;
		case 5:
			receive = createPopWindows(32, 16, null, 66);
			break;
		case 6:
			receive = createPopWindows(50, 17, null, 66);
			break;
		default:
			receive = ChoiceGift();
			break;
		}
		return receive;

	}
	
	/**
	 * Set when a rotation gift is chosen and consumed by addGiftShwoTime, so each choice is
	 * counted once.
	 */
	private static boolean isRMorJYorZZ=false;

	/**
	 * Only when isCMCCSDK holds does the rotation run. Otherwise every call returns the
	 * ZhanliChongCiLiBao offer.
	 */
	public static Receive ChoiceGift() {
		Receive receive;
		if( isCMCCSDK()){  //移动
	    	isRMorJYorZZ=true;
    		int temp=(getGiftID()-giftShowTime);
    		if(temp<0){
    			isUseChanggeGiftID=true;
    		}
    		getGiftID();
			// Random mode yields only 1 or 2, so case 0 is reached only through a configured id of
			// 0. Configured ids outside 0 to 2 fall back to JingYingLiBao.
			switch (changeGiftNum()) {
			case 0:
				receive = RuMenLiBao(null);
				break;
			case 1:
				receive = JingYingLiBao(null);
				break;
			case 2:
				receive = ZhanShenLiBao(null);//战神礼包
				
				break;
			default:
				receive = JingYingLiBao(null);
				break;
			}
		}else{
			receive = ZhanliChongCiLiBao();
		}
		return receive;
	}
	
	/**
	 * Same bookkeeping as ChoiceGift, but with no SIM check. It returns the index for sendLoad
	 * instead of building a window.
	 */
	public static int ChoiceGift2() {
		isRMorJYorZZ=true;
		int temp=(getGiftID()-giftShowTime);
		if(temp<0){
			isUseChanggeGiftID=true;
		}    
	
		getGiftID();

		return changeGiftNum();
	}

	/***
	 * 按索引发送对应礼包的支付点
	 * */
	public static void sendLoad(int temp, final Runnable success, final Runnable fail) {
		// Indices 0, 1 and 2 send pay points 15, 16 and 17. Any other index sends nothing, and
		// neither callback runs.
		switch (temp) {
		case INT_JIERILIBAO:
			//入门礼包
			send(15, success, fail);
			break;
		case INT_MEIRILIBAO:
			//精英礼包
			
			send(16, success, fail);
			break;
		case 2: //战神礼包
			
			send(17, success, fail);	
			break;
		}
	}
/**
 * 发送支付点并处理结果
 * */
	public static void send(final int buyPayId, final Runnable success, final Runnable fail) {
		// Payment without a window. Success runs success(buyPayId), then the caller's runnable,
		// then the effect on the top layer; cancel runs fail if one is given.
		System.err.println("buyPayId=="+buyPayId);
		GMessage.send(buyPayId, new NoticeInterface.NoticeAdapter() {
			@Override
			public void sendSuccess() {
				PopUp.success(buyPayId);
				if (success != null) {
					success.run();
				}
				GameAssist.addBuySuccess(GameStage.getLayer(GameLayer.top));
			}
			
			@Override
			public void sendCancel() {
				// 付费取消的操作
				if (fail != null) {
					fail.run();
				}
			}
		});
	}
 
	/**
	 * 入门礼包
	 * 
	 * */
	public static Receive RuMenLiBao(Runnable success) {
		//入门礼包
		return createPopWindows(40, 15, success, 66);
	}
	

	/**
	 * 精英礼包
	 * 
	 * */
	public static Receive JingYingLiBao(Runnable success) {
		//精英礼包
		return createPopWindows(32, 16, success, 66);
	}
	

	/**
	 * 战神礼包
	 * 
	 * */
	public static Receive ZhanShenLiBao(Runnable success) {
		//战神礼包
		return createPopWindows(50, 17, success, 66);
	}
	
	/**
	 * 招幻帝迦
	 * 
	 * */
	public static Receive ZhaoHuanDiJa(Runnable success) {
		// Pay point 6, so a successful payment ends the try-out if needed and unlocks alien 3.
		return createPopWindows(51, 6, success, 66);
	}
	
	/**
	 * 召唤梦璧优思
	 * 
	 * */
	public static Receive ZhaoHuanMengBiYouSi(Runnable success) {
		// Pay point 5, whose success unlocks alien 2.
		return createPopWindows(52, 5, success, 66);
	}

	/**
	 * 召唤X
	 * 
	 * */
	public static Receive ZhaoHuanX(Runnable success) {
		// Pay point 7, whose success unlocks alien 4.
		return createPopWindows(53, 7, success, 66);
	}
	/**
	 * 超人大礼包
	 * 
	 * */
	public static Receive ChaoRenDaLiBao() {
		return createPopWindows(19, 2, null, 66);
	}

	/**
	 * 战力冲刺礼包
	 * 
	 * */
	public static Receive ZhanliChongCiLiBao() {
		return createPopWindows(20, 0, null, 66);
	}

	/**
	 * 限时大宝箱
	 * 
	 * */
	public static Receive XianShiDaBaoXiang() {
		return createPopWindows(46, 1, null, 66);
	}

	/**
	 * 活动礼包
	 * 
	 * */
	public static Receive XianMiGift() {
			// No payment: this returns the free activity dialog.
			return miHappyGift();
	}

	/**
	 * 金币大宝箱
	 * 
	 * */
	public static Receive JinBiDaBaoXiang() {
		// The Gif variants use offset 66, the same value the named gift wrappers pass directly.
		return createPopWindowsGif(31, 9, null);
	}

	/**
	 * 新手宝箱
	 * 
	 * */
	public static Receive XinShouBaoXiang(Runnable success) {
		// Pay point 3, whose success calls Teaching.buyXS_Gif.
		return createPopWindowsGif(47, 3, success);
	}

	/**
	 * 水晶宝箱
	 * 
	 * */
	public static Receive ShuijingBaoXiang() {
		return createPopWindowsGif(48, 8, null);
	}

	/**
	 * 钻石大宝箱
	 * 
	 * */
	public static Receive ZuanSiDaBaoXiang() {
		return createPopWindowsGif(54, 12, null);
	}

	/**
	 * 体验帝迦
	 * 
	 * */
	public static Receive TiYanDiJa(final Runnable success) {
		// Free dialog: one tap calls sure(), unlocks alien 3 with no payment, then runs the
		// caller's runnable if one is given.
		final Receive receive = Receive.receive();
		final FreeActor actor = FreeActor.createTextureActor(region(IMG_TIYANDIJIA));
		actor.moveBy(120, 0);
		receive.addActor(actor);
		float w = actor.getWidth();
		float h = actor.getHeight();
		receive.setSize(w, h);
		TouchButton button = GameAssist.getReceiveButton();
		button.setPosition(415, 350);
		receive.addActor(button);

		button.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {

				if (getTapCount() <= 1) {
					receive.sure();
					GameData.unlockAlien(3);
					if (success != null) {
						success.run();
					}
					Gdx.app.error("GDX", "ReceiveGroup.TiYanDiJa(...).new ClickListener() {...}.clicked()");
				}
			}

		});

		receive.setPosition(100, 45);
		receive.setOrigin(Align.center);

		return receive;
	}

	/**
	 * 通关关卡礼包
	 * 
	 * */
	public static Receive passRank(int type, final int num) {
		// Types 2 and 3 show crystal and exp book icons. Every other type shows the gold icon.
		final Receive receive = Receive.receive();
		final FreeActor actor = FreeActor.createTextureActor(region(IMG_GUOGUANJIANGLI));
		receive.addActor(actor);
		actor.moveBy(120, 0);
		float w = actor.getWidth();
		float h = actor.getHeight();
		receive.setSize(w, h);

		int resId = IMG_JINBI;
		switch (type) {
		case 2:
			resId = IMG_SHUIJIN;
			break;
		case 3:
			resId = IMG_JINYANSHU;
			break;
		default:
			break;
		}
		FreeActor typeActor = FreeActor.createTextureActor(region(resId));
		typeActor.setName("typeActor");

		typeActor.setPosition(435, 100);
		receive.addActor(typeActor);

		// The count is drawn as "x" plus num, so num 50 shows "x50".
		GNumSprite numSprite = GNumSprite.getNumSprite(region(IMG_NUM1),"x" + num, "x", -1, (byte) 3);
		numSprite.setWidth(numSprite.getWidth());
		numSprite.setPosition(490, 181);
		receive.addActor(numSprite);

		// For type 3 the count sits 5 pixels lower, at y 176 instead of 181.
		switch (type) {
		case 3:
			numSprite.setPosition(490, 176);
			break;
		default:
			break;
		}

		TouchButton button = GameAssist.getReceiveButton();
		button.setPosition(415, 350);
		receive.addActor(button);
		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					receive.sure();

					// Only types 0, 2 and 3 add anything. Other types still call sure() and write
					// wealth.
					switch (type) {
					case 0:
						WealthGroup.getWealthGroup().addGoldNum(num);
						break;
					case 2:
						MainUI.getMainUI().lockUI.addConsumeX(num);
						break;
					case 3:
						GameData.getExpBook(type).addNumber(num);
						break;
					default:
						break;

					}
					GameData.writeWealth();
				}
			}

		});

		receive.setPosition(100, 40);
		receive.setOrigin(Align.center);
		return receive;
	}

	/**
	 * 活动礼包界面
	 * 
	 * */
	public static Receive miHappyGift() {
		// One tap calls sure() and grants activity gift 0, which also marks it as taken.
		final Receive receive = Receive.receive();
		final FreeActor actor = FreeActor.createTextureActor(region(IMG_MI2));
		receive.addActor(actor);
		actor.moveBy(50, 50);
		float w = actor.getWidth();
		float h = actor.getHeight();
		receive.setSize(w, h);
		TouchButton button = GameAssist.getMi1Button();
		button.setPosition(465, 350);
		receive.addActor(button);

		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					receive.sure();
					PopUp.miActivityGift(0);
				}
			}
		});
		receive.setPosition(100, 40);
		receive.setOrigin(Align.center);
		return receive;
	}



	/**
	 * 战场奖励宝箱
	 * 
	 * */
	public static Receive battlefieldBox(final int num) {
		// The shown count num is the amount passed to GameLogic.extraGold on the tap.
		final Receive receive = Receive.receive();
		final FreeActor actor = FreeActor.createTextureActor(region(IMG_ZHANCHANGBAOXIANG));
		receive.addActor(actor);
		actor.moveBy(120, 0);
		float w = actor.getWidth();
		float h = actor.getHeight();
		receive.setSize(w, h);

		GNumSprite numSprite = GNumSprite.getNumSprite(region(IMG_NUM1),"x" + num, "x", -1, (byte) 3);
		numSprite.setWidth(numSprite.getWidth());
		numSprite.setPosition(248, 137);
		receive.addActor(numSprite);

		TouchButton button = GameAssist.getReceiveButton();
		button.setPosition(415, 350);
		receive.addActor(button);

		button.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {

				if (getTapCount() <= 1) {
					receive.sure();
					GameLogic.extraGold(num);
					Gdx.app.error("GDX", "ReceiveGroup.battlefieldBox(...).new ClickListener() {...}.clicked()");
				}
			}

		});

		receive.setPosition(100, 40);
		receive.setOrigin(Align.center);
		return receive;
	}

	/**
	 * A filled black 848x480 rectangle with the given alpha. Callers resize it afterwards to
	 * 800x480.
	 */
	public static GShapeSprite createMask(float alpha) {
		GShapeSprite gs = new GShapeSprite();
		gs.createRectangle(true, 0, 0, 848, 480);
		gs.setColor(new Color(0, 0, 0, alpha));
		return gs;
	}

	/**
	 * 残忍拒绝弹出框
	 */
	public static void cruelRefusedTo(final Runnable runnable, final int buyPayId, final Runnable success) {

		// Builds its own ReceiveGroup on the max layer, independent of the popup that opened it.
		final Receive receive = Receive.receive();

		ReceiveGroup activity = new ReceiveGroup(){
			@Override
			public void act(float delta) {
				super.act(delta);
				// Resets x to Tools.setOffX on every frame after the normal act.
				setX(Tools.setOffX);
			}
		};
		
		activity.initUI();
		activity.addReceive(receive);
		activity.start();
		GameStage.addToLayer(GameLayer.max, activity);

		GShapeSprite shadow = createMask(0.8f);
		receive.addActor(shadow);
		shadow.setWidth(800);
		shadow.setHeight(480);

		FreeActor actor = FreeActor.createTextureActor(region(IMG_CANREN01));
		receive.addActor(actor);
		actor.setPosition(150, 70);
		float w = actor.getWidth();
		float h = actor.getHeight();
		receive.setSize(w, h);
		
		TouchButton refuseButton = new TouchButton(region(IMG_CANREN03), null);
		refuseButton.setPosition(265, 270);
		refuseButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playButton();
				if (getTapCount() <= 1) {
					receive.sure();
					// Refusing runs the caller's runnable, which createPopWindows uses to send a
					// cancel to the parent notice.
					runnable.run();
				}
			}

		});
		receive.addActor(refuseButton);

		TouchButton buyButton = new TouchButton(region(IMG_CANREN02), null);
		buyButton.setPosition(465, 270);
		buyButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				MS.playButton();
				if (getTapCount() <= 1) {
					receive.sure();
					// On success, purchase effects and the caller's success run first. The
					// runnable runs on both outcomes, so the parent notice is cancelled even after
					// a purchase.
					GMessage.send(buyPayId, new NoticeInterface.NoticeAdapter() {
						@Override
						public void sendSuccess() {
							
							PopUp.success(buyPayId);
							if (success != null) {
								success.run();
							}
							runnable.run();
							GameAssist.addBuySuccess(GameStage.getLayer(GameLayer.top));
						}

						@Override
						public void sendCancel() {
							runnable.run();
						}
					});
				}
			}
		});

		receive.addActor(buyButton);

		receive.setOrigin(Align.center);

	}

	/*********************************************** 以下礼包(继承系统) ****************************************************************/

	public static void activityGift() {
		// Holiday gift: sprite index 0 at y 192, close button at (225, 55). The group and type
		// land in the static fields.
		group = LiBaoGroup(0, 192);
		giftType = GIFT_JIERILIBAO;
		createButton(group, 225, 55, giftType);
	}

	/**
	 * 每日礼包
	 * 
	 */
	public static void MeiRiLiBao() {
		// Daily gift uses sprite index 5. Claiming it later hides MainUI.meirilibao.
		group = LiBaoGroup(5, 192);
		giftType = GIFT_MEIRILIBAO;
		createButton(group, 195, 50, giftType);
	}

	/**
	 * 幸运大礼
	 * 
	 */
	public static Group luckyLiBao() {
		// Shares sprite index 1 with guoGuanLiBao. Closing or claiming it unpauses the game
		// instead of leaving the screen.
		group = LiBaoGroup(1, 192);
		giftType = GIFT_LUCKYLIBAO;

		createButton(group, 195, 50, giftType);
		return group;
	}
	/**
	 * 通关关卡礼包
	 * 
	 */
	public static Group guoGuanLiBao() {
		group = LiBaoGroup(1, 192);
		giftType = GIFT_GUOGUANLIBAO;

		createButton(group, 195, 50, giftType);
		return group;
	}
	

	public static void ZhaoHuanDSJ() {
		// Sprite index 3. In selects, code 4 unlocks alien 1 only when multiple is 2.
		group = LiBaoGroup(3, 192);
		giftType = GIFT_ZHAOHUANDSJ;
		createButton(group, 195, 50, giftType);
	}

	/**************************** 以上礼包(继承系统) *******************************/
	
	//弹出提示框，5秒后或点击后关闭
	public static void  popupPrompt(int type){
		Group popup=null;
		// Types 3 and 4 use sprite index 2, other types index 4, and both are centred at y 240.
		if(type==4||type==3){
			popup=LiBaoGroup(2, 240);
		}else{
		    popup=LiBaoGroup(4, 240);
		}
		ActorImage colse=new ActorImage(IMG_CHA);
		colse.setPosition(565, 225);
		popup.addActor(colse);
		// LiBaoGroup has already added the group to the max layer. The 5-second action and any
		// single tap on it both remove it.
		popup.setPosition(Tools.setOffX, 0);
		Group group=popup;
		popup.addAction(Actions.delay(5f,Actions.run(new Runnable() {		
			@Override
			public void run() {
				group.remove();
			}
		})));	
		popup.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					group.remove();
				}
			
			}});
	}
	




	public static boolean isImplement = false;

	/**
	 * Every group built here checks the static isImplement flag each frame. The first one to act
	 * clears it and runs selects with multiple = 2 for whatever PopUp.giftType and PopUp.group were
	 * stored last, not for this group's own values.
	 */
	public static Group LiBaoGroup(int img, int y) {
		Group group = new Group() {

			@Override
			public void act(float delta) {
				super.act(delta);
				if (isImplement) {
					isImplement = false;
					System.err.println("PopUp.giftType=" + PopUp.giftType);
					System.err.println("PopUp.group=" + PopUp.group);
					selects(PopUp.giftType, PopUp.group, 2);
				}
			}

		};

		// A 0.9-alpha background image under the gift art.
		ActorImage mengban = new ActorImage(IMG_BACK);
		mengban.setAlpha(0.9f);
		group.addActor(mengban);

		// The sprite is built from the imgs table and img is passed to setTexture. Callers use
		// values 0 to 5, which matches the table's six entries.
		ActorSprite actor = new ActorSprite(imgs);
		actor.setTexture(img);
		actor.setPosition(424, y, Align.center);
		group.addActor(actor);

		// Added to the max layer here, so callers only add buttons.
		GameStage.addActor(group, GameLayer.max);

		return group;
	}

	private static int[] imgs = new int[] { IMG_YUANDANLIBAO, IMG_GGMIANFEILIBAO, IMG_GGONCE, IMG_DSJGG, IMG_GGDOUBLE, IMG_GGMEIRILIBAO };

	/**
	 * touchDown returns true so that touchUp is delivered. The close path unpauses for the lucky
	 * gift; for the others it removes the parent too and calls GameSuccess.gotoGame.
	 */
	public static void createButton(final Group group, int cx, int cy, final int giftType) {
		final ActorImage close = new ActorImage(IMG_CHA);
		close.setPosition(cx, cy);
		group.addActor(close);

		ClickListener closeClickListener = new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				close.setScale(1.1f);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				close.setScale(1.0f);
				MS.playButton();
				group.remove();

				if(giftType == GIFT_LUCKYLIBAO){
					GameLogic.setPause(false);
				}else{
					if (group.getParent() != null) {
						group.getParent().remove();
					}
					GameSuccess.gotoGame();
				}
			}
		};
		close.addListener(closeClickListener);
		// The close button is hidden for 1 second. The skip button below shares its listener and
		// is visible at once.
		close.setVisible(false);
		close.addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable() {

			@Override
			public void run() {
				close.setVisible(true);
			}
		})));


		
		final TouchButton receiveButton;
		// With ads on and a mode other than 0, the claim button uses the ad art for both states.
		if (GMessage.isAD() && !isA()) {
			receiveButton = new TouchButton(region(IMG_GGBUTTON3), region(IMG_GGBUTTON3));
		} else {
			receiveButton = new TouchButton(region(IMG_LIJILINGQU1), region(IMG_LINQU2));
		}
		GameAssist.addButtonParticle(receiveButton);
		receiveButton.setPosition(530, 350);
		group.addActor(receiveButton);

		TextureButton tiaoguo;
		tiaoguo = new TextureButton(Tools.getImage(IMG_GUANGGAO21), true, 1.1f);
		// Placed 5 pixels above the claim button's top edge.
		tiaoguo.setPosition(receiveButton.getX()+20, receiveButton.getY()+receiveButton.getHeight() + 5);
		group.addActor(tiaoguo);
		tiaoguo.addListener(closeClickListener);

		// adType is static and is read only when the button is tapped, so a later createButton call
		// changes the ad slot used by buttons that already exist. Slot 3 is for the lucky gift and
		// 0 for the others.
		if (giftType == GIFT_LUCKYLIBAO) {
			adType = 3;
		}else{
			adType = 0;
		}
		receiveButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				receiveButton.setScale(1.1f);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				
				receiveButton.setScale(1.0f);
				MS.playButton();
				
				// With ads, the reward is granted only from the click callback; success, fail and
				// cancel leave the group open. Without ads it is granted at once with multiple 1.
				if (GMessage.isAD() && !isA()) {
					System.err.println("通过判断下一步显示广告");
					GMessage.showAd(adType, new ShowAdCallBack() {

						@Override
						public void success() {
						}

						@Override
						public void fail() {
						}

						@Override
						public void cancel() {
						}

						@Override
						public void click() {
							selects(giftType, group, 1);
						}
					});
				} else {
					selects(giftType,group,1);
				}
			}
		});
	}

	/**
	 * multiple multiplies every reward amount. The button path passes 1 and the isImplement path
	 * passes 2, so case 0 with multiple = 2 grants 40000 gold, 4000 consumeX and 4 of expBookC.
	 */
	public static void selects(int giftType, Group group, int multiple) {
		switch (giftType) {
		case GIFT_JIERILIBAO: // 节日/特殊奖励
			// Argument order is gold, diamond, consumeX, expBookA, expBookC. With multiple 1 this
			// grants 20000 gold, 2000 consumeX and 2 expBookC, and save clears jierilibao.
			linqu(multiple * 20000, multiple * 0, multiple * 2000, multiple * 0, multiple * 2);
			save(INT_JIERILIBAO);
			group.remove();
			break;
		case GIFT_MEIRILIBAO: // 每日礼包
			linqu(multiple * 200, multiple * 10, multiple * 200, multiple * 0, multiple * 1);
			save(INT_MEIRILIBAO);
			MainUI.meirilibao.setVisible(false); // 关闭按钮
			group.remove();
			break;
		case GIFT_LUCKYLIBAO: // 幸运大礼
			// The lucky and pass gifts grant the same amounts as the daily gift, 200/10/200/0/1
			// times multiple.
			linqu(multiple * 200, multiple * 10, multiple * 200, multiple * 0, multiple * 1);
				GameLogic.setPause(false);
			group.remove();
			break;
		case GIFT_GUOGUANLIBAO: // 通关关卡礼包
			linqu(multiple*200, multiple*10, multiple*200, multiple*0, multiple*1);
			
				if (group.getParent() != null) {
					group.getParent().remove();
				}
			group.remove();
			GameSuccess.gotoGame();
			break;
		case GIFT_ZHAOHUANDSJ:
			// Gift 4 unlocks its alien only on the doubled (multiple == 2) path. With multiple = 1 the
			// group is just removed.
			if (multiple == 2) {
				GameData.unlockAlien(1);
				MainUI.unlockRun.run();
				GameData.writeData();
			}
			group.remove();
			break;
		}
	}

	/** 发放奖励并以文字提示获得内容 */
	public static void linqu(int gold, int diamond, int consumeX, int expBookA, int expBookC) {
		// Goods are applied and wealth is saved before the tip text is built.
		Goods goods = new Goods();
		goods.gold = gold;
		goods.diamond = diamond;
		goods.consumeX = consumeX;
		goods.expBookA = expBookA;
		goods.expBookC = expBookC;
		PayItem.executeGoods(goods);
		GameData.writeWealth();


		// Reset on each call so parts from an earlier call do not leak into this tip.
		strs = new String[5];
		for (int i = 0; i < strs.length; i++) {
			strs[i] = "";
		}

		// Only positive amounts appear. (200, 10, 200, 0, 1) gives "获得：金币X:200 钻石X:10 光影石X:200
		// 高级经验书:1". All zeros gives just the prefix.
		if (gold > 0) {
			strs[0] = "金币X:" + gold;
		} 
		if (diamond > 0) {
			strs[1] = " 钻石X:" + diamond;
		}
		if (consumeX > 0) {
			strs[2] = " 光影石X:" + consumeX;
		}
		if (expBookA > 0) {
			strs[3] = " 初级经验书X:" + expBookA;
		}
		if (expBookC > 0) {
			strs[4] = " 高级经验书:" + expBookC;
		}

		str = "获得：" + strs[0] + strs[1] + strs[2] + strs[3] + strs[4];
		GMessage.tips(str);
	}

	public static void save(int gift) {
		// Any value other than INT_MEIRILIBAO clears the holiday flag, and the day data is written
		// in both cases.
		if (gift == INT_MEIRILIBAO) {
			GameData.meirilibao = false;
		} else {
			GameData.jierilibao = false;
		}
		GameData.writeDay();
	}
	
	
	/**
	 * True only in mode 1 with SIM id 0. This enables the second payment try in createPopWindows.
	 */
	public static boolean isTowMBSDK(){
		return isPag(1) && GMessage.simId()==0;
	}
	
	
	/**
	 * Decides whether ChoiceGift rotates gifts and whether pay point 3 shows its 0.01 price.
	 */
	public static boolean isCMCCSDK(){
		return  GMessage.simId()==0;
	}
	
	
	public static boolean isPag(int x){
		return GMessage.getMultiPag()==x;
	}

}
