/*
 * Lists the pay points, each with a display name, a price and a result text. An entry's position
 * in the list is the pay id that get() maps back. Keep the order and add new entries at the end,
 * or ids held by callers will point at other entries.
 */
package com.norsatia.core.message;

/** Pay points by id (ordinal); prices in fen, as PopUp.price gives them in yuan. */
public enum BuyPayEnum {
	zhanLiChongCi("战力冲刺礼包", 2900, "获得战力冲刺礼包"),
	xianShiBaoXiang("限时大宝箱", 2000, "获得限时大宝箱"),
	chaoRenLiBao("超人大礼包", 1000, "获得超人大礼包"),
	xinShouBaoXiang("新手宝箱", 10, "获得新手宝箱"),
	pay4("计费点4", 800, "获得道具"),
	zhaoHuanMengBiYouSi("召唤梦比优斯", 1000, "解锁梦比优斯"),
	zhaoHuanDiJia("召唤迪迦", 2000, "解锁迪迦"),
	zhaoHuanX("召唤X", 2900, "解锁X"),
	shuiJingBaoXiang("水晶宝箱", 2000, "获得宇宙水晶"),
	jinBiBaoXiang("金币大宝箱", 2900, "获得金币"),
	pay10("商城礼包", 2000, "获得商城礼包"),
	pay11("商城礼包", 600, "获得商城礼包"),
	zuanShiBaoXiang("钻石大宝箱", 2000, "获得钻石"),
	pay13("商城礼包", 600, "获得商城礼包"),
	shengJi("等级+20", 1000, "英雄等级提升20级"),
	ruMenLiBao("入门礼包", 1400, "获得入门礼包"),
	jingYingLiBao("精英礼包", 2100, "获得精英礼包"),
	zhanShenLiBao("战神礼包", 2800, "获得战神礼包"),
	pay18("计费点18", 800, "获得道具"),
	pay19("计费点19", 1500, "获得道具");

	private final String payName;
	private final int rmb;
	private final String info;

	BuyPayEnum(String payName, int rmb, String info) {
		this.payName = payName;
		this.rmb = rmb;
		this.info = info;
	}

	public static BuyPayEnum get(int payId) {
		// values() builds a new array on each call. An id below 0 or past the last entry throws
		// ArrayIndexOutOfBoundsException. get(3) is xinShouBaoXiang at 10.
		return values()[payId];
	}

	public String getPayName() {
		return payName;
	}

	public int getRmb() {
		return rmb;
	}

	public String getInfo() {
		return info;
	}
}
