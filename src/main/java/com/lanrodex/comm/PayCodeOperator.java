/*
 * Holds the pay-code tables that MonsterLink.initSDK passes to IapSDkManager.setPayCodes. Every
 * map uses the same fifteen keys, "001" to "015", which is the form Order produces by prefixing
 * "0" to getPaycode's two-digit result. Each map gives one attribute per code: a channel-specific
 * code, a price, or display text. The maps are public, static and mutable, and double-brace
 * initializers fill them when the class loads.
 */
package com.lanrodex.comm;

import java.util.HashMap;

public class PayCodeOperator {

	public static HashMap<String, String> EGHashMap = new HashMap<String, String>() {

		{
			put("001", "TOOL1");
			put("002", "TOOL2");
			put("003", "TOOL3");
			put("004", "TOOL4");
			put("005", "TOOL5");

			put("006", "TOOL6");
			put("007", "TOOL7");
			put("008", "TOOL8");
			put("009", "TOOL16");
			put("010", "TOOL10");
			put("011", "TOOL11");
			put("012", "TOOL12");
			put("013", "TOOL13");
			put("014", "TOOL14");
			put("015", "TOOL15");
		}
	};

	/**
	 * Prices are in hundredths of a yuan, as the trailing comments on the text maps show: "001" is
	 * 1, i.e. 0.01元, and "007" is 200, i.e. 2元.
	 */
	public static HashMap<String, String> priceHashMap = new HashMap<String, String>() {

		{
			put("001", "1");
			put("002", "1");
			put("003", "1");
			put("004", "1");
			put("005", "1");

			put("006", "100");
			put("007", "200");
			put("008", "400");
			put("009", "500");
			put("010", "600");
			put("011", "800");
			put("012", "1000");
			put("013", "1500");
			put("014", "2000");
			put("015", "3000");

		}
	};

	/**
	 * Maps each key to the identical code, as does JDHashMap.
	 */
	public static HashMap<String, String> WoHashMap = new HashMap<String, String>() {

		{
			put("001", "001");
			put("002", "002");
			put("003", "003");
			put("004", "004");
			put("005", "005");

			put("006", "006");
			put("007", "007");
			put("008", "008");
			put("009", "009");
			put("010", "010");
			put("011", "011");
			put("012", "012");
			put("013", "013");
			put("014", "014");
			put("015", "015");
		}
	};

	public static HashMap<String, String> JDHashMap = new HashMap<String, String>() {

		{
			put("001", "001");
			put("002", "002");
			put("003", "003");
			put("004", "004");
			put("005", "005");

			put("006", "006");
			put("007", "007");
			put("008", "008");
			put("009", "009");
			put("010", "010");
			put("011", "011");
			put("012", "012");
			put("013", "013");
			put("014", "014");
			put("015", "015");
		}
	};

	/**
	 * Each value is a 14-digit code whose last two digits repeat the key's last two.
	 */
	public static HashMap<String, String> MMHashMap = new HashMap<String, String>() {

		{
			put("001", "30000922835501");
			put("002", "30000922835502");
			put("003", "30000922835503");
			put("004", "30000922835504");
			put("005", "30000922835505");

			put("006", "30000922835506");
			put("007", "30000922835507");
			put("008", "30000922835508");
			put("009", "30000922835509");
			put("010", "30000922835510");
			put("011", "30000922835511");
			put("012", "30000922835512");
			put("013", "30000922835513");
			put("014", "30000922835514");
			put("015", "30000922835515");
		}
	};

	/**
	 * Full purchase text per code, whose stated price must agree with priceHashMap; for example,
	 * "012" reads 10元 and is priced 1000.
	 */
	public static HashMap<String, String> BodyPayCodes = new HashMap<String, String>() {

		{
			put("001", "0.01元购买5个野果大礼包。"); // 0.01元
			put("002", "0.01元购买10个野果大礼包。");// 0.01元
			put("003", "0.01元购买15个野果大礼包。");// 0.01元
			put("004", "0.01元购买20个野果大礼包。");// 0.01元
			put("005", "0.01元购买30个野果大礼包。");// 0.01元
			put("006", "1元购买5个野果。");// 1元
			put("007", "2元购买10个野果。");// 2元
			put("008", "4元购买20个野果。");// 4元
			put("009", "5元购买30个野果。");// 5元
			put("010", "6元购买50个野果。");// 6元
			put("011", "8元购买80个野果。");// 8元
			put("012", "10元购买100个野果。");// 10元
			put("013", "15元购买150个野果。");// 15
			put("014", "20元购买200个野果。");// 20
			put("015", "30元购买300个野果。");// 30

		}
	};

	/**
	 * Short item names for the same codes. Only 007, 010, 011, 012, 014 and 015 can be reached
	 * through MonsterLink.getPaycode.
	 */
	public static HashMap<String, String> SubjectPayCodes = new HashMap<String, String>() {

		{
			put("001", "5个野果大礼包");// 0.01元
			put("002", "10个野果大礼包");// 0.01元
			put("003", "15个野果大礼包");// 0.01元
			put("004", "20个野果大礼包");// 0.01元
			put("005", "30个野果大礼包");// 0.01元

			put("006", "5个野果");// 1元
			put("007", "10个野果");// 2元
			put("008", "20个野果");// 4元
			put("009", "30个野果");// 5元
			put("010", "50个野果");// 6元
			put("011", "80个野果");// 8元
			put("012", "100个野果");// 10元
			put("013", "150个野果");// 15元
			put("014", "200个野果");// 20元
			put("015", "300个野果");// 30元

		}
	};
}
